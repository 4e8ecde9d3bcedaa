/*
 * Connects the set-password screen's views to a SetLoginPassActivity instance. bind looks up each
 * view by resource id in the source, casts it into the matching field, and sends clicks on the
 * cancel and regist views to the activity's methods of the same names. unbind clears the fields
 * again. bind must run before the activity reads any of these fields.
 */
package selnotor.example.yicang.selnotor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SetLoginPassActivity$$ViewBinder<T extends SetLoginPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // lacking one of these ids stops binding at that view instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.activity_set_pass_cancel, "field 'activitySetPassCancel' and method 'cancel'");
    target.activitySetPassCancel = finder.castView(view, R.id.activity_set_pass_cancel, "field 'activitySetPassCancel'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a burst of
    // taps reaches cancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_set_pass_identify, "field 'activitySetPassIdentify'");
    target.activitySetPassIdentify = finder.castView(view, R.id.activity_set_pass_identify, "field 'activitySetPassIdentify'");
    view = finder.findRequiredView(source, R.id.activity_set_pass_pass, "field 'activitySetPassPass'");
    target.activitySetPassPass = finder.castView(view, R.id.activity_set_pass_pass, "field 'activitySetPassPass'");
    view = finder.findRequiredView(source, R.id.activity_set_pass_pass_agin, "field 'activitySetPassPassAgin'");
    target.activitySetPassPassAgin = finder.castView(view, R.id.activity_set_pass_pass_agin, "field 'activitySetPassPassAgin'");
    view = finder.findRequiredView(source, R.id.activity_set_pass_regist, "field 'activitySetPassRegist' and method 'regist'");
    target.activitySetPassRegist = finder.castView(view, R.id.activity_set_pass_regist, "field 'activitySetPassRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regist(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.activitySetPassCancel = null;
    target.activitySetPassIdentify = null;
    target.activitySetPassPass = null;
    target.activitySetPassPassAgin = null;
    target.activitySetPassRegist = null;
  }
}
