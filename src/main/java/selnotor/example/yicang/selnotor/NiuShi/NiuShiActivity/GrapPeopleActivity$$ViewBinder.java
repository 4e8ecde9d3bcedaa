/*
 * Connects a GrapPeopleActivity to its two views: bind looks up the cancel image and the candidate
 * list by resource id and stores them in the activity's fields, and unbind clears those same
 * fields.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class GrapPeopleActivity$$ViewBinder<T extends GrapPeopleActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout lacks this id, so
        // the layout set before binding must contain both views.
        view = finder.findRequiredView(source, R.id.activity_grappeople_cancel, "field 'activityGrappeopleCancel'");
        target.activityGrappeopleCancel = finder.castView(view, R.id.activity_grappeople_cancel, "field 'activityGrappeopleCancel'");
        view = finder.findRequiredView(source, R.id.activity_grappeople_recyclerview, "field 'activityGrappeopleRecyclerview'");
        target.activityGrappeopleRecyclerview = finder.castView(view, R.id.activity_grappeople_recyclerview, "field 'activityGrappeopleRecyclerview'");
    }

    @Override public void unbind(T target) {
        target.activityGrappeopleCancel = null;
        target.activityGrappeopleRecyclerview = null;
    }
}
