package selnotor.example.yicang.selnotor.Mine.MineActivity;

/**
 * The result string Alipay's PayTask hands back, of the form
 * resultStatus={9000};result={...};memo={...}: key={value} pairs separated by ';'.
 * resultStatus "9000" = paid, "8000" = being confirmed, anything else = not paid.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        for (String part : rawResult.split(";")) {
            int start = part.indexOf("={");
            int end = part.lastIndexOf("}");
            if (start < 0 || end < start) {
                continue;
            }
            String key = part.substring(0, start).trim();
            String value = part.substring(start + 2, end);
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
