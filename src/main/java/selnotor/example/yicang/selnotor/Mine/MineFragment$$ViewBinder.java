/*
 * Binds the view fields of a MineFragment to views with matching ids inside an inflated layout,
 * and clears those fields again. bind walks 42 ids in a fixed order. For each one it looks the
 * view up through the Finder, casts it to the field's declared type and assigns it. unbind sets
 * the same 42 fields back to null, in the same order. MineFragment triggers the two methods
 * through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so the fields
 * are usable only between those calls and read as null afterwards.
 */
package selnotor.example.yicang.selnotor.Mine;

import android.view.View;

import selnotor.example.yicang.selnotor.R;

/**
 * T is MineFragment or a subclass, so one binder serves subclasses too. The fields it writes have
 * no access modifier in MineFragment, so this class only compiles while it sits in the same
 * package.
 */
public class MineFragment$$ViewBinder<T extends selnotor.example.yicang.selnotor.Mine.MineFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. It holds the raw View between the find
    // step and the cast step.
    View view;
    // Every binding is a pair: find the view, then castView it to the field's type (ImageView
    // here). If the layout puts a different widget type under this id, the cast step fails with an
    // error naming the field, so no field is ever left holding the wrong type.
    view = finder.findRequiredView(source, R.id.fragment_mine_setting, "field 'fragmentMineSetting'");
    target.fragmentMineSetting = finder.castView(view, R.id.fragment_mine_setting, "field 'fragmentMineSetting'");
    // The portrait field is a CircleImageView, so this cast succeeds only while the layout uses
    // that custom view under this id.
    view = finder.findRequiredView(source, R.id.fragment_mine_portrait, "field 'fragmentMinePortrait'");
    target.fragmentMinePortrait = finder.castView(view, R.id.fragment_mine_portrait, "field 'fragmentMinePortrait'");
    view = finder.findRequiredView(source, R.id.fragment_mine_name, "field 'fragmentMineName'");
    target.fragmentMineName = finder.castView(view, R.id.fragment_mine_name, "field 'fragmentMineName'");
    view = finder.findRequiredView(source, R.id.fragment_mine_sex, "field 'fragmentMineSex'");
    target.fragmentMineSex = finder.castView(view, R.id.fragment_mine_sex, "field 'fragmentMineSex'");
    view = finder.findRequiredView(source, R.id.fragment_mine_age, "field 'fragmentMineAge'");
    target.fragmentMineAge = finder.castView(view, R.id.fragment_mine_age, "field 'fragmentMineAge'");
    view = finder.findRequiredView(source, R.id.fragment_mine_level, "field 'fragmentMineLevel'");
    target.fragmentMineLevel = finder.castView(view, R.id.fragment_mine_level, "field 'fragmentMineLevel'");
    // Three pairs follow, for focus, fans and collection. In each, MineFragment writes a count
    // into the TextView and attaches a click listener to the RelativeLayout.
    view = finder.findRequiredView(source, R.id.fragment_mine_showfocus, "field 'fragmentMineShowfocus'");
    target.fragmentMineShowfocus = finder.castView(view, R.id.fragment_mine_showfocus, "field 'fragmentMineShowfocus'");
    view = finder.findRequiredView(source, R.id.fragment_mine_focusclick, "field 'fragmentMineFocusclick'");
    target.fragmentMineFocusclick = finder.castView(view, R.id.fragment_mine_focusclick, "field 'fragmentMineFocusclick'");
    view = finder.findRequiredView(source, R.id.fragment_mine_showfans, "field 'fragmentMineShowfans'");
    target.fragmentMineShowfans = finder.castView(view, R.id.fragment_mine_showfans, "field 'fragmentMineShowfans'");
    view = finder.findRequiredView(source, R.id.fragment_mine_fansclick, "field 'fragmentMineFansclick'");
    target.fragmentMineFansclick = finder.castView(view, R.id.fragment_mine_fansclick, "field 'fragmentMineFansclick'");
    view = finder.findRequiredView(source, R.id.fragment_mine_showcollcetion, "field 'fragmentMineShowcollcetion'");
    target.fragmentMineShowcollcetion = finder.castView(view, R.id.fragment_mine_showcollcetion, "field 'fragmentMineShowcollcetion'");
    view = finder.findRequiredView(source, R.id.fragment_mine_collectionclick, "field 'fragmentMineCollectionclick'");
    target.fragmentMineCollectionclick = finder.castView(view, R.id.fragment_mine_collectionclick, "field 'fragmentMineCollectionclick'");
    // This group is an ImageView plus six RelativeLayouts: the all-orders row and five status
    // rows. MineFragment wires each row to an order screen with the extra YJ set to yifa. Some ids
    // here use the fragment_min_ prefix. The lookup matches by id constant while the assignment
    // matches by field name, so both must keep agreeing with the layout and with MineFragment
    // exactly as spelled.
    view = finder.findRequiredView(source, R.id.fragment_mine_hadsendniuhuo, "field 'fragmentMineHadsendniuhuo'");
    target.fragmentMineHadsendniuhuo = finder.castView(view, R.id.fragment_mine_hadsendniuhuo, "field 'fragmentMineHadsendniuhuo'");
    view = finder.findRequiredView(source, R.id.fragment_mine_yifaalloreder, "field 'fragmentMineYifaalloreder'");
    target.fragmentMineYifaalloreder = finder.castView(view, R.id.fragment_mine_yifaalloreder, "field 'fragmentMineYifaalloreder'");
    view = finder.findRequiredView(source, R.id.fragment_min_yifa_obligation, "field 'fragmentMinYifaObligation'");
    target.fragmentMinYifaObligation = finder.castView(view, R.id.fragment_min_yifa_obligation, "field 'fragmentMinYifaObligation'");
    view = finder.findRequiredView(source, R.id.fragment_min_yifa_ontheway, "field 'fragmentMinYifaOntheway'");
    target.fragmentMinYifaOntheway = finder.castView(view, R.id.fragment_min_yifa_ontheway, "field 'fragmentMinYifaOntheway'");
    view = finder.findRequiredView(source, R.id.fragment_min_yifa_pengding, "field 'fragmentMinYifaPengding'");
    target.fragmentMinYifaPengding = finder.castView(view, R.id.fragment_min_yifa_pengding, "field 'fragmentMinYifaPengding'");
    view = finder.findRequiredView(source, R.id.fragment_min_yifa_haddone, "field 'fragmentMinYifaHaddone'");
    target.fragmentMinYifaHaddone = finder.castView(view, R.id.fragment_min_yifa_haddone, "field 'fragmentMinYifaHaddone'");
    view = finder.findRequiredView(source, R.id.fragment_min_yifa_zongcai, "field 'fragmentMinYifaZongcai'");
    target.fragmentMinYifaZongcai = finder.castView(view, R.id.fragment_min_yifa_zongcai, "field 'fragmentMinYifaZongcai'");
    // This group mirrors the previous one: an ImageView and six RelativeLayouts that MineFragment
    // wires to the same order screens with YJ set to yijie.
    view = finder.findRequiredView(source, R.id.fragment_mine_hadjieniuhuo, "field 'fragmentMineHadjieniuhuo'");
    target.fragmentMineHadjieniuhuo = finder.castView(view, R.id.fragment_mine_hadjieniuhuo, "field 'fragmentMineHadjieniuhuo'");
    view = finder.findRequiredView(source, R.id.fragment_mine_yijieallorder, "field 'fragmentMineYijieallorder'");
    target.fragmentMineYijieallorder = finder.castView(view, R.id.fragment_mine_yijieallorder, "field 'fragmentMineYijieallorder'");
    view = finder.findRequiredView(source, R.id.fragment_mine_yijie_obligation, "field 'fragmentMineYijieObligation'");
    target.fragmentMineYijieObligation = finder.castView(view, R.id.fragment_mine_yijie_obligation, "field 'fragmentMineYijieObligation'");
    view = finder.findRequiredView(source, R.id.fragment_mine_yijie_ontheway, "field 'fragmentMineYijieOntheway'");
    target.fragmentMineYijieOntheway = finder.castView(view, R.id.fragment_mine_yijie_ontheway, "field 'fragmentMineYijieOntheway'");
    view = finder.findRequiredView(source, R.id.fragment_mine_yijie_pending, "field 'fragmentMineYijiePending'");
    target.fragmentMineYijiePending = finder.castView(view, R.id.fragment_mine_yijie_pending, "field 'fragmentMineYijiePending'");
    view = finder.findRequiredView(source, R.id.fragment_mine_yijie_haddone, "field 'fragmentMineYijieHaddone'");
    target.fragmentMineYijieHaddone = finder.castView(view, R.id.fragment_mine_yijie_haddone, "field 'fragmentMineYijieHaddone'");
    view = finder.findRequiredView(source, R.id.fragment_mine_yijie_zongcai, "field 'fragmentMineYijieZongcai'");
    target.fragmentMineYijieZongcai = finder.castView(view, R.id.fragment_mine_yijie_zongcai, "field 'fragmentMineYijieZongcai'");
    // This is the wallet balance TextView, followed by the two rows that MineFragment makes
    // clickable for the wallet screen and NiuStatusActivity.
    view = finder.findRequiredView(source, R.id.fragment_mine_mywallet, "field 'fragmentMineMywallet'");
    target.fragmentMineMywallet = finder.castView(view, R.id.fragment_mine_mywallet, "field 'fragmentMineMywallet'");
    view = finder.findRequiredView(source, R.id.fragment_mine_moneyclick, "field 'fragmentMineMoneyclick'");
    target.fragmentMineMoneyclick = finder.castView(view, R.id.fragment_mine_moneyclick, "field 'fragmentMineMoneyclick'");
    view = finder.findRequiredView(source, R.id.fragment_mine_skillclick, "field 'fragmentMineSkillclick'");
    target.fragmentMineSkillclick = finder.castView(view, R.id.fragment_mine_skillclick, "field 'fragmentMineSkillclick'");
    view = finder.findRequiredView(source, R.id.turntopersenalcenter, "field 'turntopersenalcenter'");
    target.turntopersenalcenter = finder.castView(view, R.id.turntopersenalcenter, "field 'turntopersenalcenter'");
    // The ten TextViews from here on, five per group, are count badges.
    // MineFragment.setNumbercount writes a count into each badge, or hides it with GONE when the
    // count text is exactly "0".
    view = finder.findRequiredView(source, R.id.daifukuanhongdian, "field 'daifukuanhongdian'");
    target.daifukuanhongdian = finder.castView(view, R.id.daifukuanhongdian, "field 'daifukuanhongdian'");
    view = finder.findRequiredView(source, R.id.daiquerenhongdian, "field 'daiquerenhongdian'");
    target.daiquerenhongdian = finder.castView(view, R.id.daiquerenhongdian, "field 'daiquerenhongdian'");
    view = finder.findRequiredView(source, R.id.jinxingzhonghongdian, "field 'jinxingzhonghongdian'");
    target.jinxingzhonghongdian = finder.castView(view, R.id.jinxingzhonghongdian, "field 'jinxingzhonghongdian'");
    view = finder.findRequiredView(source, R.id.daipingjiahongdian, "field 'daipingjiahongdian'");
    target.daipingjiahongdian = finder.castView(view, R.id.daipingjiahongdian, "field 'daipingjiahongdian'");
    view = finder.findRequiredView(source, R.id.zhengyihongdian, "field 'zhengyihongdian'");
    target.zhengyihongdian = finder.castView(view, R.id.zhengyihongdian, "field 'zhengyihongdian'");
    view = finder.findRequiredView(source, R.id.yijiedaifukuanhongdian, "field 'yijiedaifukuanhongdian'");
    target.yijiedaifukuanhongdian = finder.castView(view, R.id.yijiedaifukuanhongdian, "field 'yijiedaifukuanhongdian'");
    view = finder.findRequiredView(source, R.id.yijiedaiqurenhongdian, "field 'yijiedaiqurenhongdian'");
    target.yijiedaiqurenhongdian = finder.castView(view, R.id.yijiedaiqurenhongdian, "field 'yijiedaiqurenhongdian'");
    view = finder.findRequiredView(source, R.id.yijiejinxingzhonghongdian, "field 'yijiejinxingzhonghongdian'");
    target.yijiejinxingzhonghongdian = finder.castView(view, R.id.yijiejinxingzhonghongdian, "field 'yijiejinxingzhonghongdian'");
    view = finder.findRequiredView(source, R.id.yijiedaipingjia, "field 'yijiedaipingjia'");
    target.yijiedaipingjia = finder.castView(view, R.id.yijiedaipingjia, "field 'yijiedaipingjia'");
    view = finder.findRequiredView(source, R.id.yijiezhongcaihongdian, "field 'yijiezhongcaihongdian'");
    target.yijiezhongcaihongdian = finder.castView(view, R.id.yijiezhongcaihongdian, "field 'yijiezhongcaihongdian'");
    // fragmentMineMywalletflag is bound like the others, so its id must also exist in the layout,
    // or binding stops here.
    view = finder.findRequiredView(source, R.id.fragment_mine_mywalletflag, "field 'fragmentMineMywalletflag'");
    target.fragmentMineMywalletflag = finder.castView(view, R.id.fragment_mine_mywalletflag, "field 'fragmentMineMywalletflag'");
    // sex_layout is stored as a plain View, so there is no cast step and any widget type under
    // this id binds. MineFragment only calls setBackgroundResource on it, which every View
    // supports.
    view = finder.findRequiredView(source, R.id.sex_layout, "field 'sexlayout'");
    target.sexlayout = view;
  }

  /**
   * Runs from ButterKnife.unbind in MineFragment.onDestroyView. It does not touch the views
   * themselves. It only drops the fragment's references to them, so the destroyed view tree is not
   * held through these fields.
   */
  @Override
  public void unbind(T target) {
    // From here on, fragment code that runs late, such as a network callback, sees null. This is
    // why MineFragment's callbacks test fragmentMineLevel or fragmentMinePortrait for null before
    // writing to views.
    target.fragmentMineSetting = null;
    target.fragmentMinePortrait = null;
    target.fragmentMineName = null;
    target.fragmentMineSex = null;
    target.fragmentMineAge = null;
    target.fragmentMineLevel = null;
    target.fragmentMineShowfocus = null;
    target.fragmentMineFocusclick = null;
    target.fragmentMineShowfans = null;
    target.fragmentMineFansclick = null;
    target.fragmentMineShowcollcetion = null;
    target.fragmentMineCollectionclick = null;
    target.fragmentMineHadsendniuhuo = null;
    target.fragmentMineYifaalloreder = null;
    target.fragmentMinYifaObligation = null;
    target.fragmentMinYifaOntheway = null;
    target.fragmentMinYifaPengding = null;
    target.fragmentMinYifaHaddone = null;
    target.fragmentMinYifaZongcai = null;
    target.fragmentMineHadjieniuhuo = null;
    target.fragmentMineYijieallorder = null;
    target.fragmentMineYijieObligation = null;
    target.fragmentMineYijieOntheway = null;
    target.fragmentMineYijiePending = null;
    target.fragmentMineYijieHaddone = null;
    target.fragmentMineYijieZongcai = null;
    target.fragmentMineMywallet = null;
    target.fragmentMineMoneyclick = null;
    target.fragmentMineSkillclick = null;
    target.turntopersenalcenter = null;
    target.daifukuanhongdian = null;
    target.daiquerenhongdian = null;
    target.jinxingzhonghongdian = null;
    target.daipingjiahongdian = null;
    target.zhengyihongdian = null;
    target.yijiedaifukuanhongdian = null;
    target.yijiedaiqurenhongdian = null;
    target.yijiejinxingzhonghongdian = null;
    target.yijiedaipingjia = null;
    target.yijiezhongcaihongdian = null;
    target.fragmentMineMywalletflag = null;
    // sexlayout is cleared last, matching its place at the end of bind. A field added to bind
    // needs a matching line here, or it keeps pointing at the old view after the view is
    // destroyed.
    target.sexlayout = null;
  }
}
