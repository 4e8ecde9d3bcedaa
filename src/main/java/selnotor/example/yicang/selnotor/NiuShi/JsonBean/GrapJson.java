/*
 * Holds a list of CandidateEntity records, each a set of nine string fields with paired getters
 * and setters. The wrapper only stores the list it is given and returns that same reference, so
 * the list is null until setCandidate is called and is shared with every caller after that.
 */
package selnotor.example.yicang.selnotor.NiuShi.JsonBean;

import java.util.List;

public class GrapJson {

    private List<CandidateEntity> candidate;

    public void setCandidate(List<CandidateEntity> candidate) {
        this.candidate = candidate;
    }

    public List<CandidateEntity> getCandidate() {
        return candidate;
    }

    /**
     * Static nested, so it can be created on its own; each field starts null and is returned
     * unchanged.
     */
    public static class CandidateEntity {
        /**
         * uid is a string, not a number, so two ids match only through equals.
         */
        private String uid;
        private String user_nicename;
        private String profession_name;
        private String avatar;
        /**
         * level, comment_count, price and work_year are stored as text, so a caller that counts or
         * compares them must parse them first; for example, "12" sorts below "9" as a string.
         */
        private String level;
        private String comment_count;
        private String price;
        private String work_year;
        private String city;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setProfession_name(String profession_name) {
            this.profession_name = profession_name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setWork_year(String work_year) {
            this.work_year = work_year;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getProfession_name() {
            return profession_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevel() {
            return level;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getPrice() {
            return price;
        }

        public String getWork_year() {
            return work_year;
        }

        public String getCity() {
            return city;
        }
    }
}
