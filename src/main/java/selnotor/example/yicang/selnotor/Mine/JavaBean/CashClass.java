/*
 * Plain mutable holder for five text values, each with its own getter and setter. Nothing is
 * validated, converted or copied, so a getter returns exactly the reference last passed to its
 * setter, or null if that setter was never called.
 */
package selnotor.example.yicang.selnotor.Mine.JavaBean;

public class CashClass {
    private String ordernostr;
    private String moneystr;
    private String timestr;
    private String type;
    private String titlestr;

    public String getOrdernostr() {
        return ordernostr;
    }

    public void setOrdernostr(String ordernostr) {
        this.ordernostr = ordernostr;
    }

    /**
     * Money is held as text, so totals or comparisons need parsing by the caller, and no format is
     * enforced here.
     */
    public String getMoneystr() {
        return moneystr;
    }

    public void setMoneystr(String moneystr) {
        this.moneystr = moneystr;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitlestr() {
        return titlestr;
    }

    public void setTitlestr(String titlestr) {
        this.titlestr = titlestr;
    }
}
