/*
 * Looks up NiuShiFragement's four views by resource id (search icon, tab bar, pager and title)
 * inside the inflated view, casts each to its field's type and stores it. Unbinding sets all four
 * back to null. Each lookup passes the field name, so a missing view or a wrong type is reported
 * against that field.
 */
package selnotor.example.yicang.selnotor.NiuShi;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class NiuShiFragement$$ViewBinder<T extends NiuShiFragement> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that the fragment passes in ButterKnife.bind(this, view). The lookups
   * search under that root, not the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fragment_niushi_tosearch, "field 'fragmentNiushiTosearch'");
    target.fragmentNiushiTosearch = (ImageView) finder.castView(view, R.id.fragment_niushi_tosearch, "field 'fragmentNiushiTosearch'");
    view = (View) finder.findRequiredView(source, R.id.fragment_niushi_tablayout, "field 'fragmentNiushiTablayout'");
    target.fragmentNiushiTablayout = (TabLayout) finder.castView(view, R.id.fragment_niushi_tablayout, "field 'fragmentNiushiTablayout'");
    view = (View) finder.findRequiredView(source, R.id.fragment_niushi_viewpager, "field 'fragmentNiushiViewpager'");
    target.fragmentNiushiViewpager = (ViewPager) finder.castView(view, R.id.fragment_niushi_viewpager, "field 'fragmentNiushiViewpager'");
    view = (View) finder.findRequiredView(source, R.id.fragment_niushi_niushititle, "field 'fragmentNiushiNiushititle'");
    target.fragmentNiushiNiushititle = (TextView) finder.castView(view, R.id.fragment_niushi_niushititle, "field 'fragmentNiushiNiushititle'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView, so no view references
   * outlive the fragment's view.
   */
  @Override public void unbind(T target) {
    target.fragmentNiushiTosearch = null;
    target.fragmentNiushiTablayout = null;
    target.fragmentNiushiViewpager = null;
    target.fragmentNiushiNiushititle = null;
  }
}
