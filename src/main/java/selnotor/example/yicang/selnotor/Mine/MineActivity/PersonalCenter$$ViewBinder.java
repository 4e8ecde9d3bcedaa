/*
 * Looks up each of the sixteen annotated view fields of a PersonalCenter by its layout id and
 * assigns it, then clears the same fields on unbind. bind runs one find-then-cast step per field:
 * findRequiredView looks the id up in source, and castView converts the result to the field's
 * declared type. The quoted description names the field so that a missing view can be reported.
 * unbind nulls the same fields, so the activity stops holding its views. The ids and field types
 * here must stay in step with the @Bind annotations in PersonalCenter.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.easeui.widget.photoview.RoundImageView;

/**
 * ButterKnife.bind(this) in PersonalCenter.onCreate reaches this binder, with T as the activity
 * instance receiving the views.
 */
public class PersonalCenter$$ViewBinder<T extends PersonalCenter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines handles one field: the first fetches the view with the id from source, and
   * the second assigns it with the type of the target field. A view that cannot be found makes
   * findRequiredView fail, with the quoted field name in the report, before any later field is
   * set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_personalcenter_cancel, "field 'activityPersonalcenterCancel'");
    // castView converts to the declared field type, so the portrait id below must point at a
    // RoundImageView and the row ids at the LinearLayout or RelativeLayout types declared in the
    // activity.
    target.activityPersonalcenterCancel = finder.castView(view, R.id.activity_personalcenter_cancel, "field 'activityPersonalcenterCancel'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_portrait, "field 'activityPersonalcenterPortrait'");
    target.activityPersonalcenterPortrait = finder.castView(view, R.id.activity_personalcenter_portrait, "field 'activityPersonalcenterPortrait'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_portrait_linearlayout, "field 'activityPersonalcenterPortraitLinearlayout'");
    target.activityPersonalcenterPortraitLinearlayout = finder.castView(view, R.id.activity_personalcenter_portrait_linearlayout, "field 'activityPersonalcenterPortraitLinearlayout'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_username, "field 'activityPersonalcenterUsername'");
    target.activityPersonalcenterUsername = finder.castView(view, R.id.activity_personalcenter_username, "field 'activityPersonalcenterUsername'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_nick_linearlayout, "field 'activityPersonalcenterNickLinearlayout'");
    target.activityPersonalcenterNickLinearlayout = finder.castView(view, R.id.activity_personalcenter_nick_linearlayout, "field 'activityPersonalcenterNickLinearlayout'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_sex, "field 'activityPersonalcenterSex'");
    target.activityPersonalcenterSex = finder.castView(view, R.id.activity_personalcenter_sex, "field 'activityPersonalcenterSex'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_sex_linearlayout, "field 'activityPersonalcenterSexLinearlayout'");
    target.activityPersonalcenterSexLinearlayout = finder.castView(view, R.id.activity_personalcenter_sex_linearlayout, "field 'activityPersonalcenterSexLinearlayout'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_city, "field 'activityPersonalcenterCity'");
    target.activityPersonalcenterCity = finder.castView(view, R.id.activity_personalcenter_city, "field 'activityPersonalcenterCity'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_city_linearlayout, "field 'activityPersonalcenterCityLinearlayout'");
    target.activityPersonalcenterCityLinearlayout = finder.castView(view, R.id.activity_personalcenter_city_linearlayout, "field 'activityPersonalcenterCityLinearlayout'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_sparetime, "field 'activityPersonalcenterSparetime'");
    target.activityPersonalcenterSparetime = finder.castView(view, R.id.activity_personalcenter_sparetime, "field 'activityPersonalcenterSparetime'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_sparetime_linearlayout, "field 'activityPersonalcenterSparetimeLinearlayout'");
    target.activityPersonalcenterSparetimeLinearlayout = finder.castView(view, R.id.activity_personalcenter_sparetime_linearlayout, "field 'activityPersonalcenterSparetimeLinearlayout'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_showmysparetime, "field 'activityPersonalcenterShowmysparetime'");
    target.activityPersonalcenterShowmysparetime = finder.castView(view, R.id.activity_personalcenter_showmysparetime, "field 'activityPersonalcenterShowmysparetime'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_aboutme_linearlayout, "field 'activityPersonalcenterAboutmeLinearlayout'");
    target.activityPersonalcenterAboutmeLinearlayout = finder.castView(view, R.id.activity_personalcenter_aboutme_linearlayout, "field 'activityPersonalcenterAboutmeLinearlayout'");
    view = finder.findRequiredView(source, R.id.activity_personalcenter_degreeidentify, "field 'activityPersonalcenterDegreeidentify'");
    target.activityPersonalcenterDegreeidentify = finder.castView(view, R.id.activity_personalcenter_degreeidentify, "field 'activityPersonalcenterDegreeidentify'");
    // The id and field name keep the spelling "linearlalyout". They must match the layout resource
    // and the activity field exactly as written.
    view = finder.findRequiredView(source, R.id.activity_personalcenter_degreeidentify_linearlalyout, "field 'activityPersonalcenterDegreeidentifyLinearlalyout'");
    target.activityPersonalcenterDegreeidentifyLinearlalyout = finder.castView(view, R.id.activity_personalcenter_degreeidentify_linearlalyout, "field 'activityPersonalcenterDegreeidentifyLinearlalyout'");
    view = finder.findRequiredView(source, R.id.topyestopflag, "field 'topyestopflag'");
    target.topyestopflag = finder.castView(view, R.id.topyestopflag, "field 'topyestopflag'");
  }

  /**
   * Sets every field bound above back to null. Adding a field to bind without clearing it here
   * leaves the activity referencing that view after unbinding.
   */
  @Override public void unbind(final T target) {
    target.activityPersonalcenterCancel = null;
    target.activityPersonalcenterPortrait = null;
    target.activityPersonalcenterPortraitLinearlayout = null;
    target.activityPersonalcenterUsername = null;
    target.activityPersonalcenterNickLinearlayout = null;
    target.activityPersonalcenterSex = null;
    target.activityPersonalcenterSexLinearlayout = null;
    target.activityPersonalcenterCity = null;
    target.activityPersonalcenterCityLinearlayout = null;
    target.activityPersonalcenterSparetime = null;
    target.activityPersonalcenterSparetimeLinearlayout = null;
    target.activityPersonalcenterShowmysparetime = null;
    target.activityPersonalcenterAboutmeLinearlayout = null;
    target.activityPersonalcenterDegreeidentify = null;
    target.activityPersonalcenterDegreeidentifyLinearlalyout = null;
    target.topyestopflag = null;
  }
}
