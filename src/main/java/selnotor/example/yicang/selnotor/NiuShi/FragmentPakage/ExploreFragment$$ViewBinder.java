/*
 * Copies the list view with id fragment_explore_recyclerview from the inflated layout into the
 * target's field on bind, failing through findRequiredView if it is absent, and sets that field
 * back to null on unbind.
 */
package selnotor.example.yicang.selnotor.NiuShi.FragmentPakage;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class ExploreFragment$$ViewBinder<T extends ExploreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_explore_recyclerview, "field 'fragmentExploreRecyclerview'");
    target.fragmentExploreRecyclerview = finder.castView(view, R.id.fragment_explore_recyclerview, "field 'fragmentExploreRecyclerview'");
  }

  /**
   * Reached through ButterKnife.unbind in ExploreFragment.onDestroyView, so the fragment drops its
   * reference once the view is gone.
   */
  @Override public void unbind(T target) {
    target.fragmentExploreRecyclerview = null;
  }
}
