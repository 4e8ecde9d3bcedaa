/*
 * Binds the wallet screen's five views by resource id into the target's fields, casting each one
 * to the field's type, and unbind sets all five back to null. The quoted description names the
 * field in the exception findRequiredView throws when an id is missing from the source, so the
 * first missing view stops binding.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class WalletActivity$$ViewBinder<T extends WalletActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the single view variable; only the cast result is kept on the target.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_wallet_cancel, "field 'activityWalletCancel'");
    target.activityWalletCancel = finder.castView(view, R.id.activity_wallet_cancel, "field 'activityWalletCancel'");
    view = finder.findRequiredView(source, R.id.activity_wallet_aboutwallet, "field 'activityWalletAboutwallet'");
    target.activityWalletAboutwallet = finder.castView(view, R.id.activity_wallet_aboutwallet, "field 'activityWalletAboutwallet'");
    view = finder.findRequiredView(source, R.id.activity_wallet_money, "field 'activityWalletMoney'");
    target.activityWalletMoney = finder.castView(view, R.id.activity_wallet_money, "field 'activityWalletMoney'");
    view = finder.findRequiredView(source, R.id.activity_wallet_charegemoney, "field 'activityWalletCharegemoney'");
    target.activityWalletCharegemoney = finder.castView(view, R.id.activity_wallet_charegemoney, "field 'activityWalletCharegemoney'");
    view = finder.findRequiredView(source, R.id.activity_wallet_tixianmoney, "field 'activityWalletTixianmoney'");
    target.activityWalletTixianmoney = finder.castView(view, R.id.activity_wallet_tixianmoney, "field 'activityWalletTixianmoney'");
  }

  /**
   * Clears exactly the fields that bind assigned, releasing the target's references to its views.
   */
  @Override public void unbind(T target) {
    target.activityWalletCancel = null;
    target.activityWalletAboutwallet = null;
    target.activityWalletMoney = null;
    target.activityWalletCharegemoney = null;
    target.activityWalletTixianmoney = null;
  }
}
