/*
 * Copies the six views of the change-password screen into ResetPassWord's fields, and clears those
 * fields again. bind looks up each view by its layout id and casts it to the field's type. unbind
 * sets every field back to null.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class ResetPassWord$$ViewBinder<T extends ResetPassWord> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field description if the id is missing from the layout. A
    // renamed id must therefore change here, in the layout, and in the Bind annotation on the
    // field.
    view = finder.findRequiredView(source, R.id.activity_resetpassword_cancel, "field 'activityResetpasswordCancel'");
    target.activityResetpasswordCancel = finder.castView(view, R.id.activity_resetpassword_cancel, "field 'activityResetpasswordCancel'");
    view = finder.findRequiredView(source, R.id.activity_resetpassword_inputorignalword, "field 'activityResetpasswordInputorignalword'");
    target.activityResetpasswordInputorignalword = finder.castView(view, R.id.activity_resetpassword_inputorignalword, "field 'activityResetpasswordInputorignalword'");
    view = finder.findRequiredView(source, R.id.activity_resetpassword_inputnewword, "field 'activityResetpasswordInputnewword'");
    target.activityResetpasswordInputnewword = finder.castView(view, R.id.activity_resetpassword_inputnewword, "field 'activityResetpasswordInputnewword'");
    view = finder.findRequiredView(source, R.id.activity_resetpassword_inputnewwordagain, "field 'activityResetpasswordInputnewwordagain'");
    target.activityResetpasswordInputnewwordagain = finder.castView(view, R.id.activity_resetpassword_inputnewwordagain, "field 'activityResetpasswordInputnewwordagain'");
    view = finder.findRequiredView(source, R.id.activity_resetpassword_sure, "field 'activityResetpasswordSure'");
    target.activityResetpasswordSure = finder.castView(view, R.id.activity_resetpassword_sure, "field 'activityResetpasswordSure'");
    // The forgot-password link is a TextView, bound like the buttons so it can take a click
    // listener.
    view = finder.findRequiredView(source, R.id.activity_resetpassword_forgetword, "field 'activityResetpasswordForgetword'");
    target.activityResetpasswordForgetword = finder.castView(view, R.id.activity_resetpassword_forgetword, "field 'activityResetpasswordForgetword'");
  }

  /**
   * Mirrors bind field for field. A field added to bind but not cleared here keeps its view after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.activityResetpasswordCancel = null;
    target.activityResetpasswordInputorignalword = null;
    target.activityResetpasswordInputnewword = null;
    target.activityResetpasswordInputnewwordagain = null;
    target.activityResetpasswordSure = null;
    target.activityResetpasswordForgetword = null;
  }
}
