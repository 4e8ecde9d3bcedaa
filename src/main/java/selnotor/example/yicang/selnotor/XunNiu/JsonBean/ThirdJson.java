package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

import java.util.List;

/**
 * Level-3 categories of one parent: category[] of {id, name, picture}.
 */
public class ThirdJson {

    private List<IndexJson.CategoryEntity> category;

    public List<IndexJson.CategoryEntity> getCategory(){
        return this.category;
    }
}
