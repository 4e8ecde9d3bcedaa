/*
 * Connects LastStepOfRegist's views and click handlers. bind looks up each id in the source, casts
 * the view into the matching target field and wires the cancel and register buttons. unbind clears
 * the fields again. The target's fields are assigned directly, so they must not be private.
 */
package selnotor.example.yicang.selnotor.XunNiu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import selnotor.example.yicang.selnotor.CustomView.CircleImageView;
import selnotor.example.yicang.selnotor.R;

public class LastStepOfRegist$$ViewBinder<T extends LastStepOfRegist> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing; the quoted text names the field and method
    // in that error message.
    view = finder.findRequiredView(source, R.id.fragment_set_pass_cancel, "field 'fragmentSetPassCancel' and method 'cancel'");
    target.fragmentSetPassCancel = finder.castView(view, R.id.fragment_set_pass_cancel, "field 'fragmentSetPassCancel'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_set_pass_ava, "field 'fragmentSetPassAva'");
    target.fragmentSetPassAva = finder.castView(view, R.id.fragment_set_pass_ava, "field 'fragmentSetPassAva'");
    view = finder.findRequiredView(source, R.id.fragment_set_pass_nickname, "field 'fragmentSetPassNickname'");
    target.fragmentSetPassNickname = finder.castView(view, R.id.fragment_set_pass_nickname, "field 'fragmentSetPassNickname'");
    view = finder.findRequiredView(source, R.id.fragment_set_pass_sex, "field 'fragmentSetPassSex'");
    target.fragmentSetPassSex = finder.castView(view, R.id.fragment_set_pass_sex, "field 'fragmentSetPassSex'");
    view = finder.findRequiredView(source, R.id.fragment_set_pass_city, "field 'fragmentSetPassCity'");
    target.fragmentSetPassCity = finder.castView(view, R.id.fragment_set_pass_city, "field 'fragmentSetPassCity'");
    view = finder.findRequiredView(source, R.id.fragment_set_pass_regist, "field 'fragmentSetPassRegist' and method 'regist'");
    target.fragmentSetPassRegist = finder.castView(view, R.id.fragment_set_pass_regist, "field 'fragmentSetPassRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.regist();
      }
    });
  }

  /**
   * Nulls each bound field so the target no longer holds its views; the click listeners stay on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.fragmentSetPassCancel = null;
    target.fragmentSetPassAva = null;
    target.fragmentSetPassNickname = null;
    target.fragmentSetPassSex = null;
    target.fragmentSetPassCity = null;
    target.fragmentSetPassRegist = null;
  }
}
