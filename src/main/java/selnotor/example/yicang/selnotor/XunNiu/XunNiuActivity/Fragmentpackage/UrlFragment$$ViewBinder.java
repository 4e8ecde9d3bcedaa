/*
 * Connects UrlFragment's two view fields to its layout. bind looks up each id in source through
 * the finder, requires that it exists, casts it and stores it on target; unbind sets both fields
 * back to null.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class UrlFragment$$ViewBinder<T extends UrlFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.fragment_lianjie_recyclerview, "field 'fragmentLianjieRecyclerview'");
    target.fragmentLianjieRecyclerview = finder.castView(view, R.id.fragment_lianjie_recyclerview, "field 'fragmentLianjieRecyclerview'");
    view = finder.findRequiredView(source, R.id.url_fragment, "field 'urlFragment'");
    target.urlFragment = finder.castView(view, R.id.url_fragment, "field 'urlFragment'");
  }

  @Override public void unbind(T target) {
    target.fragmentLianjieRecyclerview = null;
    target.urlFragment = null;
  }
}
