/*
 * Wires the views of an AssetSend screen into its fields and later lets them go. bind looks up
 * each view by its resource id in source, casts it to the type of the matching field on target and
 * stores it. unbind sets those same seventeen fields back to null. bind needs the screen's layout
 * to be in place first, because every one of these lookups is required.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

public class AssetSend$$ViewBinder<T extends selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.AssetSend> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes the same two steps: find the view, then cast and assign it. The quoted text
   * in each call names the field and appears in the error raised when a lookup or cast fails, so
   * it should follow the field if the field is renamed.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView never hands back null. If source has no view with this id, it fails with an
    // error, so a layout missing any of these ids stops binding there and leaves the later fields
    // unset.
    view = finder.findRequiredView(source, R.id.assetsend_cancel, "field 'assetsendCancel'");
    // castView converts the view to the field's declared type, ImageView for this and the fifteen
    // image fields that follow. A view of an incompatible type makes this step fail with an error
    // naming the field.
    target.assetsendCancel = finder.castView(view, R.id.assetsend_cancel, "field 'assetsendCancel'");
    // Within each group of five, images are bound from 5 down to 1. Each assignment stands alone,
    // so this order does not change the result.
    view = finder.findRequiredView(source, R.id.assetsend_cancel_miaoshustar5, "field 'assetsendCancelMiaoshustar5'");
    target.assetsendCancelMiaoshustar5 = finder.castView(view, R.id.assetsend_cancel_miaoshustar5, "field 'assetsendCancelMiaoshustar5'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_miaoshustar4, "field 'assetsendCancelMiaoshustar4'");
    target.assetsendCancelMiaoshustar4 = finder.castView(view, R.id.assetsend_cancel_miaoshustar4, "field 'assetsendCancelMiaoshustar4'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_miaoshustar3, "field 'assetsendCancelMiaoshustar3'");
    target.assetsendCancelMiaoshustar3 = finder.castView(view, R.id.assetsend_cancel_miaoshustar3, "field 'assetsendCancelMiaoshustar3'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_miaoshustar2, "field 'assetsendCancelMiaoshustar2'");
    target.assetsendCancelMiaoshustar2 = finder.castView(view, R.id.assetsend_cancel_miaoshustar2, "field 'assetsendCancelMiaoshustar2'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_miaoshustar1, "field 'assetsendCancelMiaoshustar1'");
    target.assetsendCancelMiaoshustar1 = finder.castView(view, R.id.assetsend_cancel_miaoshustar1, "field 'assetsendCancelMiaoshustar1'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_sudustar5, "field 'assetsendCancelSudustar5'");
    target.assetsendCancelSudustar5 = finder.castView(view, R.id.assetsend_cancel_sudustar5, "field 'assetsendCancelSudustar5'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_sudustar4, "field 'assetsendCancelSudustar4'");
    target.assetsendCancelSudustar4 = finder.castView(view, R.id.assetsend_cancel_sudustar4, "field 'assetsendCancelSudustar4'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_sudustar3, "field 'assetsendCancelSudustar3'");
    target.assetsendCancelSudustar3 = finder.castView(view, R.id.assetsend_cancel_sudustar3, "field 'assetsendCancelSudustar3'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_sudustar2, "field 'assetsendCancelSudustar2'");
    target.assetsendCancelSudustar2 = finder.castView(view, R.id.assetsend_cancel_sudustar2, "field 'assetsendCancelSudustar2'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_sudustar1, "field 'assetsendCancelSudustar1'");
    target.assetsendCancelSudustar1 = finder.castView(view, R.id.assetsend_cancel_sudustar1, "field 'assetsendCancelSudustar1'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_zhiliangstar5, "field 'assetsendCancelZhiliangstar5'");
    target.assetsendCancelZhiliangstar5 = finder.castView(view, R.id.assetsend_cancel_zhiliangstar5, "field 'assetsendCancelZhiliangstar5'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_zhiliangstar4, "field 'assetsendCancelZhiliangstar4'");
    target.assetsendCancelZhiliangstar4 = finder.castView(view, R.id.assetsend_cancel_zhiliangstar4, "field 'assetsendCancelZhiliangstar4'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_zhiliangstar3, "field 'assetsendCancelZhiliangstar3'");
    target.assetsendCancelZhiliangstar3 = finder.castView(view, R.id.assetsend_cancel_zhiliangstar3, "field 'assetsendCancelZhiliangstar3'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_zhiliangstar2, "field 'assetsendCancelZhiliangstar2'");
    target.assetsendCancelZhiliangstar2 = finder.castView(view, R.id.assetsend_cancel_zhiliangstar2, "field 'assetsendCancelZhiliangstar2'");
    view = finder.findRequiredView(source, R.id.assetsend_cancel_zhiliangstar1, "field 'assetsendCancelZhiliangstar1'");
    target.assetsendCancelZhiliangstar1 = finder.castView(view, R.id.assetsend_cancel_zhiliangstar1, "field 'assetsendCancelZhiliangstar1'");
    // The commit control is bound last and is cast to the Button type of its field, unlike the
    // ImageView fields above.
    view = finder.findRequiredView(source, R.id.assetsend_cancel_commit, "field 'assetsendCancelCommit'");
    target.assetsendCancelCommit = finder.castView(view, R.id.assetsend_cancel_commit, "field 'assetsendCancelCommit'");
  }

  /**
   * Clears every field that bind set, so target no longer holds the views after unbinding. Code
   * that reads these fields afterwards gets null, including the click handlers of the screen.
   */
  @Override public void unbind(T target) {
    target.assetsendCancel = null;
    target.assetsendCancelMiaoshustar5 = null;
    target.assetsendCancelMiaoshustar4 = null;
    target.assetsendCancelMiaoshustar3 = null;
    target.assetsendCancelMiaoshustar2 = null;
    target.assetsendCancelMiaoshustar1 = null;
    target.assetsendCancelSudustar5 = null;
    target.assetsendCancelSudustar4 = null;
    target.assetsendCancelSudustar3 = null;
    target.assetsendCancelSudustar2 = null;
    target.assetsendCancelSudustar1 = null;
    target.assetsendCancelZhiliangstar5 = null;
    target.assetsendCancelZhiliangstar4 = null;
    target.assetsendCancelZhiliangstar3 = null;
    target.assetsendCancelZhiliangstar2 = null;
    target.assetsendCancelZhiliangstar1 = null;
    target.assetsendCancelCommit = null;
  }
}
