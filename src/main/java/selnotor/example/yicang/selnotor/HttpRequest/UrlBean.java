package selnotor.example.yicang.selnotor.HttpRequest;

public class UrlBean {


    /**
     * Each address is the HTTPS root plus an index.php query. The g, m and a parameters select the
     * server action, and extra parameters are appended with "&".
     */
    public static String XunNiuMain = ApiHelper.PublicAdress+"index.php?g=portal&m=main&a=get_category_by_level";

    /**
     * Same prefix as ApiHelper.PublicAdress, written out.
     */
    public static String REGISTER_CALL_CODE="https://"+ApiHelper.BaseAdress+"index.php?g=user&m=register&a=send_code";
    public static String LOGIN="https://"+ApiHelper.BaseAdress+"index.php?g=user&m=login&a=do_login";
    public static String REGISTER=ApiHelper.PublicAdress+"index.php?g=user&m=register&a=do_register";
    public static String ResetPassRemember="https://"+ApiHelper.BaseAdress+"index.php?g=user&m=reset&a=reset_password_remember";
}
