/*
 * Wires ForgetPassword_byEmail's four view fields to its layout. bind looks up each id in the
 * given source, casts the view to the field's declared type and stores it on the target. unbind
 * clears the same four fields. bind must run after the layout is set, because every lookup is
 * required.
 */
package selnotor.example.yicang.selnotor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * 通过邮箱找回密码
 */

public class ForgetPassword_byEmail$$ViewBinder<T extends ForgetPassword_byEmail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each description string names the field in the error raised if the id is not found in
        // the source. The lookup-then-cast pair repeats once per field, in declaration order.
        view = finder.findRequiredView(source, R.id.activity_frogetPassword_byemail_cancel, "field 'activityFrogetPasswordByemailCancel'");
        target.activityFrogetPasswordByemailCancel = finder.castView(view, R.id.activity_frogetPassword_byemail_cancel, "field 'activityFrogetPasswordByemailCancel'");
        view = finder.findRequiredView(source, R.id.activity_frogetPassword_byemail_email, "field 'activityFrogetPasswordByemailEmail'");
        target.activityFrogetPasswordByemailEmail = finder.castView(view, R.id.activity_frogetPassword_byemail_email, "field 'activityFrogetPasswordByemailEmail'");
        view = finder.findRequiredView(source, R.id.activity_frogetPassword_byemail_getYZM, "field 'activityFrogetPasswordByemailGetYZM'");
        target.activityFrogetPasswordByemailGetYZM = finder.castView(view, R.id.activity_frogetPassword_byemail_getYZM, "field 'activityFrogetPasswordByemailGetYZM'");
        view = finder.findRequiredView(source, R.id.activity_frogetPassword_byemail_phoneYZ, "field 'activityFrogetPasswordByemailPhoneYZ'");
        target.activityFrogetPasswordByemailPhoneYZ = finder.castView(view, R.id.activity_frogetPassword_byemail_phoneYZ, "field 'activityFrogetPasswordByemailPhoneYZ'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the target drop its view references after unbinding.
        target.activityFrogetPasswordByemailCancel = null;
        target.activityFrogetPasswordByemailEmail = null;
        target.activityFrogetPasswordByemailGetYZM = null;
        target.activityFrogetPasswordByemailPhoneYZ = null;
    }
}
