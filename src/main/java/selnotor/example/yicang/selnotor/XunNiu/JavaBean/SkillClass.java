/*
 * Holds nine String values for one entry, from Skilid and skillstr to professionalid, each stored
 * and returned unchanged by its getter and setter, with no parsing or checks.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

public class SkillClass {
    /**
     * Unlike the other fields, Skilid starts with a capital letter, and its accessors are
     * getSkilid and setSkilid.
     */
    private String Skilid;
    private String skillstr;
    private String moneystr;
    private String moneytypestr;
    private String descstr;
    private String pingfenstr;
    private String dealtimestr;
    private String pinglunstr;
    private String professionalid;

    public String getProfessionalid() {
        return professionalid;
    }

    public void setProfessionalid(String professionalid) {
        this.professionalid = professionalid;
    }

    public String getSkilid() {
        return Skilid;
    }

    public void setSkilid(String skilid) {
        // The assignment needs no this because the parameter skilid and the field Skilid differ in
        // case. If the field were renamed to lowercase, this line would assign the parameter to
        // itself and the field would stay null.
        Skilid = skilid;
    }

    public String getSkillstr() {
        return skillstr;
    }

    public void setSkillstr(String skillstr) {
        this.skillstr = skillstr;
    }

    public String getMoneystr() {
        return moneystr;
    }

    public void setMoneystr(String moneystr) {
        this.moneystr = moneystr;
    }

    public String getMoneytypestr() {
        return moneytypestr;
    }

    public void setMoneytypestr(String moneytypestr) {
        this.moneytypestr = moneytypestr;
    }

    public String getDescstr() {
        return descstr;
    }

    public void setDescstr(String descstr) {
        this.descstr = descstr;
    }

    public String getPingfenstr() {
        return pingfenstr;
    }

    public void setPingfenstr(String pingfenstr) {
        this.pingfenstr = pingfenstr;
    }

    public String getDealtimestr() {
        return dealtimestr;
    }

    public void setDealtimestr(String dealtimestr) {
        this.dealtimestr = dealtimestr;
    }

    public String getPinglunstr() {
        return pinglunstr;
    }

    public void setPinglunstr(String pinglunstr) {
        this.pinglunstr = pinglunstr;
    }
}
