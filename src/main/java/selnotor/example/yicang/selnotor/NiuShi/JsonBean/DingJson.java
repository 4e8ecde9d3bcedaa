package selnotor.example.yicang.selnotor.NiuShi.JsonBean;

import java.util.List;

/**
 * Level-3 categories with the user's subscription: data[] of {id, name, sub_id (0 = none),
 * status (0 = not subscribed)}.
 */
public class DingJson {

    private List<DataEntity> data;

    public List<DataEntity> getData(){
        return this.data;
    }

    public static class DataEntity {
        private String id;
        private String name;
        private int sub_id;
        private int status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSub_id() {
            return sub_id;
        }

        public int getStatus() {
            return status;
        }
    }
}
