/*
 * Holds text values and a float distance for one item, while isFooter and locate are public fields
 * read and written directly, without accessors.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

public class NearArroundClass {
    private String namestr;
    private String citystr;
    private String skillstr;
    private String picstr;
    private float distance;
    private String id;
    /**
     * Starts false and has no setter, so callers assign it directly.
     */
    public  boolean isFooter;
    public  String locate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicstr() {
        return picstr;
    }

    public void setPicstr(String picstr) {
        this.picstr = picstr;
    }

    public String getNamestr() {
        return namestr;
    }

    public void setNamestr(String namestr) {
        this.namestr = namestr;
    }

    public String getCitystr() {
        return citystr;
    }

    public void setCitystr(String citystr) {
        this.citystr = citystr;
    }

    public String getSkillstr() {
        return skillstr;
    }

    public void setSkillstr(String skillstr) {
        this.skillstr = skillstr;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * The int argument is widened to float, so distances set here are whole numbers, and above
     * 16777216 they may round: 16777217 becomes 16777216.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }
}
