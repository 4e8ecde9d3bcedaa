/*
 * Fills and clears the thirteen view fields of SendNHActivity for ButterKnife. bind looks up each
 * view by its id in source, casts it to the field's declared type and stores it on the target, and
 * unbind sets the same fields back to null. bind must run after the layout holding these ids is in
 * place, because every lookup here is a required one.
 */
package selnotor.example.yicang.selnotor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * The bound on T lets bind and unbind write the package-private view fields of SendNHActivity, or
 * of a subclass, directly.
 */
public class SendNHActivity$$ViewBinder<T extends selnotor.example.yicang.selnotor.SendNHActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines is a lookup followed by a typed cast, and the quoted field description is
   * passed along so that a failure message can name the field. findRequiredView fails instead of
   * returning null when an id is absent from source, so binding stops at that view while earlier
   * fields stay assigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_send_nh_donesend, "field 'activitySendNhDonesend'");
    // castView takes its target type from the field being assigned, so an id that points at a
    // different widget class fails here rather than at first use.
    target.activitySendNhDonesend = finder.castView(view, R.id.activity_send_nh_donesend, "field 'activitySendNhDonesend'");
    view = finder.findRequiredView(source, R.id.activity_send_nh_inputtitle, "field 'activitySendNhInputtitle'");
    target.activitySendNhInputtitle = finder.castView(view, R.id.activity_send_nh_inputtitle, "field 'activitySendNhInputtitle'");
    view = finder.findRequiredView(source, R.id.activity_send_nh_inputmoney, "field 'activitySendNhInputmoney'");
    target.activitySendNhInputmoney = finder.castView(view, R.id.activity_send_nh_inputmoney, "field 'activitySendNhInputmoney'");
    // Ids under the activity_newnh prefix are read here too, so the send layout must define them
    // alongside the activity_send_nh ids.
    view = finder.findRequiredView(source, R.id.activity_newnh_choosetype, "field 'activityNewnhChoosetype'");
    target.activityNewnhChoosetype = finder.castView(view, R.id.activity_newnh_choosetype, "field 'activityNewnhChoosetype'");
    view = finder.findRequiredView(source, R.id.activity_send_nh_showtype, "field 'activitySendNhShowtype'");
    target.activitySendNhShowtype = finder.castView(view, R.id.activity_send_nh_showtype, "field 'activitySendNhShowtype'");
    view = finder.findRequiredView(source, R.id.activity_newnh_tochoosecity, "field 'activityNewnhTochoosecity'");
    target.activityNewnhTochoosecity = finder.castView(view, R.id.activity_newnh_tochoosecity, "field 'activityNewnhTochoosecity'");
    view = finder.findRequiredView(source, R.id.activity_send_nh_showcity, "field 'activitySendNhShowcity'");
    target.activitySendNhShowcity = finder.castView(view, R.id.activity_send_nh_showcity, "field 'activitySendNhShowcity'");
    view = finder.findRequiredView(source, R.id.activity_newnh_tochoosejiehuotime, "field 'activityNewnhTochoosejiehuotime'");
    target.activityNewnhTochoosejiehuotime = finder.castView(view, R.id.activity_newnh_tochoosejiehuotime, "field 'activityNewnhTochoosejiehuotime'");
    view = finder.findRequiredView(source, R.id.activity_send_nh_showjiehuotime, "field 'activitySendNhShowjiehuotime'");
    target.activitySendNhShowjiehuotime = finder.castView(view, R.id.activity_send_nh_showjiehuotime, "field 'activitySendNhShowjiehuotime'");
    view = finder.findRequiredView(source, R.id.activity_newnh_tochoosejiaofutime, "field 'activityNewnhTochoosejiaofutime'");
    target.activityNewnhTochoosejiaofutime = finder.castView(view, R.id.activity_newnh_tochoosejiaofutime, "field 'activityNewnhTochoosejiaofutime'");
    view = finder.findRequiredView(source, R.id.activity_send_nh_showjiaofutime, "field 'activitySendNhShowjiaofutime'");
    target.activitySendNhShowjiaofutime = finder.castView(view, R.id.activity_send_nh_showjiaofutime, "field 'activitySendNhShowjiaofutime'");
    view = finder.findRequiredView(source, R.id.activity_send_nh_inputtext, "field 'activitySendNhInputtext'");
    target.activitySendNhInputtext = finder.castView(view, R.id.activity_send_nh_inputtext, "field 'activitySendNhInputtext'");
    view = finder.findRequiredView(source, R.id.activity_send_nh_sendniuhuo, "field 'activitySendNhSendniuhuo'");
    target.activitySendNhSendniuhuo = finder.castView(view, R.id.activity_send_nh_sendniuhuo, "field 'activitySendNhSendniuhuo'");
  }

  /**
   * Clears the same thirteen fields that bind sets, so the target holds no view references after
   * unbinding; any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.activitySendNhDonesend = null;
    target.activitySendNhInputtitle = null;
    target.activitySendNhInputmoney = null;
    target.activityNewnhChoosetype = null;
    target.activitySendNhShowtype = null;
    target.activityNewnhTochoosecity = null;
    target.activitySendNhShowcity = null;
    target.activityNewnhTochoosejiehuotime = null;
    target.activitySendNhShowjiehuotime = null;
    target.activityNewnhTochoosejiaofutime = null;
    target.activitySendNhShowjiaofutime = null;
    target.activitySendNhInputtext = null;
    target.activitySendNhSendniuhuo = null;
  }
}
