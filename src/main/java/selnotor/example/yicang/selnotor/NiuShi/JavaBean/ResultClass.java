/*
 * Holds the display strings for one search-result item, each stored and returned unchanged by a
 * plain getter and setter pair with no checks or conversion. Every String field stays null until
 * its setter is called.
 */
package selnotor.example.yicang.selnotor.NiuShi.JavaBean;

public class ResultClass {


    /**
     * 检索结果的每一个item
     */
    private String portraitstr;//头像
    private String titlestr;//标题
    /**
     * Money, time and age are kept as text, so any arithmetic or ordering on them needs the caller
     * to parse them first.
     */
    private String moneystr;//金钱
    private String timestr;//时间
    private String namestr;//简介
    private String sexstr;//性别
    private String agestr;//年龄
    private String citystr;//城市
    private String grapeoplestr;//接单人数
    /**
     * Public and without accessors, so it is read and written directly; it starts false, while the
     * String fields start null.
     */
    public boolean isFooter;



    private  String jobid;//需求ID;
    /**
     * Returns null until setJobid has been called; no default id is assigned.
     */
    public String getJobid() {
        return jobid;
    }

    public void setJobid(String jobid) {
        this.jobid = jobid;
    }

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

    public String getGrapeoplestr() {
        return grapeoplestr;
    }

    public void setGrapeoplestr(String grapeoplestr) {
        this.grapeoplestr = grapeoplestr;
    }
}
