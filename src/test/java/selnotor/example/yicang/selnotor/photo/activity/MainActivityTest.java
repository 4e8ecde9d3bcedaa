/*
 * Exercises the skill editor opened from the my-skills list. It adds a skill with category, price,
 * pictures and text, edits and deletes an existing one, and checks the form's rules and the
 * backend's refusals. Each test signs in a fresh user and builds the list screen through a
 * Robolectric controller kept in a field. After a save or delete the controller is paused and
 * resumed so the list reloads. Assertions cover both the screens and the backend Store's
 * identities.
 */
package selnotor.example.yicang.selnotor.photo.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.Mine.MineActivity.NiuStatusActivity;
import selnotor.example.yicang.selnotor.Mine.MineCase;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add a skill, edit one, delete one, from my skills list. */
public class MainActivityTest extends MineCase {

    private Store.User me;
    /**
     * Kept so that pause().resume() can make the list load again and waitForSkills can reach its
     * ListView.
     */
    private ActivityController<NiuStatusActivity> list;

    private NiuStatusActivity skills() {
        me = newUser("13800000070", "小李");
        signIn(me);
        // The identity flag is written before the activity is built, so it is already in place
        // when setup() creates and resumes the screen.
        prefs("Identify").edit().putString("isidentify", "3").commit();
        list = Robolectric.buildActivity(NiuStatusActivity.class).setup();
        return list.get();
    }

