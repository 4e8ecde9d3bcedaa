/*
 * Copies views from an inflated layout into the matching annotated fields of a MainActivity, and
 * clears those fields again. bind looks up each of twenty view ids in source through finder, then
 * casts each view to the declared type of its field. unbind sets the same twenty fields back to
 * null. Each id and quoted field name here mirrors one @Bind annotation in MainActivity, so a
 * field that is added, renamed or retyped there must change here too. MainActivity triggers bind
 * through ButterKnife.bind(this) in onCreate, after setContentView, so the views already exist.
 */
package selnotor.example.yicang.selnotor.photo.activity;

import android.view.View;

import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.R;

/**
 * The type parameter lets this binder also serve subclasses of MainActivity. Fields are assigned
 * directly as target.field, so every bound field must stay non-private and in this package.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the same two-step pattern for each field: findRequiredView fails with an error naming the
   * quoted field if the id is absent from source, and castView fails if the view is not the
   * field's type. The view local is reused for every lookup, so each pair of lines stands on its
   * own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted "field '...'" text is used only in error messages, so a missing cancel view is
    // reported by field name rather than by a bare resource id.
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_cancel, "field 'activitylEditProfessionCancel'");
    // castView is generic, so the cast target comes from the field's declared type, which is
    // ImageView for this field.
    target.activitylEditProfessionCancel = finder.castView(view, R.id.activityl_edit_profession_cancel, "field 'activitylEditProfessionCancel'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_save, "field 'activitylEditProfessionSave'");
    target.activitylEditProfessionSave = finder.castView(view, R.id.activityl_edit_profession_save, "field 'activitylEditProfessionSave'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_choose_jineng, "field 'activitylEditProfessionChooseJineng'");
    target.activitylEditProfessionChooseJineng = finder.castView(view, R.id.activityl_edit_profession_choose_jineng, "field 'activitylEditProfessionChooseJineng'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_choose_prize, "field 'activitylEditProfessionChoosePrize'");
    target.activitylEditProfessionChoosePrize = finder.castView(view, R.id.activityl_edit_profession_choose_prize, "field 'activitylEditProfessionChoosePrize'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_radiogroup, "field 'activitylEditProfessionRadiogroup'");
    target.activitylEditProfessionRadiogroup = finder.castView(view, R.id.activityl_edit_profession_radiogroup, "field 'activitylEditProfessionRadiogroup'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_choose_jineng_miaoshu, "field 'activitylEditProfessionChooseJinengMiaoshu'");
    target.activitylEditProfessionChooseJinengMiaoshu = finder.castView(view, R.id.activityl_edit_profession_choose_jineng_miaoshu, "field 'activitylEditProfessionChooseJinengMiaoshu'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_delete, "field 'activitylEditProfessionDelete'");
    target.activitylEditProfessionDelete = finder.castView(view, R.id.activityl_edit_profession_delete, "field 'activitylEditProfessionDelete'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_prize_a, "field 'activitylEditProfessionPrizeA'");
    target.activitylEditProfessionPrizeA = finder.castView(view, R.id.activityl_edit_profession_prize_a, "field 'activitylEditProfessionPrizeA'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_prize_b, "field 'activitylEditProfessionPrizeB'");
    target.activitylEditProfessionPrizeB = finder.castView(view, R.id.activityl_edit_profession_prize_b, "field 'activitylEditProfessionPrizeB'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_prize_c, "field 'activitylEditProfessionPrizeC'");
    target.activitylEditProfessionPrizeC = finder.castView(view, R.id.activityl_edit_profession_prize_c, "field 'activitylEditProfessionPrizeC'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_ll_prize_a, "field 'activitylEditProfessionLlPrizeA'");
    target.activitylEditProfessionLlPrizeA = finder.castView(view, R.id.activityl_edit_profession_ll_prize_a, "field 'activitylEditProfessionLlPrizeA'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_ll_prize_b, "field 'activitylEditProfessionLlPrizeB'");
    target.activitylEditProfessionLlPrizeB = finder.castView(view, R.id.activityl_edit_profession_ll_prize_b, "field 'activitylEditProfessionLlPrizeB'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_ll_prize_c, "field 'activitylEditProfessionLlPrizeC'");
    target.activitylEditProfessionLlPrizeC = finder.castView(view, R.id.activityl_edit_profession_ll_prize_c, "field 'activitylEditProfessionLlPrizeC'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_prize, "field 'activitylEditProfessionPrize'");
    target.activitylEditProfessionPrize = finder.castView(view, R.id.activityl_edit_profession_prize, "field 'activitylEditProfessionPrize'");
    // The three location-style spinners are required like every other view, so the layout must
    // contain spin_province, spin_city and spin_county even though MainActivity only binds them.
    view = finder.findRequiredView(source, R.id.spin_province, "field 'spinProvince'");
    target.spinProvince = finder.castView(view, R.id.spin_province, "field 'spinProvince'");
    view = finder.findRequiredView(source, R.id.spin_city, "field 'spinCity'");
    target.spinCity = finder.castView(view, R.id.spin_city, "field 'spinCity'");
    view = finder.findRequiredView(source, R.id.spin_county, "field 'spinCounty'");
    target.spinCounty = finder.castView(view, R.id.spin_county, "field 'spinCounty'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_xiala, "field 'activitylEditProfessionXiala'");
    target.activitylEditProfessionXiala = finder.castView(view, R.id.activityl_edit_profession_xiala, "field 'activitylEditProfessionXiala'");
    view = finder.findRequiredView(source, R.id.activityl_edit_profession_jineng, "field 'activitylEditProfessionJineng'");
    target.activitylEditProfessionJineng = finder.castView(view, R.id.activityl_edit_profession_jineng, "field 'activitylEditProfessionJineng'");
    // titletext is bound last, but MainActivity writes its title in onCreate, which runs after
    // this whole method.
    view = finder.findRequiredView(source, R.id.titletext, "field 'titletext'");
    target.titletext = finder.castView(view, R.id.titletext, "field 'titletext'");
  }

  /**
   * Nulls exactly the fields that bind filled, in the same order, so a view from a destroyed
   * layout cannot be reached through the activity afterwards. Any field added to bind also needs a
   * line here.
   */
  @Override public void unbind(T target) {
    target.activitylEditProfessionCancel = null;
    target.activitylEditProfessionSave = null;
    target.activitylEditProfessionChooseJineng = null;
    target.activitylEditProfessionChoosePrize = null;
    target.activitylEditProfessionRadiogroup = null;
    target.activitylEditProfessionChooseJinengMiaoshu = null;
    target.activitylEditProfessionDelete = null;
    target.activitylEditProfessionPrizeA = null;
    target.activitylEditProfessionPrizeB = null;
    target.activitylEditProfessionPrizeC = null;
    target.activitylEditProfessionLlPrizeA = null;
    target.activitylEditProfessionLlPrizeB = null;
    target.activitylEditProfessionLlPrizeC = null;
    target.activitylEditProfessionPrize = null;
    target.spinProvince = null;
    target.spinCity = null;
    target.spinCounty = null;
    target.activitylEditProfessionXiala = null;
    target.activitylEditProfessionJineng = null;
    target.titletext = null;
  }
}
