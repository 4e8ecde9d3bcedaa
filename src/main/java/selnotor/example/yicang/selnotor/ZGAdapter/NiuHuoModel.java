/*
 * Holds one record made of a job, the user who created it and a list of candidates, as three plain
 * mutable objects linked only by reference. Every field starts null and changes only through its
 * setter, and each getter returns exactly what was stored, with no checks, defaults, conversion or
 * copying. Almost every value, including ids, times, flags and amounts, is a String, so callers
 * parse and compare them themselves; out_trade_no alone is typed Object. The three nested types
 * are static, so each can be built and filled on its own and then attached through setJob,
 * setCreate_user and setCandidate in any order.
 */
package selnotor.example.yicang.selnotor.ZGAdapter;

import java.util.List;

/**
 * No field here is required, so a reader must null-check job, create_user and candidate before
 * following them.
 */
public class NiuHuoModel {

    /**
     * Stays null until setJob is called; nothing here fills it by default.
     */
    private JobEntity job;

    /**
     * The underscore in the name carries into the accessor names getCreate_user and
     * setCreate_user.
     */
    private CreateUserEntity create_user;

    /**
     * May be null, empty or hold duplicate entries; nothing here checks size or uniqueness.
     */
    private List<CandidateEntity> candidate;

    public void setJob(JobEntity job) {
        this.job = job;
    }

