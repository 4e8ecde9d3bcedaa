/*
 * Checks the home tab and its nearby list. On the home tab it covers the banner pager, the
 * category names and the horizontal talent row, including a pull-to-refresh that picks up a talent
 * added after the first load. The nearby list orders its rows by distance from a location saved in
 * preferences, and loads a second page when the outer scroll view reaches its end.
 */
package selnotor.example.yicang.selnotor.XunNiu;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import org.junit.Test;

import java.util.Locale;
import java.util.concurrent.Callable;

import backend.Store;
import in.srain.cube.views.ptr.PtrFrameLayout;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.WebActivity;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The XunNiu tab's home page and its nearby talent list. */
public class XunNiuHomeTest extends AppTest {

    @Test
    public void homeShowsBannersCategoriesAndTalentsAndRefreshes() {
        Store.User me = newUser("13800000011", "小赵");
        talent("13800000012", "老张", "", 111);
        signIn(me);
        final MainActivity main = start(MainActivity.class);
        waitForRow(main, R.id.item_fragmnet_xunniu_horitalrecyclerview, "老张");
        String shown = texts(main.getWindow().getDecorView());
        // The five top-level category names must appear in this order somewhere in the page's
        // text.
        assertTrue(shown, shown.contains("设计\n技术\n教育\n生活服务\n文体"));

        ViewPager banners = view(main, R.id.item_fragmnet_xunniu_viewpager);
        assertEquals(3, banners.getAdapter().getCount());
        banners.getChildAt(0).performClick();
        Intent page = opened(main, WebActivity.class);
        assertEquals("http://www.sample-service.example/download/", page.getStringExtra("url"));

        // 小刘 is added only after the first load, so finding him proves that autoRefresh fetched
        // the list again.
        talent("13800000013", "小刘", "", 211);
        PtrFrameLayout frame = view(main, R.id.ptrfragmelayout);
        frame.autoRefresh();
        pump("the refreshed list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(view(main, R.id.item_fragmnet_xunniu_horitalrecyclerview)).contains("小刘");
            }
        });
        RecyclerView well = view(main, R.id.item_fragmnet_xunniu_horitalrecyclerview);
        well.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.turntoniuren).performClick();
        opened(main, NewDetailNiuRenActivity.class);
    }

    @Test
    public void nearbyTalentIsListedByDistanceAndPagedOnScroll() {
        for (int i = 1; i <= 11; i++) {
            // The talents sit 0.01° of longitude apart, east of the saved point. i=1 gives
            // 116.41,39.90, i=11 gives 116.51,39.90, and the phones run from 13800000101 to
            // 13800000111.
            talent(String.format(Locale.ROOT, "138000001%02d", i), "牛人" + i,
                    String.format(Locale.ROOT, "116.%02d,39.90", 40 + i), 111);
        }
        // Distances are measured from this saved point. 0.01° of longitude at latitude 39.9 is
        // about 111.32 km × cos 39.9° ≈ 853 m, and 0.02° gives 1.71 km, as the row texts expect.
        prefs("JWD").edit().putFloat("JD", 116.40f).putFloat("WD", 39.90f).commit();
        final MainActivity main = start(MainActivity.class);
        // The wait is on 牛人10, because 牛人1 is a substring of it and would match too early. 牛人10 is
        // the last row of the first page, and 牛人11 is kept for the next page.
        waitForRow(main, R.id.item_fragmnet_xunniu_verticalrecycleview, "牛人10");
        String shown = texts(view(main, R.id.item_fragmnet_xunniu_verticalrecycleview));
        assertTrue(shown, shown.startsWith("牛人1\n北京市 · 853m\n海报设计\n牛人2\n北京市 · 1.71km"));
        assertFalse(shown, shown.contains("牛人11"));

        ScrollView page = view(main, R.id.scrollvewvertical);
        // Scrolling the outer ScrollView to its end loads the page holding 牛人11. A second scroll
        // finds nothing more and raises the toast.
        page.scrollTo(0, 100000);
        waitForRow(main, R.id.item_fragmnet_xunniu_verticalrecycleview, "牛人11");
        page.scrollTo(0, 200000);
        waitUntil("the last page", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Moves the scheduler clock 500 ms on each poll, so delayed work such as the toast
                // gets to run.
                advance(500);
                return "木有更多内容了哦".equals(toast());
            }
        });
    }

    private Store.User talent(String tel, String name, String locate, int profession) {
        Store.User u = newUser(tel, name);
        u.city = "北京市";
        u.locate = locate;
        store.addIdentity(u.id, profession, "100", "十年经验", Store.PICTURES + "slide_2.png");
        return u;
    }

    private static void waitForRow(final MainActivity main, final int list, final String text) {
        waitUntil(text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View v = main.findViewById(list);
                return texts(v).contains(text);
            }
        });
    }
}
