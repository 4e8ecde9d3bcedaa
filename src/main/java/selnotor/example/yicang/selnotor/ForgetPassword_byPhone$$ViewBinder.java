/*
 * Connects ForgetPassword_byPhone to its layout. For each of four views, bind finds the required
 * id and casts it into the matching field. For three of them it also attaches a click listener
 * that calls cancel, getYZM or email on the target. unbind clears the four fields. The target
 * parameter is final so the anonymous listeners can capture it.
 */
package selnotor.example.yicang.selnotor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * 通过手机号码找回密码
 *
 */

public class ForgetPassword_byPhone$$ViewBinder<T extends ForgetPassword_byPhone> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Descriptions mention both the field and the method, so a missing id is reported against
        // both uses.
        view = finder.findRequiredView(source, R.id.activity_frogetPassword_cancel, "field 'activityFrogetPasswordCancel' and method 'cancel'");
        target.activityFrogetPasswordCancel = finder.castView(view, R.id.activity_frogetPassword_cancel, "field 'activityFrogetPasswordCancel'");
        // Debouncing listeners ignore extra clicks that land before the previous click's re-enable
        // runs, so a double tap calls the target method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();
            }
        });
        // The phone field gets no listener; it is read by getYZM and parseJson when a code is
        // requested.
        view = finder.findRequiredView(source, R.id.activity_frogetPassword_phone, "field 'activityFrogetPasswordPhone'");
        target.activityFrogetPasswordPhone = finder.castView(view, R.id.activity_frogetPassword_phone, "field 'activityFrogetPasswordPhone'");
        view = finder.findRequiredView(source, R.id.activity_frogetPassword_getYZM, "field 'activityFrogetPasswordGetYZM' and method 'getYZM'");
        target.activityFrogetPasswordGetYZM = finder.castView(view, R.id.activity_frogetPassword_getYZM, "field 'activityFrogetPasswordGetYZM'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.getYZM();
            }
        });
        view = finder.findRequiredView(source, R.id.activity_frogetPassword_email, "field 'activityFrogetPasswordEmail' and method 'email'");
        target.activityFrogetPasswordEmail = finder.castView(view, R.id.activity_frogetPassword_email, "field 'activityFrogetPasswordEmail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.email();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.activityFrogetPasswordCancel = null;
        target.activityFrogetPasswordPhone = null;
        target.activityFrogetPasswordGetYZM = null;
        target.activityFrogetPasswordEmail = null;
    }
}
