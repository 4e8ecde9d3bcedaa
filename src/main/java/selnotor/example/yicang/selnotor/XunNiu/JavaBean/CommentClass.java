/*
 * Holds four text values for one record, starstr, namestr, timestr and content, each read and
 * written through its own getter and setter.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

public class CommentClass {
    /**
     * Every field starts null, and the setters store whatever they get, null or empty text
     * included, without any check.
     */
    private String starstr;
    private String namestr;
    private String timestr;
    private String content;

    public String getStarstr() {
        return starstr;
    }

    public void setStarstr(String starstr) {
        this.starstr = starstr;
    }

    public String getNamestr() {
        return namestr;
    }

    public void setNamestr(String namestr) {
        this.namestr = namestr;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
