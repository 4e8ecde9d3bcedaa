/*
 * Carries a count and a list of result entries, each a flat record of sixteen strings about a user
 * and one of their professions. count and the list are independent fields set by separate calls,
 * so count may differ from getResult().size(). The outer getters return stored references
 * unchanged, and the nested getters and setters each read or replace one string.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

import java.util.List;

public class RightNRJson {
    /**
     * Defaults to 0 if never set, unlike result, which defaults to null.
     */
    private int count;
    private List<ResultEntity> result;

    public void setCount(int count) {
        this.count = count;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public int getCount() {
        return count;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * Each entry pairs uid with profession_id. Nothing here stops the same uid appearing in
     * several entries, and no deduplication is done.
     */
    public static class ResultEntity {
        private String uid;
        private String profession_id;
        private String user_nicename;
        private String avatar;
        private String locate;
        private String city;
        /**
         * price and price_type travel together as two strings, so code that formats a price must
         * read both.
         */
        private String price;
        private String price_type;
        private String profession_name;
        private String age;
        private String sex;
        private String level;
        /**
         * gco_percent, deal_times and score are text, so a value must be parsed before any
         * comparison; string order would put "100" before "98".
         */
        private String gco_percent;
        private String deal_times;
        private String desc;
        private String score;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLocate(String locate) {
            this.locate = locate;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public void setProfession_name(String profession_name) {
            this.profession_name = profession_name;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setGco_percent(String gco_percent) {
            this.gco_percent = gco_percent;
        }

        public void setDeal_times(String deal_times) {
            this.deal_times = deal_times;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getUid() {
            return uid;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLocate() {
            return locate;
        }

        public String getCity() {
            return city;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getProfession_name() {
            return profession_name;
        }

        public String getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getLevel() {
            return level;
        }

        public String getGco_percent() {
            return gco_percent;
        }

        public String getDeal_times() {
            return deal_times;
        }

        public String getDesc() {
            return desc;
        }

        public String getScore() {
            return score;
        }
    }
}
