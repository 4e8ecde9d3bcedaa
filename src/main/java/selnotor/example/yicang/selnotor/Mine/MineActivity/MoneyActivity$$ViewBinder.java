/*
 * Binds the cancel image and the XRecyclerView of a MoneyActivity by id, casting each to its field
 * type; unbind sets both fields to null. findRequiredView fails with the quoted field description
 * if either id is missing from the layout.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import selnotor.example.yicang.selnotor.R;

public class MoneyActivity$$ViewBinder<T extends MoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_money_cancel, "field 'activityMoneyCancel'");
    target.activityMoneyCancel = finder.castView(view, R.id.activity_money_cancel, "field 'activityMoneyCancel'");
    view = finder.findRequiredView(source, R.id.activity_money_recyclerview, "field 'activityMoneyRecyclerview'");
    target.activityMoneyRecyclerview = finder.castView(view, R.id.activity_money_recyclerview, "field 'activityMoneyRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.activityMoneyCancel = null;
    target.activityMoneyRecyclerview = null;
  }
}
