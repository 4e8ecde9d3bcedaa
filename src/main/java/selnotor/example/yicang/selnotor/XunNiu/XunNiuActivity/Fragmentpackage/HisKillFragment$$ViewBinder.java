/*
 * Connects HisKillFragment's RecyclerView field to its view in the inflated layout.
 * ButterKnife.bind in onCreateView reaches bind, and ButterKnife.unbind in onDestroyView reaches
 * unbind, which sets the field back to null.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class HisKillFragment$$ViewBinder<T extends selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage.HisKillFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_hisskill_recyclerview, "field 'fragmentHisskillRecyclerview'");
    target.fragmentHisskillRecyclerview = finder.castView(view, R.id.fragment_hisskill_recyclerview, "field 'fragmentHisskillRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentHisskillRecyclerview = null;
  }
}
