/*
 * Plain holder for four text fields of one posted item, namely big title, time, small title and
 * content, each with a getter and a setter and no checks; fields never set stay null.
 */
package selnotor.example.yicang.selnotor.NiuRen.JavaBean;

public class YicangClass {
    private String bigtitlestr;
    private String timestr;
    private String smalltitlestr;
    private String contentstr;

    public String getBigtitlestr() {
        return bigtitlestr;
    }

    public void setBigtitlestr(String bigtitlestr) {
        this.bigtitlestr = bigtitlestr;
    }

    public String getSmalltitlestr() {
        return smalltitlestr;
    }

    public void setSmalltitlestr(String smalltitlestr) {
        this.smalltitlestr = smalltitlestr;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getContentstr() {
        return contentstr;
    }

    public void setContentstr(String contentstr) {
        this.contentstr = contentstr;
    }
}
