/*
 * Wires the three views of the PayWordforget layout into the target activity's fields, and clears
 * them again on unbind. bind looks up each id through ButterKnife's finder, which raises an error
 * when a required view is missing, then casts the view to the field's declared type. unbind nulls
 * the same three fields so the activity stops holding the views.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;

import selnotor.example.yicang.selnotor.R;

public class PayWordforget$$ViewBinder<T extends PayWordforget> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error message raised when this id is missing or the
    // cast does not match.
    view = finder.findRequiredView(source, R.id.paywordforget_cancel, "field 'paywordforgetCancel'");
    target.paywordforgetCancel = finder.castView(view, R.id.paywordforget_cancel, "field 'paywordforgetCancel'");
    view = finder.findRequiredView(source, R.id.paywordforget_pw2, "field 'paywordforgetPw2'");
    target.paywordforgetPw2 = finder.castView(view, R.id.paywordforget_pw2, "field 'paywordforgetPw2'");
    view = finder.findRequiredView(source, R.id.paywordforget_surechange, "field 'paywordforgetSurechange'");
    target.paywordforgetSurechange = finder.castView(view, R.id.paywordforget_surechange, "field 'paywordforgetSurechange'");
  }

  /**
   * Each field set in bind is cleared here, so a field added to bind must also be nulled here.
   */
  @Override public void unbind(T target) {
    target.paywordforgetCancel = null;
    target.paywordforgetPw2 = null;
    target.paywordforgetSurechange = null;
  }
}
