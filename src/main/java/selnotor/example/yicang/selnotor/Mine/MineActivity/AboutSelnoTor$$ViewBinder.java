/*
 * Copies three RelativeLayout rows from an AboutSelnoTor screen into its fields, and clears them
 * again on unbind. bind must run after the layout is set, as ButterKnife.bind in onCreate does, so
 * that each required view can be found.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class AboutSelnoTor$$ViewBinder<T extends AboutSelnoTor> implements ButterKnife.ViewBinder<T> {
  /**
   * Each row is looked up by id and then cast. The field label passed along names the field in the
   * error raised when the view is absent or of another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_aboutouts_function, "field 'activityAboutoutsFunction'");
    target.activityAboutoutsFunction = (RelativeLayout) finder.castView(view, R.id.activity_aboutouts_function, "field 'activityAboutoutsFunction'");
    view = finder.findRequiredView(source, R.id.activity_aboutouts_advice, "field 'activityAboutoutsAdvice'");
    target.activityAboutoutsAdvice = (RelativeLayout) finder.castView(view, R.id.activity_aboutouts_advice, "field 'activityAboutoutsAdvice'");
    view = finder.findRequiredView(source, R.id.activity_aboutouts_http, "field 'activityAboutoutsHttp'");
    target.activityAboutoutsHttp = (RelativeLayout) finder.castView(view, R.id.activity_aboutouts_http, "field 'activityAboutoutsHttp'");
  }

  /**
   * Nulls all three fields so the screen no longer holds the row views after unbinding.
   */
  @Override public void unbind(T target) {
    target.activityAboutoutsFunction = null;
    target.activityAboutoutsAdvice = null;
    target.activityAboutoutsHttp = null;
  }
}
