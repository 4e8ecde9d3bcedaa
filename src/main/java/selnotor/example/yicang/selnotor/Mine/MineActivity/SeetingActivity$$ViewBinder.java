/*
 * Binds the settings screen's eight annotated view fields to their views in the layout and sets
 * them back to null on unbind.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

/**
 * The type parameter lets one binder fill any SeetingActivity subclass, because every field is
 * reached through the target.
 */
public class SeetingActivity$$ViewBinder<T extends SeetingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // then casts the view to the field's declared type, so each pair both finds and checks one
    // view.
    view = finder.findRequiredView(source, R.id.havamailshow, "field 'havamailshow'");
    target.havamailshow = finder.castView(view, R.id.havamailshow, "field 'havamailshow'");
    view = finder.findRequiredView(source, R.id.activity_seeting_exitaccount, "field 'activitySeetingExitaccount'");
    target.activitySeetingExitaccount = finder.castView(view, R.id.activity_seeting_exitaccount, "field 'activitySeetingExitaccount'");
    view = finder.findRequiredView(source, R.id.activity_seeting_cancel, "field 'activitySeetingCancel'");
    target.activitySeetingCancel = finder.castView(view, R.id.activity_seeting_cancel, "field 'activitySeetingCancel'");
    view = finder.findRequiredView(source, R.id.activity_seeting_paypassword, "field 'activitySeetingPaypassword'");
    target.activitySeetingPaypassword = finder.castView(view, R.id.activity_seeting_paypassword, "field 'activitySeetingPaypassword'");
    view = finder.findRequiredView(source, R.id.activity_seeting_changeloginpassword, "field 'activitySeetingChangeloginpassword'");
    target.activitySeetingChangeloginpassword = finder.castView(view, R.id.activity_seeting_changeloginpassword, "field 'activitySeetingChangeloginpassword'");
    view = finder.findRequiredView(source, R.id.activity_seeting_showmail, "field 'activitySeetingShowmail'");
    target.activitySeetingShowmail = finder.castView(view, R.id.activity_seeting_showmail, "field 'activitySeetingShowmail'");
    view = finder.findRequiredView(source, R.id.activity_seeting_bangdingmail, "field 'activitySeetingBangdingmail'");
    target.activitySeetingBangdingmail = finder.castView(view, R.id.activity_seeting_bangdingmail, "field 'activitySeetingBangdingmail'");
    view = finder.findRequiredView(source, R.id.activity_seeting_aboutniucircle, "field 'activitySeetingAboutniucircle'");
    target.activitySeetingAboutniucircle = finder.castView(view, R.id.activity_seeting_aboutniucircle, "field 'activitySeetingAboutniucircle'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bound above so the target stops holding views; a new binding added to
    // bind needs a matching line here.
    target.havamailshow = null;
    target.activitySeetingExitaccount = null;
    target.activitySeetingCancel = null;
    target.activitySeetingPaypassword = null;
    target.activitySeetingChangeloginpassword = null;
    target.activitySeetingShowmail = null;
    target.activitySeetingBangdingmail = null;
    target.activitySeetingAboutniucircle = null;
  }
}
