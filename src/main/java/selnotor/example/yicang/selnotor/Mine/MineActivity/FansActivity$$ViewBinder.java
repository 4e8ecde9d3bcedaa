/*
 * Binds FansActivity's cancel image and recycler view by id on bind. A missing id or a wrong type
 * fails with the field name in the message, and unbind clears both fields.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class FansActivity$$ViewBinder<T extends selnotor.example.yicang.selnotor.Mine.MineActivity.FansActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_fans_cancel, "field 'activityFansCancel'");
    target.activityFansCancel = finder.castView(view, R.id.activity_fans_cancel, "field 'activityFansCancel'");
    view = finder.findRequiredView(source, R.id.activity_fans_recyclerview, "field 'activityFansRecyclerview'");
    target.activityFansRecyclerview = finder.castView(view, R.id.activity_fans_recyclerview, "field 'activityFansRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the views be released together with the layout.
    target.activityFansCancel = null;
    target.activityFansRecyclerview = null;
  }
}
