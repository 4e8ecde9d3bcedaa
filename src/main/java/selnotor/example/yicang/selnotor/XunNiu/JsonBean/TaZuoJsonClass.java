/*
 * Holds two separate lists, picture entries and link entries, each entry carrying its own id,
 * profession_id and uid. The lists are set by separate calls and stored by reference. They may
 * differ in length, and nothing matches the order of one to the other. Every field is a string and
 * reads null until set.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

import java.util.List;

public class TaZuoJsonClass {
    private List<PicturesEntity> pictures;

    private List<LinksEntity> links;

    public void setPictures(List<PicturesEntity> pictures) {
        this.pictures = pictures;
    }

    public void setLinks(List<LinksEntity> links) {
        this.links = links;
    }

    public List<PicturesEntity> getPictures() {
        return pictures;
    }

    public List<LinksEntity> getLinks() {
        return links;
    }

    /**
     * picture and content are separate strings, so an entry can have one without the other, and
     * nothing here requires either.
     */
    public static class PicturesEntity {
        private String id;
        private String profession_id;
        private String picture;
        private String uid;
        private String content;

        public void setId(String id) {
            this.id = id;
        }

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public String getPicture() {
            return picture;
        }

        public String getUid() {
            return uid;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Shares the uid and profession_id field names with PicturesEntity, so a caller can group
     * pictures and links by those values, but nothing here does the grouping.
     */
    public static class LinksEntity {
        private String profession_id;
        private String uid;
        private String id;
        private String link;

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public String getUid() {
            return uid;
        }

        public String getId() {
            return id;
        }

        public String getLink() {
            return link;
        }
    }
}
