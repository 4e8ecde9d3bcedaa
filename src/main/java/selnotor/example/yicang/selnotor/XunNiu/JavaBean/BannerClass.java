/*
 * Holds one banner page's picture address (picurl) and the link it opens (slide_url), plus an id;
 * all three are strings that stay null until set.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

/**
 * One banner page: its picture and the link it opens.
 */
public class BannerClass {

    private String id;
    private String picurl;
    private String slide_url;

    public void setId(String id) {
        this.id = id;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getSlide_url() {
        return slide_url;
    }

    public void setSlide_url(String slide_url) {
        this.slide_url = slide_url;
    }
}
