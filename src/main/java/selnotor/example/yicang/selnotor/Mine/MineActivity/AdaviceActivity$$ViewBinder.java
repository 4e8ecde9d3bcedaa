/*
 * Fills the four feedback-form fields of an AdaviceActivity target and clears them on unbind.
 * These are the cancel ImageView, the commit TextView, and the two EditText inputs for content and
 * contact. Binding happens in onCreate right after setContentView, so every id is already in the
 * view tree.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class AdaviceActivity$$ViewBinder<T extends AdaviceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast passes a field label, so a missing id or a wrong view type is reported by
   * field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_advice_cancel, "field 'activityAdviceCancel'");
    target.activityAdviceCancel = (ImageView) finder.castView(view, R.id.activity_advice_cancel, "field 'activityAdviceCancel'");
    view = finder.findRequiredView(source, R.id.activity_advice_commit, "field 'activityAdviceCommit'");
    target.activityAdviceCommit = (TextView) finder.castView(view, R.id.activity_advice_commit, "field 'activityAdviceCommit'");
    view = finder.findRequiredView(source, R.id.activity_advice_content, "field 'activityAdviceContent'");
    target.activityAdviceContent = (EditText) finder.castView(view, R.id.activity_advice_content, "field 'activityAdviceContent'");
    view = finder.findRequiredView(source, R.id.activity_advice_contact, "field 'activityAdviceContact'");
    target.activityAdviceContact = (EditText) finder.castView(view, R.id.activity_advice_contact, "field 'activityAdviceContact'");
  }

  /**
   * Nulls all four fields, after which the target's click code would find no views.
   */
  @Override public void unbind(T target) {
    target.activityAdviceCancel = null;
    target.activityAdviceCommit = null;
    target.activityAdviceContent = null;
    target.activityAdviceContact = null;
  }
}
