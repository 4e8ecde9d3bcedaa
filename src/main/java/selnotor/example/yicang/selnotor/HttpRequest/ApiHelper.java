package selnotor.example.yicang.selnotor.HttpRequest;

/**
 * Server host roots; each ends in "/" so endpoint paths can be appended directly.
 */
public class ApiHelper {


    public static final String BaseAdress="a.service.example/";
    public static final String LocalAdress="192.168.18.122/";
    /**
     * HTTPS root built from BaseAdress.
     */
    public static final String PublicAdress="https://"+BaseAdress;

}
