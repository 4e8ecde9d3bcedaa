/*
 * Flat holder for nine text values about one user, each reachable through its own getter and
 * setter with no conversion or checks.
 */
package selnotor.example.yicang.selnotor.Mine.JavaBean;

public class FousAndFansClass {
    private String levelstr;
    private String locate;
    private String sexstr;
    /**
     * These six are declared on one line but are independent fields; each stays null until its own
     * setter is called, and setting one does not touch the others.
     */
    private String userid,picstr,namestr,agestr,citystr,skillstr;

    public String getLevelstr() {
        return levelstr;
    }

    public void setLevelstr(String levelstr) {
        this.levelstr = levelstr;
    }

    public String getLocate() {
        return locate;
    }

    public void setLocate(String locate) {
        this.locate = locate;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    public String getSexstr() {
        return sexstr;
    }

    public void setSexstr(String sexstr) {
        this.sexstr = sexstr;
    }

    /**
     * Age comes in and goes out as text, so a value like "25" must be parsed by whoever compares
     * or computes with it.
     */
    public String getAgestr() {
        return agestr;
    }

    public void setAgestr(String agestr) {
        this.agestr = agestr;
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
}
