/*
 * Binds each annotated view field of SkillDetail to the view with the matching layout id, and
 * clears those fields again. bind looks up every id in the source, casts the view to the field's
 * declared type and stores it on the target; unbind sets the same fields back to null. Where the
 * lookup happens depends on the finder passed in, and bind must run after the layout holding these
 * ids has been inflated, or the first missing id stops it with an error.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

/**
 * Generic over SkillDetail and its subclasses, so a subclass can reuse these bindings. It writes
 * the target's package-private fields directly, which only works because it sits in the same
 * package.
 */
public class SkillDetail$$ViewBinder<T extends SkillDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls resolves one id. findRequiredView raises an error naming the quoted field
   * when the id is not in the source. castView converts the view to the field's type and reports
   * the same description if the types do not match. The quoted string is used only in those error
   * messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_skilldetail_bottom_sennh, "field 'activitySkilldetailBottomSennh'");
    target.activitySkilldetailBottomSennh = finder.castView(view, R.id.activity_skilldetail_bottom_sennh, "field 'activitySkilldetailBottomSennh'");
    // cancel and blackCancel, bound last, are the two close icons that SkillDetail cross-fades as
    // the page scrolls.
    view = finder.findRequiredView(source, R.id.activity_skill_detail_cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.activity_skill_detail_cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.activity_skill_detail_report, "field 'activitySkillDetailReport'");
    target.activitySkillDetailReport = finder.castView(view, R.id.activity_skill_detail_report, "field 'activitySkillDetailReport'");
    view = finder.findRequiredView(source, R.id.activity_skill_detail_viewpager, "field 'activitySkillDetailViewpager'");
    target.activitySkillDetailViewpager = finder.castView(view, R.id.activity_skill_detail_viewpager, "field 'activitySkillDetailViewpager'");
    view = finder.findRequiredView(source, R.id.activity_skilldetail_title, "field 'activitySkilldetailTitle'");
    target.activitySkilldetailTitle = finder.castView(view, R.id.activity_skilldetail_title, "field 'activitySkilldetailTitle'");
    view = finder.findRequiredView(source, R.id.activity_skill_detail_money, "field 'activitySkillDetailMoney'");
    target.activitySkillDetailMoney = finder.castView(view, R.id.activity_skill_detail_money, "field 'activitySkillDetailMoney'");
    view = finder.findRequiredView(source, R.id.activity_skilldetail_smallstar1, "field 'activitySkilldetailSmallstar1'");
    target.activitySkilldetailSmallstar1 = finder.castView(view, R.id.activity_skilldetail_smallstar1, "field 'activitySkilldetailSmallstar1'");
    view = finder.findRequiredView(source, R.id.activity_skilldetail_smallstar2, "field 'activitySkilldetailSmallstar2'");
    target.activitySkilldetailSmallstar2 = finder.castView(view, R.id.activity_skilldetail_smallstar2, "field 'activitySkilldetailSmallstar2'");
    view = finder.findRequiredView(source, R.id.activity_skilldetail_smallstar3, "field 'activitySkilldetailSmallstar3'");
    target.activitySkilldetailSmallstar3 = finder.castView(view, R.id.activity_skilldetail_smallstar3, "field 'activitySkilldetailSmallstar3'");
    view = finder.findRequiredView(source, R.id.activity_skilldetail_smallstar4, "field 'activitySkilldetailSmallstar4'");
    target.activitySkilldetailSmallstar4 = finder.castView(view, R.id.activity_skilldetail_smallstar4, "field 'activitySkilldetailSmallstar4'");
    view = finder.findRequiredView(source, R.id.activity_skilldetail_smallstar5, "field 'activitySkilldetailSmallstar5'");
    target.activitySkilldetailSmallstar5 = finder.castView(view, R.id.activity_skilldetail_smallstar5, "field 'activitySkilldetailSmallstar5'");
    view = finder.findRequiredView(source, R.id.activity_skilldetail_ordercount, "field 'activitySkilldetailOrdercount'");
    target.activitySkilldetailOrdercount = finder.castView(view, R.id.activity_skilldetail_ordercount, "field 'activitySkilldetailOrdercount'");
    view = finder.findRequiredView(source, R.id.activity_skill_detail_introuduce, "field 'activitySkillDetailIntrouduce'");
    target.activitySkillDetailIntrouduce = finder.castView(view, R.id.activity_skill_detail_introuduce, "field 'activitySkillDetailIntrouduce'");
    view = finder.findRequiredView(source, R.id.activity_skilldetail_goodtalk, "field 'activitySkilldetailGoodtalk'");
    target.activitySkilldetailGoodtalk = finder.castView(view, R.id.activity_skilldetail_goodtalk, "field 'activitySkilldetailGoodtalk'");
    view = finder.findRequiredView(source, R.id.activity_skill_detail_pinglun, "field 'activitySkillDetailPinglun'");
    target.activitySkillDetailPinglun = finder.castView(view, R.id.activity_skill_detail_pinglun, "field 'activitySkillDetailPinglun'");
    view = finder.findRequiredView(source, R.id.activity_skill_detail_recyclerview, "field 'activitySkillDetailRecyclerview'");
    target.activitySkillDetailRecyclerview = finder.castView(view, R.id.activity_skill_detail_recyclerview, "field 'activitySkillDetailRecyclerview'");
    view = finder.findRequiredView(source, R.id.activity_skilldetail_pingfen, "field 'activitySkilldetailPingfen'");
    target.activitySkilldetailPingfen = finder.castView(view, R.id.activity_skilldetail_pingfen, "field 'activitySkilldetailPingfen'");
    // Field names and ids need not match: scrollView takes the id scrll, because the pairing comes
    // from the @Bind annotations on SkillDetail.
    view = finder.findRequiredView(source, R.id.scrll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrll, "field 'scrollView'");
    // bar is declared as a plain View, so the found view is stored as is, with no castView step.
    view = finder.findRequiredView(source, R.id.topflag1, "field 'bar'");
    target.bar = view;
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.activity_skill_detail_cancel_black, "field 'blackCancel'");
    target.blackCancel = finder.castView(view, R.id.activity_skill_detail_cancel_black, "field 'blackCancel'");
  }

  /**
   * Clears all 21 fields that bind set, so the target no longer holds the views after unbinding.
   * Any later member call through these fields throws a NullPointerException, so unbind belongs
   * after the last use of the views.
   */
  @Override public void unbind(T target) {
    target.activitySkilldetailBottomSennh = null;
    target.cancel = null;
    target.activitySkillDetailReport = null;
    target.activitySkillDetailViewpager = null;
    target.activitySkilldetailTitle = null;
    target.activitySkillDetailMoney = null;
    target.activitySkilldetailSmallstar1 = null;
    target.activitySkilldetailSmallstar2 = null;
    target.activitySkilldetailSmallstar3 = null;
    target.activitySkilldetailSmallstar4 = null;
    target.activitySkilldetailSmallstar5 = null;
    target.activitySkilldetailOrdercount = null;
    target.activitySkillDetailIntrouduce = null;
    target.activitySkilldetailGoodtalk = null;
    target.activitySkillDetailPinglun = null;
    target.activitySkillDetailRecyclerview = null;
    target.activitySkilldetailPingfen = null;
    target.scrollView = null;
    target.bar = null;
    target.top_title = null;
    target.blackCancel = null;
  }
}
