/*
 * Wraps one list of nested entries, each a pair of text values, identity_id and identity_name,
 * with plain accessors. The list stays null until setIdentity is called and is stored as given.
 */
package selnotor.example.yicang.selnotor.Mine.JsonBean;

import java.util.List;

public class IdentJson {

    private List<IdentityEntity> identity;

    public void setIdentity(List<IdentityEntity> identity){
        this.identity = identity;
    }
    public List<IdentityEntity> getIdentity(){
        return this.identity;
    }
    /**
     * Static nested, so entries can be built on their own without an outer instance.
     */
    public static class IdentityEntity {
        private String identity_id;
        private String identity_name;

        public void setIdentity_id(String identity_id){
            this.identity_id = identity_id;
        }
        public void setIdentity_name(String identity_name){
            this.identity_name = identity_name;
        }
        public String getIdentity_id(){
            return this.identity_id;
        }
        public String getIdentity_name(){
            return this.identity_name;
        }

    }
}
