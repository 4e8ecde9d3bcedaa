/*
 * Holds one entry's text values, portraitstr, uid and seven user fields, plus two flags, isclick
 * and isdelete, that start false and change only through their setters.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

public class SearchClass {
    private String portraitstr;
    private String uid;
    /**
     * Seven String fields share this one declaration, and each starts null and has its own getter
     * and setter.
     */
    private String username,usertype,usercity,usermoney,userjibie,useryars,usermessage;
    /**
     * Both flags are set to false explicitly, so a new object reads false from isclick() and
     * isdelete() until setIsclick(true) or setIsdelete(true) runs.
     */
    private boolean isclick=false;
    private boolean isdelete=false;

    /**
     * The reader is named isdelete() while the writer is setIsdelete(), so code that matches
     * accessors by name must pair these two by hand.
     */
    public boolean isdelete() {
        return isdelete;
    }

    public void setIsdelete(boolean isdelete) {
        this.isdelete = isdelete;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getUsercity() {
        return usercity;
    }

    public void setUsercity(String usercity) {
        this.usercity = usercity;
    }

    public String getUsermoney() {
        return usermoney;
    }

    public void setUsermoney(String usermoney) {
        this.usermoney = usermoney;
    }

    public String getUserjibie() {
        return userjibie;
    }

    public void setUserjibie(String userjibie) {
        this.userjibie = userjibie;
    }

    public String getUseryars() {
        return useryars;
    }

    public void setUseryars(String useryars) {
        this.useryars = useryars;
    }

    public String getUsermessage() {
        return usermessage;
    }

    public void setUsermessage(String usermessage) {
        this.usermessage = usermessage;
    }

    public String getPortraitstr() {
        return portraitstr;
    }

    public void setPortraitstr(String portraitstr) {
        this.portraitstr = portraitstr;
    }
}
