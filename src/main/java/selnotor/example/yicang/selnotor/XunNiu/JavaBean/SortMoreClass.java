package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

public class SortMoreClass {
    private String msortname;
    /**
     * Declared as a String, so it carries text rather than an image object.
     */
    private String mbitmap;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMbitmap() {
        return mbitmap;
    }

    public void setMbitmap(String mbitmap) {
        this.mbitmap = mbitmap;
    }

    public String getMsortname() {
        return msortname;
    }

    public void setMsortname(String msortname) {
        this.msortname = msortname;
    }
}
