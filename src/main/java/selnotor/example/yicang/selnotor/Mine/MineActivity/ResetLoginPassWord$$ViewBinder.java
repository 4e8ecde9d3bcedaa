/*
 * Copies the four views of the reset-by-code password screen into ResetLoginPassWord's fields, and
 * clears those fields again. bind looks up each view by its layout id and casts it to the field's
 * type. unbind sets every field to null.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class ResetLoginPassWord$$ViewBinder<T extends ResetLoginPassWord> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when the id is not in the inflated
    // layout, so the layout and the fields must stay in step. castView then casts the view to the
    // declared type: TextView, EditText, EditText, Button.
    view = finder.findRequiredView(source, R.id.activity_resetlogin_cancel, "field 'activityResetloginCancel'");
    target.activityResetloginCancel = finder.castView(view, R.id.activity_resetlogin_cancel, "field 'activityResetloginCancel'");
    view = finder.findRequiredView(source, R.id.activity_resetlogin_inputnewword, "field 'activityResetloginInputnewword'");
    target.activityResetloginInputnewword = finder.castView(view, R.id.activity_resetlogin_inputnewword, "field 'activityResetloginInputnewword'");
    view = finder.findRequiredView(source, R.id.activity_resetlogin_inputnewwordagain, "field 'activityResetloginInputnewwordagain'");
    target.activityResetloginInputnewwordagain = finder.castView(view, R.id.activity_resetlogin_inputnewwordagain, "field 'activityResetloginInputnewwordagain'");
    view = finder.findRequiredView(source, R.id.activity_resetlogin_sure, "field 'activityResetloginSure'");
    target.activityResetloginSure = finder.castView(view, R.id.activity_resetlogin_sure, "field 'activityResetloginSure'");
  }

  /**
   * Nulls every field that bind set, so no view is held after unbinding. A new field must be added
   * to both methods.
   */
  @Override public void unbind(T target) {
    target.activityResetloginCancel = null;
    target.activityResetloginInputnewword = null;
    target.activityResetloginInputnewwordagain = null;
    target.activityResetloginSure = null;
  }
}
