/*
 * Links NiuRenFragement's title field to its view. bind looks up the required view by id in
 * source, casts it and assigns it. unbind clears the field so the fragment no longer holds the
 * view.
 */
package selnotor.example.yicang.selnotor.NiuRen;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class NiuRenFragement$$ViewBinder<T extends NiuRenFragement> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_niuren_niurentitle, "field 'fragmentNiurenNiurentitle'");
    target.fragmentNiurenNiurentitle = finder.castView(view, R.id.fragment_niuren_niurentitle, "field 'fragmentNiurenNiurentitle'");
  }

  @Override public void unbind(T target) {
    target.fragmentNiurenNiurentitle = null;
  }
}
