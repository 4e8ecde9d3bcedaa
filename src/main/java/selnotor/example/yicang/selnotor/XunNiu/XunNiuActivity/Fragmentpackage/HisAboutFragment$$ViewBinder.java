/*
 * Connects the six TextView fields of HisAboutFragment to views in its inflated layout, and later
 * clears them. ButterKnife.bind(this, view) in the fragment's onCreateView leads to bind here, and
 * ButterKnife.unbind in onDestroyView leads to unbind. The fields are therefore non-null only
 * between those two calls.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class HisAboutFragment$$ViewBinder<T extends selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage.HisAboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires the id to exist under source, and the quoted field name is the text
    // used in the error when it is missing. castView then converts the found View to the field's
    // TextView type.
    view = finder.findRequiredView(source, R.id.fragemnt_hisabout_sex, "field 'fragemntHisaboutSex'");
    target.fragemntHisaboutSex = finder.castView(view, R.id.fragemnt_hisabout_sex, "field 'fragemntHisaboutSex'");
    view = finder.findRequiredView(source, R.id.fragemnt_hisabout_age, "field 'fragemntHisaboutAge'");
    target.fragemntHisaboutAge = finder.castView(view, R.id.fragemnt_hisabout_age, "field 'fragemntHisaboutAge'");
    view = finder.findRequiredView(source, R.id.fragemnt_hisabout_level, "field 'fragemntHisaboutLevel'");
    target.fragemntHisaboutLevel = finder.castView(view, R.id.fragemnt_hisabout_level, "field 'fragemntHisaboutLevel'");
    view = finder.findRequiredView(source, R.id.fragemnt_hisabout_city, "field 'fragemntHisaboutCity'");
    target.fragemntHisaboutCity = finder.castView(view, R.id.fragemnt_hisabout_city, "field 'fragemntHisaboutCity'");
    view = finder.findRequiredView(source, R.id.fragemnt_hisabout_sparetime, "field 'fragemntHisaboutSparetime'");
    target.fragemntHisaboutSparetime = finder.castView(view, R.id.fragemnt_hisabout_sparetime, "field 'fragemntHisaboutSparetime'");
    view = finder.findRequiredView(source, R.id.fragemnt_hisabout_hisdesc, "field 'fragemntHisaboutHisdesc'");
    target.fragemntHisaboutHisdesc = finder.castView(view, R.id.fragemnt_hisabout_hisdesc, "field 'fragemntHisaboutHisdesc'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the fragment's network callback tell that the view is gone by
    // testing fragemntHisaboutSex for null.
    target.fragemntHisaboutSex = null;
    target.fragemntHisaboutAge = null;
    target.fragemntHisaboutLevel = null;
    target.fragemntHisaboutCity = null;
    target.fragemntHisaboutSparetime = null;
    target.fragemntHisaboutHisdesc = null;
  }
}
