/*
 * Connects the report screen's layout to the fields of JuBaoActivity and releases them again. When
 * bind is called, it looks up each view by resource id, casts it to the field's declared type and
 * stores it in the activity. unbind later sets those same fields to null. ButterKnife.bind(this)
 * in the activity's onCreate runs this binder, so the layout must already be set by then. Any
 * listener code that touches these fields must run after that call.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

/**
 * The generic bound T lets one binder serve JuBaoActivity and any subclass of it. The fields are
 * reached directly, so they must not be private.
 */
public class JuBaoActivity$$ViewBinder<T extends JuBaoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is handled in two steps. First it is found by id, and the whole bind fails if the id
   * is missing from the inflated layout. Then it is cast to the field's type, so a layout widget
   * whose class does not match the field fails here too.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field inside the error message raised when the view or the
    // cast is wrong. Keep it in step with the field name if the field is renamed.
    view = finder.findRequiredView(source, R.id.activity_jubao_cancel, "field 'activityJubaoCancel'");
    target.activityJubaoCancel = finder.castView(view, R.id.activity_jubao_cancel, "field 'activityJubaoCancel'");
    view = finder.findRequiredView(source, R.id.activity_jubao_commit, "field 'activityJubaoCommit'");
    target.activityJubaoCommit = finder.castView(view, R.id.activity_jubao_commit, "field 'activityJubaoCommit'");
    view = finder.findRequiredView(source, R.id.activity_jubao_xujia_pic, "field 'activityJubaoXujiaPic'");
    target.activityJubaoXujiaPic = finder.castView(view, R.id.activity_jubao_xujia_pic, "field 'activityJubaoXujiaPic'");
    view = finder.findRequiredView(source, R.id.activity_jubao_taidu, "field 'activityJubaoTaidu'");
    target.activityJubaoTaidu = finder.castView(view, R.id.activity_jubao_taidu, "field 'activityJubaoTaidu'");
    view = finder.findRequiredView(source, R.id.activity_jubao_zhiliangpic, "field 'activityJubaoZhiliangpic'");
    target.activityJubaoZhiliangpic = finder.castView(view, R.id.activity_jubao_zhiliangpic, "field 'activityJubaoZhiliangpic'");
    view = finder.findRequiredView(source, R.id.activity_jubao_zhiliang, "field 'activityJubaoZhiliang'");
    target.activityJubaoZhiliang = finder.castView(view, R.id.activity_jubao_zhiliang, "field 'activityJubaoZhiliang'");
    view = finder.findRequiredView(source, R.id.activity_jubao_taidupic, "field 'activityJubaoTaidupic'");
    target.activityJubaoTaidupic = finder.castView(view, R.id.activity_jubao_taidupic, "field 'activityJubaoTaidupic'");
    view = finder.findRequiredView(source, R.id.activity_jubao_xujia, "field 'activityJubaoXujia'");
    target.activityJubaoXujia = finder.castView(view, R.id.activity_jubao_xujia, "field 'activityJubaoXujia'");
    view = finder.findRequiredView(source, R.id.activity_jubao_jinzhengpic, "field 'activityJubaoJinzhengpic'");
    target.activityJubaoJinzhengpic = finder.castView(view, R.id.activity_jubao_jinzhengpic, "field 'activityJubaoJinzhengpic'");
    view = finder.findRequiredView(source, R.id.activity_jubao_jinzheng, "field 'activityJubaoJinzheng'");
    target.activityJubaoJinzheng = finder.castView(view, R.id.activity_jubao_jinzheng, "field 'activityJubaoJinzheng'");
    view = finder.findRequiredView(source, R.id.activity_jubao_sexpic, "field 'activityJubaoSexpic'");
    target.activityJubaoSexpic = finder.castView(view, R.id.activity_jubao_sexpic, "field 'activityJubaoSexpic'");
    view = finder.findRequiredView(source, R.id.activity_jubao_sex, "field 'activityJubaoSex'");
    target.activityJubaoSex = finder.castView(view, R.id.activity_jubao_sex, "field 'activityJubaoSex'");
    view = finder.findRequiredView(source, R.id.activity_jubao_wurupic, "field 'activityJubaoWurupic'");
    target.activityJubaoWurupic = finder.castView(view, R.id.activity_jubao_wurupic, "field 'activityJubaoWurupic'");
    view = finder.findRequiredView(source, R.id.activity_jubao_wuru, "field 'activityJubaoWuru'");
    target.activityJubaoWuru = finder.castView(view, R.id.activity_jubao_wuru, "field 'activityJubaoWuru'");
    view = finder.findRequiredView(source, R.id.activity_jubao_zhengzhipic, "field 'activityJubaoZhengzhipic'");
    target.activityJubaoZhengzhipic = finder.castView(view, R.id.activity_jubao_zhengzhipic, "field 'activityJubaoZhengzhipic'");
    view = finder.findRequiredView(source, R.id.activity_jubao_zhengzhi, "field 'activityJubaoZhengzhi'");
    target.activityJubaoZhengzhi = finder.castView(view, R.id.activity_jubao_zhengzhi, "field 'activityJubaoZhengzhi'");
    view = finder.findRequiredView(source, R.id.activity_jubao_textinput, "field 'activityJubaoTextinput'");
    target.activityJubaoTextinput = finder.castView(view, R.id.activity_jubao_textinput, "field 'activityJubaoTextinput'");
    view = finder.findRequiredView(source, R.id.activity_jubao_addpicture1, "field 'activityJubaoAddpicture1'");
    target.activityJubaoAddpicture1 = finder.castView(view, R.id.activity_jubao_addpicture1, "field 'activityJubaoAddpicture1'");
    view = finder.findRequiredView(source, R.id.activity_jubao_addpicture2, "field 'activityJubaoAddpicture2'");
    target.activityJubaoAddpicture2 = finder.castView(view, R.id.activity_jubao_addpicture2, "field 'activityJubaoAddpicture2'");
    view = finder.findRequiredView(source, R.id.activity_jubao_addpicture3, "field 'activityJubaoAddpicture3'");
    target.activityJubaoAddpicture3 = finder.castView(view, R.id.activity_jubao_addpicture3, "field 'activityJubaoAddpicture3'");
    // All 21 fields are assigned in this method. Adding a bound field means adding a find/cast
    // pair here and a matching null line in unbind.
    view = finder.findRequiredView(source, R.id.toptopflag, "field 'toptopflag'");
    target.toptopflag = finder.castView(view, R.id.toptopflag, "field 'toptopflag'");
  }

  /**
   * Clears exactly the 21 fields that bind set, so the activity no longer holds the views. After
   * this call, any listener that still uses a field would get null.
   */
  @Override public void unbind(T target) {
    target.activityJubaoCancel = null;
    target.activityJubaoCommit = null;
    target.activityJubaoXujiaPic = null;
    target.activityJubaoTaidu = null;
    target.activityJubaoZhiliangpic = null;
    target.activityJubaoZhiliang = null;
    target.activityJubaoTaidupic = null;
    target.activityJubaoXujia = null;
    target.activityJubaoJinzhengpic = null;
    target.activityJubaoJinzheng = null;
    target.activityJubaoSexpic = null;
    target.activityJubaoSex = null;
    target.activityJubaoWurupic = null;
    target.activityJubaoWuru = null;
    target.activityJubaoZhengzhipic = null;
    target.activityJubaoZhengzhi = null;
    target.activityJubaoTextinput = null;
    target.activityJubaoAddpicture1 = null;
    target.activityJubaoAddpicture2 = null;
    target.activityJubaoAddpicture3 = null;
    target.toptopflag = null;
  }
}
