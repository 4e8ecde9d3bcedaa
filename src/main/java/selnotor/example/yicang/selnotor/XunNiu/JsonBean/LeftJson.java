/*
 * Wraps a single list of skill records, each a flat set of ten strings with one setter and one
 * getter per field. The wrapper neither copies nor checks the list, so getSkill returns exactly
 * what setSkill stored, or null before any call.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

import java.util.List;

public class LeftJson {

    private List<SkillEntity> skill;

    public void setSkill(List<SkillEntity> skill) {
        this.skill = skill;
    }

    public List<SkillEntity> getSkill() {
        return skill;
    }

    /**
     * Static nested, so it can be created on its own. profession_id is kept alongside skill_id
     * with no check that the pair is consistent.
     */
    public static class SkillEntity {
        private String skill_id;
        private String profession_id;
        private String skill_name;

        private String desc;
        /**
         * price and price_type are separate strings, so a caller showing a price has to read both.
         * Neither is parsed or validated here.
         */
        private String price;
        private String price_type;
        private String deal_times;
        private String comment_count;
        /**
         * score, deal_times, comment_count and gco_percent are text, so sorting or summing them
         * needs explicit parsing. An empty or non-numeric value fails at that parse, not here.
         */
        private String score;
        private String gco_percent;

        public void setSkill_id(String skill_id) {
            this.skill_id = skill_id;
        }

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public void setSkill_name(String skill_name) {
            this.skill_name = skill_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public void setDeal_times(String deal_times) {
            this.deal_times = deal_times;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setGco_percent(String gco_percent) {
            this.gco_percent = gco_percent;
        }

        public String getSkill_id() {
            return skill_id;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getDeal_times() {
            return deal_times;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getScore() {
            return score;
        }

        public String getGco_percent() {
            return gco_percent;
        }
    }
}
