package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

/**
 * A category in the search screen's left list; flag marks the selected one.
 */
public class SortClass {

    private String id;
    private String sortname;
    private boolean flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSortname() {
        return sortname;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
