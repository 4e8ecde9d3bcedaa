package selnotor.example.yicang.selnotor.ManagerTool;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for a wrap_content RecyclerView inside a ScrollView: the RecyclerView is as
 * tall (or, horizontal, as wide) as all of its items together. With auto-measure on, RecyclerView
 * 23.2 measures through the layout manager, and when the ScrollView leaves the size unspecified
 * the manager lays out and measures every item, not just a screenful.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
