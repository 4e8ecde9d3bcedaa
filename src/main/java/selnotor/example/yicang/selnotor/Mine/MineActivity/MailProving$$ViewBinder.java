/*
 * Copies views from the inflated layout into the five view fields of a MailProving target, and
 * clears them again. bind looks up each id with findRequiredView, which fails with the quoted
 * field description when the id is absent. castView then converts each view to the type declared
 * on the field. unbind sets the same fields back to null so the activity stops referring to the
 * views.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class MailProving$$ViewBinder<T extends MailProving> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only names the target field in the error raised when the lookup or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.activity_mailproving_cancel, "field 'activityMailprovingCancel'");
    target.activityMailprovingCancel = finder.castView(view, R.id.activity_mailproving_cancel, "field 'activityMailprovingCancel'");
    view = finder.findRequiredView(source, R.id.activity_mailproving_inputidentify, "field 'activityMailprovingInputidentify'");
    target.activityMailprovingInputidentify = finder.castView(view, R.id.activity_mailproving_inputidentify, "field 'activityMailprovingInputidentify'");
    view = finder.findRequiredView(source, R.id.activity_mailproving_showtext, "field 'activityMailprovingShowtext'");
    target.activityMailprovingShowtext = finder.castView(view, R.id.activity_mailproving_showtext, "field 'activityMailprovingShowtext'");
    view = finder.findRequiredView(source, R.id.activity_mailproving_getidentifycode, "field 'activityMailprovingGetidentifycode'");
    target.activityMailprovingGetidentifycode = finder.castView(view, R.id.activity_mailproving_getidentifycode, "field 'activityMailprovingGetidentifycode'");
    view = finder.findRequiredView(source, R.id.activity_mailproving_next, "field 'activityMailprovingNext'");
    target.activityMailprovingNext = finder.castView(view, R.id.activity_mailproving_next, "field 'activityMailprovingNext'");
  }

  @Override public void unbind(T target) {
    // Clears exactly the five fields that bind set; after this every view field on the activity
    // reads null.
    target.activityMailprovingCancel = null;
    target.activityMailprovingInputidentify = null;
    target.activityMailprovingShowtext = null;
    target.activityMailprovingGetidentifycode = null;
    target.activityMailprovingNext = null;
  }
}
