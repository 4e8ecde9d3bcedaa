/*
 * Mutable holder for one subscription entry with four string fields and a boolean flag, each read
 * and written through a plain getter and setter without validation.
 */
package selnotor.example.yicang.selnotor.NiuShi.JavaBean;

public class SubscribleClass {

    /**
     * subid and proid are strings, so comparing ids across holders needs equals rather than ==.
     */
    private String subid;
    private String proid;
    private String picstr;
    private String namestr;
    /**
     * Set to false explicitly; the String fields start null.
     */
    private boolean flag=false;


    public String getSubid() {
        return subid;
    }

    public void setSubid(String subid) {
        this.subid = subid;
    }

    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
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

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
