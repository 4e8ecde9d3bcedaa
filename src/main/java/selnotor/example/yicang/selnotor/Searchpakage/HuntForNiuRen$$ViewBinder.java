/*
 * Wires the four view fields of a HuntForNiuRen target to the views with matching ids under the
 * source, and sets them back to null on unbind; the fields are only usable between these two
 * calls.
 */
package selnotor.example.yicang.selnotor.Searchpakage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import selnotor.example.yicang.selnotor.R;

public class HuntForNiuRen$$ViewBinder<T extends HuntForNiuRen> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fetches each view by id and castView converts it to the field's type. The
   * quoted field name only labels the error raised when a view is missing or of another type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_huntforniuren_tohunt, "field 'itemHuntforniurenTohunt'");
    target.itemHuntforniurenTohunt = finder.castView(view, R.id.item_huntforniuren_tohunt, "field 'itemHuntforniurenTohunt'");
    view = finder.findRequiredView(source, R.id.item_huntforniuren_inputtext, "field 'itemHuntforniurenInputtext'");
    target.itemHuntforniurenInputtext = finder.castView(view, R.id.item_huntforniuren_inputtext, "field 'itemHuntforniurenInputtext'");
    view = finder.findRequiredView(source, R.id.item_huntforniuren_cancel, "field 'itemHuntforniurenCancel'");
    target.itemHuntforniurenCancel = finder.castView(view, R.id.item_huntforniuren_cancel, "field 'itemHuntforniurenCancel'");
    view = finder.findRequiredView(source, R.id.item_huntforniuren_recyclerview, "field 'itemHuntforniurenRecyclerview'");
    target.itemHuntforniurenRecyclerview = finder.castView(view, R.id.item_huntforniuren_recyclerview, "field 'itemHuntforniurenRecyclerview'");
  }

  /**
   * Drops every bound view reference from the target.
   */
  @Override public void unbind(T target) {
    target.itemHuntforniurenTohunt = null;
    target.itemHuntforniurenInputtext = null;
    target.itemHuntforniurenCancel = null;
    target.itemHuntforniurenRecyclerview = null;
  }
}
