/*
 * Connects a HuntForCity screen to its search icon, text field, cancel text and result list: bind
 * finds each by resource id and casts it to its field's type, and unbind sets all four fields back
 * to null.
 */
package selnotor.example.yicang.selnotor.Searchpakage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class HuntForCity$$ViewBinder<T extends HuntForCity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails the lookup with the quoted field description, and a view of another
        // type fails the cast, so the layout must keep these four ids with matching widget types.
        view = finder.findRequiredView(source, R.id.item_huntforniuhuo_tohunt, "field 'itemHuntforniuhuoTohunt'");
        target.itemHuntforniuhuoTohunt = finder.castView(view, R.id.item_huntforniuhuo_tohunt, "field 'itemHuntforniuhuoTohunt'");
        view = finder.findRequiredView(source, R.id.item_huntforcity_inputtext, "field 'itemHuntforcityInputtext'");
        target.itemHuntforcityInputtext = finder.castView(view, R.id.item_huntforcity_inputtext, "field 'itemHuntforcityInputtext'");
        view = finder.findRequiredView(source, R.id.item_huntforcity_cancel, "field 'itemHuntforcityCancel'");
        target.itemHuntforcityCancel = finder.castView(view, R.id.item_huntforcity_cancel, "field 'itemHuntforcityCancel'");
        view = finder.findRequiredView(source, R.id.item_huntforcity_listview, "field 'itemHuntforcityListview'");
        target.itemHuntforcityListview = finder.castView(view, R.id.item_huntforcity_listview, "field 'itemHuntforcityListview'");
    }

    @Override public void unbind(T target) {
        target.itemHuntforniuhuoTohunt = null;
        target.itemHuntforcityInputtext = null;
        target.itemHuntforcityCancel = null;
        target.itemHuntforcityListview = null;
    }
}
