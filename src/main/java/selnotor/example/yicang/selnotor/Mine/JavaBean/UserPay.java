/*
 * Keeps one text value in a static field, shared by every user of the class.
 */
package selnotor.example.yicang.selnotor.Mine.JavaBean;

public class UserPay {
    public static String payPwd;

    public static String getPayPwd() {
        return payPwd;
    }

    public static void setPayPwd(String pwd) {
        payPwd = pwd;
    }
}
