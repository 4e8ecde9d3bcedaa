/*
 * Wires DetailGrapActivity's two annotated view fields to views in its layout and clears them
 * again. bind finds each view by id, failing with the quoted field name when it is absent, and
 * casts it to the field's type; unbind sets both fields back to null so the activity no longer
 * holds the views.
 */
package selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class DetailGrapActivity$$ViewBinder<T extends selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.DetailGrapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_detailgrap_recyclerview, "field 'itemDetailgrapRecyclerview'");
    target.itemDetailgrapRecyclerview = finder.castView(view, R.id.item_detailgrap_recyclerview, "field 'itemDetailgrapRecyclerview'");
    view = finder.findRequiredView(source, R.id.item_detailgrap_cancel, "field 'itemDetailgrapCancel'");
    target.itemDetailgrapCancel = finder.castView(view, R.id.item_detailgrap_cancel, "field 'itemDetailgrapCancel'");
  }

  @Override
  public void unbind(T target) {
    target.itemDetailgrapRecyclerview = null;
    target.itemDetailgrapCancel = null;
  }
}
