/*
 * Holds the same nine text values as FousAndFansClass, under the same field names, plus a tenth,
 * jobid. All are plain getter and setter pairs with no checks or conversion.
 */
package selnotor.example.yicang.selnotor.Mine.JavaBean;

public class GrapChildClass {
    private String levelstr;
    private String locate;
    private String sexstr;
    /**
     * jobid is the only field here that FousAndFansClass lacks, so code copying values between the
     * two must set it separately or it stays null.
     */
    private String userid,picstr,namestr,agestr,citystr,skillstr,jobid;

    /**
     * Returns null until setJobid has been called; nothing here derives it from the other fields.
     */
    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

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
