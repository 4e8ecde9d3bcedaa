package selnotor.example.yicang.selnotor.Mine.JsonBean;

import java.util.List;

/**
 * The candidates who grabbed one job: result[] with the user's profile and the job id.
 */
public class GrapChildJson {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult(){
        return this.result;
    }

    public static class ResultEntity {
        private String job_id;
        private String uid;
        private String user_nicename;
        private String avatar;
        private String city;
        private String locate;
        private String sex;
        private String age;
        private String level;
        private String skill;

        public String getJob_id(){
            return this.job_id;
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
