/*
 * Pairs an aggregate score record with a list of comment records. The score record uses ints for
 * its four ratings, while each comment keeps everything as strings, its own avg included. The
 * outer class stores and returns both by reference. Nothing recomputes the aggregate from the
 * comments, so the two can disagree.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

import java.util.List;

public class TaPinJson {

    private UserScoreEntity user_score;

    private List<CommentEntity> comment;

    public void setUser_score(UserScoreEntity user_score) {
        this.user_score = user_score;
    }

    public void setComment(List<CommentEntity> comment) {
        this.comment = comment;
    }

    public UserScoreEntity getUser_score() {
        return user_score;
    }

    public List<CommentEntity> getComment() {
        return comment;
    }

    /**
     * All four fields are primitive ints, so an object that was never filled reports 0 for each,
     * the same as real zero scores.
     */
    public static class UserScoreEntity {
        private int atitude;
        private int task_quality;
        private int complete_time;
        /**
         * final_avg is stored, not computed from the other three. As an int it cannot hold a
         * fractional average such as 4.33 for ratings 4, 4 and 5.
         */
        private int final_avg;

        public void setAtitude(int atitude) {
            this.atitude = atitude;
        }

        public void setTask_quality(int task_quality) {
            this.task_quality = task_quality;
        }

        public void setComplete_time(int complete_time) {
            this.complete_time = complete_time;
        }

        public void setFinal_avg(int final_avg) {
            this.final_avg = final_avg;
        }

        public int getAtitude() {
            return atitude;
        }

        public int getTask_quality() {
            return task_quality;
        }

        public int getComplete_time() {
            return complete_time;
        }

        public int getFinal_avg() {
            return final_avg;
        }
    }

    /**
     * buyer_id, seller_id and job_id are kept as strings beside comment_id, and nothing here
     * checks that they refer to existing records.
     */
    public static class CommentEntity {
        private String comment_id;
        private String comment;
        private String buyer_id;
        private String seller_id;
        private String job_id;
        private String avatar;
        private String evaluate;
        /**
         * avg here is a String, unlike final_avg in UserScoreEntity, so combining the two needs a
         * parse.
         */
        private String avg;
        private String user_nicename;
        private String create_time;



        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setJob_id(String job_id) {
            this.job_id = job_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setAvg(String avg) {
            this.avg = avg;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getComment() {
            return comment;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getJob_id() {
            return job_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getAvg() {
            return avg;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * The setter for create_time sits after all the getters but behaves like the other
         * setters.
         */
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
