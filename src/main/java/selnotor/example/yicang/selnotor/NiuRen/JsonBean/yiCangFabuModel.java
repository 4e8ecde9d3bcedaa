/*
 * Holds published notices read from a JSON response; no type has setters or constructors, so
 * values arrive only by filling the private fields directly.
 */
package selnotor.example.yicang.selnotor.NiuRen.JsonBean;

import java.util.List;

/**
 * The notices published to users: result[] of {title, small_title, create_time, content}.
 */
public class yiCangFabuModel {

    /**
     * Nothing here initialises it, so it stays null until filled.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult(){
        return this.result;
    }

    public static class ResultEntity {
        private String title;
        private String small_title;
        /**
         * Kept as the raw string, never parsed into a date.
         */
        private String create_time;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getSmall_title() {
            return small_title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }
    }
}
