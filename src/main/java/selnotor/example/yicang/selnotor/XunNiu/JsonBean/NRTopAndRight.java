/*
 * Wraps one profile record in a data field, with no list involved. The nested class stores twelve
 * strings describing a user; each setter replaces one field and each getter returns it as stored.
 * Nothing is derived from the fields: city and locate, or view_count and fans_count, sit side by
 * side with no link enforced between them.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

public class NRTopAndRight {
    /**
     * Null until setData runs, so a getData().getX() call throws NullPointerException on an object
     * that was never filled.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String view_count;
        private String user_nicename;
        private String avatar;
        private String locate;


        /**
         * sex, age and spare_time have their accessors at the top of the class but behave exactly
         * like the rest. age is text, so an age check must parse it first.
         */
        private String sex;
        private String age;
        private String spare_time;
        private String fans_count;
        private String city;
        private String level;
        private String total_deal_times;
        private String user_desc;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSpare_time() {
            return spare_time;
        }

        public void setSpare_time(String spare_time) {
            this.spare_time = spare_time;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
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

        public void setFans_count(String fans_count) {
            this.fans_count = fans_count;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setTotal_deal_times(String total_deal_times) {
            this.total_deal_times = total_deal_times;
        }

        public void setUser_desc(String user_desc) {
            this.user_desc = user_desc;
        }

        public String getView_count() {
            return view_count;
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

        public String getFans_count() {
            return fans_count;
        }

        public String getCity() {
            return city;
        }

        public String getLevel() {
            return level;
        }

        public String getTotal_deal_times() {
            return total_deal_times;
        }

        public String getUser_desc() {
            return user_desc;
        }
    }
}
