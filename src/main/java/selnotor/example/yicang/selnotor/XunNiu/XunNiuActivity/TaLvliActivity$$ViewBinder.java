/*
 * Binds TaLvliActivity's avatar image, cancel icon and list to their views, and nulls those fields
 * on unbind. Every lookup is required. ButterKnife throws if an id is missing, or if the view is
 * not a CircleImageView, ImageView or RecyclerView respectively, and it puts the quoted field
 * description in the message.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.CustomView.CircleImageView;
import selnotor.example.yicang.selnotor.R;

public class TaLvliActivity$$ViewBinder<T extends  TaLvliActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view=(View)finder.findRequiredView(source,R.id.activity_talvli_recyclerview_imageview,"field 'activityTalvliRecyclerviewImageview'");
    target.activityTalvliRecyclerviewImageview=(CircleImageView) finder.castView(view,R.id.activity_talvli_recyclerview_imageview,"field 'activityTalvliRecyclerviewImageview'");
    view=(View)finder.findRequiredView(source,R.id.activity_talvli_cancel,"field 'activityTalvliCancel'");
    target.activityTalvliCancel=(ImageView) finder.castView(view,R.id.activity_talvli_cancel,"field 'activityTalvliCancel'");
    view=(View)finder.findRequiredView(source,R.id.activity_talvli_recyclerview,"field 'activityTalvliRecyclerview'");
    target.activityTalvliRecyclerview=(RecyclerView) finder.castView(view,R.id.activity_talvli_recyclerview,"field 'activityTalvliRecyclerview'");
  }

  /**
   * Clears the same three fields that bind set, so the activity keeps no view references after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.activityTalvliRecyclerviewImageview=null;
    target.activityTalvliCancel=null;
    target.activityTalvliRecyclerview=null;
  }

}
