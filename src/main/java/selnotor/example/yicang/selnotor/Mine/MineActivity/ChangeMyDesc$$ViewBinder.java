/*
 * Connects the description editor's cancel image, save text and description input to their views.
 * bind finds each id in the source, casts the view to the field's type and sets it on the target;
 * unbind sets the three fields back to null.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class ChangeMyDesc$$ViewBinder<T extends ChangeMyDesc> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of another type, stops binding with an error that names the quoted
    // field.
    view = finder.findRequiredView(source, R.id.activity_changemydesc_cancel, "field 'activityChangemydescCancel'");
    target.activityChangemydescCancel = finder.castView(view, R.id.activity_changemydesc_cancel, "field 'activityChangemydescCancel'");
    view = finder.findRequiredView(source, R.id.activity_changemydesc_save, "field 'activityChangemydescSave'");
    target.activityChangemydescSave = finder.castView(view, R.id.activity_changemydesc_save, "field 'activityChangemydescSave'");
    view = finder.findRequiredView(source, R.id.activity_changemydesc_mydesc, "field 'activityChangemydescMydesc'");
    target.activityChangemydescMydesc = finder.castView(view, R.id.activity_changemydesc_mydesc, "field 'activityChangemydescMydesc'");
  }

  @Override public void unbind(T target) {
    target.activityChangemydescCancel = null;
    target.activityChangemydescSave = null;
    target.activityChangemydescMydesc = null;
  }
}
