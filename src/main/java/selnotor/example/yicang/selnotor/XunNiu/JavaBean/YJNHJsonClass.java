/*
 * Holds a list of AcceptedJobsEntity records under accepted_jobs, each record keeping seven String
 * values such as job_id, status and job_payment, with the setters listed before the getters.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

import java.util.List;

/**
 * @package: selnotor.example.yicang.selnotor.XunNiu.JavaBean
 */

public class YJNHJsonClass {


    /**
     * Starts null, not empty, and the getter hands back the same list reference the setter stored,
     * so changes made through that reference show up here.
     */
    private List<AcceptedJobsEntity> accepted_jobs;

    public void setAccepted_jobs(List<AcceptedJobsEntity> accepted_jobs) {
        this.accepted_jobs = accepted_jobs;
    }

    public List<AcceptedJobsEntity> getAccepted_jobs() {
        return accepted_jobs;
    }

    /**
     * Because it is static, it can be created as new YJNHJsonClass.AcceptedJobsEntity() with no
     * outer instance, whereas a non-static inner class would need one.
     */
    public static class AcceptedJobsEntity {

        private String job_id;
        private String user_nicename;
        private String avatar;
        private String job_title;
        private String evaluate;
        private String status;
        /**
         * All seven fields start null and are stored as text, so no check of status or job_payment
         * happens here.
         */
        private String job_payment;

        public void setJob_id(String job_id) {
            this.job_id = job_id;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setJob_payment(String job_payment) {
            this.job_payment = job_payment;
        }

        public String getJob_id() {
            return job_id;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getJob_title() {
            return job_title;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getStatus() {
            return status;
        }

        public String getJob_payment() {
            return job_payment;
        }
    }
}
