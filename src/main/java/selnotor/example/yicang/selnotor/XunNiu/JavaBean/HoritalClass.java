/*
 * Carries four String values, picurl, descstr, uidstr and namestr, as a plain mutable holder with
 * one getter and one setter per field.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

public class HoritalClass {
    /**
     * No setter validates or copies its argument, so each getter returns null until its setter has
     * run.
     */
    private String picurl;
    private String descstr;
    private String uidstr;
    private String namestr;

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getDescstr() {
        return descstr;
    }

    public void setDescstr(String descstr) {
        this.descstr = descstr;
    }

    public String getUidstr() {
        return uidstr;
    }

    public void setUidstr(String uidstr) {
        this.uidstr = uidstr;
    }

    public String getNamestr() {
        return namestr;
    }

    public void setNamestr(String namestr) {
        this.namestr = namestr;
    }
}