    public void setCreate_user(CreateUserEntity create_user) {
        this.create_user = create_user;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later adds or removals on that list
     * show up through getCandidate.
     */
    public void setCandidate(List<CandidateEntity> candidate) {
        this.candidate = candidate;
    }

    public JobEntity getJob() {
        return job;
    }

    public CreateUserEntity getCreate_user() {
        return create_user;
    }

    /**
     * Hands out the stored list, so a caller that clears or edits it changes this model for every
     * other reader.
     */
    public List<CandidateEntity> getCandidate() {
        return candidate;
    }

    /**
     * Flat job record of 31 fields, each with one plain getter and one setter and no link between
     * fields.
     */
    public static class JobEntity {

        private String id;
        /**
         * User ids here, in accept_uid and in reject_uid are plain text; nothing checks that they
         * match create_user or any candidate uid.
         */
        private String create_uid;
        private String job_title;
        /**
         * Amounts are Strings with no numeric form here, so any arithmetic needs the caller to
         * parse them, and a text that is not a number is still accepted.
         */
        private String job_payment;
        private String first_field_id;
        private String second_field_id;
        private String profession_id;
        /**
         * Kept apart from city and geohash_code; setting one never updates the others.
         */
        private String locate;
        private String desc;
        /**
         * A single status String; the four status_desc fields below are set on their own and are
         * not derived from it.
         */
        private String status;
        /**
         * Times are stored as given; nothing parses them or enforces any order between
         * accept_time, complete_time and create_time.
         */
        private String accept_time;
        private String complete_time;
        private String evaluate;
        private String accept_uid;
        private String create_time;
        /**
         * One String, with no tie to the candidate list, so it can name someone who is not in that
         * list.
         */
        private String current_candidate;
        private String create_user_evaluate;
        /**
         * Flags in this class are Strings rather than booleans, so a caller decides truth by
         * comparing text, and null means the flag was never set.
         */
        private String is_send;
        private String city;
        private String is_pay;
        /**
         * The one field typed Object: it may hold any value type, so a caller must check its
         * runtime type before casting, and its setter accepts anything.
         */
        private Object out_trade_no;
        /**
         * Not computed from locate or city; it holds whatever text was last set.
         */
        private String geohash_code;
        private String status_desc_1;
        private String status_desc_2;
        private String status_desc_3;
        private String status_desc_4;
        private String reject_uid;
        private String is_creater_eval;
        private String is_nr_eval;
        private String is_notify_to_pay;
        private String insure_pay_money;

        public String getInsure_pay_money() {
            return insure_pay_money;
        }

        public void setInsure_pay_money(String insure_pay_money) {
            this.insure_pay_money = insure_pay_money;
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

        public void setIs_send(String is_send) {
            this.is_send = is_send;
        }

        public void setLocate(String locate) {
            this.locate = locate;
        }

        public void setIs_pay(String is_pay) {
            this.is_pay = is_pay;
        }

        public void setOut_trade_no(Object out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public void setGeohash_code(String geohash_code) {
            this.geohash_code = geohash_code;
        }

        public void setStatus_desc_1(String status_desc_1) {
            this.status_desc_1 = status_desc_1;
        }

        public void setStatus_desc_2(String status_desc_2) {
            this.status_desc_2 = status_desc_2;
        }

        public void setStatus_desc_3(String status_desc_3) {
            this.status_desc_3 = status_desc_3;
        }

        public void setStatus_desc_4(String status_desc_4) {
            this.status_desc_4 = status_desc_4;
        }

        public void setReject_uid(String reject_uid) {
            this.reject_uid = reject_uid;
        }

        public void setIs_creater_eval(String is_creater_eval) {
            this.is_creater_eval = is_creater_eval;
        }

        public void setIs_nr_eval(String is_nr_eval) {
            this.is_nr_eval = is_nr_eval;
        }

        public void setIs_notify_to_pay(String is_notify_to_pay) {
            this.is_notify_to_pay = is_notify_to_pay;
        }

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

        public String getIs_send() {
            return is_send;
        }

        public String getLocate() {
            return locate;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public Object getOut_trade_no() {
            return out_trade_no;
        }

        public String getGeohash_code() {
            return geohash_code;
        }

        public String getStatus_desc_1() {
            return status_desc_1;
        }

        public String getStatus_desc_2() {
            return status_desc_2;
        }

        public String getStatus_desc_3() {
            return status_desc_3;
        }

        public String getStatus_desc_4() {
            return status_desc_4;
        }

        public String getReject_uid() {
            return reject_uid;
        }

        public String getIs_creater_eval() {
            return is_creater_eval;
        }

        public String getIs_nr_eval() {
            return is_nr_eval;
        }

        public String getIs_notify_to_pay() {
            return is_notify_to_pay;
        }
    }

    /**
     * Profile of the job's creator: nine String fields, each with a plain getter and setter.
     */
    public static class CreateUserEntity {
        private String create_user_tel;
        private String avatar;
        private String user_nicename;
        /**
         * Age and score are text, so comparisons or sums need the caller to parse them first.
         */
        private String age;
        private String sex;
        private String score;
        private String locate;
        private String city;
        /**
         * Not checked against JobEntity's create_uid; the two can disagree.
         */
        private String uid;

        public void setCreate_user_tel(String create_user_tel) {
            this.create_user_tel = create_user_tel;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setLocate(String locate) {
            this.locate = locate;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCreate_user_tel() {
            return create_user_tel;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getScore() {
            return score;
        }

        public String getLocate() {
            return locate;
        }

        public String getCity() {
            return city;
        }

        public String getUid() {
            return uid;
        }
    }

    /**
     * One entry of the candidate list, with 13 String fields and plain accessors; it repeats
     * several field names from CreateUserEntity, but the two types are unrelated and nothing
     * converts between them.
     */
    public static class CandidateEntity {
        private String uid;
        private String user_nicename;
        private String avatar;
        private String profession;
        private String age;
        private String sex;
        private String city;
        /**
         * Level is text like the other fields, so ranking candidates by it needs parsing.
         */
        private String level;
        private String create_time;
        private String locate;
        private String is_pay;
        /**
         * Per-candidate status, separate from the job's own status field.
         */
        private String status;
        /**
         * The only camelCase field name, while the others use underscores, so anything that
         * matches fields by name must use this exact spelling.
         */
        private String createrUid;

        public String getCreaterUid() {
            return createrUid;
        }

        public void setCreaterUid(String createrUid) {
            this.createrUid = createrUid;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setLocate(String locate) {
            this.locate = locate;
        }

        public void setIs_pay(String is_pay) {
            this.is_pay = is_pay;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getCity() {
            return city;
        }

        public String getLevel() {
            return level;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLocate() {
            return locate;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public String getStatus() {
            return status;
        }

        public String getProfession() {
            return profession;
        }
    }
}
