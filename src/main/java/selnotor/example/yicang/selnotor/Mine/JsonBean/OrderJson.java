package selnotor.example.yicang.selnotor.Mine.JsonBean;

import java.util.List;

/**
 * One page of my posted or accepted jobs: result[] of the job with its status text (desca) and
 * the other party's name, sex, age and city.
 */
public class OrderJson {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult(){
        return this.result;
    }

    public static class ResultEntity {
        private String job_id;
        private String job_title;
        private String job_payment;
        private String complete_time;
        private String desca;
        private String avatar;
        private String user_nicename;
        private String sex;
        private String age;
        private String city;

        public String getJob_id(){
            return this.job_id;
        }
        public String getJob_title(){
            return this.job_title;
        }
        public String getJob_payment(){
            return this.job_payment;
        }
        public String getComplete_time(){
            return this.complete_time;
        }
        public String getDesca(){
            return this.desca;
        }
        public String getAvatar(){
            return this.avatar;
        }
        public String getUser_nicename(){
            return this.user_nicename;
        }
        public String getSex(){
            return this.sex;
        }
        public String getAge(){
            return this.age;
        }
        public String getCity(){
            return this.city;
        }
    }
}
