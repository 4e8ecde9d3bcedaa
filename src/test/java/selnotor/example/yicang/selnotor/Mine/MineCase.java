package selnotor.example.yicang.selnotor.Mine;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupMenu;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the Mine tab's tests: calls to the backend as the other side of a deal makes them, menus
 *  and dialogs as a user works them. */
public abstract class MineCase extends AppTest {

    protected static final String PAY_PASS = "123456";

    /** A job the creator posts (profession 111, reward 200, deposit 20); paid from a wallet when paid is true. */
    protected int postJob(Store.User creator, String title, boolean paid) {
        String reply = api("market/postjob/index", "uid", creator.id, "title", title, "payment", "200", "desc", "做一张海报",
                "accept_time", "20300101120000", "complete_time", "20300102120000", "profession_id", "111");
        Matcher m = Pattern.compile("\"result\":\"(\\d+)\"").matcher(reply);
        if (!m.find()) {
            throw new AssertionError(reply);
        }
        int job = Integer.parseInt(m.group(1));
        if (paid) {
            creator.payPass = PAY_PASS;
            store.credit(creator.id, "200");
            api("user/purchase/pay_post_job", "job_id", job, "uid", creator.id, "pay_pass", PAY_PASS);
        }
        return job;
    }

    /** The talent grabs the job (with the skill it needs) and pays the deposit from a wallet when paid is true. */
    protected void grab(int job, Store.User talent, boolean paid) {
        if (store.identities.isEmpty() || talent.id != store.identities.values().iterator().next().uid) {
            addSkill(talent, 111);
        }
        api("user/robjob/rob_job", "job_id", job, "uid", talent.id);
        if (paid) {
            talent.payPass = PAY_PASS;
            store.credit(talent.id, "20");
            api("user/robjob/pay_rob_job", "jcid", store.candidate(job, talent.id).id, "pay_pass", PAY_PASS);
        }
    }

    /** Long-presses a row and picks this item of the menu it shows. */
    protected static void chooseFromMenu(View row, int item) {
        row.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /** Sets the columns of the picker dialog now shown (date: year, month, day; options: three positions) and confirms. */
    protected static void pickInDialog(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup columns = (ViewGroup) root.getChildAt(1);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) columns.getChildAt(i)).setValue(values[i]);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    /** A skill of the user in a level-3 category: 50 元/单, three pictures. */
    protected Store.Identity addSkill(Store.User user, int professionId) {
        String picture = Store.PICTURES + "cat_1.png";
        return store.addIdentity(user.id, professionId, "50", "做得好", picture, picture, picture);
    }

    /** Taps an item of the choice dialog now shown. */
    protected static void chooseInDialog(int position) {
        ListView list = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, position, position);
    }
}
