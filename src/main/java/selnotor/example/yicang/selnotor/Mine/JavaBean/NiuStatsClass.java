/*
 * Holds two text values, identity_id and workname, through plain getters and setters; both are
 * null until set and nothing checks them.
 */
package selnotor.example.yicang.selnotor.Mine.JavaBean;

public class NiuStatsClass {
    private String identity_id;
    private String workname;

    public String getIdentity_id() {
        return identity_id;
    }

    public void setIdentity_id(String identity_id) {
        this.identity_id = identity_id;
    }

    public String getWorkname() {
        return workname;
    }

    public void setWorkname(String workname) {
        this.workname = workname;
    }
}
