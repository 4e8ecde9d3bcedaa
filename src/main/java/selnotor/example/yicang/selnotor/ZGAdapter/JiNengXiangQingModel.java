/*
 * Plain data holder for a detail record. The outer class wraps a single DetailEntity, and
 * DetailEntity keeps eighteen string fields. Each field has a matching setter and getter that
 * store or return the value unchanged. No parsing, checking or defaults happen here, so a field
 * that was never set reads as null, and the caller must convert every value that looks numeric.
 */
package selnotor.example.yicang.selnotor.ZGAdapter;

public class JiNengXiangQingModel {

    /**
     * detail : {"id":"627","profession_id":"30","profession_name":"品牌","price":"10","uid":"598","comment_count":"4","price_type":"0","desc":"24","smeta":"24|8|32","score":"22","gco_percent":"54%","deal_times":"127","atitude":"0","complete_time":"0","task_quality":"0","good_com":"8","ok_com":"2","worse_com":"0"}
     */

    private DetailEntity detail;

    /**
     * Replaces the held detail; null is accepted, and getDetail then returns null.
     */
    public void setDetail(DetailEntity detail) {
        this.detail = detail;
    }

    /**
     * Returns the same object that was set, so changes made through it change this model.
     */
    public DetailEntity getDetail() {
        return detail;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class DetailEntity {
        /**
         * id : 627
         * profession_id : 30
         * profession_name : 品牌
         * price : 10
         * uid : 598
         * comment_count : 4
         * price_type : 0
         * desc : 24
         * smeta : 24|8|32
         * score : 22
         * gco_percent : 54%
         * deal_times : 127
         * atitude : 0
         * complete_time : 0
         * task_quality : 0
         * good_com : 8
         * ok_com : 2
         * worse_com : 0
         */

        private String id;
        /**
         * Ids are kept as text, so comparing them needs equals rather than a numeric comparison.
         */
        private String profession_id;
        private String profession_name;
        /**
         * The price is text, and the caller converts it to a number.
         */
        private String price;
        private String uid;
        private String comment_count;
        private String price_type;
        private String desc;
        /**
         * In the sample data this field holds several values joined by '|', so readers must split
         * it before use.
         */
        private String smeta;
        private String score;
        /**
         * The sample value ends with a '%' sign, which must be removed before the value is parsed
         * as a number.
         */
        private String gco_percent;
        private String deal_times;
        private String atitude;
        private String complete_time;
        private String task_quality;
        /**
         * The three comment tallies are separate strings; the caller must compute any total.
         */
        private String good_com;
        private String ok_com;
        private String worse_com;

        /**
         * Setters store the argument as given, with no trimming or validation.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public void setProfession_name(String profession_name) {
            this.profession_name = profession_name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setSmeta(String smeta) {
            this.smeta = smeta;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setGco_percent(String gco_percent) {
            this.gco_percent = gco_percent;
        }

        public void setDeal_times(String deal_times) {
            this.deal_times = deal_times;
        }

        public void setAtitude(String atitude) {
            this.atitude = atitude;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public void setTask_quality(String task_quality) {
            this.task_quality = task_quality;
        }

        public void setGood_com(String good_com) {
            this.good_com = good_com;
        }

        public void setOk_com(String ok_com) {
            this.ok_com = ok_com;
        }

        public void setWorse_com(String worse_com) {
            this.worse_com = worse_com;
        }

        /**
         * Getters return the stored reference, or null if the field was never set.
         */
        public String getId() {
            return id;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public String getProfession_name() {
            return profession_name;
        }

        public String getPrice() {
            return price;
        }

        public String getUid() {
            return uid;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getDesc() {
            return desc;
        }

        public String getSmeta() {
            return smeta;
        }

        public String getScore() {
            return score;
        }

        public String getGco_percent() {
            return gco_percent;
        }

        public String getDeal_times() {
            return deal_times;
        }

        public String getAtitude() {
            return atitude;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public String getTask_quality() {
            return task_quality;
        }

        public String getGood_com() {
            return good_com;
        }

        public String getOk_com() {
            return ok_com;
        }

        /**
         * Like the other getters, it has no fallback value when the field is unset.
         */
        public String getWorse_com() {
            return worse_com;
        }
    }
}
