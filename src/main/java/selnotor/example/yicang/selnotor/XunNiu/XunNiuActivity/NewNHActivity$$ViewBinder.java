/*
 * Connects the fifteen view fields of NewNHActivity to their layout views, and disconnects them
 * again. ButterKnife calls bind with a finder and a source, such as the activity. Each field is
 * filled by looking up its id and casting the found view to the field's type. unbind sets the same
 * fields back to null, so the target no longer holds those views. bind must run before any field
 * is read, and the activity does this right after setting its layout.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

/**
 * The type parameter T lets one binder serve NewNHActivity or any subclass, because it only writes
 * fields declared on NewNHActivity. Those fields must be visible to this package, so they cannot
 * be private.
 */
public class NewNHActivity$$ViewBinder<T extends NewNHActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. findRequiredView fails with a message that names the field when
   * the id is missing from the source, and castView fails the same way when the view has another
   * type. A layout change that drops or retypes a view therefore shows up at bind time, not later
   * as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every lookup. The third argument is only the text used
    // in the error message for that field.
    view = finder.findRequiredView(source, R.id.activity_new_nh_sendnh, "field 'activityNewNhSendnh'");
    target.activityNewNhSendnh = (TextView) finder.castView(view, R.id.activity_new_nh_sendnh, "field 'activityNewNhSendnh'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_cancel, "field 'activityNewNhCancel'");
    target.activityNewNhCancel = (ImageView) finder.castView(view, R.id.activity_new_nh_cancel, "field 'activityNewNhCancel'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_niuhuotitle, "field 'activityNewNhNiuhuotitle'");
    target.activityNewNhNiuhuotitle = (EditText) finder.castView(view, R.id.activity_new_nh_niuhuotitle, "field 'activityNewNhNiuhuotitle'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_niuhuomiaosu, "field 'activityNewNhNiuhuomiaosu'");
    target.activityNewNhNiuhuomiaosu = (EditText) finder.castView(view, R.id.activity_new_nh_niuhuomiaosu, "field 'activityNewNhNiuhuomiaosu'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_niuhuoaddress, "field 'activityNewNhNiuhuoaddress'");
    target.activityNewNhNiuhuoaddress = (RelativeLayout) finder.castView(view, R.id.activity_new_nh_niuhuoaddress, "field 'activityNewNhNiuhuoaddress'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_niuhuoyouxiaotime, "field 'activityNewNhNiuhuoyouxiaotime'");
    target.activityNewNhNiuhuoyouxiaotime = (RelativeLayout) finder.castView(view, R.id.activity_new_nh_niuhuoyouxiaotime, "field 'activityNewNhNiuhuoyouxiaotime'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_niuhuocompletetime, "field 'activityNewNhNiuhuocompletetime'");
    target.activityNewNhNiuhuocompletetime = (RelativeLayout) finder.castView(view, R.id.activity_new_nh_niuhuocompletetime, "field 'activityNewNhNiuhuocompletetime'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_niuhuotype, "field 'activityNewNhNiuhuotype'");
    target.activityNewNhNiuhuotype = (RelativeLayout) finder.castView(view, R.id.activity_new_nh_niuhuotype, "field 'activityNewNhNiuhuotype'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_niuhuoyouxiaotimeshow, "field 'activityNewNhNiuhuoyouxiaotimeshow'");
    target.activityNewNhNiuhuoyouxiaotimeshow = (TextView) finder.castView(view, R.id.activity_new_nh_niuhuoyouxiaotimeshow, "field 'activityNewNhNiuhuoyouxiaotimeshow'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_niuhuocompletetimeshow, "field 'activityNewNhNiuhuocompletetimeshow'");
    target.activityNewNhNiuhuocompletetimeshow = (TextView) finder.castView(view, R.id.activity_new_nh_niuhuocompletetimeshow, "field 'activityNewNhNiuhuocompletetimeshow'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_niuhuoaddressshow, "field 'activityNewNhNiuhuoaddressshow'");
    target.activityNewNhNiuhuoaddressshow = (TextView) finder.castView(view, R.id.activity_new_nh_niuhuoaddressshow, "field 'activityNewNhNiuhuoaddressshow'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_money, "field 'activityNewNhMoney'");
    target.activityNewNhMoney = (RelativeLayout) finder.castView(view, R.id.activity_new_nh_money, "field 'activityNewNhMoney'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_niuhuotypeshow, "field 'activityNewNhNiuhuotypeshow'");
    target.activityNewNhNiuhuotypeshow = (TextView) finder.castView(view, R.id.activity_new_nh_niuhuotypeshow, "field 'activityNewNhNiuhuotypeshow'");
    view = finder.findRequiredView(source, R.id.activity_new_nh_moneyshow, "field 'activityNewNhMoneyshow'");
    target.activityNewNhMoneyshow = (EditText) finder.castView(view, R.id.activity_new_nh_moneyshow, "field 'activityNewNhMoneyshow'");
    view = finder.findRequiredView(source, R.id.RelativeCancel, "field 'RelativeCancel'");
    target.RelativeCancel = (RelativeLayout) finder.castView(view, R.id.RelativeCancel, "field 'RelativeCancel'");
  }

  /**
   * Clears exactly the fields that bind sets, so reading one after unbind gives null rather than a
   * stale view. When a field is added or removed, bind and unbind must both be updated.
   */
  @Override public void unbind(T target) {
    target.activityNewNhSendnh = null;
    target.activityNewNhCancel = null;
    target.activityNewNhNiuhuotitle = null;
    target.activityNewNhNiuhuomiaosu = null;
    target.activityNewNhNiuhuoaddress = null;
    target.activityNewNhNiuhuoyouxiaotime = null;
    target.activityNewNhNiuhuocompletetime = null;
    target.activityNewNhNiuhuotype = null;
    target.activityNewNhNiuhuoyouxiaotimeshow = null;
    target.activityNewNhNiuhuocompletetimeshow = null;
    target.activityNewNhNiuhuoaddressshow = null;
    target.activityNewNhMoney = null;
    target.activityNewNhNiuhuotypeshow = null;
    target.activityNewNhMoneyshow = null;
    target.RelativeCancel = null;
  }
}
