/*
 * Holds one level-1 category's id and name as plain strings; both stay null until their setter is
 * called.
 */
package selnotor.example.yicang.selnotor.NiuShi.JavaBean;

/**
 * A level-1 category of the explore list (ListViewAdapter).
 */
public class OneClass {

    private String id;
    private String name;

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
}
