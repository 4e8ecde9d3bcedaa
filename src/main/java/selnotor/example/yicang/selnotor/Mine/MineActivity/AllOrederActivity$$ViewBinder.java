/*
 * Fills an AllOrederActivity's close icon and its XRecyclerView list from the inflated layout, and
 * nulls both on unbind. The recycler field must be bound before the activity attaches its loading
 * listener and adapter, which is why binding follows setContentView directly.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import selnotor.example.yicang.selnotor.R;

public class AllOrederActivity$$ViewBinder<T extends AllOrederActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_allorder_cancel, "field 'activityAllorderCancel'");
    target.activityAllorderCancel = (ImageView) finder.castView(view, R.id.activity_allorder_cancel, "field 'activityAllorderCancel'");
    // The list is cast to the XRecyclerView type so the activity can use its refresh and load-more
    // callbacks.
    view = finder.findRequiredView(source, R.id.activity_allorder_recyclerview, "field 'activityAllorderRecyclerview'");
    target.activityAllorderRecyclerview = (XRecyclerView) finder.castView(view, R.id.activity_allorder_recyclerview, "field 'activityAllorderRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.activityAllorderCancel = null;
    target.activityAllorderRecyclerview = null;
  }
}
