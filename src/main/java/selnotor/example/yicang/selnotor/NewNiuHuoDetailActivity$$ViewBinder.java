/*
 * Connects the widget fields of a NewNiuHuoDetailActivity to the views in its layout through
 * ButterKnife's ViewBinder contract, and later clears them. bind looks up each widget by its R.id
 * through the supplied Finder, which resolves ids against the source object, then casts the widget
 * to the field's declared type and stores it on the target; unbind sets the same fields back to
 * null. The binder keeps no state of its own, and the only state it touches is the target's
 * fields. bind therefore has to run after the layout that source resolves against exists and
 * before anything reads those fields, and unbind after the last such read. Every lookup is a
 * required one, so a layout missing any listed id makes bind throw instead of leaving a field
 * null.
 */
package selnotor.example.yicang.selnotor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import in.srain.cube.views.ptr.PtrFrameLayout;

import selnotor.example.yicang.selnotor.easeui.widget.photoview.RoundImageView;

/**
 * Generic over T, so one binder can fill a NewNiuHuoDetailActivity or any subclass of it. Because
 * it assigns target fields directly from another class in the same package, none of those fields
 * can be private on the activity, and renaming a field there requires renaming it in both methods
 * here.
 */
public class NewNiuHuoDetailActivity$$ViewBinder<T extends NewNiuHuoDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder resolves ids against, typed as Object so one method serves each
   * kind of Finder, and target receives the results. Lookups run one after another with no
   * rollback. For example, if the layout lacks the report id at the second lookup, the cancel
   * field is already set, the exception propagates out of bind, and every later field keeps
   * whatever value it held before.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch reference is reused by every lookup below. It holds each widget only between its
    // find call and its cast call, and no lookup depends on the value left by the previous one.
    View view;
    // findRequiredView throws instead of returning null when the id is absent. The quoted text is
    // only the description that ButterKnife puts into that error message, so it should name the
    // field being filled, here activityNewNiuHuoDetailCancel.
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__cancel, "field 'activityNewNiuHuoDetailCancel'");
    // castView narrows the plain View to the field's type and reports a mismatch, such as a
    // TextView sitting under this id in the layout, as an error carrying the same description. The
    // outer cast then matches the field's declared ImageView type.
    target.activityNewNiuHuoDetailCancel = (ImageView) finder.castView(view, R.id.activity_new_niu_huo_detail__cancel, "field 'activityNewNiuHuoDetailCancel'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_report, "field 'activityNewNiuHuoDetailReport'");
    // The report field is a TextView while cancel is an ImageView; each cast follows the type
    // declared for the field on the activity, not anything in the id's spelling.
    target.activityNewNiuHuoDetailReport = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_report, "field 'activityNewNiuHuoDetailReport'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_avatar, "field 'activityNewNiuHuoDetailAvatar'");
    // The avatar is cast to RoundImageView from the project's photoview package, so the layout
    // must declare that class or a subclass under this id; a plain ImageView there would fail the
    // cast and stop bind at this point.
    target.activityNewNiuHuoDetailAvatar = (RoundImageView) finder.castView(view, R.id.activity_new_niu_huo_detail_avatar, "field 'activityNewNiuHuoDetailAvatar'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_name, "field 'activityNewNiuHuoDetailName'");
    target.activityNewNiuHuoDetailName = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_name, "field 'activityNewNiuHuoDetailName'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_age, "field 'activityNewNiuHuoDetailAge'");
    target.activityNewNiuHuoDetailAge = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_age, "field 'activityNewNiuHuoDetailAge'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_city, "field 'activityNewNiuHuoDetailCity'");
    target.activityNewNiuHuoDetailCity = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_city, "field 'activityNewNiuHuoDetailCity'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_distance, "field 'activityNewNiuHuoDetailDistance'");
    target.activityNewNiuHuoDetailDistance = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_distance, "field 'activityNewNiuHuoDetailDistance'");
    // Heart1 through Heart5 are five separate ImageView fields, each bound by its own id. They are
    // not gathered into an array or list here, so each one is reached only through its own field.
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_heart1, "field 'activityNewNiuHuoDetailHeart1'");
    target.activityNewNiuHuoDetailHeart1 = (ImageView) finder.castView(view, R.id.activity_new_niu_huo_detail_heart1, "field 'activityNewNiuHuoDetailHeart1'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_heart2, "field 'activityNewNiuHuoDetailHeart2'");
    target.activityNewNiuHuoDetailHeart2 = (ImageView) finder.castView(view, R.id.activity_new_niu_huo_detail_heart2, "field 'activityNewNiuHuoDetailHeart2'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_heart3, "field 'activityNewNiuHuoDetailHeart3'");
    target.activityNewNiuHuoDetailHeart3 = (ImageView) finder.castView(view, R.id.activity_new_niu_huo_detail_heart3, "field 'activityNewNiuHuoDetailHeart3'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_heart4, "field 'activityNewNiuHuoDetailHeart4'");
    target.activityNewNiuHuoDetailHeart4 = (ImageView) finder.castView(view, R.id.activity_new_niu_huo_detail_heart4, "field 'activityNewNiuHuoDetailHeart4'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_heart5, "field 'activityNewNiuHuoDetailHeart5'");
    target.activityNewNiuHuoDetailHeart5 = (ImageView) finder.castView(view, R.id.activity_new_niu_huo_detail_heart5, "field 'activityNewNiuHuoDetailHeart5'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_score, "field 'activityNewNiuHuoDetailScore'");
    target.activityNewNiuHuoDetailScore = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_score, "field 'activityNewNiuHuoDetailScore'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_title, "field 'activityNewNiuHuoDetailTitle'");
    target.activityNewNiuHuoDetailTitle = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_title, "field 'activityNewNiuHuoDetailTitle'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_money, "field 'activityNewNiuHuoDetailMoney'");
    target.activityNewNiuHuoDetailMoney = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_money, "field 'activityNewNiuHuoDetailMoney'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_youxiao_time, "field 'activityNewNiuHuoDetailYouxiaoTime'");
    target.activityNewNiuHuoDetailYouxiaoTime = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_youxiao_time, "field 'activityNewNiuHuoDetailYouxiaoTime'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_wancheng_time, "field 'activityNewNiuHuoDetailWanchengTime'");
    target.activityNewNiuHuoDetailWanchengTime = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_wancheng_time, "field 'activityNewNiuHuoDetailWanchengTime'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_wancheng_where, "field 'activityNewNiuHuoDetailWanchengWhere'");
    target.activityNewNiuHuoDetailWanchengWhere = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_wancheng_where, "field 'activityNewNiuHuoDetailWanchengWhere'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_miaoshu_extend, "field 'activityNewNiuHuoDetailMiaoshuExtend'");
    target.activityNewNiuHuoDetailMiaoshuExtend = (ImageView) finder.castView(view, R.id.activity_new_niu_huo_detail_miaoshu_extend, "field 'activityNewNiuHuoDetailMiaoshuExtend'");
    // The Miaoshu text and the MiaoshuExtend image above it are looked up independently; neither
    // lookup goes through the other, so either can move in the layout without affecting this code
    // as long as its id stays.
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_miaoshu, "field 'activityNewNiuHuoDetailMiaoshu'");
    target.activityNewNiuHuoDetailMiaoshu = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_miaoshu, "field 'activityNewNiuHuoDetailMiaoshu'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_wancheng_tips_title, "field 'activityNewNiuHuoDetailWanchengTipsTitle'");
    target.activityNewNiuHuoDetailWanchengTipsTitle = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_wancheng_tips_title, "field 'activityNewNiuHuoDetailWanchengTipsTitle'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_wancheng_tips_word, "field 'activityNewNiuHuoDetailWanchengTipsWord'");
    target.activityNewNiuHuoDetailWanchengTipsWord = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_wancheng_tips_word, "field 'activityNewNiuHuoDetailWanchengTipsWord'");
    // The tips LinearLayout is bound after its title and word fields. The order is only the
    // sequence of lookups: parent and child ids are each resolved against source directly, not
    // through one another.
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_wancheng_tips, "field 'activityNewNiuHuoDetailWanchengTips'");
    target.activityNewNiuHuoDetailWanchengTips = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail_wancheng_tips, "field 'activityNewNiuHuoDetailWanchengTips'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_qianghuozhe, "field 'activityNewNiuHuoDetailQianghuozhe'");
    target.activityNewNiuHuoDetailQianghuozhe = (TextView) finder.castView(view, R.id.activity_new_niu_huo_detail_qianghuozhe, "field 'activityNewNiuHuoDetailQianghuozhe'");
    // Only the RecyclerView reference is stored. This binder attaches no adapter or layout
    // manager; it just hands the widget to the target.
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_recyclerView, "field 'activityNewNiuHuoDetailRecyclerView'");
    target.activityNewNiuHuoDetailRecyclerView = (RecyclerView) finder.castView(view, R.id.activity_new_niu_huo_detail_recyclerView, "field 'activityNewNiuHuoDetailRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_wancheng_qianghuozhe, "field 'activityNewNiuHuoDetailWanchengQianghuozhe'");
    target.activityNewNiuHuoDetailWanchengQianghuozhe = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail_wancheng_qianghuozhe, "field 'activityNewNiuHuoDetailWanchengQianghuozhe'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_container, "field 'activityNewNiuHuoDetailBottomContainer'");
    target.activityNewNiuHuoDetailBottomContainer = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_container, "field 'activityNewNiuHuoDetailBottomContainer'");
    // The field name activityNewNiuHuoDetailBottomSex and the id activity_new_niu_huo_detail_sex
    // are spelled differently, so a search for one will not find the other. The description string
    // repeats the field name, which is what an error message would show.
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail_sex, "field 'activityNewNiuHuoDetailBottomSex'");
    target.activityNewNiuHuoDetailBottomSex = (ImageView) finder.castView(view, R.id.activity_new_niu_huo_detail_sex, "field 'activityNewNiuHuoDetailBottomSex'");
    // From here the bottom area is bound group by group under letters A through R. For most
    // letters the controls with the jiaoyi_state_bottom prefix come first, followed by the
    // LinearLayout with the activity_new_niu_huo_detail__bottom prefix. All of them are required,
    // so the layout must contain every group's ids together, not just one group's.
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_a_liaotian, "field 'jiaoyiStateBottomALiaotian'");
    target.jiaoyiStateBottomALiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_a_liaotian, "field 'jiaoyiStateBottomALiaotian'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_a_cancelTuikuan, "field 'jiaoyiStateBottomACancelTuikuan'");
    target.jiaoyiStateBottomACancelTuikuan = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_a_cancelTuikuan, "field 'jiaoyiStateBottomACancelTuikuan'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_a_shenqingzhongcai, "field 'jiaoyiStateBottomAShenqingzhongcai'");
    target.jiaoyiStateBottomAShenqingzhongcai = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_a_shenqingzhongcai, "field 'jiaoyiStateBottomAShenqingzhongcai'");
    // Each container and its controls are separate fields. Adding a control to a group needs a new
    // find and cast pair here and a matching null assignment in unbind.
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_a, "field 'activityNewNiuHuoDetailBottomA'");
    target.activityNewNiuHuoDetailBottomA = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_a, "field 'activityNewNiuHuoDetailBottomA'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_b_liaotian, "field 'jiaoyiStateBottomBLiaotian'");
    target.jiaoyiStateBottomBLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_b_liaotian, "field 'jiaoyiStateBottomBLiaotian'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_b_jieshoutuikuan, "field 'jiaoyiStateBottomBJieshoutuikuan'");
    target.jiaoyiStateBottomBJieshoutuikuan = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_b_jieshoutuikuan, "field 'jiaoyiStateBottomBJieshoutuikuan'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_b_shenqingzhongcai, "field 'jiaoyiStateBottomBShenqingzhongcai'");
    target.jiaoyiStateBottomBShenqingzhongcai = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_b_shenqingzhongcai, "field 'jiaoyiStateBottomBShenqingzhongcai'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_b, "field 'activityNewNiuHuoDetailBottomB'");
    target.activityNewNiuHuoDetailBottomB = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_b, "field 'activityNewNiuHuoDetailBottomB'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_c_liaotian, "field 'jiaoyiStateBottomCLiaotian'");
    target.jiaoyiStateBottomCLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_c_liaotian, "field 'jiaoyiStateBottomCLiaotian'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_c_jujue, "field 'jiaoyiStateBottomCJujue'");
    target.jiaoyiStateBottomCJujue = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_c_jujue, "field 'jiaoyiStateBottomCJujue'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_c_jieshou, "field 'jiaoyiStateBottomCJieshou'");
    target.jiaoyiStateBottomCJieshou = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_c_jieshou, "field 'jiaoyiStateBottomCJieshou'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_c, "field 'activityNewNiuHuoDetailBottomC'");
    target.activityNewNiuHuoDetailBottomC = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_c, "field 'activityNewNiuHuoDetailBottomC'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_d_liaotian, "field 'jiaoyiStateBottomDLiaotian'");
    target.jiaoyiStateBottomDLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_d_liaotian, "field 'jiaoyiStateBottomDLiaotian'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_d_quxiaodingdan, "field 'jiaoyiStateBottomDQuxiaodingdan'");
    target.jiaoyiStateBottomDQuxiaodingdan = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_d_quxiaodingdan, "field 'jiaoyiStateBottomDQuxiaodingdan'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_d_querenwancheng, "field 'jiaoyiStateBottomDQuerenwancheng'");
    target.jiaoyiStateBottomDQuerenwancheng = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_d_querenwancheng, "field 'jiaoyiStateBottomDQuerenwancheng'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_d, "field 'activityNewNiuHuoDetailBottomD'");
    target.activityNewNiuHuoDetailBottomD = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_d, "field 'activityNewNiuHuoDetailBottomD'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_e_liaotian, "field 'jiaoyiStateBottomELiaotian'");
    target.jiaoyiStateBottomELiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_e_liaotian, "field 'jiaoyiStateBottomELiaotian'");
    // The field is assigned by its exact name jiaoyiStateBottomEShengqingtuikuan, so the
    // activity's field must be spelled the same way for this line to compile.
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_e_shengqingtuikuan, "field 'jiaoyiStateBottomEShengqingtuikuan'");
    target.jiaoyiStateBottomEShengqingtuikuan = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_e_shengqingtuikuan, "field 'jiaoyiStateBottomEShengqingtuikuan'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_e_querenwancheng, "field 'jiaoyiStateBottomEQuerenwancheng'");
    target.jiaoyiStateBottomEQuerenwancheng = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_e_querenwancheng, "field 'jiaoyiStateBottomEQuerenwancheng'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_e, "field 'activityNewNiuHuoDetailBottomE'");
    target.activityNewNiuHuoDetailBottomE = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_e, "field 'activityNewNiuHuoDetailBottomE'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_f_liaotian, "field 'jiaoyiStateBottomFLiaotian'");
    target.jiaoyiStateBottomFLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_f_liaotian, "field 'jiaoyiStateBottomFLiaotian'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_f_quxiaoqianghuo, "field 'jiaoyiStateBottomFQuxiaoqianghuo'");
    target.jiaoyiStateBottomFQuxiaoqianghuo = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_f_quxiaoqianghuo, "field 'jiaoyiStateBottomFQuxiaoqianghuo'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_f, "field 'activityNewNiuHuoDetailBottomF'");
    target.activityNewNiuHuoDetailBottomF = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_f, "field 'activityNewNiuHuoDetailBottomF'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_g_liaotian, "field 'jiaoyiStateBottomGLiaotian'");
    target.jiaoyiStateBottomGLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_g_liaotian, "field 'jiaoyiStateBottomGLiaotian'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_g_tixingfukuan, "field 'jiaoyiStateBottomGTixingfukuan'");
    target.jiaoyiStateBottomGTixingfukuan = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_g_tixingfukuan, "field 'jiaoyiStateBottomGTixingfukuan'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_g, "field 'activityNewNiuHuoDetailBottomG'");
    target.activityNewNiuHuoDetailBottomG = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_g, "field 'activityNewNiuHuoDetailBottomG'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_h_liaotian, "field 'jiaoyiStateBottomHLiaotian'");
    target.jiaoyiStateBottomHLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_h_liaotian, "field 'jiaoyiStateBottomHLiaotian'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_h_quxiaotuikuan, "field 'jiaoyiStateBottomHQuxiaotuikuan'");
    target.jiaoyiStateBottomHQuxiaotuikuan = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_h_quxiaotuikuan, "field 'jiaoyiStateBottomHQuxiaotuikuan'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_h, "field 'activityNewNiuHuoDetailBottomH'");
    target.activityNewNiuHuoDetailBottomH = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_h, "field 'activityNewNiuHuoDetailBottomH'");
    // Both of group I's controls are cast to ImageView, unlike the TextView action items in most
    // other groups. The matching fields on the activity must be declared as ImageView or a
    // supertype for these assignments to compile.
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_i_fenxiang, "field 'jiaoyiStateBottomIFenxiang'");
    target.jiaoyiStateBottomIFenxiang = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_i_fenxiang, "field 'jiaoyiStateBottomIFenxiang'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_i_shoucang, "field 'jiaoyiStateBottomIShoucang'");
    target.jiaoyiStateBottomIShoucang = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_i_shoucang, "field 'jiaoyiStateBottomIShoucang'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_i, "field 'activityNewNiuHuoDetailBottomI'");
    target.activityNewNiuHuoDetailBottomI = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_i, "field 'activityNewNiuHuoDetailBottomI'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_j_liaotian, "field 'jiaoyiStateBottomJLiaotian'");
    target.jiaoyiStateBottomJLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_j_liaotian, "field 'jiaoyiStateBottomJLiaotian'");
    // Group J binds only one ImageView and its container; any other views inside that container in
    // the layout are not reachable through fields set here.
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_j, "field 'activityNewNiuHuoDetailBottomJ'");
    target.activityNewNiuHuoDetailBottomJ = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_j, "field 'activityNewNiuHuoDetailBottomJ'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_k_liaotian, "field 'jiaoyiStateBottomKLiaotian'");
    target.jiaoyiStateBottomKLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_k_liaotian, "field 'jiaoyiStateBottomKLiaotian'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_k_qupingjia, "field 'jiaoyiStateBottomKQupingjia'");
    target.jiaoyiStateBottomKQupingjia = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_k_qupingjia, "field 'jiaoyiStateBottomKQupingjia'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_k, "field 'activityNewNiuHuoDetailBottomK'");
    target.activityNewNiuHuoDetailBottomK = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_k, "field 'activityNewNiuHuoDetailBottomK'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_l_fenxiang, "field 'jiaoyiStateBottomLFenxiang'");
    target.jiaoyiStateBottomLFenxiang = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_l_fenxiang, "field 'jiaoyiStateBottomLFenxiang'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_l_quxiaodingdan, "field 'jiaoyiStateBottomLQuxiaodingdan'");
    target.jiaoyiStateBottomLQuxiaodingdan = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_l_quxiaodingdan, "field 'jiaoyiStateBottomLQuxiaodingdan'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_l, "field 'activityNewNiuHuoDetailBottomL'");
    target.activityNewNiuHuoDetailBottomL = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_l, "field 'activityNewNiuHuoDetailBottomL'");
    // These two TextViews carry group I's prefix but are looked up after group L. Because each
    // lookup is independent, their position only changes which fields are already set if an
    // earlier lookup throws.
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_i_yutaliaotian, "field 'jiaoyiStateBottomIYutaliaotian'");
    target.jiaoyiStateBottomIYutaliaotian = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_i_yutaliaotian, "field 'jiaoyiStateBottomIYutaliaotian'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_i_zhijieqianghuo, "field 'jiaoyiStateBottomIZhijieqianghuo'");
    target.jiaoyiStateBottomIZhijieqianghuo = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_i_zhijieqianghuo, "field 'jiaoyiStateBottomIZhijieqianghuo'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_m_liaotian, "field 'jiaoyiStateBottomMLiaotian'");
    target.jiaoyiStateBottomMLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_m_liaotian, "field 'jiaoyiStateBottomMLiaotian'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_m_quxiaodingdan, "field 'jiaoyiStateBottomMQuxiaodingdan'");
    target.jiaoyiStateBottomMQuxiaodingdan = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_m_quxiaodingdan, "field 'jiaoyiStateBottomMQuxiaodingdan'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_m_qufukuan, "field 'jiaoyiStateBottomMQufukuan'");
    target.jiaoyiStateBottomMQufukuan = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_m_qufukuan, "field 'jiaoyiStateBottomMQufukuan'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_m, "field 'activityNewNiuHuoDetailBottomM'");
    target.activityNewNiuHuoDetailBottomM = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_m, "field 'activityNewNiuHuoDetailBottomM'");
    // The goNiuren LinearLayout is bound between group M and group N. Group N has no control bound
    // here, only its container on the next lookup.
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__goNiuren, "field 'activityNewNiuHuoDetailGoNiuren'");
    target.activityNewNiuHuoDetailGoNiuren = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__goNiuren, "field 'activityNewNiuHuoDetailGoNiuren'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_n, "field 'activityNewNiuHuoDetailBottomN'");
    target.activityNewNiuHuoDetailBottomN = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_n, "field 'activityNewNiuHuoDetailBottomN'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_o_liaotian, "field 'jiaoyiStateBottomOLiaotian'");
    target.jiaoyiStateBottomOLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_o_liaotian, "field 'jiaoyiStateBottomOLiaotian'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_o, "field 'activityNewNiuHuoDetailBottomO'");
    target.activityNewNiuHuoDetailBottomO = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_o, "field 'activityNewNiuHuoDetailBottomO'");
    // Group P's container is bound here, while its ImageView is bound later, after group Q. As
    // with every other lookup, this placement has no effect on the result when all ids are
    // present.
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_p, "field 'activityNewNiuHuoDetailBottomP'");
    target.activityNewNiuHuoDetailBottomP = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_p, "field 'activityNewNiuHuoDetailBottomP'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_q_liaotian, "field 'jiaoyiStateBottomQLiaotian'");
    target.jiaoyiStateBottomQLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_q_liaotian, "field 'jiaoyiStateBottomQLiaotian'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_q, "field 'activityNewNiuHuoDetailBottomQ'");
    target.activityNewNiuHuoDetailBottomQ = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_q, "field 'activityNewNiuHuoDetailBottomQ'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_p_liaotian, "field 'jiaoyiStateBottomPLiaotian'");
    target.jiaoyiStateBottomPLiaotian = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_p_liaotian, "field 'jiaoyiStateBottomPLiaotian'");
    // Group R binds the same control types as group M: an ImageView followed by two TextViews,
    // then the container.
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_r_fenxiang, "field 'jiaoyiStateBottomRFenxiang'");
    target.jiaoyiStateBottomRFenxiang = (ImageView) finder.castView(view, R.id.jiaoyi_state_bottom_r_fenxiang, "field 'jiaoyiStateBottomRFenxiang'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_r_quxiaodingdan, "field 'jiaoyiStateBottomRQuxiaodingdan'");
    target.jiaoyiStateBottomRQuxiaodingdan = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_r_quxiaodingdan, "field 'jiaoyiStateBottomRQuxiaodingdan'");
    view = (View) finder.findRequiredView(source, R.id.jiaoyi_state_bottom_r_qufukuan, "field 'jiaoyiStateBottomRQufukuan'");
    target.jiaoyiStateBottomRQufukuan = (TextView) finder.castView(view, R.id.jiaoyi_state_bottom_r_qufukuan, "field 'jiaoyiStateBottomRQufukuan'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_niu_huo_detail__bottom_r, "field 'activityNewNiuHuoDetailBottomR'");
    target.activityNewNiuHuoDetailBottomR = (LinearLayout) finder.castView(view, R.id.activity_new_niu_huo_detail__bottom_r, "field 'activityNewNiuHuoDetailBottomR'");
    // sexlayout is stored as a plain View, so no castView step is needed. findRequiredView already
    // returns a View, so any widget type under sex_layout is accepted.
    view = (View) finder.findRequiredView(source, R.id.sex_layout, "field 'sexlayout'");
    target.sexlayout = view;
    // mPtrFrame is cast to PtrFrameLayout from the in.srain.cube ptr library, so the layout must
    // use that class or a subclass under the ptrfragmelayout id. As the last lookup, a failure
    // here leaves every other field already bound.
    view = (View) finder.findRequiredView(source, R.id.ptrfragmelayout, "field 'mPtrFrame'");
    target.mPtrFrame = (PtrFrameLayout) finder.castView(view, R.id.ptrfragmelayout, "field 'mPtrFrame'");
  }

  /**
   * Clears each field that bind set, 88 in all and in the same order, so the target no longer
   * holds references to those widgets. bind registers no listeners, so there is nothing else to
   * undo. After this returns, reading any of these fields yields null until bind runs again.
   */
  public void unbind(T target) {
    // Nulling is unconditional and needs no source, so unbind can run after a bind that threw
    // partway and still leaves every field null.
    target.activityNewNiuHuoDetailCancel = null;
    target.activityNewNiuHuoDetailReport = null;
    target.activityNewNiuHuoDetailAvatar = null;
    target.activityNewNiuHuoDetailName = null;
    target.activityNewNiuHuoDetailAge = null;
    target.activityNewNiuHuoDetailCity = null;
    target.activityNewNiuHuoDetailDistance = null;
    target.activityNewNiuHuoDetailHeart1 = null;
    target.activityNewNiuHuoDetailHeart2 = null;
    target.activityNewNiuHuoDetailHeart3 = null;
    target.activityNewNiuHuoDetailHeart4 = null;
    target.activityNewNiuHuoDetailHeart5 = null;
    target.activityNewNiuHuoDetailScore = null;
    target.activityNewNiuHuoDetailTitle = null;
    target.activityNewNiuHuoDetailMoney = null;
    target.activityNewNiuHuoDetailYouxiaoTime = null;
    target.activityNewNiuHuoDetailWanchengTime = null;
    target.activityNewNiuHuoDetailWanchengWhere = null;
    target.activityNewNiuHuoDetailMiaoshuExtend = null;
    target.activityNewNiuHuoDetailMiaoshu = null;
    target.activityNewNiuHuoDetailWanchengTipsTitle = null;
    target.activityNewNiuHuoDetailWanchengTipsWord = null;
    target.activityNewNiuHuoDetailWanchengTips = null;
    target.activityNewNiuHuoDetailQianghuozhe = null;
    target.activityNewNiuHuoDetailRecyclerView = null;
    target.activityNewNiuHuoDetailWanchengQianghuozhe = null;
    target.activityNewNiuHuoDetailBottomContainer = null;
    target.activityNewNiuHuoDetailBottomSex = null;
    target.jiaoyiStateBottomALiaotian = null;
    target.jiaoyiStateBottomACancelTuikuan = null;
    target.jiaoyiStateBottomAShenqingzhongcai = null;
    // Every field added to bind needs its own null assignment here too; otherwise unbind would
    // leave that widget reachable from the target.
    target.activityNewNiuHuoDetailBottomA = null;
    target.jiaoyiStateBottomBLiaotian = null;
    target.jiaoyiStateBottomBJieshoutuikuan = null;
    target.jiaoyiStateBottomBShenqingzhongcai = null;
    target.activityNewNiuHuoDetailBottomB = null;
    target.jiaoyiStateBottomCLiaotian = null;
    target.jiaoyiStateBottomCJujue = null;
    target.jiaoyiStateBottomCJieshou = null;
    target.activityNewNiuHuoDetailBottomC = null;
    target.jiaoyiStateBottomDLiaotian = null;
    target.jiaoyiStateBottomDQuxiaodingdan = null;
    target.jiaoyiStateBottomDQuerenwancheng = null;
    target.activityNewNiuHuoDetailBottomD = null;
    target.jiaoyiStateBottomELiaotian = null;
    target.jiaoyiStateBottomEShengqingtuikuan = null;
    target.jiaoyiStateBottomEQuerenwancheng = null;
    target.activityNewNiuHuoDetailBottomE = null;
    target.jiaoyiStateBottomFLiaotian = null;
    target.jiaoyiStateBottomFQuxiaoqianghuo = null;
    target.activityNewNiuHuoDetailBottomF = null;
    target.jiaoyiStateBottomGLiaotian = null;
    target.jiaoyiStateBottomGTixingfukuan = null;
    target.activityNewNiuHuoDetailBottomG = null;
    target.jiaoyiStateBottomHLiaotian = null;
    target.jiaoyiStateBottomHQuxiaotuikuan = null;
    target.activityNewNiuHuoDetailBottomH = null;
    target.jiaoyiStateBottomIFenxiang = null;
    target.jiaoyiStateBottomIShoucang = null;
    target.activityNewNiuHuoDetailBottomI = null;
    target.jiaoyiStateBottomJLiaotian = null;
    target.activityNewNiuHuoDetailBottomJ = null;
    target.jiaoyiStateBottomKLiaotian = null;
    target.jiaoyiStateBottomKQupingjia = null;
    target.activityNewNiuHuoDetailBottomK = null;
    target.jiaoyiStateBottomLFenxiang = null;
    target.jiaoyiStateBottomLQuxiaodingdan = null;
    target.activityNewNiuHuoDetailBottomL = null;
    // The two TextViews with group I's prefix are cleared at the same position they hold in bind,
    // after group L. This keeps the two methods aligned line for line.
    target.jiaoyiStateBottomIYutaliaotian = null;
    target.jiaoyiStateBottomIZhijieqianghuo = null;
    target.jiaoyiStateBottomMLiaotian = null;
    target.jiaoyiStateBottomMQuxiaodingdan = null;
    target.jiaoyiStateBottomMQufukuan = null;
    target.activityNewNiuHuoDetailBottomM = null;
    target.activityNewNiuHuoDetailGoNiuren = null;
    target.activityNewNiuHuoDetailBottomN = null;
    target.jiaoyiStateBottomOLiaotian = null;
    target.activityNewNiuHuoDetailBottomO = null;
    target.activityNewNiuHuoDetailBottomP = null;
    target.jiaoyiStateBottomQLiaotian = null;
    target.activityNewNiuHuoDetailBottomQ = null;
    target.jiaoyiStateBottomPLiaotian = null;
    target.jiaoyiStateBottomRFenxiang = null;
    target.jiaoyiStateBottomRQuxiaodingdan = null;
    target.jiaoyiStateBottomRQufukuan = null;
    target.activityNewNiuHuoDetailBottomR = null;
    // sexlayout is nulled like the typed fields, even though bind assigned it without a cast.
    target.sexlayout = null;
    // The last field cleared matches the last lookup in bind; once this returns, the target holds
    // none of the widget references set there.
    target.mPtrFrame = null;
  }
}
