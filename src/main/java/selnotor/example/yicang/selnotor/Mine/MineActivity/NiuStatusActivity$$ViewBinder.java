/*
 * Binds three views from the NiuStatusActivity layout into that activity's annotated fields and
 * clears them again. bind looks up each required view by id in source, casts it to the field's
 * declared type and assigns it. unbind nulls the same three fields, so it belongs after bind once
 * the views are no longer needed.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class NiuStatusActivity$$ViewBinder<T extends NiuStatusActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted field
        // description names the field in that error.
        view = finder.findRequiredView(source, R.id.activity_niustatus_cancel, "field 'activityNiustatusCancel'");
        target.activityNiustatusCancel = finder.castView(view, R.id.activity_niustatus_cancel, "field 'activityNiustatusCancel'");
        view = finder.findRequiredView(source, R.id.activity_niustatus_listview, "field 'activityNiustatusListview'");
        target.activityNiustatusListview = finder.castView(view, R.id.activity_niustatus_listview, "field 'activityNiustatusListview'");
        view = finder.findRequiredView(source, R.id.activity_niu_status_addnewskill, "field 'activityNiuStatusAddnewskill'");
        target.activityNiuStatusAddnewskill = finder.castView(view, R.id.activity_niu_status_addnewskill, "field 'activityNiuStatusAddnewskill'");
    }

    /**
     * Dropping the references lets the views be released while the target object still exists.
     */
    @Override public void unbind(T target) {
        target.activityNiustatusCancel = null;
        target.activityNiustatusListview = null;
        target.activityNiuStatusAddnewskill = null;
    }
}
