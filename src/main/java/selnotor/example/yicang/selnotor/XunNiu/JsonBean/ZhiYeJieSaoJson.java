/*
 * Holds one profession's description as a wrapper whose single pro_desc field carries a nested
 * record of nine text fields, each read and written through a plain getter and setter pair.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

/**
 * 文件描述：选择一个职业获取信息Json
 */
public class ZhiYeJieSaoJson {

    /**
     * Stays null until setPro_desc is called, so anything reading getPro_desc has to handle a
     * missing description.
     */
    private ProDescEntity pro_desc;

    public void setPro_desc(ProDescEntity pro_desc) {
        this.pro_desc = pro_desc;
    }

    public ProDescEntity getPro_desc() {
        return pro_desc;
    }

    /**
     * Nested as static so it can be created without an outer instance; every value, ids and level
     * included, is kept as a String, so numeric comparisons need parsing first.
     */
    public static class ProDescEntity {
        private String desc;
        private String id;
        private String level;
        private String name;
        /**
         * parent_id and profession_id are separate from id, and nothing here ties them together,
         * so any link between them comes only from the data that fills them.
         */
        private String parent_id;
        private String picture;
        private String picture_desc;
        private String profession_id;
        private String profession_name;

        public void setId(String id) {
            this.id = id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPicture_desc(String picture_desc) {
            this.picture_desc = picture_desc;
        }

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public void setProfession_name(String profession_name) {
            this.profession_name = profession_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }

        public String getPicture_desc() {
            return picture_desc;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public String getProfession_name() {
            return profession_name;
        }

        public String getName() {
            return name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getLevel() {
            return level;
        }

        public String getPicture() {
            return picture;
        }
    }
}
