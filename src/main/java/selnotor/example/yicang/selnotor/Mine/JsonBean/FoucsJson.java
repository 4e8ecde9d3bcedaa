/*
 * Wraps one list of nested entries with nine text values each, read and written through plain
 * accessors with no parsing or checks. Each entry keys its user by uid, while FansAndFocusJson
 * entries use fans_uid, so code handling both must call different getters.
 */
package selnotor.example.yicang.selnotor.Mine.JsonBean;

import java.util.List;

public class FoucsJson {

    /**
     * Null until setMy_focus is called, after which it is the caller's own list rather than a
     * copy.
     */
    private List<MyFocusEntity> my_focus;

    public void setMy_focus(List<MyFocusEntity> my_focus){
        this.my_focus = my_focus;
    }
    public List<MyFocusEntity> getMy_focus(){
        return this.my_focus;
    }
    /**
     * Static nested and without equals or hashCode overrides, so two entries with the same uid are
     * still distinct objects to collections.
     */
    public static class MyFocusEntity {
        private String uid;
        private String user_nicename;
        private String avatar;
        private String city;
        private String locate;
        private String sex;
        /**
         * Age and level are text; as strings "10" orders before "9", so numeric sorting needs
         * parsing.
         */
        private String age;
        private String level;
        private String skill;

        public void setUid(String uid){
            this.uid = uid;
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
        public void setLocate(String locate){
            this.locate = locate;
        }
        public void setSex(String sex){
            this.sex = sex;
        }
        public void setAge(String age){
            this.age = age;
        }
        public void setLevel(String level){
            this.level = level;
        }
        public void setSkill(String skill){
            this.skill = skill;
        }
        public String getUid(){
            return this.uid;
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
        public String getLocate(){
            return this.locate;
        }
        public String getSex(){
            return this.sex;
        }
        public String getAge(){
            return this.age;
        }
        public String getLevel(){
            return this.level;
        }
        public String getSkill(){
            return this.skill;
        }

    }
}
