/*
 * Groups seven String values for one record, name, decscriptionid, proid, level, rise, years and
 * uid, behind paired getters and setters that store and return them unchanged.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

public class NRpeopleClass {
    private String name;
    /**
     * The spelling decscriptionid is carried into getDecscriptionid and setDecscriptionid, so
     * renaming the field alone leaves the accessors with the old name.
     */
    private String decscriptionid;
    private String proid;
    /**
     * level, rise and years are Strings, so no range or number check happens here.
     */
    private String level;
    private String rise;
    private String years;
    private String uid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDecscriptionid() {
        return decscriptionid;
    }

    public void setDecscriptionid(String decscriptionid) {
        this.decscriptionid = decscriptionid;
    }

    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getRise() {
        return rise;
    }

    public void setRise(String rise) {
        this.rise = rise;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
