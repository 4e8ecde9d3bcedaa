/*
 * Wires the nineteen widgets of the evaluation layout into the matching fields of an AssetReceive
 * instance, and clears them again. ButterKnife calls bind when the activity binds itself after
 * setting its content view. Each field is looked up by resource id, cast to its declared type and
 * assigned. unbind sets the same fields to null, so the target stops holding references to the
 * views.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

/**
 * The bound T extends AssetReceive lets the binder write the fields directly. That only works
 * because those fields are not private and this class sits in the same package.
 */
public class AssetReceive$$ViewBinder<T extends AssetReceive> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, here the activity itself; the Finder decides how a
   * view is looked up in it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each found view is assigned to its field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView throws an exception carrying the quoted description when the id is absent
    // from the layout. A layout missing any of these ids therefore makes bind fail at once instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.assetreceive_cancel, "field 'assetreceiveCancel'");
    // castView converts the view to the field's declared type, inferred from the assignment. A
    // widget of the wrong class in the layout, for example a TextView where an ImageView is
    // expected, fails here with the same description.
    target.assetreceiveCancel = finder.castView(view, R.id.assetreceive_cancel, "field 'assetreceiveCancel'");
    // The star rows are bound from star5 down to star1; the order has no effect because each
    // lookup is independent.
    view = finder.findRequiredView(source, R.id.assetreceive_taidu_star5, "field 'assetreceiveTaiduStar5'");
    target.assetreceiveTaiduStar5 = finder.castView(view, R.id.assetreceive_taidu_star5, "field 'assetreceiveTaiduStar5'");
    view = finder.findRequiredView(source, R.id.assetreceive_taidu_star4, "field 'assetreceiveTaiduStar4'");
    target.assetreceiveTaiduStar4 = finder.castView(view, R.id.assetreceive_taidu_star4, "field 'assetreceiveTaiduStar4'");
    view = finder.findRequiredView(source, R.id.assetreceive_taidu_star3, "field 'assetreceiveTaiduStar3'");
    target.assetreceiveTaiduStar3 = finder.castView(view, R.id.assetreceive_taidu_star3, "field 'assetreceiveTaiduStar3'");
    view = finder.findRequiredView(source, R.id.assetreceive_taidu_star2, "field 'assetreceiveTaiduStar2'");
    target.assetreceiveTaiduStar2 = finder.castView(view, R.id.assetreceive_taidu_star2, "field 'assetreceiveTaiduStar2'");
    view = finder.findRequiredView(source, R.id.assetreceive_taidu_star1, "field 'assetreceiveTaiduStar1'");
    target.assetreceiveTaiduStar1 = finder.castView(view, R.id.assetreceive_taidu_star1, "field 'assetreceiveTaiduStar1'");
    view = finder.findRequiredView(source, R.id.assetreceive_time_star5, "field 'assetreceiveTimeStar5'");
    target.assetreceiveTimeStar5 = finder.castView(view, R.id.assetreceive_time_star5, "field 'assetreceiveTimeStar5'");
    view = finder.findRequiredView(source, R.id.assetreceive_time_star4, "field 'assetreceiveTimeStar4'");
    target.assetreceiveTimeStar4 = finder.castView(view, R.id.assetreceive_time_star4, "field 'assetreceiveTimeStar4'");
    view = finder.findRequiredView(source, R.id.assetreceive_time_star3, "field 'assetreceiveTimeStar3'");
    target.assetreceiveTimeStar3 = finder.castView(view, R.id.assetreceive_time_star3, "field 'assetreceiveTimeStar3'");
    view = finder.findRequiredView(source, R.id.assetreceive_time_star2, "field 'assetreceiveTimeStar2'");
    target.assetreceiveTimeStar2 = finder.castView(view, R.id.assetreceive_time_star2, "field 'assetreceiveTimeStar2'");
    view = finder.findRequiredView(source, R.id.assetreceive_time_star1, "field 'assetreceiveTimeStar1'");
    target.assetreceiveTimeStar1 = finder.castView(view, R.id.assetreceive_time_star1, "field 'assetreceiveTimeStar1'");
    view = finder.findRequiredView(source, R.id.assetreceive_zhiliang_star5, "field 'assetreceiveZhiliangStar5'");
    target.assetreceiveZhiliangStar5 = finder.castView(view, R.id.assetreceive_zhiliang_star5, "field 'assetreceiveZhiliangStar5'");
    view = finder.findRequiredView(source, R.id.assetreceive_zhiliang_star4, "field 'assetreceiveZhiliangStar4'");
    target.assetreceiveZhiliangStar4 = finder.castView(view, R.id.assetreceive_zhiliang_star4, "field 'assetreceiveZhiliangStar4'");
    view = finder.findRequiredView(source, R.id.assetreceive_zhiliang_star3, "field 'assetreceiveZhiliangStar3'");
    target.assetreceiveZhiliangStar3 = finder.castView(view, R.id.assetreceive_zhiliang_star3, "field 'assetreceiveZhiliangStar3'");
    view = finder.findRequiredView(source, R.id.assetreceive_zhiliang_star2, "field 'assetreceiveZhiliangStar2'");
    target.assetreceiveZhiliangStar2 = finder.castView(view, R.id.assetreceive_zhiliang_star2, "field 'assetreceiveZhiliangStar2'");
    view = finder.findRequiredView(source, R.id.assetreceive_zhiliang_star1, "field 'assetreceiveZhiliangStar1'");
    target.assetreceiveZhiliangStar1 = finder.castView(view, R.id.assetreceive_zhiliang_star1, "field 'assetreceiveZhiliangStar1'");
    // The comment box, the remaining-characters label and the submit button are bound last.
    // AssetReceive attaches its listeners to them only after this whole method has returned.
    view = finder.findRequiredView(source, R.id.assetreceive_seestinput, "field 'assetreceiveSeestinput'");
    target.assetreceiveSeestinput = finder.castView(view, R.id.assetreceive_seestinput, "field 'assetreceiveSeestinput'");
    view = finder.findRequiredView(source, R.id.assetreceive_inputnumber, "field 'assetreceiveInputnumber'");
    target.assetreceiveInputnumber = finder.castView(view, R.id.assetreceive_inputnumber, "field 'assetreceiveInputnumber'");
    view = finder.findRequiredView(source, R.id.assetreceive_commitasset, "field 'assetreceiveCommitasset'");
    target.assetreceiveCommitasset = finder.castView(view, R.id.assetreceive_commitasset, "field 'assetreceiveCommitasset'");
  }

  /**
   * Only drops the references; listeners already set on the views stay attached and the views
   * themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.assetreceiveCancel = null;
    target.assetreceiveTaiduStar5 = null;
    target.assetreceiveTaiduStar4 = null;
    target.assetreceiveTaiduStar3 = null;
    target.assetreceiveTaiduStar2 = null;
    target.assetreceiveTaiduStar1 = null;
    target.assetreceiveTimeStar5 = null;
    target.assetreceiveTimeStar4 = null;
    target.assetreceiveTimeStar3 = null;
    target.assetreceiveTimeStar2 = null;
    target.assetreceiveTimeStar1 = null;
    target.assetreceiveZhiliangStar5 = null;
    target.assetreceiveZhiliangStar4 = null;
    target.assetreceiveZhiliangStar3 = null;
    target.assetreceiveZhiliangStar2 = null;
    target.assetreceiveZhiliangStar1 = null;
    target.assetreceiveSeestinput = null;
    target.assetreceiveInputnumber = null;
    target.assetreceiveCommitasset = null;
  }
}
