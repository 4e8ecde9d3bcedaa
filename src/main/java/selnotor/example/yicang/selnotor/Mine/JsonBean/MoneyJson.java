/*
 * Holds the parsed wallet bill list; every entry keeps each field as the String received, with
 * field names spelled as the response keys.
 */
package selnotor.example.yicang.selnotor.Mine.JsonBean;

import java.util.List;

/**
 * The wallet's bill: data[] of {subject, out_trade_no, create_time, total_fee, type}.
 */
public class MoneyJson {

    /**
     * Null until filled, so a response without data leaves getData returning null and callers must
     * check before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData(){
        return this.data;
    }

    public static class DataEntity {
        private String subject;
        private String out_trade_no;
        private String create_time;
        private String total_fee;
        private String type;

        public String getSubject(){
            return this.subject;
        }
        public String getOut_trade_no(){
            return this.out_trade_no;
        }
        public String getCreate_time(){
            return this.create_time;
        }
        public String getTotal_fee(){
            return this.total_fee;
        }
        public String getType(){
            return this.type;
        }
    }
}
