/*
 * Binds SearchActivity's seven view fields for ButterKnife. bind looks up each id in source
 * through the Finder, casts the view to the field's type and assigns it; unbind sets the same
 * seven fields back to null. ButterKnife.bind(this) in SearchActivity finds this class by its
 * name, so the class name and the field names must stay in step with SearchActivity.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class SearchActivity$$ViewBinder<T extends selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if an id is missing from the layout,
   * and castView fails the same way if the view has another type. A broken layout therefore shows
   * up at bind time rather than as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_search_cancel, "field 'activitySearchCancel'");
    target.activitySearchCancel = finder.<ImageView>castView(view, R.id.activity_search_cancel, "field 'activitySearchCancel'");
    view = finder.findRequiredView(source, R.id.activity_search_title, "field 'activitySearchTitle'");
    target.activitySearchTitle = finder.<TextView>castView(view, R.id.activity_search_title, "field 'activitySearchTitle'");
    view = finder.findRequiredView(source, R.id.activity_search_topflag, "field 'activitySearchTopflag'");
    target.activitySearchTopflag = finder.<RelativeLayout>castView(view, R.id.activity_search_topflag, "field 'activitySearchTopflag'");
    view = finder.findRequiredView(source, R.id.activity_search_sortlistview, "field 'activitySearchSortlistview'");
    target.activitySearchSortlistview = finder.<ListView>castView(view, R.id.activity_search_sortlistview, "field 'activitySearchSortlistview'");
    view = finder.findRequiredView(source, R.id.activity_search_recyclerview, "field 'activitySearchRecyclerview'");
    target.activitySearchRecyclerview = finder.<RecyclerView>castView(view, R.id.activity_search_recyclerview, "field 'activitySearchRecyclerview'");
    view = finder.findRequiredView(source, R.id.activity_search_tosearch, "field 'activitySearchTosearch'");
    target.activitySearchTosearch = finder.<ImageView>castView(view, R.id.activity_search_tosearch, "field 'activitySearchTosearch'");
    view = finder.findRequiredView(source, R.id.activity_search_toseeallniuren, "field 'activitySearchToseeallniuren'");
    target.activitySearchToseeallniuren = finder.<RelativeLayout>castView(view, R.id.activity_search_toseeallniuren, "field 'activitySearchToseeallniuren'");
  }

  /**
   * Drops the view references so the views can be released. The fields are only usable between
   * bind and unbind.
   */
  @Override public void unbind(T target) {
    target.activitySearchCancel = null;
    target.activitySearchTitle = null;
    target.activitySearchTopflag = null;
    target.activitySearchSortlistview = null;
    target.activitySearchRecyclerview = null;
    target.activitySearchTosearch = null;
    target.activitySearchToseeallniuren = null;
  }
}
