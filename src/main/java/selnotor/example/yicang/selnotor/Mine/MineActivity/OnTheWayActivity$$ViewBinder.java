/*
 * Binds the two views that OnTheWayActivity needs: each id is looked up in the source, cast to the
 * field's type and stored in the target's field. ButterKnife throws if a required id is absent,
 * and the description string names the field in that error.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import selnotor.example.yicang.selnotor.R;

public class OnTheWayActivity$$ViewBinder<T extends selnotor.example.yicang.selnotor.Mine.MineActivity.OnTheWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_ontheway_cancel, "field 'activityOnthewayCancel'");
    target.activityOnthewayCancel = finder.castView(view, R.id.activity_ontheway_cancel, "field 'activityOnthewayCancel'");
    view = finder.findRequiredView(source, R.id.activity_ontheway_recyclerview, "field 'activityOnthewayRecyclerview'");
    target.activityOnthewayRecyclerview = finder.castView(view, R.id.activity_ontheway_recyclerview, "field 'activityOnthewayRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields after unbinding stops the activity from holding the views.
    target.activityOnthewayCancel = null;
    target.activityOnthewayRecyclerview = null;
  }
}
