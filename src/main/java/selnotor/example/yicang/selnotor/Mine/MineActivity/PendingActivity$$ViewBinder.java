/*
 * Binds the close image and the XRecyclerView of the PendingActivity layout to the target's
 * fields. Both ids must exist, and each view is cast to its field's type. unbind sets both fields
 * back to null.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import selnotor.example.yicang.selnotor.R;

public class PendingActivity$$ViewBinder<T extends PendingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_pengding_cancel, "field 'activityPengdingCancel'");
    target.activityPengdingCancel = finder.castView(view, R.id.activity_pengding_cancel, "field 'activityPengdingCancel'");
    view = finder.findRequiredView(source, R.id.activity_pengding_recyclerview, "field 'activityPengdingRecyclerview'");
    target.activityPengdingRecyclerview = finder.castView(view, R.id.activity_pengding_recyclerview, "field 'activityPengdingRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.activityPengdingCancel = null;
    target.activityPengdingRecyclerview = null;
  }
}
