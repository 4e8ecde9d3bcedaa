/*
 * Looks up the two views YiCangPublish uses by resource id, casts each to its field's type and
 * stores it on the activity, then sets both fields back to null on unbind.
 */
package selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class YiCangPublish$$ViewBinder<T extends YiCangPublish> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found first and then cast. The field name is passed along so that a missing view
   * or a wrong type is reported against that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.yicangpublish_cancel, "field 'yicangpublishCancel'");
    target.yicangpublishCancel = (ImageView) finder.castView(view, R.id.yicangpublish_cancel, "field 'yicangpublishCancel'");
    view = (View) finder.findRequiredView(source, R.id.yicangpublish_recyclerview, "field 'yicangpublishRecyclerview'");
    target.yicangpublishRecyclerview = (RecyclerView) finder.castView(view, R.id.yicangpublish_recyclerview, "field 'yicangpublishRecyclerview'");
  }

  /**
   * Clearing both references here means the activity keeps no views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.yicangpublishCancel = null;
    target.yicangpublishRecyclerview = null;
  }
}
