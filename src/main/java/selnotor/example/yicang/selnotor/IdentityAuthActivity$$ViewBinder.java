/*
 * Connects the four views of the identity-auth screen to the matching fields of an
 * IdentityAuthActivity and later detaches them. bind looks each view up by resource id inside the
 * given source and casts it to the field's declared type. unbind clears those same four fields.
 */
package selnotor.example.yicang.selnotor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class IdentityAuthActivity$$ViewBinder<T extends IdentityAuthActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, so a layout without one of these ids fails here.
   * The string only names the field in that error. castView then gives the result the field's
   * type: TextView for the two buttons, EditText for the two inputs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_identity_auth_cancel, "field 'activityIdentityAuthCancel'");
    target.activityIdentityAuthCancel = finder.castView(view, R.id.activity_identity_auth_cancel, "field 'activityIdentityAuthCancel'");
    view = finder.findRequiredView(source, R.id.activity_identity_auth_name_edtext, "field 'activityIdentityAuthNameEdtext'");
    target.activityIdentityAuthNameEdtext = finder.castView(view, R.id.activity_identity_auth_name_edtext, "field 'activityIdentityAuthNameEdtext'");
    view = finder.findRequiredView(source, R.id.activity_identity_auth_num_edtext, "field 'activityIdentityAuthNumEdtext'");
    target.activityIdentityAuthNumEdtext = finder.castView(view, R.id.activity_identity_auth_num_edtext, "field 'activityIdentityAuthNumEdtext'");
    view = finder.findRequiredView(source, R.id.activity_identity_auth_wancheng, "field 'activityIdentityAuthWancheng'");
    target.activityIdentityAuthWancheng = finder.castView(view, R.id.activity_identity_auth_wancheng, "field 'activityIdentityAuthWancheng'");
  }

  /**
   * Sets every field bind assigned back to null, so the activity stops referencing views from the
   * old layout.
   */
  @Override public void unbind(T target) {
    target.activityIdentityAuthCancel = null;
    target.activityIdentityAuthNameEdtext = null;
    target.activityIdentityAuthNumEdtext = null;
    target.activityIdentityAuthWancheng = null;
  }
}
