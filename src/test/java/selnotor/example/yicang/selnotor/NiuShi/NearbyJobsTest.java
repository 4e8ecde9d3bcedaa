/*
 * Checks the market tab's nearby list, where every paid job is placed east of the user's saved
 * location and the user's saved coordinates anchor the sort, so distance grows with the job's
 * number. The test first loads page one through the main screen. It then scrolls the outer
 * ScrollView to load page two and to reach the end-of-list toast. Finally it taps the top banner
 * and the first row, and reads the Intents they fire. Each wait goes through waitForText or
 * waitUntil, both of which advance the clock between checks.
 */
package selnotor.example.yicang.selnotor.NiuShi;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;

import org.junit.Test;

import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.NewNiuHuoDetailActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The market tab lists open jobs nearest first, page by page, with banners and rows that open. */
public class NearbyJobsTest extends AppTest {

    @Test
    public void theMarketListsNearbyJobsPageByPageAndOpensBannersAndJobs() {
        Store.User u = newUser("13800000021", "老刘");
        for (int i = 1; i <= 11; i++) {
            // For i = 1 the location is "116.011,39.9" and for i = 11 it is "116.021,39.9", so job
            // 活1 is nearest the saved point and 活11 farthest.
            store.addJob(u.id, "活" + i, 111, "20").locate = "116.0" + (i + 10) + ",39.9";
        }
        // The unpaid job has no location and must never show, on any page.
        store.addJob(u.id, "未付的活", 111, "20").paid = false;
        // Stores the user's own longitude and latitude under the "JWD" prefs, which the nearby
        // query is measured from.
        prefs("JWD").edit().putFloat("JD", 116.0f).putFloat("WD", 39.9f).commit();
        signIn(u);
        final MainActivity main = start(MainActivity.class);
        click(main, R.id.activity_main_niushiclick);
        waitForText(main, "活10");
        String first = texts(view(main, R.id.fragment_subscrible_arroundrecyclerview));
        // The first page is expected to hold ten rows, nearest first: it starts with 活1 and stops
        // before 活11, and the unpaid job is absent.
        assertTrue(first, first.startsWith("活1\n") && !first.contains("活11") && !first.contains("未付的活"));

        final ScrollView scroll = view(main, R.id.fragment_subscrible_scrollview);
        // ScrollView clamps an overlarge offset to its bottom, so this reaches the end of the
        // content and asks for page two.
        scroll.scrollTo(0, 100000);
        waitForText(main, "活11");
        // A further scroll past the one-row second page asks for a third page, which is empty and
        // raises the end-of-list toast.
        scroll.scrollTo(0, 200000);
        waitUntil("the end of the list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                advance(100);
                return "木有更多内容了哦".equals(toast());
            }
        });

        click(main, R.id.fragment_subscrible_imagetop);
        Intent page = opened(main, WebActivity.class);
        assertEquals("http://www.sample-service.example/download/", page.getStringExtra("url"));

        RecyclerView list = view(main, R.id.fragment_subscrible_arroundrecyclerview);
        // Row 0 is 活1, the first job added, which the test expects to carry id "1".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = opened(main, NewNiuHuoDetailActivity.class);
        assertEquals("1", detail.getStringExtra("job_id"));
    }

    /**
     * Matching text + "\n" keeps "活1" from matching inside "活10" or "活11", because texts ends each
     * view's text with a newline.
     */
    private static void waitForText(final MainActivity main, final String text) {
        waitUntil(text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                advance(100);
                return texts(main.getWindow().getDecorView()).contains(text + "\n");
            }
        });
    }
}
