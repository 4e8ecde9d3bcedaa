/*
 * Connects inputReson's three view fields to the views with matching ids. bind looks up each id in
 * source, casts the view to the field's type and assigns it; unbind sets the same fields back to
 * null.
 */
package selnotor.example.yicang.selnotor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class inputReson$$ViewBinder<T extends inputReson> implements ButterKnife.ViewBinder<T> {

  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required view throws if the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.activity_input_reson_cancel, "field 'activityInputResonCancel'");
    target.activityInputResonCancel = finder.castView(view, R.id.activity_input_reson_cancel, "field 'activityInputResonCancel'");
    view = finder.findRequiredView(source, R.id.activity_input_reson_save, "field 'activityInputResonSave'");
    target.activityInputResonSave = finder.castView(view, R.id.activity_input_reson_save, "field 'activityInputResonSave'");
    view = finder.findRequiredView(source, R.id.activity_input_reson_word, "field 'activityInputResonWord'");
    target.activityInputResonWord = finder.castView(view, R.id.activity_input_reson_word, "field 'activityInputResonWord'");
  }

  /**
   * Clearing the references lets the views be released once the target no longer needs them.
   */
  @Override public void unbind(T target) {
    target.activityInputResonCancel = null;
    target.activityInputResonSave = null;
    target.activityInputResonWord = null;
  }
}
