/*
 * Connects MainActivity's layout views to its fields and disconnects them again. bind looks up
 * fifteen view ids in source through the finder, casts each view to the type of the field it goes
 * into, and assigns it on target; unbind sets the same fifteen fields back to null. The
 * descriptive string passed with every id names its field, so a failed lookup or cast reports
 * which field it concerns. Until bind runs, every one of these fields on the target is null.
 */
package selnotor.example.yicang.selnotor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Bounded by MainActivity so the same binder can fill these fields on MainActivity or any subclass
 * of it, because every field is reached through target.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup: each result is cast and stored before the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, so a
    // missing view stops binding at that point.
    view = finder.findRequiredView(source, R.id.activity_main_xunniuimage, "field 'activityMainXunniuimage'");
    // castView takes its return type from the assignment, here the field's declared type, so a
    // view of another class fails at this step rather than on later use.
    target.activityMainXunniuimage = finder.castView(view, R.id.activity_main_xunniuimage, "field 'activityMainXunniuimage'");
    view = finder.findRequiredView(source, R.id.activity_main_xunniutext, "field 'activityMainXunniutext'");
    target.activityMainXunniutext = finder.castView(view, R.id.activity_main_xunniutext, "field 'activityMainXunniutext'");
    view = finder.findRequiredView(source, R.id.activity_main_xunniuclick, "field 'activityMainXunniuclick'");
    target.activityMainXunniuclick = finder.castView(view, R.id.activity_main_xunniuclick, "field 'activityMainXunniuclick'");
    view = finder.findRequiredView(source, R.id.activity_main_niushiimage, "field 'activityMainNiushiimage'");
    target.activityMainNiushiimage = finder.castView(view, R.id.activity_main_niushiimage, "field 'activityMainNiushiimage'");
    view = finder.findRequiredView(source, R.id.activity_main_niushitext, "field 'activityMainNiushitext'");
    target.activityMainNiushitext = finder.castView(view, R.id.activity_main_niushitext, "field 'activityMainNiushitext'");
    view = finder.findRequiredView(source, R.id.activity_main_niushiclick, "field 'activityMainNiushiclick'");
    target.activityMainNiushiclick = finder.castView(view, R.id.activity_main_niushiclick, "field 'activityMainNiushiclick'");
    view = finder.findRequiredView(source, R.id.activity_main_messageimage, "field 'activityMainMessageimage'");
    target.activityMainMessageimage = finder.castView(view, R.id.activity_main_messageimage, "field 'activityMainMessageimage'");
    view = finder.findRequiredView(source, R.id.activity_main_messagetext, "field 'activityMainMessagetext'");
    target.activityMainMessagetext = finder.castView(view, R.id.activity_main_messagetext, "field 'activityMainMessagetext'");
    view = finder.findRequiredView(source, R.id.activity_main_messageclick, "field 'activityMainMessageclick'");
    target.activityMainMessageclick = finder.castView(view, R.id.activity_main_messageclick, "field 'activityMainMessageclick'");
    view = finder.findRequiredView(source, R.id.activity_main_mineimage, "field 'activityMainMineimage'");
    target.activityMainMineimage = finder.castView(view, R.id.activity_main_mineimage, "field 'activityMainMineimage'");
    view = finder.findRequiredView(source, R.id.activity_main_minetext, "field 'activityMainMinetext'");
    target.activityMainMinetext = finder.castView(view, R.id.activity_main_minetext, "field 'activityMainMinetext'");
    view = finder.findRequiredView(source, R.id.activity_main_mineclick, "field 'activityMainMineclick'");
    target.activityMainMineclick = finder.castView(view, R.id.activity_main_mineclick, "field 'activityMainMineclick'");
    // The guide layout bound here is the same view that MainActivity also looks up by id into
    // mguide.
    view = finder.findRequiredView(source, R.id.activity_main_guidelayout, "field 'activityMainGuidelayout'");
    target.activityMainGuidelayout = finder.castView(view, R.id.activity_main_guidelayout, "field 'activityMainGuidelayout'");
    view = finder.findRequiredView(source, R.id.activity_main_sennews, "field 'activityMainSennews'");
    target.activityMainSennews = finder.castView(view, R.id.activity_main_sennews, "field 'activityMainSennews'");
    // This frame layout is the container that MainActivity adds its tab fragments into.
    view = finder.findRequiredView(source, R.id.activity_framelayout, "field 'activityFramelayout'");
    target.activityFramelayout = finder.castView(view, R.id.activity_framelayout, "field 'activityFramelayout'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the field references on target; the views themselves and any listeners
    // set on them are left as they are.
    target.activityMainXunniuimage = null;
    target.activityMainXunniutext = null;
    target.activityMainXunniuclick = null;
    target.activityMainNiushiimage = null;
    target.activityMainNiushitext = null;
    target.activityMainNiushiclick = null;
    target.activityMainMessageimage = null;
    target.activityMainMessagetext = null;
    target.activityMainMessageclick = null;
    target.activityMainMineimage = null;
    target.activityMainMinetext = null;
    target.activityMainMineclick = null;
    target.activityMainGuidelayout = null;
    target.activityMainSennews = null;
    target.activityFramelayout = null;
  }
}
