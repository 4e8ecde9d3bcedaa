/*
 * Holds one work picture's name and address as strings; the setters store them unchanged, and both
 * stay null until set.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

/**
 * One picture of a user's works (PictureFragmentAdapter).
 */
public class TaZuoPing {

    private String picname;
    private String picurl;

    public String getPicname() {
        return picname;
    }

    public void setPicname(String picname) {
        this.picname = picname;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
