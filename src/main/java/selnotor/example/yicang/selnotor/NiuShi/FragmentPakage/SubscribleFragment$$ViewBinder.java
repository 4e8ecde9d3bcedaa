/*
 * Connects a SubscribleFragment to its inflated layout: bind looks up each required view by
 * resource id, casts it to the field's declared type and stores it on the fragment, and routes
 * clicks on the mask view to SetMaskDisVisible. unbind clears the same seven fields. So bind must
 * run before the fragment uses its views, and unbind runs once they are gone.
 */
package selnotor.example.yicang.selnotor.NiuShi.FragmentPakage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import selnotor.example.yicang.selnotor.CustomView.NoScorllView;
import selnotor.example.yicang.selnotor.CustomView.RecyclerViewOfBlank;
import selnotor.example.yicang.selnotor.R;

public class SubscribleFragment$$ViewBinder<T extends SubscribleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.fragment_subscrible_recyclerview, "field 'fragmentSubscribleRecyclerview'");
    target.fragmentSubscribleRecyclerview = finder.castView(view, R.id.fragment_subscrible_recyclerview, "field 'fragmentSubscribleRecyclerview'");
    view = finder.findRequiredView(source, R.id.fragment_subscrible_arroundrecyclerview, "field 'fragmentSubscribleArroundrecyclerview'");
    target.fragmentSubscribleArroundrecyclerview = finder.castView(view, R.id.fragment_subscrible_arroundrecyclerview, "field 'fragmentSubscribleArroundrecyclerview'");
    view = finder.findRequiredView(source, R.id.fragment_subscrible_imagetop, "field 'fragmentSubscribleImagetop'");
    target.fragmentSubscribleImagetop = finder.castView(view, R.id.fragment_subscrible_imagetop, "field 'fragmentSubscribleImagetop'");
    view = finder.findRequiredView(source, R.id.fragment_subscrible_imageleft, "field 'fragmentSubscribleImageleft'");
    target.fragmentSubscribleImageleft = finder.castView(view, R.id.fragment_subscrible_imageleft, "field 'fragmentSubscribleImageleft'");
    view = finder.findRequiredView(source, R.id.fragment_subscrible_imageright, "field 'fragmentSubscribleImageright'");
    target.fragmentSubscribleImageright = finder.castView(view, R.id.fragment_subscrible_imageright, "field 'fragmentSubscribleImageright'");
    view = finder.findRequiredView(source, R.id.fragment_subscrible_scrollview, "field 'fragmentSubscribleScrollview'");
    target.fragmentSubscribleScrollview = finder.castView(view, R.id.fragment_subscrible_scrollview, "field 'fragmentSubscribleScrollview'");
    view = finder.findRequiredView(source, R.id.mask, "field 'mask' and method 'SetMaskDisVisible'");
    // mask is kept as a plain View, so no cast step is needed.
    target.mask = view;
    // The debouncing listener ignores clicks that follow too quickly on an earlier one, so one
    // burst of taps does not run SetMaskDisVisible several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.SetMaskDisVisible();
      }
    });
  }

  /**
   * Nulling the fields lets code that runs after the view is gone, such as a network callback,
   * find the unbound state with a null check.
   */
  @Override public void unbind(T target) {
    target.fragmentSubscribleRecyclerview = null;
    target.fragmentSubscribleArroundrecyclerview = null;
    target.fragmentSubscribleImagetop = null;
    target.fragmentSubscribleImageleft = null;
    target.fragmentSubscribleImageright = null;
    target.fragmentSubscribleScrollview = null;
    target.mask = null;
  }
}
