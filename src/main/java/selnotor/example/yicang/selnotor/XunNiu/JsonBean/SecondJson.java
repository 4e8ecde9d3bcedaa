package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

import java.util.List;

/**
 * Level-2 categories: category[] of {id, name}.
 */
public class SecondJson {

    private List<IndexJson.CategoryEntity> category;

    public List<IndexJson.CategoryEntity> getCategory(){
        return this.category;
    }
}
