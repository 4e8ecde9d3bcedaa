/*
 * Holds sixteen String values for one result record, from portraitstr and namestr to moneytype and
 * moneystr, each with a getter and a setter that store and return the value unchanged. Every value
 * is kept as text, whatever it holds, so nothing here parses, checks ranges or rejects null.
 */
package selnotor.example.yicang.selnotor.XunNiu.JavaBean;

public class ReusltNiuRenClass {
    /**
     * All fields start null, so a getter returns null until its setter has been called, and
     * calling a setter again overwrites the earlier value.
     */
    private String portraitstr;
    private String namestr;
    private String agestr;
    private String levelstr;
    private String citystr;
    private String skillstr;
    private String miaoshustr;
    private String starstr;
    private String pingjistr;
    private String orderstr;
    private String haopingstr;
    private String locatestr;
    /**
     * moneytype is stored apart from moneystr, and the two are set and read independently, so
     * nothing here keeps them consistent.
     */
    private String moneytype;
    private String uid;
    private String sexstr;
    private String moneystr;

    public String getMoneytype() {
        return moneytype;
    }

    public void setMoneytype(String moneytype) {
        this.moneytype = moneytype;
    }

    /**
     * locatestr has no link to citystr, and each keeps its own value.
     */
    public String getLocatestr() {
        return locatestr;
    }

    public void setLocatestr(String locatestr) {
        this.locatestr = locatestr;
    }

    public String getPortraitstr() {
        return portraitstr;
    }

    /**
     * Accessors are not ordered by field: the uid pair sits between getPortraitstr and
     * setPortraitstr, so find members by name when editing.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPortraitstr(String portraitstr) {
        this.portraitstr = portraitstr;
    }

    public String getLevelstr() {
        return levelstr;
    }

    public void setLevelstr(String levelstr) {
        this.levelstr = levelstr;
    }

    public String getNamestr() {
        return namestr;
    }

    public void setNamestr(String namestr) {
        this.namestr = namestr;
    }

    public String getSexstr() {
        return sexstr;
    }

    public void setSexstr(String sexstr) {
        this.sexstr = sexstr;
    }

    public String getAgestr() {
        return agestr;
    }

    public void setAgestr(String agestr) {
        this.agestr = agestr;
    }

    public String getMoneystr() {
        return moneystr;
    }

    public void setMoneystr(String moneystr) {
        this.moneystr = moneystr;
    }

    public String getStarstr() {
        return starstr;
    }

    public void setStarstr(String starstr) {
        this.starstr = starstr;
    }

    public String getPingjistr() {
        return pingjistr;
    }

    public void setPingjistr(String pingjistr) {
        this.pingjistr = pingjistr;
    }

    public String getSkillstr() {
        return skillstr;
    }

    public void setSkillstr(String skillstr) {
        this.skillstr = skillstr;
    }

    public String getMiaoshustr() {
        return miaoshustr;
    }

    public void setMiaoshustr(String miaoshustr) {
        this.miaoshustr = miaoshustr;
    }

    public String getCitystr() {
        return citystr;
    }

    public void setCitystr(String citystr) {
        this.citystr = citystr;
    }

    public String getOrderstr() {
        return orderstr;
    }

    public void setOrderstr(String orderstr) {
        this.orderstr = orderstr;
    }

    public String getHaopingstr() {
        return haopingstr;
    }

    public void setHaopingstr(String haopingstr) {
        this.haopingstr = haopingstr;
    }
}
