/*
 * Holds seven String values for one entry, from portraitstr to jiezhistr, plus an ischoose flag
 * that starts false, is read through ischoose() and is changed through setIschoose.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

public class YiFaBuNHClass {
    /**
     * Every String field starts null, and the setters store whatever they receive, null or empty
     * text included.
     */
    private String portraitstr;
    private String titlestr;
    private String workstr;
    private String citystr;
    private String risestr;
    private String donetimestr;
    private String jiezhistr;
    /**
     * Set to false explicitly, so a new object reads false until setIschoose(true) runs. The
     * reader is ischoose() rather than isIschoose(), which code that matches accessors by name
     * must allow for.
     */
    private boolean ischoose=false;

    public boolean ischoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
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

    public String getWorkstr() {
        return workstr;
    }

    public void setWorkstr(String workstr) {
        this.workstr = workstr;
    }

    public String getCitystr() {
        return citystr;
    }

    public void setCitystr(String citystr) {
        this.citystr = citystr;
    }

    public String getRisestr() {
        return risestr;
    }

    public void setRisestr(String risestr) {
        this.risestr = risestr;
    }

    public String getDonetimestr() {
        return donetimestr;
    }

    public void setDonetimestr(String donetimestr) {
        this.donetimestr = donetimestr;
    }

    public String getJiezhistr() {
        return jiezhistr;
    }

    public void setJiezhistr(String jiezhistr) {
        this.jiezhistr = jiezhistr;
    }
}
