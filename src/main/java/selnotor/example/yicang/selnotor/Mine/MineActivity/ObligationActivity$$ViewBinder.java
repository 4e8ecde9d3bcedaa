/*
 * Binds the back image and the XRecyclerView from the ObligationActivity layout into that
 * activity's annotated fields. bind finds each required view by id and casts it to the field type.
 * unbind nulls both fields again.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import selnotor.example.yicang.selnotor.R;

public class ObligationActivity$$ViewBinder<T extends ObligationActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_obligation_cancel, "field 'activityObligationCancel'");
        target.activityObligationCancel = finder.castView(view, R.id.activity_obligation_cancel, "field 'activityObligationCancel'");
        view = finder.findRequiredView(source, R.id.activity_obligation_recyclerview, "field 'activityObligationRecyclerview'");
        target.activityObligationRecyclerview = finder.castView(view, R.id.activity_obligation_recyclerview, "field 'activityObligationRecyclerview'");
    }

    /**
     * Clearing the fields drops the activity's references to the views after binding.
     */
    @Override public void unbind(T target) {
        target.activityObligationCancel = null;
        target.activityObligationRecyclerview = null;
    }
}
