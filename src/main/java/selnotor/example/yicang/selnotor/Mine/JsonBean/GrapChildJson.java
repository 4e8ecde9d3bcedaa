package selnotor.example.yicang.selnotor.Mine.JsonBean;

import java.util.List;

/**
 * The candidates who grabbed one job: result[] with the user's profile, as in FoucsJson, and the job id.
 */
public class GrapChildJson {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult(){
        return this.result;
    }

    public static class ResultEntity extends FoucsJson.MyFocusEntity {
        private String job_id;

        public String getJob_id(){
            return this.job_id;
        }
    }
}
