/*
 * Fills CollectionActivity's cancel image and recycler view fields from the layout on bind,
 * failing if either id is missing or has the wrong type. Both fields are nulled on unbind so the
 * activity stops referencing its views.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class CollectionActivity$$ViewBinder<T extends selnotor.example.yicang.selnotor.Mine.MineActivity.CollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument only names the field in the error raised when the lookup or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.activity_collection_cancel, "field 'activityCollectionCancel'");
    target.activityCollectionCancel = finder.castView(view, R.id.activity_collection_cancel, "field 'activityCollectionCancel'");
    view = finder.findRequiredView(source, R.id.activity_collection_recyclerview, "field 'activityCollectionRecyclerview'");
    target.activityCollectionRecyclerview = finder.castView(view, R.id.activity_collection_recyclerview, "field 'activityCollectionRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.activityCollectionCancel = null;
    target.activityCollectionRecyclerview = null;
  }
}
