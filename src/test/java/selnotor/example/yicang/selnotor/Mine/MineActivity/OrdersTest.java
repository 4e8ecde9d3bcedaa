/*
 * Checks the order lists under the Mine tab. The first test builds one job per order state with
 * the api helper, each titled after its state and walked through the trade endpoints. It then
 * signs in as the employer (yifa) and as the talent (yijie) and uses open to read each entry's
 * list. The second test posts eleven jobs to check paging: ten rows first, the eleventh after a
 * swipe, then a no-more-data toast. Opening a row passes the job id to NewNiuHuoDetailActivity.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import backend.Store;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.Mine.MineCase;
import selnotor.example.yicang.selnotor.NewNiuHuoDetailActivity;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;

/** My orders by status, as employer (yifa) and as talent (yijie), paged; a row opens the job. */
public class OrdersTest extends MineCase {

    @Test
    public void eachEntryListsTheOrdersInItsState() {
        Store.User boss = newUser("13800000020", "老板");
        Store.User talent = newUser("13800000021", "牛人");
        postJob(boss, "待付款的活", false);
        int waiting = postJob(boss, "待选人的活", true);
        grab(waiting, talent, false);
        int working = postJob(boss, "进行中的活", true);
        grab(working, talent, true);
        api("trade/index/confirm", "job_id", working, "confirm_uid", talent.id);
        int done = postJob(boss, "完成的活", true);
        grab(done, talent, true);
        api("trade/index/confirm", "job_id", done, "confirm_uid", talent.id);
        api("trade/creater/creater_confirm_pay", "job_id", done, "create_uid", boss.id);
        int disputed = postJob(boss, "争议的活", true);
        grab(disputed, talent, true);
        api("trade/index/confirm", "job_id", disputed, "confirm_uid", talent.id);
        api("trade/creater/drawback", "job_id", disputed, "create_uid", boss.id, "reason", "没做");
        api("trade/accepter/reject_creater_drawback", "job_id", disputed, "reason", "做了");
        // The talent rejects the refund and arbitration is then requested, which is what puts this
        // job in the arbitration list.
        api("trade/arbitration/index", "job_id", disputed, "type", "1", "reason", "请裁决");

        signIn(boss);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.activity_main_mineclick);
        // Lets the Mine fragment settle before its entries are clicked.
        advance(0);
        // The all-orders list shows jobs in reverse order of posting.
        assertEquals("争议的活 完成的活 进行中的活 待选人的活 待付款的活",
                open(main, R.id.fragment_mine_yifaalloreder, AllOrederActivity.class, R.id.activity_allorder_recyclerview, 5));
        assertEquals("待付款的活", open(main, R.id.fragment_min_yifa_obligation, ObligationActivity.class, R.id.activity_obligation_recyclerview, 1));
        // Entry ids and screens do not pair by name: fragment_min_yifa_ontheway opens
        // PendingActivity, and fragment_min_yifa_pengding opens OnTheWayActivity.
        assertEquals("待选人的活", open(main, R.id.fragment_min_yifa_ontheway, PendingActivity.class, R.id.activity_pengding_recyclerview, 1));
        assertEquals("进行中的活", open(main, R.id.fragment_min_yifa_pengding, OnTheWayActivity.class, R.id.activity_ontheway_recyclerview, 1));
        assertEquals("完成的活", open(main, R.id.fragment_min_yifa_haddone, HadDoneActivity.class, R.id.activity_haddone_recyclerview, 1));
        assertEquals("争议的活", open(main, R.id.fragment_min_yifa_zongcai, Arbitration.class, R.id.activity_arbitration_recyclerview, 1));

        signIn(talent);
        main = start(MainActivity.class);
        click(main, R.id.activity_main_mineclick);
        advance(0);
        // On the talent side, the waiting job sits under obligation and the working one under
        // pending.
        assertEquals("待选人的活", open(main, R.id.fragment_mine_yijie_obligation, ObligationActivity.class, R.id.activity_obligation_recyclerview, 1));
        assertEquals("进行中的活", open(main, R.id.fragment_mine_yijie_pending, OnTheWayActivity.class, R.id.activity_ontheway_recyclerview, 1));
    }

    @Test
    public void theListPagesOnAndARowOpensItsJob() {
        Store.User boss = newUser("13800000022", "老板");
        for (int i = 1; i <= 11; i++) {
            postJob(boss, "活" + i, false);
        }
        signIn(boss);
        // YJ=yifa selects the employer's side of the list.
        AllOrederActivity orders = start(AllOrederActivity.class, new Intent().putExtra("YJ", "yifa"));
        final RecyclerView list = view(orders, R.id.activity_allorder_recyclerview);
        waitForRows(list, 10);
        swipeUp(list);
        // The first page holds ten rows; one swipe loads the eleventh.
        waitForRows(list, 11);
        swipeUp(list);
        waitForToast("没有数据了");
        // The failed load adds nothing, leaving 11 rows.
        assertEquals(11, list.getAdapter().getItemCount());

        rows(list);
        list.getChildAt(0).performClick();
        Intent detail = opened(orders, NewNiuHuoDetailActivity.class);
        // Row 0 is the job posted last, and its id is expected to be 11.
        assertEquals("11", detail.getStringExtra("job_id"));
    }

    /** Opens a Mine entry, waits for its list and returns the titles of its rows. */
    private static <T extends Activity> String open(Activity main, int entry, Class<T> screen, int listId, final int count) {
        // Clicks the entry, finds the RecyclerView on the screen it opened and waits for exactly
        // count rows.
        click(main, entry);
        RecyclerView list = view(next(main, screen), listId);
        waitForRows(list, count);
        StringBuilder sb = new StringBuilder();
        for (String row : rows(list).split("\n")) {
            // Field 1 of each space-separated row is taken as the title, and titles are joined
            // with single spaces; a title containing a space would break the comparison.
            sb.append(sb.length() > 0 ? " " : "").append(row.split(" ")[1]);
        }
        return sb.toString();
    }
}
