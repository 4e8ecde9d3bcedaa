/*
 * Wraps a list of resume entries, each holding an id, a profession id, text content, a time point
 * and a user id, all as strings. Setters overwrite and getters return the stored references
 * unchanged.
 */
package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

import java.util.List;

public class LvLiJson {
    private List<ResumeEntity> resume;

    public void setResume(List<ResumeEntity> resume) {
        this.resume = resume;
    }

    public List<ResumeEntity> getResume() {
        return resume;
    }

    public static class ResumeEntity {
        private String id;
        private String profession_id;
        private String content;
        /**
         * time_point is free text. Ordering entries by it is only correct if the strings happen to
         * sort the same way as the times they name.
         */
        private String time_point;
        private String uid;

        public void setId(String id) {
            this.id = id;
        }

        public void setProfession_id(String profession_id) {
            this.profession_id = profession_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTime_point(String time_point) {
            this.time_point = time_point;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getId() {
            return id;
        }

        public String getProfession_id() {
            return profession_id;
        }

        public String getContent() {
            return content;
        }

        public String getTime_point() {
            return time_point;
        }

        public String getUid() {
            return uid;
        }
    }
}
