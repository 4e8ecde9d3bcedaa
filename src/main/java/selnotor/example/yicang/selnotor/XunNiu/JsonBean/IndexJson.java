/*
 * Holds three independent lists of small string records: slides, people entries and categories.
 * The outer class keeps each list by reference with no copying. Each nested class is a flat holder
 * whose setters overwrite and whose getters return the stored value. Any list or field that was
 * never set reads back as null.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

import java.util.List;

public class IndexJson {
    /**
     * Each list field is stored as passed, so the same list may be shared with whoever set it. An
     * empty list and null stay distinct.
     */
    private List<SlideEntity> slide;

    private List<WellSkillPeopleEntity> well_skill_people;

    private List<CategoryEntity> category;

    public void setSlide(List<SlideEntity> slide) {
        this.slide = slide;
    }

    public void setWell_skill_people(List<WellSkillPeopleEntity> well_skill_people) {
        this.well_skill_people = well_skill_people;
    }

    public void setCategory(List<CategoryEntity> category) {
        this.category = category;
    }

    public List<SlideEntity> getSlide() {
        return slide;
    }

    public List<WellSkillPeopleEntity> getWell_skill_people() {
        return well_skill_people;
    }

    public List<CategoryEntity> getCategory() {
        return category;
    }

    public static class SlideEntity {
        private String slide_url;
        private String slide_pic;

        public String getSlide_url() {
            return slide_url;
        }

        public void setSlide_url(String slide_url) {
            this.slide_url = slide_url;
        }

        public void setSlide_pic(String slide_pic) {
            this.slide_pic = slide_pic;
        }

        public String getSlide_pic() {
            return slide_pic;
        }
    }

    /**
     * uid is a String here, so comparing it with ids from other records needs equals, not ==,
     * since two equal strings may be different objects.
     */
    public static class WellSkillPeopleEntity {
        private String uid;
        private String desc;
        private String user_nicename;
        private String avatar;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUid() {
            return uid;
        }

        public String getDesc() {
            return desc;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * id, name and picture are independent strings. Nothing enforces that id is unique across the
     * category list, so duplicates are kept as they come.
     */
    public static class CategoryEntity {
        private String name;
        private String picture;
        private String id;

        public void setName(String name) {
            this.name = name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getId() {
            return id;
        }
    }
}
