/*
 * Looks up each of the four views the withdrawal screen needs by resource id in the given source,
 * casts it to the field's declared type and stores it on the target; unbind sets those same four
 * fields back to null.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class TiXianActivity$$ViewBinder<T extends TiXianActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when an id is absent, so binding
   * stops at the first missing view and the fields after it stay unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_tixian_cancel, "field 'activityTixianCancel'");
    target.activityTixianCancel = finder.castView(view, R.id.activity_tixian_cancel, "field 'activityTixianCancel'");
    view = finder.findRequiredView(source, R.id.activity_tixian_inputmoney, "field 'activityTixianInputmoney'");
    target.activityTixianInputmoney = finder.castView(view, R.id.activity_tixian_inputmoney, "field 'activityTixianInputmoney'");
    view = finder.findRequiredView(source, R.id.activity_tixian_alipayaccount, "field 'activityTixianAlipayaccount'");
    target.activityTixianAlipayaccount = finder.castView(view, R.id.activity_tixian_alipayaccount, "field 'activityTixianAlipayaccount'");
    view = finder.findRequiredView(source, R.id.activity_tixian_suretixian, "field 'activityTixianSuretixian'");
    target.activityTixianSuretixian = finder.castView(view, R.id.activity_tixian_suretixian, "field 'activityTixianSuretixian'");
  }

  /**
   * Clears exactly the fields bind assigned, so the target no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.activityTixianCancel = null;
    target.activityTixianInputmoney = null;
    target.activityTixianAlipayaccount = null;
    target.activityTixianSuretixian = null;
  }
}
