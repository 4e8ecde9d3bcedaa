/*
 * Wires the four view fields of a HuntForNiuHuo target to views found under the given source, and
 * clears them again on unbind; bind has to run before the activity touches any of those fields.
 */
package selnotor.example.yicang.selnotor.Searchpakage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import selnotor.example.yicang.selnotor.R;

public class HuntForNiuHuo$$ViewBinder<T extends HuntForNiuHuo> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by its id with findRequiredView and then cast to the field's declared
   * type. The quoted field name only appears in the error raised when a view is absent or has the
   * wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_huntforniuhuo_tohunt, "field 'itemHuntforniuhuoTohunt'");
    target.itemHuntforniuhuoTohunt = finder.castView(view, R.id.item_huntforniuhuo_tohunt, "field 'itemHuntforniuhuoTohunt'");
    view = finder.findRequiredView(source, R.id.item_huntforniuhuo_inputtext, "field 'itemHuntforniuhuoInputtext'");
    target.itemHuntforniuhuoInputtext = finder.castView(view, R.id.item_huntforniuhuo_inputtext, "field 'itemHuntforniuhuoInputtext'");
    view = finder.findRequiredView(source, R.id.item_huntforniuhuo_cancel, "field 'itemHuntforniuhuoCancel'");
    target.itemHuntforniuhuoCancel = finder.castView(view, R.id.item_huntforniuhuo_cancel, "field 'itemHuntforniuhuoCancel'");
    view = finder.findRequiredView(source, R.id.item_huntforniuhuo_recyclerview, "field 'itemHuntforniuhuoRecyclerview'");
    target.itemHuntforniuhuoRecyclerview = finder.castView(view, R.id.item_huntforniuhuo_recyclerview, "field 'itemHuntforniuhuoRecyclerview'");
  }

  /**
   * Nulls every bound field so the target no longer holds on to its views.
   */
  @Override public void unbind(T target) {
    target.itemHuntforniuhuoTohunt = null;
    target.itemHuntforniuhuoInputtext = null;
    target.itemHuntforniuhuoCancel = null;
    target.itemHuntforniuhuoRecyclerview = null;
  }
}
