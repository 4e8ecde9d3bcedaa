/*
 * Connects TaPinActivity's view fields to the views in its layout, and later clears them. bind
 * looks up each view by its R.id in source through the Finder, casts it to the field's declared
 * type and assigns it straight to the target's field; unbind sets the same twenty-six fields back
 * to null. Because the fields are written directly, they must stay non-private, and this class
 * must stay in the activity's package. bind can only succeed once the layout holding these ids
 * exists, and unbind undoes exactly what bind set.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

/**
 * The bound on T lets this binder serve TaPinActivity or any subclass, since it only touches
 * fields declared on TaPinActivity.
 */
public class TaPinActivity$$ViewBinder<T extends TaPinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches for views: the activity itself when
   * ButterKnife.bind(this) is used. target is the object whose fields get filled.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local View is reused for every lookup; it only carries each found view from
    // findRequiredView to castView.
    View view;
    // findRequiredView throws an exception naming the field if the id is absent from the layout,
    // so a renamed or removed layout id shows up at bind time rather than as a null field later.
    // castView then casts to the field's type, ImageView here, and reports a mismatch using the
    // same description string.
    view = finder.findRequiredView(source, R.id.activity_tapin_cancel, "field 'activityTapinCancel'");
    target.activityTapinCancel = finder.castView(view, R.id.activity_tapin_cancel, "field 'activityTapinCancel'");
    view = finder.findRequiredView(source, R.id.activity_tapin_fuwu, "field 'activityTapinFuwu'");
    target.activityTapinFuwu = finder.castView(view, R.id.activity_tapin_fuwu, "field 'activityTapinFuwu'");
    view = finder.findRequiredView(source, R.id.activity_tapin_timedone, "field 'activityTapinTimedone'");
    target.activityTapinTimedone = finder.castView(view, R.id.activity_tapin_timedone, "field 'activityTapinTimedone'");
    view = finder.findRequiredView(source, R.id.activity_tapin_quality, "field 'activityTapinQuality'");
    target.activityTapinQuality = finder.castView(view, R.id.activity_tapin_quality, "field 'activityTapinQuality'");
    // Three rows of five small-star ImageViews follow: the fuwu, timedone and quality rows. Their
    // numbering 1 to 5 matches the fill order of the activity's star methods, which light star1
    // first.
    view = finder.findRequiredView(source, R.id.activity_taping_fuwu_star1, "field 'activityTapingFuwuStar1'");
    target.activityTapingFuwuStar1 = finder.castView(view, R.id.activity_taping_fuwu_star1, "field 'activityTapingFuwuStar1'");
    view = finder.findRequiredView(source, R.id.activity_taping_fuwu_star2, "field 'activityTapingFuwuStar2'");
    target.activityTapingFuwuStar2 = finder.castView(view, R.id.activity_taping_fuwu_star2, "field 'activityTapingFuwuStar2'");
    view = finder.findRequiredView(source, R.id.activity_taping_fuwu_star3, "field 'activityTapingFuwuStar3'");
    target.activityTapingFuwuStar3 = finder.castView(view, R.id.activity_taping_fuwu_star3, "field 'activityTapingFuwuStar3'");
    view = finder.findRequiredView(source, R.id.activity_taping_fuwu_star4, "field 'activityTapingFuwuStar4'");
    target.activityTapingFuwuStar4 = finder.castView(view, R.id.activity_taping_fuwu_star4, "field 'activityTapingFuwuStar4'");
    view = finder.findRequiredView(source, R.id.activity_taping_fuwu_star5, "field 'activityTapingFuwuStar5'");
    target.activityTapingFuwuStar5 = finder.castView(view, R.id.activity_taping_fuwu_star5, "field 'activityTapingFuwuStar5'");
    view = finder.findRequiredView(source, R.id.activity_taping_timedone_star1, "field 'activityTapingTimedoneStar1'");
    target.activityTapingTimedoneStar1 = finder.castView(view, R.id.activity_taping_timedone_star1, "field 'activityTapingTimedoneStar1'");
    view = finder.findRequiredView(source, R.id.activity_taping_timedone_star2, "field 'activityTapingTimedoneStar2'");
    target.activityTapingTimedoneStar2 = finder.castView(view, R.id.activity_taping_timedone_star2, "field 'activityTapingTimedoneStar2'");
    view = finder.findRequiredView(source, R.id.activity_taping_timedone_star3, "field 'activityTapingTimedoneStar3'");
    target.activityTapingTimedoneStar3 = finder.castView(view, R.id.activity_taping_timedone_star3, "field 'activityTapingTimedoneStar3'");
    view = finder.findRequiredView(source, R.id.activity_taping_timedone_star4, "field 'activityTapingTimedoneStar4'");
    target.activityTapingTimedoneStar4 = finder.castView(view, R.id.activity_taping_timedone_star4, "field 'activityTapingTimedoneStar4'");
    view = finder.findRequiredView(source, R.id.activity_taping_timedone_star5, "field 'activityTapingTimedoneStar5'");
    target.activityTapingTimedoneStar5 = finder.castView(view, R.id.activity_taping_timedone_star5, "field 'activityTapingTimedoneStar5'");
    view = finder.findRequiredView(source, R.id.activity_taping_quality_star1, "field 'activityTapingQualityStar1'");
    target.activityTapingQualityStar1 = finder.castView(view, R.id.activity_taping_quality_star1, "field 'activityTapingQualityStar1'");
    view = finder.findRequiredView(source, R.id.activity_taping_quality_star2, "field 'activityTapingQualityStar2'");
    target.activityTapingQualityStar2 = finder.castView(view, R.id.activity_taping_quality_star2, "field 'activityTapingQualityStar2'");
    view = finder.findRequiredView(source, R.id.activity_taping_quality_star3, "field 'activityTapingQualityStar3'");
    target.activityTapingQualityStar3 = finder.castView(view, R.id.activity_taping_quality_star3, "field 'activityTapingQualityStar3'");
    view = finder.findRequiredView(source, R.id.activity_taping_quality_star4, "field 'activityTapingQualityStar4'");
    target.activityTapingQualityStar4 = finder.castView(view, R.id.activity_taping_quality_star4, "field 'activityTapingQualityStar4'");
    view = finder.findRequiredView(source, R.id.activity_taping_quality_star5, "field 'activityTapingQualityStar5'");
    target.activityTapingQualityStar5 = finder.castView(view, R.id.activity_taping_quality_star5, "field 'activityTapingQualityStar5'");
    // The five bigstar views form a separate row, written only by the activity's choosebigstar.
    view = finder.findRequiredView(source, R.id.activity_tapin_bigstar1, "field 'activityTapinBigstar1'");
    target.activityTapinBigstar1 = finder.castView(view, R.id.activity_tapin_bigstar1, "field 'activityTapinBigstar1'");
    view = finder.findRequiredView(source, R.id.activity_tapin_bigstar2, "field 'activityTapinBigstar2'");
    target.activityTapinBigstar2 = finder.castView(view, R.id.activity_tapin_bigstar2, "field 'activityTapinBigstar2'");
    view = finder.findRequiredView(source, R.id.activity_tapin_bigstar3, "field 'activityTapinBigstar3'");
    target.activityTapinBigstar3 = finder.castView(view, R.id.activity_tapin_bigstar3, "field 'activityTapinBigstar3'");
    view = finder.findRequiredView(source, R.id.activity_tapin_bigstar4, "field 'activityTapinBigstar4'");
    target.activityTapinBigstar4 = finder.castView(view, R.id.activity_tapin_bigstar4, "field 'activityTapinBigstar4'");
    view = finder.findRequiredView(source, R.id.activity_tapin_bigstar5, "field 'activityTapinBigstar5'");
    target.activityTapinBigstar5 = finder.castView(view, R.id.activity_tapin_bigstar5, "field 'activityTapinBigstar5'");
    // This field is bound here, and the activity fetches the same id again with findViewById in
    // init, so both of its references point at one view.
    view = finder.findRequiredView(source, R.id.activity_tapin_recyclerview, "field 'activityTapinRecyclerview'");
    target.activityTapinRecyclerview = finder.castView(view, R.id.activity_tapin_recyclerview, "field 'activityTapinRecyclerview'");
    // touxiango receives the image that the activity's init loads from the url extra.
    view = finder.findRequiredView(source, R.id.touxiango, "field 'touxiango'");
    target.touxiango = finder.castView(view, R.id.touxiango, "field 'touxiango'");
  }

  /**
   * Clears every reference that bind set, so the target no longer holds these views; any later use
   * of the fields sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.activityTapinCancel = null;
    target.activityTapinFuwu = null;
    target.activityTapinTimedone = null;
    target.activityTapinQuality = null;
    target.activityTapingFuwuStar1 = null;
    target.activityTapingFuwuStar2 = null;
    target.activityTapingFuwuStar3 = null;
    target.activityTapingFuwuStar4 = null;
    target.activityTapingFuwuStar5 = null;
    target.activityTapingTimedoneStar1 = null;
    target.activityTapingTimedoneStar2 = null;
    target.activityTapingTimedoneStar3 = null;
    target.activityTapingTimedoneStar4 = null;
    target.activityTapingTimedoneStar5 = null;
    target.activityTapingQualityStar1 = null;
    target.activityTapingQualityStar2 = null;
    target.activityTapingQualityStar3 = null;
    target.activityTapingQualityStar4 = null;
    target.activityTapingQualityStar5 = null;
    target.activityTapinBigstar1 = null;
    target.activityTapinBigstar2 = null;
    target.activityTapinBigstar3 = null;
    target.activityTapinBigstar4 = null;
    target.activityTapinBigstar5 = null;
    target.activityTapinRecyclerview = null;
    target.touxiango = null;
  }
}
