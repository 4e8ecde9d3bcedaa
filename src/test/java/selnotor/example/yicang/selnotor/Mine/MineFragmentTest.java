/*
 * Checks the Mine tab of MainActivity in two states. Signed in with a balance, one mutual follow
 * and one posted but unpaid job, the tab must show the name, level, counts, balance and a single
 * pending-payment badge, and each entry must start its own screen. Signed out, five entries only
 * toast a login request and the personal-center entry opens LoginActivity.
 */
package selnotor.example.yicang.selnotor.Mine;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.LoginActivity;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.CollectionActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.FansActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.FocusActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.NiuStatusActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.PersonalCenter;
import selnotor.example.yicang.selnotor.Mine.MineActivity.WalletActivity;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab shows the user's level, counts, balance and order badges; logged out, every entry asks to log in. */
public class MineFragmentTest extends MineCase {

    @Test
    public void theDashboardShowsLevelCountsBalanceAndBadges() {
        Store.User me = newUser("13800000010", "小明");
        Store.User other = newUser("13800000011", "小红");
        store.credit(me.id, "500");
        // Following each other gives one focus and one fan; the job posted unpaid gives the
        // pending-payment badge of 1, while the pending-confirm badge stays hidden.
        api("user/focus/do_focus", "my_uid", me.id, "his_uid", other.id);
        api("user/focus/do_focus", "my_uid", other.id, "his_uid", me.id);
        postJob(me, "海报", false);
        signIn(me);
        final MainActivity main = start(MainActivity.class);
        click(main, R.id.activity_main_mineclick);
        // The balance arrives from the backend later, so the test waits for the final string; the
        // null check covers the fragment's views not being there yet.
        waitUntil("the balance", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView wallet = (TextView) main.findViewById(R.id.fragment_mine_mywallet);
                return wallet != null && wallet.getText().toString().equals("账户余额： ¥500");
            }
        });
        waitUntil("the name", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) main.findViewById(R.id.fragment_mine_name)).getText().toString().equals("小明");
            }
        });
        assertEquals("牛人等级  LV1", text(main, R.id.fragment_mine_level));
        assertEquals("1", text(main, R.id.fragment_mine_showfocus));
        assertEquals("1", text(main, R.id.fragment_mine_showfans));
        assertEquals("0", text(main, R.id.fragment_mine_showcollcetion));
        assertEquals("1", text(main, R.id.daifukuanhongdian));
        assertEquals(View.VISIBLE, main.findViewById(R.id.daifukuanhongdian).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.daiquerenhongdian).getVisibility());

        // The two arrays run in parallel: the entry at index i must start screens[i].
        int[] entries = {R.id.fragment_mine_focusclick, R.id.fragment_mine_fansclick, R.id.fragment_mine_collectionclick,
                R.id.fragment_mine_moneyclick, R.id.fragment_mine_skillclick, R.id.turntopersenalcenter};
        Class<?>[] screens = {FocusActivity.class, FansActivity.class, CollectionActivity.class, WalletActivity.class,
                NiuStatusActivity.class, PersonalCenter.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // getNextStartedActivity takes the intent off the queue, so each click is checked only
            // against the start it caused.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loggedOutEveryEntryAsksToLogIn() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.activity_main_mineclick);
        // Lets the fragment switch finish before any entry is clicked.
        advance(0);
        for (int id : new int[]{R.id.fragment_mine_focusclick, R.id.fragment_mine_yifaalloreder, R.id.fragment_mine_moneyclick,
                R.id.fragment_mine_skillclick, R.id.fragment_mine_setting}) {
            click(main, id);
            assertEquals("请登录", toast());
        }
        // The personal-center entry is checked apart because it opens the login screen instead of
        // toasting.
        click(main, R.id.turntopersenalcenter);
        next(main, LoginActivity.class);
    }
}
