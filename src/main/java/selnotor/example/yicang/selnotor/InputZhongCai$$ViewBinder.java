/*
 * Connects the three views of the input screen to the matching fields of an InputZhongCai and
 * later detaches them. bind looks up each view by resource id in the source and casts it to the
 * field's type, which is ImageView, TextView or EditText. unbind clears the same three fields.
 */
package selnotor.example.yicang.selnotor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class InputZhongCai$$ViewBinder<T extends InputZhongCai> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if the layout lacks one of these ids. The quoted text only names the
   * field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_input_zhongcai_cancel, "field 'activityInputZhongcaiCancel'");
    target.activityInputZhongcaiCancel = finder.castView(view, R.id.activity_input_zhongcai_cancel, "field 'activityInputZhongcaiCancel'");
    view = finder.findRequiredView(source, R.id.activity_input_zhongcai_cancel_save, "field 'activityInputZhongcaiCancelSave'");
    target.activityInputZhongcaiCancelSave = finder.castView(view, R.id.activity_input_zhongcai_cancel_save, "field 'activityInputZhongcaiCancelSave'");
    view = finder.findRequiredView(source, R.id.activity_input_zhongcai_cancel_word, "field 'activityInputZhongcaiCancelWord'");
    target.activityInputZhongcaiCancelWord = finder.castView(view, R.id.activity_input_zhongcai_cancel_word, "field 'activityInputZhongcaiCancelWord'");
  }

  /**
   * Clears all three fields that bind assigned, so the activity stops holding views from the old
   * layout.
   */
  @Override public void unbind(T target) {
    target.activityInputZhongcaiCancel = null;
    target.activityInputZhongcaiCancelSave = null;
    target.activityInputZhongcaiCancelWord = null;
  }
}
