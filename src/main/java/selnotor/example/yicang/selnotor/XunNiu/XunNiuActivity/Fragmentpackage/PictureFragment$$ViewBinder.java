/*
 * Connects PictureFragment's RecyclerView and ScrollView fields to their views in the inflated
 * layout. ButterKnife.bind in onCreateView leads to bind, which requires both ids and casts each
 * view to its field type. ButterKnife.unbind in onDestroyView leads to unbind, which sets both
 * fields back to null.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class PictureFragment$$ViewBinder<T extends selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage.PictureFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_picture_recyclerview, "field 'fragmentPictureRecyclerview'");
    target.fragmentPictureRecyclerview = finder.castView(view, R.id.fragment_picture_recyclerview, "field 'fragmentPictureRecyclerview'");
    view = finder.findRequiredView(source, R.id.picture_fragment_scrollview, "field 'pictureFragmentScrollview'");
    target.pictureFragmentScrollview = finder.castView(view, R.id.picture_fragment_scrollview, "field 'pictureFragmentScrollview'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentPictureRecyclerview = null;
    target.pictureFragmentScrollview = null;
  }
}
