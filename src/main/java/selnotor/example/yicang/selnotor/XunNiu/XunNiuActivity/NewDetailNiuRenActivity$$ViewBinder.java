/*
 * Copies the activity's layout views into its fields and clears them again. The binder is generic
 * over NewDetailNiuRenActivity, so a subclass reuses it. bind walks a fixed list of resource ids.
 * For each id it finds the view in the source, casts it to the field's declared type and stores it
 * in the target. unbind sets each of those same fields back to null. Nothing else is shared
 * between the two calls, so bind has to run before the activity reads any of these fields, and
 * unbind must only run once the activity no longer needs them.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

/**
 * ButterKnife.ViewBinder implementation for the activity. The bound fields are package-private
 * rather than private because this class sits in the same package and assigns them directly.
 */
public class NewDetailNiuRenActivity$$ViewBinder<T extends NewDetailNiuRenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so every id listed here must exist in the inflated
   * layout. If one is missing, binding stops at that lookup with an error that names the field
   * from the description string. The fields assigned before it stay set and the ones after it stay
   * null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. Only the typed field keeps each view after
    // its cast.
    View view;
    // castView takes its result type from the assignment target, so the same call works for
    // ImageView, RelativeLayout, TabLayout and the other field types without a cast written here.
    view = finder.findRequiredView(source, R.id.newdetailniuren_cancel, "field 'newdetailniurenCancel'");
    target.newdetailniurenCancel = finder.castView(view, R.id.newdetailniuren_cancel, "field 'newdetailniurenCancel'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_report, "field 'newdetailniurenReport'");
    target.newdetailniurenReport = finder.castView(view, R.id.newdetailniuren_report, "field 'newdetailniurenReport'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_tablayout, "field 'newdetailniurenTablayout'");
    target.newdetailniurenTablayout = finder.castView(view, R.id.newdetailniuren_tablayout, "field 'newdetailniurenTablayout'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_viewpager, "field 'newdetailniurenViewpager'");
    target.newdetailniurenViewpager = finder.castView(view, R.id.newdetailniuren_viewpager, "field 'newdetailniurenViewpager'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_share, "field 'newdetailniurenShare'");
    target.newdetailniurenShare = finder.castView(view, R.id.newdetailniuren_share, "field 'newdetailniurenShare'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_focus, "field 'newdetailniurenFocus'");
    target.newdetailniurenFocus = finder.castView(view, R.id.newdetailniuren_focus, "field 'newdetailniurenFocus'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_chatwith, "field 'newdetailniurenChatwith'");
    target.newdetailniurenChatwith = finder.castView(view, R.id.newdetailniuren_chatwith, "field 'newdetailniurenChatwith'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_send, "field 'newdetailniurenSend'");
    target.newdetailniurenSend = finder.castView(view, R.id.newdetailniuren_send, "field 'newdetailniurenSend'");
    // This container and the two below it at activity_new_detailniuren_bottom_self and
    // activity_new_detailniuren_bottom_grap are the three bottom bars. The activity shows exactly
    // one of them, so all three must be in the layout even though only one is visible.
    view = finder.findRequiredView(source, R.id.activity_new_detailniuren_bottom_normal, "field 'activityNewDetailniurenBottomNormal'");
    target.activityNewDetailniurenBottomNormal = finder.castView(view, R.id.activity_new_detailniuren_bottom_normal, "field 'activityNewDetailniurenBottomNormal'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_myself_share, "field 'newdetailniurenMyselfShare'");
    target.newdetailniurenMyselfShare = finder.castView(view, R.id.newdetailniuren_myself_share, "field 'newdetailniurenMyselfShare'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_myself_edit, "field 'newdetailniurenMyselfEdit'");
    target.newdetailniurenMyselfEdit = finder.castView(view, R.id.newdetailniuren_myself_edit, "field 'newdetailniurenMyselfEdit'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_myself_control, "field 'newdetailniurenMyselfControl'");
    target.newdetailniurenMyselfControl = finder.castView(view, R.id.newdetailniuren_myself_control, "field 'newdetailniurenMyselfControl'");
    view = finder.findRequiredView(source, R.id.activity_new_detailniuren_bottom_self, "field 'activityNewDetailniurenBottomSelf'");
    target.activityNewDetailniurenBottomSelf = finder.castView(view, R.id.activity_new_detailniuren_bottom_self, "field 'activityNewDetailniurenBottomSelf'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_grap_share, "field 'newdetailniurenGrapShare'");
    target.newdetailniurenGrapShare = finder.castView(view, R.id.newdetailniuren_grap_share, "field 'newdetailniurenGrapShare'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_grap_focus, "field 'newdetailniurenGrapFocus'");
    target.newdetailniurenGrapFocus = finder.castView(view, R.id.newdetailniuren_grap_focus, "field 'newdetailniurenGrapFocus'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_grap_reject, "field 'newdetailniurenGrapReject'");
    target.newdetailniurenGrapReject = finder.castView(view, R.id.newdetailniuren_grap_reject, "field 'newdetailniurenGrapReject'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_grap_receive, "field 'newdetailniurenGrapReceive'");
    target.newdetailniurenGrapReceive = finder.castView(view, R.id.newdetailniuren_grap_receive, "field 'newdetailniurenGrapReceive'");
    // Last of the three bottom-bar containers. Its buttons are the grap share, focus, reject and
    // receive views bound just above.
    view = finder.findRequiredView(source, R.id.activity_new_detailniuren_bottom_grap, "field 'activityNewDetailniurenBottomGrap'");
    target.activityNewDetailniurenBottomGrap = finder.castView(view, R.id.activity_new_detailniuren_bottom_grap, "field 'activityNewDetailniurenBottomGrap'");
    // The niurendibukuagn field is bound as a LinearLayout here, and the activity does not
    // reference it elsewhere.
    view = finder.findRequiredView(source, R.id.niurendibukuagn, "field 'niurendibukuagn'");
    target.niurendibukuagn = finder.castView(view, R.id.niurendibukuagn, "field 'niurendibukuagn'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_portrait, "field 'newdetailniurenPortrait'");
    target.newdetailniurenPortrait = finder.castView(view, R.id.newdetailniuren_portrait, "field 'newdetailniurenPortrait'");
    view = finder.findRequiredView(source, R.id.flagfalgfalg, "field 'flagfalgfalg'");
    target.flagfalgfalg = finder.castView(view, R.id.flagfalgfalg, "field 'flagfalgfalg'");
    view = finder.findRequiredView(source, R.id.activity_new_detailniuren_username, "field 'activityNewDetailniurenUsername'");
    target.activityNewDetailniurenUsername = finder.castView(view, R.id.activity_new_detailniuren_username, "field 'activityNewDetailniurenUsername'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_age, "field 'newdetailniurenAge'");
    target.newdetailniurenAge = finder.castView(view, R.id.newdetailniuren_age, "field 'newdetailniurenAge'");
    view = finder.findRequiredView(source, R.id.localflag, "field 'localflag'");
    target.localflag = finder.castView(view, R.id.localflag, "field 'localflag'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_city, "field 'newdetailniurenCity'");
    target.newdetailniurenCity = finder.castView(view, R.id.newdetailniuren_city, "field 'newdetailniurenCity'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_level, "field 'newdetailniurenLevel'");
    target.newdetailniurenLevel = finder.castView(view, R.id.newdetailniuren_level, "field 'newdetailniurenLevel'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_liulancount, "field 'newdetailniurenLiulancount'");
    target.newdetailniurenLiulancount = finder.castView(view, R.id.newdetailniuren_liulancount, "field 'newdetailniurenLiulancount'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_fanscount, "field 'newdetailniurenFanscount'");
    target.newdetailniurenFanscount = finder.castView(view, R.id.newdetailniuren_fanscount, "field 'newdetailniurenFanscount'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_chengjiaocount, "field 'newdetailniurenChengjiaocount'");
    target.newdetailniurenChengjiaocount = finder.castView(view, R.id.newdetailniuren_chengjiaocount, "field 'newdetailniurenChengjiaocount'");
    view = finder.findRequiredView(source, R.id.activity_newdetailniuren_sex, "field 'activityNewdetailniurenSex'");
    target.activityNewdetailniurenSex = finder.castView(view, R.id.activity_newdetailniuren_sex, "field 'activityNewdetailniurenSex'");
    view = finder.findRequiredView(source, R.id.newdetailniuren_focus_image, "field 'newdetailniurenFocusImage'");
    target.newdetailniurenFocusImage = finder.castView(view, R.id.newdetailniuren_focus_image, "field 'newdetailniurenFocusImage'");
    // sexlayout is declared as a plain View in the activity, so the found view is stored directly
    // without castView. The activity later only changes its background.
    view = finder.findRequiredView(source, R.id.sex_layout, "field 'sexlayout'");
    target.sexlayout = view;
  }

  /**
   * Clears the same set of fields that bind assigns, one for one. After this the activity holds no
   * references to views from the layout.
   */
  @Override public void unbind(T target) {
    // The order here does not matter, because each assignment is independent and none reads
    // another field.
    target.newdetailniurenCancel = null;
    target.newdetailniurenReport = null;
    target.newdetailniurenTablayout = null;
    target.newdetailniurenViewpager = null;
    target.newdetailniurenShare = null;
    target.newdetailniurenFocus = null;
    target.newdetailniurenChatwith = null;
    target.newdetailniurenSend = null;
    target.activityNewDetailniurenBottomNormal = null;
    target.newdetailniurenMyselfShare = null;
    target.newdetailniurenMyselfEdit = null;
    target.newdetailniurenMyselfControl = null;
    target.activityNewDetailniurenBottomSelf = null;
    target.newdetailniurenGrapShare = null;
    target.newdetailniurenGrapFocus = null;
    target.newdetailniurenGrapReject = null;
    target.newdetailniurenGrapReceive = null;
    target.activityNewDetailniurenBottomGrap = null;
    target.niurendibukuagn = null;
    target.newdetailniurenPortrait = null;
    target.flagfalgfalg = null;
    target.activityNewDetailniurenUsername = null;
    target.newdetailniurenAge = null;
    target.localflag = null;
    target.newdetailniurenCity = null;
    target.newdetailniurenLevel = null;
    target.newdetailniurenLiulancount = null;
    target.newdetailniurenFanscount = null;
    target.newdetailniurenChengjiaocount = null;
    target.activityNewdetailniurenSex = null;
    target.newdetailniurenFocusImage = null;
    target.sexlayout = null;
  }
}
