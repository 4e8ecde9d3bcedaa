package selnotor.example.yicang.selnotor.Mine.JsonBean;

import selnotor.example.yicang.selnotor.NiuShi.JavaBean.ResultClass;

/**
 * One row of my posted/accepted jobs (MineDetaiNHAdapter), filled from OrderJson: a job row as in the
 * market lists, with the order's state text.
 */
public class OrderClass extends ResultClass {

    private String descstr;

    public String getDescstr() {
        return descstr;
    }

    public void setDescstr(String descstr) {
        this.descstr = descstr;
    }
}
