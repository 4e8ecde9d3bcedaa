/*
 * Binds the report screen's layout to the view fields of JuBaoNiuHuo. bind finds each view by its
 * resource id under source, casts it to the field's declared type and stores it on the target.
 * unbind sets the same twenty fields back to null. bind must run after the layout is in place,
 * because every lookup is a required one.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

/**
 * The type parameter lets the binder fill any JuBaoNiuHuo subclass; it writes the fields directly,
 * so they must stay visible within this package.
 */
public class JuBaoNiuHuo$$ViewBinder<T extends JuBaoNiuHuo> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds the view under source and then casts it; the quoted text names the
   * field, so a missing view or a wrong type is reported against that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_cancel, "field 'activityJubaoniuhuoCancel'");
    target.activityJubaoniuhuoCancel = finder.castView(view, R.id.activity_jubaoniuhuo_cancel, "field 'activityJubaoniuhuoCancel'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_commit, "field 'activityJubaoniuhuoCommit'");
    target.activityJubaoniuhuoCommit = finder.castView(view, R.id.activity_jubaoniuhuo_commit, "field 'activityJubaoniuhuoCommit'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_xujia_pic, "field 'activityJubaoniuhuoXujiaPic'");
    target.activityJubaoniuhuoXujiaPic = finder.castView(view, R.id.activity_jubaoniuhuo_xujia_pic, "field 'activityJubaoniuhuoXujiaPic'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_taidu, "field 'activityJubaoniuhuoTaidu'");
    target.activityJubaoniuhuoTaidu = finder.castView(view, R.id.activity_jubaoniuhuo_taidu, "field 'activityJubaoniuhuoTaidu'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_zhiliangpic, "field 'activityJubaoniuhuoZhiliangpic'");
    target.activityJubaoniuhuoZhiliangpic = finder.castView(view, R.id.activity_jubaoniuhuo_zhiliangpic, "field 'activityJubaoniuhuoZhiliangpic'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_zhiliang, "field 'activityJubaoniuhuoZhiliang'");
    target.activityJubaoniuhuoZhiliang = finder.castView(view, R.id.activity_jubaoniuhuo_zhiliang, "field 'activityJubaoniuhuoZhiliang'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_taidupic, "field 'activityJubaoniuhuoTaidupic'");
    target.activityJubaoniuhuoTaidupic = finder.castView(view, R.id.activity_jubaoniuhuo_taidupic, "field 'activityJubaoniuhuoTaidupic'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_xujia, "field 'activityJubaoniuhuoXujia'");
    target.activityJubaoniuhuoXujia = finder.castView(view, R.id.activity_jubaoniuhuo_xujia, "field 'activityJubaoniuhuoXujia'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_jinzhengpic, "field 'activityJubaoniuhuoJinzhengpic'");
    target.activityJubaoniuhuoJinzhengpic = finder.castView(view, R.id.activity_jubaoniuhuo_jinzhengpic, "field 'activityJubaoniuhuoJinzhengpic'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_jinzheng, "field 'activityJubaoniuhuoJinzheng'");
    target.activityJubaoniuhuoJinzheng = finder.castView(view, R.id.activity_jubaoniuhuo_jinzheng, "field 'activityJubaoniuhuoJinzheng'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_sexpic, "field 'activityJubaoniuhuoSexpic'");
    target.activityJubaoniuhuoSexpic = finder.castView(view, R.id.activity_jubaoniuhuo_sexpic, "field 'activityJubaoniuhuoSexpic'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_sex, "field 'activityJubaoniuhuoSex'");
    target.activityJubaoniuhuoSex = finder.castView(view, R.id.activity_jubaoniuhuo_sex, "field 'activityJubaoniuhuoSex'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_textinput, "field 'activityJubaoniuhuoTextinput'");
    target.activityJubaoniuhuoTextinput = finder.castView(view, R.id.activity_jubaoniuhuo_textinput, "field 'activityJubaoniuhuoTextinput'");
    // The quoted string always matches the field name, not the id: some fields keep the id as
    // their name, and the later ones add an m prefix.
    view = finder.findRequiredView(source, R.id.toptopflag, "field 'toptopflag'");
    target.toptopflag = finder.castView(view, R.id.toptopflag, "field 'toptopflag'");
    // The cast target comes from the field's declared type, GridView here, so changing the view
    // type in the layout also needs a matching change to the field.
    view = finder.findRequiredView(source, R.id.noScrollgridview, "field 'noScrollgridview'");
    target.noScrollgridview = finder.castView(view, R.id.noScrollgridview, "field 'noScrollgridview'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_wurupic, "field 'mActivityJubaoniuhuoWurupic'");
    target.mActivityJubaoniuhuoWurupic = finder.castView(view, R.id.activity_jubaoniuhuo_wurupic, "field 'mActivityJubaoniuhuoWurupic'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_wuru, "field 'mActivityJubaoniuhuoWuru'");
    target.mActivityJubaoniuhuoWuru = finder.castView(view, R.id.activity_jubaoniuhuo_wuru, "field 'mActivityJubaoniuhuoWuru'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_zhenzhipic, "field 'mActivityJubaoniuhuoZhenzhipic'");
    target.mActivityJubaoniuhuoZhenzhipic = finder.castView(view, R.id.activity_jubaoniuhuo_zhenzhipic, "field 'mActivityJubaoniuhuoZhenzhipic'");
    view = finder.findRequiredView(source, R.id.activity_jubaoniuhuo_zhenzhi, "field 'mActivityJubaoniuhuoZhenzhi'");
    target.mActivityJubaoniuhuoZhenzhi = finder.castView(view, R.id.activity_jubaoniuhuo_zhenzhi, "field 'mActivityJubaoniuhuoZhenzhi'");
    // The root layout is bound last, but each lookup is independent, so the order of these pairs
    // carries no meaning.
    view = finder.findRequiredView(source, R.id.jubao_layout, "field 'mJubaoLayout'");
    target.mJubaoLayout = finder.castView(view, R.id.jubao_layout, "field 'mJubaoLayout'");
  }

  /**
   * Clears exactly the fields bind set, so the activity holds no view references after unbinding;
   * any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.activityJubaoniuhuoCancel = null;
    target.activityJubaoniuhuoCommit = null;
    target.activityJubaoniuhuoXujiaPic = null;
    target.activityJubaoniuhuoTaidu = null;
    target.activityJubaoniuhuoZhiliangpic = null;
    target.activityJubaoniuhuoZhiliang = null;
    target.activityJubaoniuhuoTaidupic = null;
    target.activityJubaoniuhuoXujia = null;
    target.activityJubaoniuhuoJinzhengpic = null;
    target.activityJubaoniuhuoJinzheng = null;
    target.activityJubaoniuhuoSexpic = null;
    target.activityJubaoniuhuoSex = null;
    target.activityJubaoniuhuoTextinput = null;
    target.toptopflag = null;
    target.noScrollgridview = null;
    target.mActivityJubaoniuhuoWurupic = null;
    target.mActivityJubaoniuhuoWuru = null;
    target.mActivityJubaoniuhuoZhenzhipic = null;
    target.mActivityJubaoniuhuoZhenzhi = null;
    target.mJubaoLayout = null;
  }
}
