/*
 * Connects the views of the result table layout to fields of ResultTableActivity, and releases
 * them again. bind looks up each of thirteen ids in the source with findRequiredView, casts the
 * view to the field's declared type with castView, and stores it on the target. unbind sets the
 * same thirteen fields back to null. The string passed with each id names the field and appears in
 * the error ButterKnife raises when a required view is missing or has the wrong type.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import selnotor.example.yicang.selnotor.R;

/**
 * The bound on T lets the generated code write the package-private fields of ResultTableActivity,
 * or of a subclass, directly.
 */
public class ResultTableActivity$$ViewBinder<T extends ResultTableActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
      // One local is reused for every lookup; each view is held here only until it is cast and
      // assigned.
      View view;
        // findRequiredView fails instead of returning null, so every id here must exist in the
        // layout the source holds; dropping one from the layout breaks binding for the whole
        // activity.
        view = finder.findRequiredView(source, R.id.activity_to_result_citytext, "field 'activityToResultCitytext'");
        // castView takes its target type from the field, here TextView, so the field's type in the
        // activity and the view's class in the layout must agree.
        target.activityToResultCitytext = finder.castView(view, R.id.activity_to_result_citytext, "field 'activityToResultCitytext'");
        view = finder.findRequiredView(source, R.id.activity_to_result_cityimage, "field 'activityToResultCityimage'");
        target.activityToResultCityimage = finder.castView(view, R.id.activity_to_result_cityimage, "field 'activityToResultCityimage'");
        view = finder.findRequiredView(source, R.id.activity_to_result_city, "field 'activityToResultCity'");
        target.activityToResultCity = finder.castView(view, R.id.activity_to_result_city, "field 'activityToResultCity'");
        view = finder.findRequiredView(source, R.id.activity_to_result_paixutext, "field 'activityToResultPaixutext'");
        target.activityToResultPaixutext = finder.castView(view, R.id.activity_to_result_paixutext, "field 'activityToResultPaixutext'");
        view = finder.findRequiredView(source, R.id.activity_to_result_paixuimage, "field 'activityToResultPaixuimage'");
        target.activityToResultPaixuimage = finder.castView(view, R.id.activity_to_result_paixuimage, "field 'activityToResultPaixuimage'");
        view = finder.findRequiredView(source, R.id.activity_to_result_paixu, "field 'activityToResultPaixu'");
        target.activityToResultPaixu = finder.castView(view, R.id.activity_to_result_paixu, "field 'activityToResultPaixu'");
        view = finder.findRequiredView(source, R.id.activity_to_result_shaixuantext, "field 'activityToResultShaixuantext'");
        target.activityToResultShaixuantext = finder.castView(view, R.id.activity_to_result_shaixuantext, "field 'activityToResultShaixuantext'");
        // The id and the field both use the spelling reslut, and the layout must use the same
        // name.
        view = finder.findRequiredView(source, R.id.activity_to_reslut_shaixuanimage, "field 'activityToReslutShaixuanimage'");
        target.activityToReslutShaixuanimage = finder.castView(view, R.id.activity_to_reslut_shaixuanimage, "field 'activityToReslutShaixuanimage'");
        view = finder.findRequiredView(source, R.id.activity_to_result_shaixuan, "field 'activityToResultShaixuan'");
        target.activityToResultShaixuan = finder.castView(view, R.id.activity_to_result_shaixuan, "field 'activityToResultShaixuan'");
        view = finder.findRequiredView(source, R.id.activity_resulttable_cancel, "field 'activityResulttableCancel'");
        target.activityResulttableCancel = finder.castView(view, R.id.activity_resulttable_cancel, "field 'activityResulttableCancel'");
        view = finder.findRequiredView(source, R.id.activity_resulttable_title, "field 'activityResulttableTitle'");
        target.activityResulttableTitle = finder.castView(view, R.id.activity_resulttable_title, "field 'activityResulttableTitle'");
        view = finder.findRequiredView(source, R.id.activity_resulttable_search, "field 'activityResulttableSearch'");
        target.activityResulttableSearch = finder.castView(view, R.id.activity_resulttable_search, "field 'activityResulttableSearch'");
        view = finder.findRequiredView(source, R.id.activity_resulttable_recyclerview, "field 'activityResulttableRecyclerview'");
        target.activityResulttableRecyclerview = finder.castView(view, R.id.activity_resulttable_recyclerview, "field 'activityResulttableRecyclerview'");
    }

    @Override
    public void unbind(T target) {
        target.activityToResultCitytext = null;
        target.activityToResultCityimage = null;
        target.activityToResultCity = null;
        target.activityToResultPaixutext = null;
        target.activityToResultPaixuimage = null;
        target.activityToResultPaixu = null;
        target.activityToResultShaixuantext = null;
        target.activityToReslutShaixuanimage = null;
        target.activityToResultShaixuan = null;
        target.activityResulttableCancel = null;
        target.activityResulttableTitle = null;
        target.activityResulttableSearch = null;
        target.activityResulttableRecyclerview = null;
    }
}
