/*
 * Binds FocusActivity's cancel image and recycler view by looking up their ids in the source and
 * casting each to its field type. unbind nulls both fields so the activity no longer holds the
 * views.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class FocusActivity$$ViewBinder<T extends FocusActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message when the id is not in
        // the source.
        view = finder.findRequiredView(source, R.id.activity_focus_cancel, "field 'activityFocusCancel'");
        target.activityFocusCancel = finder.castView(view, R.id.activity_focus_cancel, "field 'activityFocusCancel'");
        view = finder.findRequiredView(source, R.id.activity_focus_recyclerview, "field 'activityFocusRecyclerview'");
        target.activityFocusRecyclerview = finder.castView(view, R.id.activity_focus_recyclerview, "field 'activityFocusRecyclerview'");
    }

    @Override
    public void unbind(T target) {
        target.activityFocusCancel = null;
        target.activityFocusRecyclerview = null;
    }
}
