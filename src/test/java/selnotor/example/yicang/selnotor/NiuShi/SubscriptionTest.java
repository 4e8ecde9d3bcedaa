/*
 * Covers the subscription grid on the market tab. In the first test the grid's add tile switches
 * the pager to the explore page. A category there opens ThirdActivity, and its subscribe mark plus
 * confirm add a subscription that then shows in the grid; a long press enters delete mode and
 * removes it. The second test toggles professions through the same screen and checks that the
 * store keeps one subscription per profession. It then clears the signed-in user and checks the
 * default tiles a guest sees. settle runs after each toggle and after every test, so no screen is
 * still refreshing when the next step or test starts.
 */
package selnotor.example.yicang.selnotor.NiuShi;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.Callable;

import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.ResultTableActivity;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.ThirdActivity;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Subscribing to job categories from the explore tab and removing them from the grid. */
public class SubscriptionTest extends AppTest {

    @Test
    public void aCategoryPickedInTheExploreTabJoinsTheGridAndALongPressRemovesIt() {
        signIn(newUser("13800000031", "小周"));
        final MainActivity main = start(MainActivity.class);
        click(main, R.id.activity_main_niushiclick);
        advance(0);
        final RecyclerView grid = view(main, R.id.fragment_subscrible_recyclerview);
        // The tile's view holder exists only after the adapter has bound it, so this waits for the
        // first layout.
        pump("the grid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.findViewHolderForAdapterPosition(0) != null;
            }
        });
        // A new user has no subscriptions, so the only item is the add tile.
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_recyclerview_footer_addimage).performClick();
        // The add tile moves the ViewPager to page 1, where the explore list is.
        assertEquals(1, ((ViewPager) view(main, R.id.fragment_niushi_viewpager)).getCurrentItem());

        final ListView explore = view(main, R.id.fragment_explore_recyclerview);
        pump("the categories", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(explore).contains("平面设计");
            }
        });
        row(explore, "平面设计").performClick();
        final ThirdActivity third = next(main, ThirdActivity.class);
        final RecyclerView list = view(third, R.id.activtiy_third_title_recyclerview);
        pump("the professions", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(list).contains("海报设计");
            }
        });
        row(list, "海报设计").findViewById(R.id.item_recyclerview_dingyue).performClick();
        view(third, R.id.activity_third_suredingyue).performClick();
        // Confirming closes the professions screen.
        assertTrue(third.isFinishing());
        pump("the new subscription in the grid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(grid).contains("海报设计");
            }
        });
        // Exactly one subscription must reach the store, so tapping the mark once adds once.
        assertEquals(1, store.subs.size());

        // The subscription now sits at position 0, ahead of the add tile, as the default order
        // below also shows.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_recyclerview_subscrible_showcribleimage).performLongClick();
        pump("the delete mode", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The holder can be null between layouts, so it is checked before its delete icon
                // is read.
                RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(0);
                return tile != null && tile.itemView.findViewById(R.id.item_recyclerview_subscrible_deleteimage).getVisibility() == View.VISIBLE;
            }
        });
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_recyclerview_subscrible_deleteimage).performClick();
        pump("the subscription deleted", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store.subs.isEmpty();
            }
        });
        // With the subscription gone the grid falls back to the add tile alone.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void theProfessionsListKeepsOneSubscriptionEachAndAGuestSeesTheDefaults() {
        signIn(newUser("13800000032", "小吴"));
        // Each toggle opens a fresh professions screen; waitForSubs then waits for the store to
        // reach the new count.
        toggle("海报设计");
        waitForSubs(1);
        toggle("标志设计");
        waitForSubs(2);
        assertEquals(2, store.subs.size());
        // Tapping an already subscribed profession removes it instead of adding a duplicate.
        toggle("海报设计");
        waitForSubs(1);
        // 112 must be 标志设计, the one left after 海报设计 was taken away.
        assertEquals(112, store.subs.values().iterator().next().professionId);

        // Clearing the "User" prefs signs the user out, so the new main screen runs as a guest.
        prefs("User").edit().clear().commit();
        final MainActivity guest = start(MainActivity.class);
        click(guest, R.id.activity_main_niushiclick);
        advance(0);
        final RecyclerView grid = view(guest, R.id.fragment_subscrible_recyclerview);
        pump("the default subscriptions", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A guest gets four fixed tiles in this order, with the add tile last.
                return texts(grid).equals("海报设计\n网站建设\n小学辅导\n保洁\n添加订阅\n");
            }
        });
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_recyclerview_subscrible_showcribleimage).performClick();
        Intent table = opened(guest, ResultTableActivity.class);
        // The first default tile is 海报设计 and opens the table for profession "111".
        assertEquals("111", table.getStringExtra("proid"));
    }

    /** Opens the list of 平面设计's professions, taps the subscribe mark of one and leaves with "确定". */
    private static void toggle(String profession) {
        ThirdActivity third = start(ThirdActivity.class, new Intent().putExtra("parentid", "11").putExtra("name", "平面设计"));
        final RecyclerView list = view(third, R.id.activtiy_third_title_recyclerview);
        pump("the professions", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for the list to load, detected by a row the test expects in every load, so
                // the wait is the same whatever profession is passed.
                return texts(list).contains("名片设计");
            }
        });
        row(list, profession).findViewById(R.id.item_recyclerview_dingyue).performClick();
        view(third, R.id.activity_third_suredingyue).performClick();
    }

    private void waitForSubs(final int count) {
        pump(count + " subscriptions", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store.subs.size() == count;
            }
        });
        // Settling after each change keeps one toggle's screen from still refreshing while the
        // next one opens.
        settle();
    }

    /** Lets every screen still open finish what a refresh event started (see pump): 3 s of the clock, 1 s of time. */
    @After
    public void settle() {
        // Both clocks must pass their marks; if uptime reads 10000 and the loop starts, it ends
        // only once uptime passes 13000 and the wall clock is over a second later.
        final long clock = SystemClock.uptimeMillis() + 3000;
        final long time = System.currentTimeMillis() + 1000;
        pump("the screens to settle", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SystemClock.uptimeMillis() > clock && System.currentTimeMillis() > time;
            }
        });
    }
}
