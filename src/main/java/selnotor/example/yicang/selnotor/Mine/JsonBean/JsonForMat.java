package selnotor.example.yicang.selnotor.Mine.JsonBean;

import java.util.List;

import selnotor.example.yicang.selnotor.XunNiu.JsonBean.ZhiYeJieSaoJson;

/**
 * The whole category tree in one flat list: category[] of {id, name, level "1"/"2"/"3", parent_id}.
 */
public class JsonForMat {

    private List<ZhiYeJieSaoJson.ProDescEntity> category;

    public List<ZhiYeJieSaoJson.ProDescEntity> getCategory(){
        return this.category;
    }
}
