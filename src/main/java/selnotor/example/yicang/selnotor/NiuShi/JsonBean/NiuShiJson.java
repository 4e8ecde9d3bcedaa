/*
 * Wraps a single JobEntity and stores every field of that job as a String with a matching getter
 * and setter. Nothing is parsed, validated or derived: each getter returns exactly what its setter
 * last received, or null before that. Several fields hold id strings, such as create_uid,
 * accept_uid, uid, profession_id, first_field_id and second_field_id, with the two field names
 * stored apart from their ids. The setters are declared in a different order from the fields,
 * starting with the two field names, and that order has no effect.
 */
package selnotor.example.yicang.selnotor.NiuShi.JsonBean;

public class NiuShiJson {

    /**
     * Null until setJob is called, so a caller chaining getJob().getX() must set the job first or
     * it gets a NullPointerException.
     */
    private JobEntity job;

    public void setJob(JobEntity job) {
        this.job = job;
    }

    public JobEntity getJob() {
        return job;
    }

    /**
     * Static nested, so a JobEntity can be created and filled without an outer NiuShiJson and then
     * attached with setJob.
     */
    public static class JobEntity {
        private String id;
        private String create_uid;
        private String job_title;
        private String job_payment;
        /**
         * first_field_id and second_field_id hold ids only; their names sit in separate fields at
         * the end of the list.
         */
        private String first_field_id;
        private String second_field_id;
        private String profession_id;
        private String city;
        /**
         * Times are kept as raw strings with no parsing, so any comparison, such as accept_time
         * before complete_time, must convert them first.
         */
        private String accept_time;
        private String complete_time;
        private String desc;
        /**
         * status is plain text with no enum or allowed-value check, so any string set here is
         * stored as given.
         */
        private String status;
        /**
         * evaluate and create_user_evaluate are separate fields; setting one leaves the other
         * unchanged.
         */
        private String evaluate;
        private String accept_uid;
        private String create_time;
        private String current_candidate;
        private String create_user_evaluate;
        private String uid;
        /**
         * if_desc_same, communication, pay_speed and avg are strings, so a numeric average in avg
         * must be parsed before use; for example, "4.5" and "10" compare as text with "10" first.
         */
        private String if_desc_same;
        private String communication;
        private String pay_speed;
        private String update_time;
        /**
         * avg is not computed from other fields; it only holds what setAvg stores.
         */
        private String avg;
        private String first_field_name;
        private String second_field_name;

        /**
         * The two field names are set independently of first_field_id and second_field_id, so the
         * caller must keep each name matched to its id.
         */
        public void setFirst_field_name(String first_field_name) {
            this.first_field_name = first_field_name;
        }

        public void setSecond_field_name(String second_field_name) {
            this.second_field_name = second_field_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }

        public void setJob_payment(String job_payment) {
            this.job_payment = job_payment;
        }

        public void setFirst_field_id(String first_field_id) {
            this.first_field_id = first_field_id;
        }

        public void setSecond_field_id(String second_field_id) {
            this.second_field_id = second_field_id;
        }

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setAccept_time(String accept_time) {
            this.accept_time = accept_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setAccept_uid(String accept_uid) {
            this.accept_uid = accept_uid;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCurrent_candidate(String current_candidate) {
            this.current_candidate = current_candidate;
        }

        public void setCreate_user_evaluate(String create_user_evaluate) {
            this.create_user_evaluate = create_user_evaluate;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setIf_desc_same(String if_desc_same) {
            this.if_desc_same = if_desc_same;
        }

        public void setCommunication(String communication) {
            this.communication = communication;
        }

        public void setPay_speed(String pay_speed) {
            this.pay_speed = pay_speed;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setAvg(String avg) {
            this.avg = avg;
        }

        public String getFirst_field_name() {
            return first_field_name;
        }

        public String getSecond_field_name() {
            return second_field_name;
        }

        /**
         * Returns null until setId runs; no default id is assigned.
         */
        public String getId() {
            return id;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public String getJob_title() {
            return job_title;
        }

        public String getJob_payment() {
            return job_payment;
        }

        public String getFirst_field_id() {
            return first_field_id;
        }

        public String getSecond_field_id() {
            return second_field_id;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public String getCity() {
            return city;
        }

        public String getAccept_time() {
            return accept_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getStatus() {
            return status;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getAccept_uid() {
            return accept_uid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCurrent_candidate() {
            return current_candidate;
        }

        public String getCreate_user_evaluate() {
            return create_user_evaluate;
        }

        public String getUid() {
            return uid;
        }

        public String getIf_desc_same() {
            return if_desc_same;
        }

        public String getCommunication() {
            return communication;
        }

        public String getPay_speed() {
            return pay_speed;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getAvg() {
            return avg;
        }
    }
}
