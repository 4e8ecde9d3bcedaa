/*
 * Wraps one list of nested entries, each carrying nine text values through plain setters and
 * getters. The outer object stores only the list reference it is handed, and each entry stores
 * only strings, so filling and reading involve no parsing, copying or checks.
 */
package selnotor.example.yicang.selnotor.Mine.JavaBean;

import java.util.List;

public class FansAndFocusJson {

    private List<MyFansEntity> my_fans;

    /**
     * Keeps the caller's list itself, so later edits to that list show through getMy_fans; before
     * any call the getter returns null.
     */
    public void setMy_fans(List<MyFansEntity> my_fans){
        this.my_fans = my_fans;
    }
    public List<MyFansEntity> getMy_fans(){
        return this.my_fans;
    }
    /**
     * Static nested, so entries need no outer instance; equals and hashCode come from Object, so
     * two entries with equal values stay distinct in sets.
     */
    public static class MyFansEntity {
        private String fans_uid;
        private String user_nicename;
        private String avatar;
        private String city;
        /**
         * Age and level are text; as strings "10" sorts before "9", so numeric use needs parsing.
         */
        private String age;
        private String sex;
        private String locate;
        private String level;
        private String skill;

        public void setFans_uid(String fans_uid){
            this.fans_uid = fans_uid;
        }
        public void setUser_nicename(String user_nicename){
            this.user_nicename = user_nicename;
        }
        public void setAvatar(String avatar){
            this.avatar = avatar;
        }
        public void setCity(String city){
            this.city = city;
        }
        public void setAge(String age){
            this.age = age;
        }
        public void setSex(String sex){
            this.sex = sex;
        }
        public void setLocate(String locate){
            this.locate = locate;
        }
        public void setLevel(String level){
            this.level = level;
        }
        public void setSkill(String skill){
            this.skill = skill;
        }
        public String getFans_uid(){
            return this.fans_uid;
        }
        public String getUser_nicename(){
            return this.user_nicename;
        }
        public String getAvatar(){
            return this.avatar;
        }
        public String getCity(){
            return this.city;
        }
        public String getAge(){
            return this.age;
        }
        public String getSex(){
            return this.sex;
        }
        public String getLocate(){
            return this.locate;
        }
        public String getLevel(){
            return this.level;
        }
        public String getSkill(){
            return this.skill;
        }

    }
}
