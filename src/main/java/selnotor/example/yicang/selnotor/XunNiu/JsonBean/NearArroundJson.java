/*
 * Pairs an int count with a list of nearby result entries. count and the list are set separately,
 * so nothing keeps count equal to the list size. A caller sizing a view should pick one of the two
 * as its source.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

import java.util.List;

public class NearArroundJson {
    /**
     * A primitive int, so it reads 0 when never set, and a missing value cannot be told apart from
     * a real zero.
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

    public static class ResultEntity {
        private String id;
        private String user_nicename;
        private String locate;
        private String level;
        private String city;
        /**
         * distance is the only int in the entry, so it defaults to 0 when not set, which looks the
         * same as an entry at zero distance. No unit is fixed by this code.
         */
        private int distance;
        private String skill_picture;
        private String skill;

        public void setId(String id) {
            this.id = id;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setLocate(String locate) {
            this.locate = locate;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setSkill_picture(String skill_picture) {
            this.skill_picture = skill_picture;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public String getId() {
            return id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getLocate() {
            return locate;
        }

        public String getLevel() {
            return level;
        }

        public String getCity() {
            return city;
        }

        public int getDistance() {
            return distance;
        }

        public String getSkill_picture() {
            return skill_picture;
        }

        public String getSkill() {
            return skill;
        }
    }
}
