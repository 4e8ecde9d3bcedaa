/*
 * Holds three text values and one int key, each with a plain getter and setter.
 */
package selnotor.example.yicang.selnotor.Mine.JavaBean;

public class GrapParentClass {
    private String grapsr;
    private String jobidstr;
    private String titlestr;
    /**
     * Primitive int, so it reads 0 rather than null before setKey runs, and a caller cannot tell
     * an unset key from a real 0.
     */
    private int key;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getTitlestr() {
        return titlestr;
    }

    public void setTitlestr(String titlestr) {
        this.titlestr = titlestr;
    }

    public String getJobidstr() {
        return jobidstr;
    }

    public void setJobidstr(String jobidstr) {
        this.jobidstr = jobidstr;
    }

    public String getGrapsr() {
        return grapsr;
    }

    public void setGrapsr(String grapsr) {
        this.grapsr = grapsr;
    }
}
