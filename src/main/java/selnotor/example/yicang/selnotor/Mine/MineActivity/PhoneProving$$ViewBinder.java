/*
 * Binds the six views of the PhoneProving layout into the activity's fields and clears them again.
 * bind looks each id up in source through the finder as a required view, then casts it to the
 * widget type of the matching field. The quoted string names that field for the finder's error
 * messages. unbind nulls the same six fields, so the two methods must stay in step whenever a
 * bound field is added or removed.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class PhoneProving$$ViewBinder<T extends PhoneProving> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched and then cast in two steps, both with the same id and field description.
   * A missing id or a widget of the wrong type is reported through the finder, not stored as null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_phoneproving_cancel, "field 'activityPhoneprovingCancel'");
    target.activityPhoneprovingCancel = (TextView) finder.castView(view, R.id.activity_phoneproving_cancel, "field 'activityPhoneprovingCancel'");
    view = finder.findRequiredView(source, R.id.activity_phoneproving_inputidentify, "field 'activityPhoneprovingInputidentify'");
    target.activityPhoneprovingInputidentify = (EditText) finder.castView(view, R.id.activity_phoneproving_inputidentify, "field 'activityPhoneprovingInputidentify'");
    view = finder.findRequiredView(source, R.id.activity_phoneproving_showtext, "field 'activityPhoneprovingShowtext'");
    target.activityPhoneprovingShowtext = (TextView) finder.castView(view, R.id.activity_phoneproving_showtext, "field 'activityPhoneprovingShowtext'");
    view = finder.findRequiredView(source, R.id.activity_phoneproving_getidentify, "field 'activityPhoneprovingGetidentify'");
    target.activityPhoneprovingGetidentify = (Button) finder.castView(view, R.id.activity_phoneproving_getidentify, "field 'activityPhoneprovingGetidentify'");
    view = finder.findRequiredView(source, R.id.activity_phoneproving_next, "field 'activityPhoneprovingNext'");
    target.activityPhoneprovingNext = (Button) finder.castView(view, R.id.activity_phoneproving_next, "field 'activityPhoneprovingNext'");
    view = finder.findRequiredView(source, R.id.activity_phoneproving_gotomailproving, "field 'activityPhoneprovingGotomailproving'");
    target.activityPhoneprovingGotomailproving = (TextView) finder.castView(view, R.id.activity_phoneproving_gotomailproving, "field 'activityPhoneprovingGotomailproving'");
  }

  /**
   * Clears exactly the fields bind assigned, so the activity drops its references to the views.
   * The fields must not be used after this call.
   */
  @Override public void unbind(T target) {
    target.activityPhoneprovingCancel = null;
    target.activityPhoneprovingInputidentify = null;
    target.activityPhoneprovingShowtext = null;
    target.activityPhoneprovingGetidentify = null;
    target.activityPhoneprovingNext = null;
    target.activityPhoneprovingGotomailproving = null;
  }
}
