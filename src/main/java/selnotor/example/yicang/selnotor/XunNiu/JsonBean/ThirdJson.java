package selnotor.example.yicang.selnotor.XunNiu.JsonBean;

/**
 * Level-3 categories of one parent: category[] of {id, name, picture}, the same shape as SecondJson.
 */
public class ThirdJson extends SecondJson {
}
