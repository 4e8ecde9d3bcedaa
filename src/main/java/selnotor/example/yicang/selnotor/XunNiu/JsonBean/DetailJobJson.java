/*
 * Holds one nested record of seven text values under a single wrapper field. The outer class only
 * stores and returns that record, and the inner class only stores and returns its strings. Nothing
 * is computed or checked, so a value is whatever the last setter call put there, or null if no
 * setter ran.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

public class DetailJobJson {
    /**
     * Null until setThis_jobs_comment is called. The getter hands back the same object reference,
     * so changes made through it show up here too.
     */
    private ThisJobsCommentEntity this_jobs_comment;

    public void setThis_jobs_comment(ThisJobsCommentEntity this_jobs_comment) {
        this.this_jobs_comment = this_jobs_comment;
    }

    public ThisJobsCommentEntity getThis_jobs_comment() {
        return this_jobs_comment;
    }

    /**
     * Static nested, so it can be built without an outer DetailJobJson instance. Every field is a
     * String, including the time and score-like ones, so any arithmetic or date handling has to
     * parse them first.
     */
    public static class ThisJobsCommentEntity {
        private String avg;
        private String atitude;
        private String complete_time_comment;

        private String task_quality;

        private String comment;
        /**
         * accept_time and complete_time are unparsed strings, so working out the elapsed time
         * between them needs both parsed in a common format.
         */
        private String accept_time;
        private String complete_time;

        public void setAvg(String avg) {
            this.avg = avg;
        }

        public void setAtitude(String atitude) {
            this.atitude = atitude;
        }

        public void setComplete_time_comment(String complete_time_comment) {
            this.complete_time_comment = complete_time_comment;
        }

        public void setTask_quality(String task_quality) {
            this.task_quality = task_quality;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setAccept_time(String accept_time) {
            this.accept_time = accept_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public String getAvg() {
            return avg;
        }

        public String getAtitude() {
            return atitude;
        }

        public String getComplete_time_comment() {
            return complete_time_comment;
        }

        public String getTask_quality() {
            return task_quality;
        }

        public String getComment() {
            return comment;
        }

        public String getAccept_time() {
            return accept_time;
        }

        public String getComplete_time() {
            return complete_time;
        }
    }
}
