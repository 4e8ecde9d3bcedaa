package selnotor.example.yicang.selnotor.ManagerTool;

import android.content.Context;

/**
 * Vertical LinearLayoutManager whose wrap_content RecyclerView takes the height of its items (up
 * to the room it is given, all of them when the height is unspecified), so a list in a dialog or
 * a ScrollView is not cut to a fixed size: the same measuring as FullyLinearLayoutManager.
 */
public class SyLinearLayoutManager extends FullyLinearLayoutManager {

    public SyLinearLayoutManager(Context context) {
        super(context);
    }
}
