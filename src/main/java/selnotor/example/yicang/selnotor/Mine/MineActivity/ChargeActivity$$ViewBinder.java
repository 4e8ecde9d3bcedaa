/*
 * Copies views out of an inflated layout into ChargeActivity's five package-visible fields when
 * ButterKnife.bind is called on the activity, and clears them again on unbind. bind must finish
 * before the activity wires its click listeners, because those listeners are set on these fields.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class ChargeActivity$$ViewBinder<T extends selnotor.example.yicang.selnotor.Mine.MineActivity.ChargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair finds the view by id, where findRequiredView fails instead of returning null if
    // the id is absent. castView then converts the view to the field's declared type, and the
    // string names the field in any error.
    View view;
    view = finder.findRequiredView(source, R.id.activity_charge_cancel, "field 'activityChargeCancel'");
    target.activityChargeCancel = finder.castView(view, R.id.activity_charge_cancel, "field 'activityChargeCancel'");
    view = finder.findRequiredView(source, R.id.activity_charge_inputmoney, "field 'activityChargeInputmoney'");
    target.activityChargeInputmoney = finder.castView(view, R.id.activity_charge_inputmoney, "field 'activityChargeInputmoney'");
    view = finder.findRequiredView(source, R.id.activity_charge_showzhifubao, "field 'activityChargeShowzhifubao'");
    target.activityChargeShowzhifubao = finder.castView(view, R.id.activity_charge_showzhifubao, "field 'activityChargeShowzhifubao'");
    view = finder.findRequiredView(source, R.id.activity_charge_zhifubaoclick, "field 'activityChargeZhifubaoclick'");
    target.activityChargeZhifubaoclick = finder.castView(view, R.id.activity_charge_zhifubaoclick, "field 'activityChargeZhifubaoclick'");
    view = finder.findRequiredView(source, R.id.activity_charge_sure, "field 'activityChargeSure'");
    target.activityChargeSure = finder.castView(view, R.id.activity_charge_sure, "field 'activityChargeSure'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field on unbind stops the activity from keeping references to its views after
    // teardown.
    target.activityChargeCancel = null;
    target.activityChargeInputmoney = null;
    target.activityChargeShowzhifubao = null;
    target.activityChargeZhifubaoclick = null;
    target.activityChargeSure = null;
  }
}
