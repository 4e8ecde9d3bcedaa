/*
 * Holds one record entry's title and time as plain strings, stored exactly as given to the
 * setters; the time is neither parsed nor formatted.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

/**
 * One entry of a user's record (TalvliAdapter).
 */
public class TaLvliClass {

    private String title;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
