/*
 * Connects a ThirdActivity to its four views: the cancel image, title text, list and confirm text.
 * bind looks each one up by resource id and casts it to the type of the matching field, and unbind
 * undoes this by nulling the same four fields.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class ThirdActivity$$ViewBinder<T extends ThirdActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field description if the id is missing from the
        // layout, and castView fails if the view is not of the field's type, so a layout change
        // must keep these ids and types.
        view = finder.findRequiredView(source, R.id.activtiy_third_cancel, "field 'activtiyThirdCancel'");
        target.activtiyThirdCancel = finder.castView(view, R.id.activtiy_third_cancel, "field 'activtiyThirdCancel'");
        view = finder.findRequiredView(source, R.id.activtiy_third_title, "field 'activtiyThirdTitle'");
        target.activtiyThirdTitle = finder.castView(view, R.id.activtiy_third_title, "field 'activtiyThirdTitle'");
        view = finder.findRequiredView(source, R.id.activtiy_third_title_recyclerview, "field 'activtiyThirdTitleRecyclerview'");
        target.activtiyThirdTitleRecyclerview = finder.castView(view, R.id.activtiy_third_title_recyclerview, "field 'activtiyThirdTitleRecyclerview'");
        view = finder.findRequiredView(source, R.id.activity_third_suredingyue, "field 'activityThirdSuredingyue'");
        target.activityThirdSuredingyue = finder.castView(view, R.id.activity_third_suredingyue, "field 'activityThirdSuredingyue'");
    }

    @Override public void unbind(T target) {
        target.activtiyThirdCancel = null;
        target.activtiyThirdTitle = null;
        target.activtiyThirdTitleRecyclerview = null;
        target.activityThirdSuredingyue = null;
    }
}
