/*
 * Mutable holder for one selectable entry: name, id and picture text, a click state and an integer
 * sub_id, each behind a plain getter and setter.
 */
package selnotor.example.yicang.selnotor.NiuShi.JavaBean;

public class SecondClass {

    private String name;
    private String id;
    /**
     * Starts false, so an entry counts as unclicked until setIsclick(true) is called.
     */
    private boolean isclick=false;
    private String picstr;
    /**
     * An int, so it reads 0 until set, while the String fields read null.
     */
    private int sub_id;

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public boolean isclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

    public String getPicstr() {
        return picstr;
    }

    public void setPicstr(String picstr) {
        this.picstr = picstr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
