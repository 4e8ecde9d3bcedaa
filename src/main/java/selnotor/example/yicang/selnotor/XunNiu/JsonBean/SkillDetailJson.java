/*
 * Combines one skill record with a list of comments on it. The skill entry holds twelve strings
 * and each comment entry holds four; all are plain holders with one setter and one getter per
 * field. The outer class stores the skill object and the comment list by reference, so a caller
 * that gets the list and adds to it changes this object's list. Fields that were never set read
 * back as null, the comment list included.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

import java.util.List;

public class SkillDetailJson {
    private SkillEntity skill;

    /**
     * Nothing ties the size of this list to SkillEntity.comment_count. The two are set
     * independently and can disagree.
     */
    private List<CommentEntity> comment;

    public void setSkill(SkillEntity skill) {
        this.skill = skill;
    }

    public void setComment(List<CommentEntity> comment) {
        this.comment = comment;
    }

    public SkillEntity getSkill() {
        return skill;
    }

    public List<CommentEntity> getComment() {
        return comment;
    }

    public static class SkillEntity {
        private String skill_name;

        private String level;
        private String price;
        private String price_type;
        private String score;
        private String deal_times;
        private String desc;
        /**
         * smeta is held as one opaque string, and any structure inside it is left to the caller to
         * parse.
         */
        private String smeta;
        private String gco_percent;
        private String comment_count;
        /**
         * uid and profession_id share their names with fields in other holders of this package,
         * but nothing here looks them up or checks them against those.
         */
        private String uid;
        private String profession_id;

        public void setSkill_name(String skill_name) {
            this.skill_name = skill_name;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setDeal_times(String deal_times) {
            this.deal_times = deal_times;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setSmeta(String smeta) {
            this.smeta = smeta;
        }

        public void setGco_percent(String gco_percent) {
            this.gco_percent = gco_percent;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public String getLevel() {
            return level;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getScore() {
            return score;
        }

        public String getDeal_times() {
            return deal_times;
        }

        public String getDesc() {
            return desc;
        }

        public String getSmeta() {
            return smeta;
        }

        public String getGco_percent() {
            return gco_percent;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getUid() {
            return uid;
        }

        public String getProfession_id() {
            return profession_id;
        }
    }

    /**
     * Static nested and separate from TaPinJson.CommentEntity, which has the same simple name but
     * different fields, so imports must pick the right outer class.
     */
    public static class CommentEntity {
        private String user_nicename;
        private String create_time;
        /**
         * star and create_time are strings, so rating arithmetic or date sorting needs parsing
         * first.
         */
        private String star;
        private String content;

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }
    }
}
