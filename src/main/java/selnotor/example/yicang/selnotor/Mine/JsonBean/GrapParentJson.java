/*
 * Wraps one list of nested entries, each carrying three text values: job_id, current_candidate and
 * job_title. Both levels only store and return references, with no copying or checks.
 */
package selnotor.example.yicang.selnotor.Mine.JsonBean;

import java.util.List;

public class GrapParentJson {

    /**
     * Null until setResult runs; setResult keeps the caller's list, so later changes to it show
     * here.
     */
    private List<ResultEntity> result;

    public void setResult(List<ResultEntity> result){
        this.result = result;
    }
    public List<ResultEntity> getResult(){
        return this.result;
    }
    public static class ResultEntity {
        private String job_id;
        private String current_candidate;
        private String job_title;

        public void setJob_id(String job_id){
            this.job_id = job_id;
        }
        public void setCurrent_candidate(String current_candidate){
            this.current_candidate = current_candidate;
        }
        public void setJob_title(String job_title){
            this.job_title = job_title;
        }
        public String getJob_id(){
            return this.job_id;
        }
        public String getCurrent_candidate(){
            return this.current_candidate;
        }
        public String getJob_title(){
            return this.job_title;
        }

    }
}
