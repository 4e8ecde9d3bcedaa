/*
 * Plain holder for one picker entry: its own id, its display name and the id of its parent entry.
 */
package selnotor.example.yicang.selnotor.Mine.JavaBean;

/**
 * One category of the three-level picker (OptionsPickerView); the picker shows toString(), the name.
 */
public class ProvinceBean {

    private String id;
    private String name;
    private String parentid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    /**
     * The picker's label is the name itself; it is null until setName is called.
     */
    @Override
    public String toString() {
        return name;
    }
}
