/*
 * Binds HadDoneActivity's cancel image and XRecyclerView by id lookup in the source, casting with
 * explicit type arguments. unbind clears both fields so the activity stops referencing the views.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import selnotor.example.yicang.selnotor.R;

public class HadDoneActivity$$ViewBinder<T extends HadDoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message when the id is missing.
        view = finder.findRequiredView(source, R.id.activity_haddone_cancel, "field 'activityHaddoneCancel'");
        target.activityHaddoneCancel = finder.<ImageView>castView(view, R.id.activity_haddone_cancel, "field 'activityHaddoneCancel'");
        view = finder.findRequiredView(source, R.id.activity_haddone_recyclerview, "field 'activityHaddoneRecyclerview'");
        target.activityHaddoneRecyclerview = finder.<XRecyclerView>castView(view, R.id.activity_haddone_recyclerview, "field 'activityHaddoneRecyclerview'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the references lets the views be released once the activity unbinds.
        target.activityHaddoneCancel = null;
        target.activityHaddoneRecyclerview = null;
    }
}
