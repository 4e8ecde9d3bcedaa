package selnotor.example.yicang.selnotor.Mine.JsonBean;

/**
 * One row of my posted/accepted jobs (MineDetaiNHAdapter), filled from OrderJson.
 */
public class OrderClass {

    private String portraitstr;
    private String titlestr;
    private String moneystr;
    private String timestr;
    private String descstr;
    private String namestr;
    private String sexstr;
    private String agestr;
    private String citystr;
    private String jobid;

    public String getPortraitstr() {
        return portraitstr;
    }

    public void setPortraitstr(String portraitstr) {
        this.portraitstr = portraitstr;
    }

    public String getTitlestr() {
        return titlestr;
    }

    public void setTitlestr(String titlestr) {
        this.titlestr = titlestr;
    }

    public String getMoneystr() {
        return moneystr;
    }

    public void setMoneystr(String moneystr) {
        this.moneystr = moneystr;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getDescstr() {
        return descstr;
    }

    public void setDescstr(String descstr) {
        this.descstr = descstr;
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

    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }
}
