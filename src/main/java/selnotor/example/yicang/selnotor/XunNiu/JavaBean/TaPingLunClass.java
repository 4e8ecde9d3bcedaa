/*
 * Carries one evaluation of a user as five strings (portraitstr, username, content, time and
 * rank), each stored and returned unchanged by its setter and getter.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

/**
 * One evaluation of a user (TaPingLunAdapter); rank is the star count as text.
 */
public class TaPingLunClass {

    private String portraitstr;
    private String username;
    private String content;
    private String time;
    /**
     * Because rank is kept as a string, a caller that needs a number must parse it, and must
     * handle null or non-numeric text.
     */
    private String rank;

    public String getPortraitstr() {
        return portraitstr;
    }

    public void setPortraitstr(String portraitstr) {
        this.portraitstr = portraitstr;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
