package selnotor.example.yicang.selnotor.NiuShi.JsonBean;

import java.util.List;

import selnotor.example.yicang.selnotor.Mine.JsonBean.CollectionJson;

/**
 * Jobs found by a search or a category: jobs[] with the fields of a collected job.
 */
public class ResultJson {

    private List<CollectionJson.ListEntity> jobs;

    public List<CollectionJson.ListEntity> getJobs(){
        return this.jobs;
    }
}
