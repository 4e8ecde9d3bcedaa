/*
 * Connects the Arbitration screen's cancel image and list fields to their views. bind looks up
 * each view by id in the source, casts it to the field's type and stores it on the target; unbind
 * sets both fields back to null.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import selnotor.example.yicang.selnotor.R;

public class Arbitration$$ViewBinder<T extends Arbitration> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field text is what an error names when the view is missing.
    view = finder.findRequiredView(source, R.id.activity_arbitration_cancel, "field 'activityArbitrationCancel'");
    target.activityArbitrationCancel = finder.castView(view, R.id.activity_arbitration_cancel, "field 'activityArbitrationCancel'");
    view = finder.findRequiredView(source, R.id.activity_arbitration_recyclerview, "field 'activityArbitrationRecyclerview'");
    target.activityArbitrationRecyclerview = finder.castView(view, R.id.activity_arbitration_recyclerview, "field 'activityArbitrationRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.activityArbitrationCancel = null;
    target.activityArbitrationRecyclerview = null;
  }
}
