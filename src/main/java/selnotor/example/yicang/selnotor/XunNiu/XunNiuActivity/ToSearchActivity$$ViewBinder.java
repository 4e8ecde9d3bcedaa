/*
 * Binds the views of the search activity's layout into the activity's fields, and releases them
 * again. bind looks up thirteen views by resource id through the ButterKnife finder, casts each to
 * its field's type and stores it on the target. unbind sets the same thirteen fields back to null.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import selnotor.example.yicang.selnotor.R;

/**
 * The binder is in the same package as ToSearchActivity, so it can assign the activity's
 * package-private fields directly. The type bound lets it serve ToSearchActivity and any subclass
 * of it.
 */
public class ToSearchActivity$$ViewBinder<T extends ToSearchActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the finder searches, here the activity passed to ButterKnife.bind(this)
     * in onCreate. findRequiredView throws when the id is not in the inflated layout, and castView
     * checks the view's type. The quoted string names the field in that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The one local view is reused for every lookup. Each pair of calls writes only its own
        // field, so the order of the pairs does not change the result.
        view = finder.findRequiredView(source, R.id.activity_to_search_cancel, "field 'activityToSearchCancel'");
        target.activityToSearchCancel = (ImageView) finder.castView(view, R.id.activity_to_search_cancel, "field 'activityToSearchCancel'");
        view = finder.findRequiredView(source, R.id.activity_to_search_tosearch, "field 'activityToSearchTosearch'");
        target.activityToSearchTosearch = (ImageView) finder.castView(view, R.id.activity_to_search_tosearch, "field 'activityToSearchTosearch'");
        view = finder.findRequiredView(source, R.id.activity_to_search_recyclerview, "field 'activityToSearchRecyclerview'");
        target.activityToSearchRecyclerview = (XRecyclerView) finder.castView(view, R.id.activity_to_search_recyclerview, "field 'activityToSearchRecyclerview'");
        view = finder.findRequiredView(source, R.id.activity_to_search_citytext, "field 'activityToSearchCitytext'");
        target.activityToSearchCitytext = (TextView) finder.castView(view, R.id.activity_to_search_citytext, "field 'activityToSearchCitytext'");
        view = finder.findRequiredView(source, R.id.activity_to_search_cityimage, "field 'activityToSearchCityimage'");
        target.activityToSearchCityimage = (ImageView) finder.castView(view, R.id.activity_to_search_cityimage, "field 'activityToSearchCityimage'");
        view = finder.findRequiredView(source, R.id.activity_to_search_city, "field 'activityToSearchCity'");
        target.activityToSearchCity = (RelativeLayout) finder.castView(view, R.id.activity_to_search_city, "field 'activityToSearchCity'");
        view = finder.findRequiredView(source, R.id.activity_to_search_paixutext, "field 'activityToSearchPaixutext'");
        target.activityToSearchPaixutext = (TextView) finder.castView(view, R.id.activity_to_search_paixutext, "field 'activityToSearchPaixutext'");
        view = finder.findRequiredView(source, R.id.activity_to_search_paixuimage, "field 'activityToSearchPaixuimage'");
        target.activityToSearchPaixuimage = (ImageView) finder.castView(view, R.id.activity_to_search_paixuimage, "field 'activityToSearchPaixuimage'");
        view = finder.findRequiredView(source, R.id.activity_to_search_paixu, "field 'activityToSearchPaixu'");
        target.activityToSearchPaixu = (RelativeLayout) finder.castView(view, R.id.activity_to_search_paixu, "field 'activityToSearchPaixu'");
        view = finder.findRequiredView(source, R.id.activity_to_search_shaixuantext, "field 'activityToSearchShaixuantext'");
        target.activityToSearchShaixuantext = (TextView) finder.castView(view, R.id.activity_to_search_shaixuantext, "field 'activityToSearchShaixuantext'");
        view = finder.findRequiredView(source, R.id.activity_to_search_shaixuanimage, "field 'activityToSearchShaixuanimage'");
        target.activityToSearchShaixuanimage = (ImageView) finder.castView(view, R.id.activity_to_search_shaixuanimage, "field 'activityToSearchShaixuanimage'");
        view = finder.findRequiredView(source, R.id.activity_to_search_shaixuan, "field 'activityToSearchShaixuan'");
        target.activityToSearchShaixuan = (RelativeLayout) finder.castView(view, R.id.activity_to_search_shaixuan, "field 'activityToSearchShaixuan'");
        view = finder.findRequiredView(source, R.id.activity_tosearch_title, "field 'activityTosearchTitle'");
        target.activityTosearchTitle = (TextView) finder.castView(view, R.id.activity_tosearch_title, "field 'activityTosearchTitle'");
    }

    /**
     * Clears exactly the set of fields that bind filled. After this call, any code in the activity
     * that reads them gets null.
     */
    @Override public void unbind(T target) {
        target.activityToSearchCancel = null;
        target.activityToSearchTosearch = null;
        target.activityToSearchRecyclerview = null;
        target.activityToSearchCitytext = null;
        target.activityToSearchCityimage = null;
        target.activityToSearchCity = null;
        target.activityToSearchPaixutext = null;
        target.activityToSearchPaixuimage = null;
        target.activityToSearchPaixu = null;
        target.activityToSearchShaixuantext = null;
        target.activityToSearchShaixuanimage = null;
        target.activityToSearchShaixuan = null;
        target.activityTosearchTitle = null;
    }
}
