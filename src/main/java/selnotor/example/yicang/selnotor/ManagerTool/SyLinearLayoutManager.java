package selnotor.example.yicang.selnotor.ManagerTool;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager whose wrap_content RecyclerView takes the height of its items (up
 * to the room it is given, all of them when the height is unspecified), so a list in a dialog or
 * a ScrollView is not cut to a fixed size.
 */
public class SyLinearLayoutManager extends LinearLayoutManager {

    public SyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }
}
