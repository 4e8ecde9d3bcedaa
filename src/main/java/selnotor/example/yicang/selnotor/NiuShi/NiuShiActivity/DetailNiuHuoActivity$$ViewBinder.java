/*
 * Binds the thirty view fields of DetailNiuHuoActivity to their layout ids and later clears them.
 * The bind step runs one fixed pattern per field: it finds the view by id in the given source,
 * casts it to the field's declared type and assigns it. The unbind step sets the same thirty
 * fields to null. The fields, ids and field types must stay in step with the @Bind declarations in
 * DetailNiuHuoActivity, because each cast takes the declared ImageView or TextView type.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

/**
 * The bound type is DetailNiuHuoActivity or any subclass of it. The id constants come from the
 * app's R class, so each one must exist in the resources for the bind step to compile.
 */
public class DetailNiuHuoActivity$$ViewBinder<T extends DetailNiuHuoActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs once per ButterKnife.bind call. The finder decides how an id is looked up in source;
     * for an activity source that is its own view tree, which is why the layout must already be
     * set. The body is one straight sequence of thirty find-and-cast pairs with no branches. If
     * any lookup or cast fails, the method stops at that field, and the fields after it keep their
     * previous values.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch variable is reused for every lookup; each find result is used only by
        // the cast that directly follows it.
        View view;
        // findRequiredView does not return null. If source has no view with this id, ButterKnife
        // throws an error whose message includes the quoted field description, so a missing id
        // shows up at bind time.
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_cancel, "field 'activityDetailNiuhuoCancel'");
        // castView converts the found view to the field's declared type, here an ImageView. A view
        // of another class fails with an error that carries the same description, rather than a
        // bare ClassCastException.
        target.activityDetailNiuhuoCancel = finder.castView(view, R.id.activity_detail_niuhuo_cancel, "field 'activityDetailNiuhuoCancel'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_jubao, "field 'activityDetailNiuhuoJubao'");
        target.activityDetailNiuhuoJubao = finder.castView(view, R.id.activity_detail_niuhuo_jubao, "field 'activityDetailNiuhuoJubao'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_qianghuopeople, "field 'activityDetailNiuhuoQianghuopeople'");
        target.activityDetailNiuhuoQianghuopeople = finder.castView(view, R.id.activity_detail_niuhuo_qianghuopeople, "field 'activityDetailNiuhuoQianghuopeople'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_share, "field 'activityDetailNiuhuoShare'");
        target.activityDetailNiuhuoShare = finder.castView(view, R.id.activity_detail_niuhuo_share, "field 'activityDetailNiuhuoShare'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_love, "field 'activityDetailNiuhuoLove'");
        target.activityDetailNiuhuoLove = finder.castView(view, R.id.activity_detail_niuhuo_love, "field 'activityDetailNiuhuoLove'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_gochat, "field 'activityDetailNiuhuoGochat'");
        target.activityDetailNiuhuoGochat = finder.castView(view, R.id.activity_detail_niuhuo_gochat, "field 'activityDetailNiuhuoGochat'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_grophuo, "field 'activityDetailNiuhuoGrophuo'");
        target.activityDetailNiuhuoGrophuo = finder.castView(view, R.id.activity_detail_niuhuo_grophuo, "field 'activityDetailNiuhuoGrophuo'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_title, "field 'activityDetailNiuhuoTitle'");
        target.activityDetailNiuhuoTitle = finder.castView(view, R.id.activity_detail_niuhuo_title, "field 'activityDetailNiuhuoTitle'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_money, "field 'activityDetailNiuhuoMoney'");
        target.activityDetailNiuhuoMoney = finder.castView(view, R.id.activity_detail_niuhuo_money, "field 'activityDetailNiuhuoMoney'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_type, "field 'activityDetailNiuhuoType'");
        target.activityDetailNiuhuoType = finder.castView(view, R.id.activity_detail_niuhuo_type, "field 'activityDetailNiuhuoType'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_showcity, "field 'activityDetailNiuhuoShowcity'");
        target.activityDetailNiuhuoShowcity = finder.castView(view, R.id.activity_detail_niuhuo_showcity, "field 'activityDetailNiuhuoShowcity'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_jiehuotime, "field 'activityDetailNiuhuoJiehuotime'");
        target.activityDetailNiuhuoJiehuotime = finder.castView(view, R.id.activity_detail_niuhuo_jiehuotime, "field 'activityDetailNiuhuoJiehuotime'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_jiaofutime, "field 'activityDetailNiuhuoJiaofutime'");
        target.activityDetailNiuhuoJiaofutime = finder.castView(view, R.id.activity_detail_niuhuo_jiaofutime, "field 'activityDetailNiuhuoJiaofutime'");
        // The five centre-star views are bound in order 1 to 5. The activity later picks which of
        // them show the filled star drawable.
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_centerstar1, "field 'activityDetailNiuhuoCenterstar1'");
        target.activityDetailNiuhuoCenterstar1 = finder.castView(view, R.id.activity_detail_niuhuo_centerstar1, "field 'activityDetailNiuhuoCenterstar1'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_centerstar2, "field 'activityDetailNiuhuoCenterstar2'");
        target.activityDetailNiuhuoCenterstar2 = finder.castView(view, R.id.activity_detail_niuhuo_centerstar2, "field 'activityDetailNiuhuoCenterstar2'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_centerstar3, "field 'activityDetailNiuhuoCenterstar3'");
        target.activityDetailNiuhuoCenterstar3 = finder.castView(view, R.id.activity_detail_niuhuo_centerstar3, "field 'activityDetailNiuhuoCenterstar3'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_centerstar4, "field 'activityDetailNiuhuoCenterstar4'");
        target.activityDetailNiuhuoCenterstar4 = finder.castView(view, R.id.activity_detail_niuhuo_centerstar4, "field 'activityDetailNiuhuoCenterstar4'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_centerstar5, "field 'activityDetailNiuhuoCenterstar5'");
        target.activityDetailNiuhuoCenterstar5 = finder.castView(view, R.id.activity_detail_niuhuo_centerstar5, "field 'activityDetailNiuhuoCenterstar5'");
        // The five top-star ImageViews, bound in the same order as the centre row.
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_topstar1, "field 'activityDetailNiuhuoTopstar1'");
        target.activityDetailNiuhuoTopstar1 = finder.castView(view, R.id.activity_detail_niuhuo_topstar1, "field 'activityDetailNiuhuoTopstar1'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_topstar2, "field 'activityDetailNiuhuoTopstar2'");
        target.activityDetailNiuhuoTopstar2 = finder.castView(view, R.id.activity_detail_niuhuo_topstar2, "field 'activityDetailNiuhuoTopstar2'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_topstar3, "field 'activityDetailNiuhuoTopstar3'");
        target.activityDetailNiuhuoTopstar3 = finder.castView(view, R.id.activity_detail_niuhuo_topstar3, "field 'activityDetailNiuhuoTopstar3'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_topstar4, "field 'activityDetailNiuhuoTopstar4'");
        target.activityDetailNiuhuoTopstar4 = finder.castView(view, R.id.activity_detail_niuhuo_topstar4, "field 'activityDetailNiuhuoTopstar4'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_topstar5, "field 'activityDetailNiuhuoTopstar5'");
        target.activityDetailNiuhuoTopstar5 = finder.castView(view, R.id.activity_detail_niuhuo_topstar5, "field 'activityDetailNiuhuoTopstar5'");
        // The five bottom-star ImageViews, the last row of rating images.
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_bottomstar1, "field 'activityDetailNiuhuoBottomstar1'");
        target.activityDetailNiuhuoBottomstar1 = finder.castView(view, R.id.activity_detail_niuhuo_bottomstar1, "field 'activityDetailNiuhuoBottomstar1'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_bottomstar2, "field 'activityDetailNiuhuoBottomstar2'");
        target.activityDetailNiuhuoBottomstar2 = finder.castView(view, R.id.activity_detail_niuhuo_bottomstar2, "field 'activityDetailNiuhuoBottomstar2'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_bottomstar3, "field 'activityDetailNiuhuoBottomstar3'");
        target.activityDetailNiuhuoBottomstar3 = finder.castView(view, R.id.activity_detail_niuhuo_bottomstar3, "field 'activityDetailNiuhuoBottomstar3'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_bottomstar4, "field 'activityDetailNiuhuoBottomstar4'");
        target.activityDetailNiuhuoBottomstar4 = finder.castView(view, R.id.activity_detail_niuhuo_bottomstar4, "field 'activityDetailNiuhuoBottomstar4'");
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_bottomstar5, "field 'activityDetailNiuhuoBottomstar5'");
        target.activityDetailNiuhuoBottomstar5 = finder.castView(view, R.id.activity_detail_niuhuo_bottomstar5, "field 'activityDetailNiuhuoBottomstar5'");
        // The name TextView; the activity fills it from an intent extra rather than from the
        // server response.
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_name, "field 'activityDetailNiuhuoName'");
        target.activityDetailNiuhuoName = finder.castView(view, R.id.activity_detail_niuhuo_name, "field 'activityDetailNiuhuoName'");
        // Last pair of the sequence. Adding a new bound field means one more find-and-cast pair
        // here and a matching null assignment in unbind.
        view = finder.findRequiredView(source, R.id.activity_detail_niuhuo_inputniuhuo, "field 'activityDetailNiuhuoInputniuhuo'");
        target.activityDetailNiuhuoInputniuhuo = finder.castView(view, R.id.activity_detail_niuhuo_inputniuhuo, "field 'activityDetailNiuhuoInputniuhuo'");
    }

    /**
     * Drops the reference to every view bound above, so the target no longer holds its view tree.
     * It must cover exactly the fields that bind sets; a field left out would keep pointing at its
     * old view.
     */
    @Override public void unbind(T target) {
        // Fields are cleared in the same order they are bound. After this, touching any of these
        // fields in the target gives a NullPointerException until bind runs again.
        target.activityDetailNiuhuoCancel = null;
        target.activityDetailNiuhuoJubao = null;
        target.activityDetailNiuhuoQianghuopeople = null;
        target.activityDetailNiuhuoShare = null;
        target.activityDetailNiuhuoLove = null;
        target.activityDetailNiuhuoGochat = null;
        target.activityDetailNiuhuoGrophuo = null;
        target.activityDetailNiuhuoTitle = null;
        target.activityDetailNiuhuoMoney = null;
        target.activityDetailNiuhuoType = null;
        target.activityDetailNiuhuoShowcity = null;
        target.activityDetailNiuhuoJiehuotime = null;
        target.activityDetailNiuhuoJiaofutime = null;
        target.activityDetailNiuhuoCenterstar1 = null;
        target.activityDetailNiuhuoCenterstar2 = null;
        target.activityDetailNiuhuoCenterstar3 = null;
        target.activityDetailNiuhuoCenterstar4 = null;
        target.activityDetailNiuhuoCenterstar5 = null;
        target.activityDetailNiuhuoTopstar1 = null;
        target.activityDetailNiuhuoTopstar2 = null;
        target.activityDetailNiuhuoTopstar3 = null;
        target.activityDetailNiuhuoTopstar4 = null;
        target.activityDetailNiuhuoTopstar5 = null;
        target.activityDetailNiuhuoBottomstar1 = null;
        target.activityDetailNiuhuoBottomstar2 = null;
        target.activityDetailNiuhuoBottomstar3 = null;
        target.activityDetailNiuhuoBottomstar4 = null;
        target.activityDetailNiuhuoBottomstar5 = null;
        target.activityDetailNiuhuoName = null;
        target.activityDetailNiuhuoInputniuhuo = null;
    }
}
