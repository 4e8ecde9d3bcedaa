/*
 * Holds the parsed mine-page response as two nested objects whose private field names are spelled
 * as the response keys (focus_count, niu_coin, a1 to b5). Every value, counters and balance
 * included, is kept as the String received.
 */
package selnotor.example.yicang.selnotor.Mine.JsonBean;

/**
 * The "mine" page: info{} with the user's counters and balance, number{} with the order counts
 * a1..a5 (jobs I posted, by order status) and b1..b5 (jobs I accepted).
 */
public class MineJson {

    /**
     * Both stay null until filled, so a response without info or number leaves the matching getter
     * returning null and callers must check before reading a counter.
     */
    private InfoEntity info;
    private NumberEntity number;

    public InfoEntity getInfo(){
        return this.info;
    }
    public NumberEntity getNumber(){
        return this.number;
    }

    public static class InfoEntity {
        /**
         * Counters arrive as text, so the caller does any arithmetic: "12" must be parsed to 12
         * first, and a missing value gives null rather than 0.
         */
        private String level;
        private String focus_count;
        private String fans_count;
        private String collect_count;
        private String niu_coin;

        public String getLevel(){
            return this.level;
        }
        public String getFocus_count(){
            return this.focus_count;
        }
        public String getFans_count(){
            return this.fans_count;
        }
        public String getCollect_count(){
            return this.collect_count;
        }
        public String getNiu_coin(){
            return this.niu_coin;
        }
    }

    /**
     * Each getter returns its raw String as received; an order status with no orders may come as
     * "0", empty or null depending on the response, so display code should not assume a number.
     */
    public static class NumberEntity {
        private String a1;
        private String a2;
        private String a3;
        private String a4;
        private String a5;
        private String b1;
        private String b2;
        private String b3;
        private String b4;
        private String b5;

        public String getA1(){
            return this.a1;
        }
        public String getA2(){
            return this.a2;
        }
        public String getA3(){
            return this.a3;
        }
        public String getA4(){
            return this.a4;
        }
        public String getA5(){
            return this.a5;
        }
        public String getB1(){
            return this.b1;
        }
        public String getB2(){
            return this.b2;
        }
        public String getB3(){
            return this.b3;
        }
        public String getB4(){
            return this.b4;
        }
        public String getB5(){
            return this.b5;
        }
    }
}