    @Test
    public void iAddASkillWithItsCategoryPricePicturesAndDescription() {
        NiuStatusActivity skills = skills();
        click(skills, R.id.activity_niu_status_addnewskill);
        final MainActivity editor = next(skills, MainActivity.class);
        assertEquals("添加技能", text(editor, R.id.titletext));
        // The chooser is clicked only after the editor has set pvOptions.
        waitUntil("the categories", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return editor.pvOptions != null;
            }
        });
        click(editor, R.id.activityl_edit_profession_choose_jineng);
        // Options 0, 0, 1 select 设计, then 平面设计, then its second entry 标志设计, which is saved as
        // profession 112.
        pickInDialog(0, 0, 1);
        assertEquals("设计-平面设计-标志设计", text(editor, R.id.activityl_edit_profession_jineng));
        // The trailing space is dropped when saving, so the stored price is "80".
        type(editor, R.id.activityl_edit_profession_prize, "80 ");
        // Choosing this price option stores priceType "2".
        click(editor, R.id.activityl_edit_profession_ll_prize_b);
        type(editor, R.id.activityl_edit_profession_choose_jineng_miaoshu, "标志设计十年");
        addPictures(editor, 3);
        click(editor, R.id.activityl_edit_profession_save);
        confirm("添加技能成功！");
        assertTrue(editor.isFinishing());

        Store.Identity skill = store.identities.values().iterator().next();
        assertEquals(me.id, skill.uid);
        assertEquals(112, skill.professionId);
        assertEquals("80", skill.price);
        assertEquals("2", skill.priceType);
        assertEquals("标志设计十年", skill.desc);
        assertEquals(3, skill.pictures.size());
        // Pausing and resuming makes the list load again, so the new skill appears as one row.
        list.pause().resume();
        waitForSkills(1);
    }

    @Test
    public void iEditASkillFromItsDetail() {
        NiuStatusActivity skills = skills();
        Store.Identity skill = addSkill(me, 111);
        // Set on the stored object before the editor opens. The editor then shows price option c
        // with the redclick drawable, and the save keeps "3".
        skill.priceType = "3";
        final MainActivity editor = openFirst(skills);
        assertEquals("编辑技能", text(editor, R.id.titletext));
        waitUntil("the skill's detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(editor, R.id.activityl_edit_profession_prize).equals("50");
            }
        });
        assertEquals("做得好", text(editor, R.id.activityl_edit_profession_choose_jineng_miaoshu));
        ImageView perDay = view(editor, R.id.activityl_edit_profession_prize_c);
        assertEquals(R.drawable.redclick, shadowOf(perDay.getDrawable()).getCreatedFromResId());
        type(editor, R.id.activityl_edit_profession_prize, "60");
        addPictures(editor, 4);
        click(editor, R.id.activityl_edit_profession_save);
        confirm("添加技能成功！");
        // These assertions read the same Identity object that addSkill returned, so they pass only
        // if the save updates that object in place. Profession and price type stay the same, price
        // and pictures change, and the first picture path now contains /skill/.
        assertEquals("60", skill.price);
        assertEquals(111, skill.professionId);
        assertEquals("3", skill.priceType);
        assertEquals(4, skill.pictures.size());
        assertTrue(skill.pictures.get(0).contains("/skill/"));
    }

    @Test
    public void iDeleteASkill() {
        NiuStatusActivity skills = skills();
        addSkill(me, 111);
        MainActivity editor = openFirst(skills);
        click(editor, R.id.activityl_edit_profession_delete);
        // Deleting asks first, and only the positive button removes the skill. Afterwards the
        // backend holds no identities and the reloaded list is empty.
        assertTrue(dialogText().contains("若删除该技能，该技能下的所有数据也将被删除"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除技能成功");
        assertTrue(editor.isFinishing());
        assertTrue(store.identities.isEmpty());
        list.pause().resume();
        waitForSkills(0);
    }

    @Test
    public void theFormIsCheckedAndTheBackendsRefusalsAreTold() {
        NiuStatusActivity skills = skills();
        addSkill(me, 111);
        MainActivity editor = openFirst(skills);
        type(editor, R.id.activityl_edit_profession_prize, "");
        click(editor, R.id.activityl_edit_profession_save);
        assertEquals("请输入价格", toast());
        type(editor, R.id.activityl_edit_profession_prize, "60");
        type(editor, R.id.activityl_edit_profession_choose_jineng_miaoshu, "");
        click(editor, R.id.activityl_edit_profession_save);
        assertEquals("请输入描述", toast());
        type(editor, R.id.activityl_edit_profession_choose_jineng_miaoshu, "新描述");
        addPictures(editor, 2);
        click(editor, R.id.activityl_edit_profession_save);
        // Two pictures are below the minimum of three, and this is reported in a dialog rather
        // than a toast.
        assertTrue(dialogText().contains("请至少选择三张图片"));

        addPictures(editor, 3);
        // Clearing the backend's identities makes the skill unknown to it. The save then reports a
        // picture upload failure and the delete reports failure.
        store.identities.clear();
        click(editor, R.id.activityl_edit_profession_save);
        waitForToast("上传图片失败");
        click(editor, R.id.activityl_edit_profession_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("删除失败");

        click(skills, R.id.activity_niu_status_addnewskill);
        MainActivity adding = next(skills, MainActivity.class);
        // A new skill with no category chosen is refused before the empty price is checked.
        click(adding, R.id.activityl_edit_profession_save);
        assertEquals("请选择一项技能", toast());
    }

    private MainActivity openFirst(NiuStatusActivity skills) {
        list.pause().resume();
        waitForSkills(1);
        // Position 0 is the skill added in the test, since waitForSkills(1) has just seen exactly
        // one row.
        this.<ListView>view(skills, R.id.activity_niustatus_listview).performItemClick(null, 0, 0);
        return next(skills, MainActivity.class);
    }

    private void waitForSkills(final int count) {
        // The ListView is looked up once, before polling, and its adapter count is read on each
        // poll.
        final ListView skills = view(list.get(), R.id.activity_niustatus_listview);
        waitUntil(count + " skills", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return skills.getAdapter().getCount() == count;
            }
        });
    }

    private static void addPictures(MainActivity editor, int count) {
        GridView grid = view(editor, R.id.noScrollgridview);
        // Taps the grid's last cell, at position count - 1, then lets pickImages supply count
        // images.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        pickImages(editor, count);
    }

    /** Waits for the dialog with this message and taps its button. */
    private static void confirm(final String message) {
        waitUntil(message, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && dialogText().contains(message);
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the caller goes on.
        advance(0);
    }
}
