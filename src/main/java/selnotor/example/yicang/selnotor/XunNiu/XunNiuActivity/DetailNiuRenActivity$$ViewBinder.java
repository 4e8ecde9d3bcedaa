/*
 * Connects DetailNiuRenActivity's view fields to the views of its layout and releases them again.
 * bind walks fifteen layout ids in turn. For each one it asks the Finder for a required view under
 * the given source, casts it to the type of the matching field and stores it on the target. unbind
 * sets the same fifteen fields back to null. bind must run after the layout is in place, and the
 * fields must not be used after unbind.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

/**
 * The fields are written directly on the target, so on DetailNiuRenActivity they must stay
 * non-private, visible to this package, and keep exactly these names.
 */
public class DetailNiuRenActivity$$ViewBinder<T extends DetailNiuRenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the views are looked up from; findRequiredView fails with the quoted field
   * description instead of returning null, so a layout lacking any of these ids stops binding at
   * that entry.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view local is reused for every pair: find, then cast, so each cast check and its error
    // text refer to the id just looked up.
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_cancel, "field 'activityDetailNiurenCancel'");
    target.activityDetailNiurenCancel = finder.castView(view, R.id.activity_detail_niuren_cancel, "field 'activityDetailNiurenCancel'");
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_jubao, "field 'activityDetailNiurenJubao'");
    target.activityDetailNiurenJubao = finder.castView(view, R.id.activity_detail_niuren_jubao, "field 'activityDetailNiurenJubao'");
    // kkflag, kkflag1 and dingweiflag are bound like the rest; castView checks each against its
    // own field type, RelativeLayout for the two kkflag ids and ImageView for dingweiflag.
    view = finder.findRequiredView(source, R.id.kkflag, "field 'kkflag'");
    target.kkflag = finder.castView(view, R.id.kkflag, "field 'kkflag'");
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_portrait, "field 'activityDetailNiurenPortrait'");
    target.activityDetailNiurenPortrait = finder.castView(view, R.id.activity_detail_niuren_portrait, "field 'activityDetailNiurenPortrait'");
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_share, "field 'activityDetailNiurenShare'");
    target.activityDetailNiurenShare = finder.castView(view, R.id.activity_detail_niuren_share, "field 'activityDetailNiurenShare'");
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_like, "field 'activityDetailNiurenLike'");
    target.activityDetailNiurenLike = finder.castView(view, R.id.activity_detail_niuren_like, "field 'activityDetailNiurenLike'");
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_username, "field 'activityDetailNiurenUsername'");
    target.activityDetailNiurenUsername = finder.castView(view, R.id.activity_detail_niuren_username, "field 'activityDetailNiurenUsername'");
    view = finder.findRequiredView(source, R.id.dingweiflag, "field 'dingweiflag'");
    target.dingweiflag = finder.castView(view, R.id.dingweiflag, "field 'dingweiflag'");
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_city, "field 'activityDetailNiurenCity'");
    target.activityDetailNiurenCity = finder.castView(view, R.id.activity_detail_niuren_city, "field 'activityDetailNiurenCity'");
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_liulan, "field 'activityDetailNiurenLiulan'");
    target.activityDetailNiurenLiulan = finder.castView(view, R.id.activity_detail_niuren_liulan, "field 'activityDetailNiurenLiulan'");
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_guanzhu, "field 'activityDetailNiurenGuanzhu'");
    target.activityDetailNiurenGuanzhu = finder.castView(view, R.id.activity_detail_niuren_guanzhu, "field 'activityDetailNiurenGuanzhu'");
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_haopingdu, "field 'activityDetailNiurenHaopingdu'");
    target.activityDetailNiurenHaopingdu = finder.castView(view, R.id.activity_detail_niuren_haopingdu, "field 'activityDetailNiurenHaopingdu'");
    view = finder.findRequiredView(source, R.id.kkflag1, "field 'kkflag1'");
    target.kkflag1 = finder.castView(view, R.id.kkflag1, "field 'kkflag1'");
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_xianquliaoliao, "field 'activityDetailNiurenXianquliaoliao'");
    target.activityDetailNiurenXianquliaoliao = finder.castView(view, R.id.activity_detail_niuren_xianquliaoliao, "field 'activityDetailNiurenXianquliaoliao'");
    view = finder.findRequiredView(source, R.id.activity_detail_niuren_fasongniuhuo, "field 'activityDetailNiurenFasongniuhuo'");
    target.activityDetailNiurenFasongniuhuo = finder.castView(view, R.id.activity_detail_niuren_fasongniuhuo, "field 'activityDetailNiurenFasongniuhuo'");
  }

  /**
   * Clears every field bind set, in the same order, so the target holds no view references
   * afterwards; bind has to run again before any of them is used.
   */
  @Override public void unbind(T target) {
    target.activityDetailNiurenCancel = null;
    target.activityDetailNiurenJubao = null;
    target.kkflag = null;
    target.activityDetailNiurenPortrait = null;
    target.activityDetailNiurenShare = null;
    target.activityDetailNiurenLike = null;
    target.activityDetailNiurenUsername = null;
    target.dingweiflag = null;
    target.activityDetailNiurenCity = null;
    target.activityDetailNiurenLiulan = null;
    target.activityDetailNiurenGuanzhu = null;
    target.activityDetailNiurenHaopingdu = null;
    target.kkflag1 = null;
    target.activityDetailNiurenXianquliaoliao = null;
    target.activityDetailNiurenFasongniuhuo = null;
  }
}
