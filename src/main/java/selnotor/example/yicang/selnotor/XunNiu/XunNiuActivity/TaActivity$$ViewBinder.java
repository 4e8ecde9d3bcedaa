/*
 * Binds TaActivity's three @Bind fields to views in the given source and clears them again on
 * unbind. Each view is looked up by id as required and then cast to the field's type. The quoted
 * field description goes into the error ButterKnife throws when the view is missing or has another
 * type.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class TaActivity$$ViewBinder<T extends  TaActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view=(View)finder.findRequiredView(source,R.id.activity_ta_cancel,"field 'activityTaCancel'");
    target.activityTaCancel=(ImageView) finder.castView(view, R.id.activity_ta_cancel, "field 'activityTaCancel'");
    view=(View)finder.findRequiredView(source,R.id.activity_ta_tablayout,"field 'activityTaTablayout'");
    target.activityTaTablayout=(TabLayout) finder.castView(view, R.id.activity_ta_tablayout, "field 'activityTaTablayout'");
    view=(View)finder.findRequiredView(source, R.id.activity_ta_viewpager, "field 'activityTaViewpager'");
    target.activityTaViewpager=(ViewPager) finder.castView(view,R.id.activity_ta_viewpager, "field 'activityTaViewpager'");
  }

  /**
   * Sets each field back to null so the target no longer holds the views; the activity must not
   * use them after this.
   */
  @Override
  public void unbind(T target) {
    target.activityTaCancel=null;
    target.activityTaTablayout=null;
    target.activityTaViewpager=null;
  }

}
