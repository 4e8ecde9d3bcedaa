package selnotor.example.yicang.selnotor.NiuShi.JsonBean;

import java.util.List;

import selnotor.example.yicang.selnotor.Mine.JsonBean.CollectionJson;

/**
 * Jobs near the user: result[] with the fields of a collected job.
 */
public class ArroundNHJson {

    private List<CollectionJson.ListEntity> result;

    public List<CollectionJson.ListEntity> getResult(){
        return this.result;
    }
}
