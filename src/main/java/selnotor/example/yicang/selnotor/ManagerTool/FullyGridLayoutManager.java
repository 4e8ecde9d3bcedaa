package selnotor.example.yicang.selnotor.ManagerTool;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager for a wrap_content RecyclerView inside a ScrollView: the grid is as tall as all
 * of its rows together. With auto-measure on, RecyclerView 23.2 measures through the layout
 * manager, and when the ScrollView leaves the height unspecified every row is laid out and
 * measured.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }
}
