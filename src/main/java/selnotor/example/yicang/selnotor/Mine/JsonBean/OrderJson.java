package selnotor.example.yicang.selnotor.Mine.JsonBean;

import java.util.List;

/**
 * One page of my posted or accepted jobs: result[] of the job, as in CollectionJson, with its status
 * text (desca) and the other party's name.
 */
public class OrderJson {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult(){
        return this.result;
    }

    public static class ResultEntity extends CollectionJson.ListEntity {
        private String desca;
        private String user_nicename;

        public String getDesca(){
            return this.desca;
        }
        public String getUser_nicename(){
            return this.user_nicename;
        }
    }
}
