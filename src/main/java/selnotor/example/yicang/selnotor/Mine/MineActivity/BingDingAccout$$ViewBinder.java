/*
 * Connects the email-binding screen's four bound fields (a cancel text, two email inputs and a
 * confirm button) to their views. bind looks up each id in the source, casts the view to the
 * field's type and assigns it on the target; unbind nulls the same four fields.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class BingDingAccout$$ViewBinder<T extends BingDingAccout> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup names its field, so a layout without that id fails with a message naming the
    // field.
    view = finder.findRequiredView(source, R.id.activity_bingding_cancel, "field 'activityBingdingCancel'");
    target.activityBingdingCancel = finder.castView(view, R.id.activity_bingding_cancel, "field 'activityBingdingCancel'");
    view = finder.findRequiredView(source, R.id.activity_bingding_inptnewaccount, "field 'activityBingdingInptnewaccount'");
    target.activityBingdingInptnewaccount = finder.castView(view, R.id.activity_bingding_inptnewaccount, "field 'activityBingdingInptnewaccount'");
    view = finder.findRequiredView(source, R.id.activity_bingding_inputnewaccountagain, "field 'activityBingdingInputnewaccountagain'");
    target.activityBingdingInputnewaccountagain = finder.castView(view, R.id.activity_bingding_inputnewaccountagain, "field 'activityBingdingInputnewaccountagain'");
    view = finder.findRequiredView(source, R.id.activity_bingding_sure, "field 'activityBingdingSure'");
    target.activityBingdingSure = finder.castView(view, R.id.activity_bingding_sure, "field 'activityBingdingSure'");
  }

  /**
   * Clearing the fields lets the target drop its references to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.activityBingdingCancel = null;
    target.activityBingdingInptnewaccount = null;
    target.activityBingdingInputnewaccountagain = null;
    target.activityBingdingSure = null;
  }
}
