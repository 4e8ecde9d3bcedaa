/*
 * Groups one user record with a list of per-profession records, each a plain holder of strings
 * with matching setters and getters. The outer object only keeps references: setNr_profession
 * stores the list it is given and getNr_profession returns that same list. So edits a caller makes
 * through either reference change what this object holds. No field is validated or defaulted, so
 * an unset field reads back as null.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

import java.util.List;

public class DetailJson {
    private UserInfoEntity user_info;

    /**
     * Null, not empty, until set, so callers iterating it must check for null first.
     */
    private List<NrProfessionEntity> nr_profession;

    public void setUser_info(UserInfoEntity user_info) {
        this.user_info = user_info;
    }

    public void setNr_profession(List<NrProfessionEntity> nr_profession) {
        this.nr_profession = nr_profession;
    }

    public UserInfoEntity getUser_info() {
        return user_info;
    }

    public List<NrProfessionEntity> getNr_profession() {
        return nr_profession;
    }

    /**
     * Static nested holder. The counts are kept as text, so comparing the view_count values "9"
     * and "10" as strings would put "10" first; numeric use needs parsing.
     */
    public static class UserInfoEntity {
        private String avatar;
        private String user_nicename;
        private String city;
        private String view_count;
        private String focus_count;
        private String evaluate;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public void setFocus_count(String focus_count) {
            this.focus_count = focus_count;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getCity() {
            return city;
        }

        public String getView_count() {
            return view_count;
        }

        public String getFocus_count() {
            return focus_count;
        }

        public String getEvaluate() {
            return evaluate;
        }
    }

    /**
     * One entry of nr_profession. profession_id and description_id are plain strings, and nothing
     * here ties them to other records, so matching them against other data is up to the caller.
     */
    public static class NrProfessionEntity {
        private String profession_id;
        private String work_year;
        private String profession_name;
        private String comment_count;
        private String level;
        /**
         * price, level, work_year and comment_count are stored as text as received, and no format
         * or range is enforced.
         */
        private String price;
        private String description_id;

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public void setWork_year(String work_year) {
            this.work_year = work_year;
        }

        public void setProfession_name(String profession_name) {
            this.profession_name = profession_name;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setDescription_id(String description_id) {
            this.description_id = description_id;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public String getWork_year() {
            return work_year;
        }

        public String getProfession_name() {
            return profession_name;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getLevel() {
            return level;
        }

        public String getPrice() {
            return price;
        }

        public String getDescription_id() {
            return description_id;
        }
    }
}
