package selnotor.example.yicang.selnotor.NiuShi.JavaBean;

/**
 * A level-2 category of the explore list: id is its parent's id, uid its own id, url its picture.
 */
public class TwoClass {

    private String id;
    private String uid;
    private String name;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
