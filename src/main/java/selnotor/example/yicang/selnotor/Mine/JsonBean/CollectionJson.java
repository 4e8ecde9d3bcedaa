/*
 * Wraps one list of nested entries, each carrying thirteen text values that are set and read
 * through plain accessors. The outer object stores only the list reference it receives, and each
 * entry stores only strings, so no parsing, copying or validation happens at either level.
 */
package selnotor.example.yicang.selnotor.Mine.JsonBean;

import java.util.List;

public class CollectionJson {

    /**
     * Null until setList runs, so callers iterating getList must check for that first.
     */
    private List<ListEntity> list;

    /**
     * Stores the caller's list itself, not a copy, so edits made to that list later appear through
     * getList.
     */
    public void setList(List<ListEntity> list){
        this.list = list;
    }
    public List<ListEntity> getList(){
        return this.list;
    }
    /**
     * Static nested type, creatable without an outer instance; it inherits equals and hashCode
     * from Object, so entries with equal values are not merged in sets.
     */
    public static class ListEntity {
        private String job_id;
        private String job_title;
        /**
         * The three time values, create_time, accept_time and complete_time, are text, so any
         * ordering or duration must be computed by parsing them elsewhere.
         */
        private String create_time;
        private String locate;
        private String city;
        private String sex;
        private String age;
        private String avatar;
        private String creater_username;
        /**
         * Payment is text as well, so sums need parsing; a null here means setJob_payment was
         * never called.
         */
        private String job_payment;
        private String current_candidate;
        private String accept_time;
        private String complete_time;

        public String getCreater_username() {
            return creater_username;
        }

        public void setCreater_username(String creater_username) {
            this.creater_username = creater_username;
        }

        public void setAvatar(String avatar){
            this.avatar = avatar;
        }
        public void setJob_title(String job_title){
            this.job_title = job_title;
        }
        public void setCity(String city){
            this.city = city;
        }
        public void setJob_payment(String job_payment){
            this.job_payment = job_payment;
        }
        public void setJob_id(String job_id){
            this.job_id = job_id;
        }
        public void setCurrent_candidate(String current_candidate){
            this.current_candidate = current_candidate;
        }
        public void setAccept_time(String accept_time){
            this.accept_time = accept_time;
        }
        public void setComplete_time(String complete_time){
            this.complete_time = complete_time;
        }
        public void setLocate(String locate){
            this.locate = locate;
        }
        public void setSex(String sex){
            this.sex = sex;
        }
        public void setAge(String age){
            this.age = age;
        }
        public void setCreate_time(String create_time){
            this.create_time = create_time;
        }
        public String getAvatar(){
            return this.avatar;
        }
        public String getJob_title(){
            return this.job_title;
        }
        public String getCity(){
            return this.city;
        }
        public String getJob_payment(){
            return this.job_payment;
        }
        public String getJob_id(){
            return this.job_id;
        }
        public String getCurrent_candidate(){
            return this.current_candidate;
        }
        public String getAccept_time(){
            return this.accept_time;
        }
        public String getComplete_time(){
            return this.complete_time;
        }
        public String getLocate(){
            return this.locate;
        }
        public String getSex(){
            return this.sex;
        }
        public String getAge(){
            return this.age;
        }
        public String getCreate_time(){
            return this.create_time;
        }

    }
}
