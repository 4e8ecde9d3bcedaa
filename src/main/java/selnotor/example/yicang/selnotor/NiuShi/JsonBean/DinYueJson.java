/*
 * Mirrors a response with two arrays: banner_pic, a list of BannerPicEntity, and user_subscribe, a
 * list of UserSubscribeEntity. The outer class and both nested classes only store values and parse
 * nothing, so they are filled from outside through their setters. Because the nested classes are
 * static, each can be created without an outer DinYueJson.
 */
package selnotor.example.yicang.selnotor.NiuShi.JsonBean;

import java.util.List;

public class DinYueJson {

    private List<BannerPicEntity> banner_pic;
    private List<UserSubscribeEntity> user_subscribe;

    public void setUser_subscribe(List<UserSubscribeEntity> user_subscribe) {
        this.user_subscribe = user_subscribe;
    }

    public void setBanner_pic(List<BannerPicEntity> banner_pic) {
        this.banner_pic = banner_pic;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * later callers; it is null until setUser_subscribe runs.
     */
    public List<UserSubscribeEntity> getUser_subscribe() {
        return user_subscribe;
    }

    public List<BannerPicEntity> getBanner_pic() {
        return banner_pic;
    }

    public static class BannerPicEntity {

        private String id;
        private String banner;
        /**
         * Order and update time are kept as strings, so sorting banners by listorder compares
         * text, where "10" comes before "9".
         */
        private String listorder;
        private String update_time;
        private String slide_url;

        public String getSlide_url() {
            return slide_url;
        }

        public void setSlide_url(String slide_url) {
            this.slide_url = slide_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setListorder(String listorder) {
            this.listorder = listorder;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getId() {
            return id;
        }

        public String getBanner() {
            return banner;
        }

        public String getListorder() {
            return listorder;
        }

        public String getUpdate_time() {
            return update_time;
        }
    }

    public static class UserSubscribeEntity {

        private String profession_id;
        private String profession_name;
        private String uid;
        private String picture;
        /**
         * Kept as a String here, while SecondClass keeps its sub_id as an int, so moving a value
         * between them needs parsing.
         */
        private String sub_id;

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public void setProfession_name(String profession_name) {
            this.profession_name = profession_name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setSub_id(String sub_id) {
            this.sub_id = sub_id;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public String getProfession_name() {
            return profession_name;
        }

        public String getUid() {
            return uid;
        }

        public String getPicture() {
            return picture;
        }

        public String getSub_id() {
            return sub_id;
        }
    }
}
