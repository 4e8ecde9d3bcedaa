/*
 * Binds the views of the fragment's inflated layout to its annotated fields and clears them again.
 * bind looks up each required view by resource ID in the source, casts it to the field's declared
 * type and assigns it. unbind sets the same eight fields back to null, so the two methods must
 * stay in step whenever a bound field is added or removed.
 */
package selnotor.example.yicang.selnotor.XunNiu;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class XunNiuFragment$$ViewBinder<T extends XunNiuFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Reached through ButterKnife.bind(this, view) in the fragment's onCreateView.
     * findRequiredView fails with an error naming the quoted field when an ID is absent, so every
     * listed ID must exist in the inflated layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_fragmnet_xunniu_viewpager, "field 'itemFragmnetXunniuViewpager'");
        target.itemFragmnetXunniuViewpager = finder.castView(view, R.id.item_fragmnet_xunniu_viewpager, "field 'itemFragmnetXunniuViewpager'");
        view = finder.findRequiredView(source, R.id.item_fragmnet_xunniu_horitalrecyclerview, "field 'itemFragmnetXunniuHoritalrecyclerview'");
        target.itemFragmnetXunniuHoritalrecyclerview = finder.castView(view, R.id.item_fragmnet_xunniu_horitalrecyclerview, "field 'itemFragmnetXunniuHoritalrecyclerview'");
        view = finder.findRequiredView(source, R.id.item_fragmnet_xunniu_verticalrecycleview, "field 'itemFragmnetXunniuVerticalrecycleview'");
        target.itemFragmnetXunniuVerticalrecycleview = finder.castView(view, R.id.item_fragmnet_xunniu_verticalrecycleview, "field 'itemFragmnetXunniuVerticalrecycleview'");
        view = finder.findRequiredView(source, R.id.item_fragmnet_xunniu_gridrecyclerview, "field 'itemFragmnetXunniuGridrecyclerview'");
        target.itemFragmnetXunniuGridrecyclerview = finder.castView(view, R.id.item_fragmnet_xunniu_gridrecyclerview, "field 'itemFragmnetXunniuGridrecyclerview'");
        view = finder.findRequiredView(source, R.id.item_xiaoyuandian, "field 'itemXiaoyuandian'");
        target.itemXiaoyuandian = finder.castView(view, R.id.item_xiaoyuandian, "field 'itemXiaoyuandian'");
        view = finder.findRequiredView(source, R.id.scrollvewvertical, "field 'scrollvewvertical'");
        target.scrollvewvertical = finder.castView(view, R.id.scrollvewvertical, "field 'scrollvewvertical'");
        view = finder.findRequiredView(source, R.id.fragment_xunniu_title, "field 'fragmentXunniuTitle'");
        target.fragmentXunniuTitle = finder.castView(view, R.id.fragment_xunniu_title, "field 'fragmentXunniuTitle'");
        view = finder.findRequiredView(source, R.id.fragment_xunniu_search, "field 'fragmentXunniuSearch'");
        target.fragmentXunniuSearch = finder.castView(view, R.id.fragment_xunniu_search, "field 'fragmentXunniuSearch'");
    }

    /**
     * Reached through ButterKnife.unbind in onDestroyView. Nulling the fields lets the view
     * hierarchy be released while the fragment instance lives on. The fragment's null checks on
     * scrollvewvertical, itemXiaoyuandian and the pager depend on this.
     */
    @Override
    public void unbind(T target) {
        target.itemFragmnetXunniuViewpager = null;
        target.itemFragmnetXunniuHoritalrecyclerview = null;
        target.itemFragmnetXunniuVerticalrecycleview = null;
        target.itemFragmnetXunniuGridrecyclerview = null;
        target.itemXiaoyuandian = null;
        target.scrollvewvertical = null;
        target.fragmentXunniuTitle = null;
        target.fragmentXunniuSearch = null;
    }
}
