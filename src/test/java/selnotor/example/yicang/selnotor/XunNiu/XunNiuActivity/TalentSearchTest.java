/*
 * Drives the talent search screens under Robolectric against the backend Store, and checks which
 * names the list shows for three seeded talents. The first test goes from the home category grid
 * to the category screen. It opens one leaf category, then the whole second-level category, and
 * narrows that list with the sort, city and filter popups. The second test starts the list
 * directly and checks the filter's range rules, its reset and the end-of-list toast. Each check
 * polls through waitUntil-based helpers, because the lists fill only after their requests come
 * back.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.citypicker.CityPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Talent by category, from the home grid through the category screen to the list with its
 *  city, sort and filter. */
public class TalentSearchTest extends AppTest {

    @Test
    public void aCategoryListsItsTalentsByCitySortAndFilter() {
        talents();
        final MainActivity main = start(MainActivity.class);
        // Waits until five cells are laid out, so that row 0 exists before it is clicked.
        waitUntil("the category grid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) view(main, R.id.item_fragmnet_xunniu_gridrecyclerview)).getChildCount() == 5;
            }
        });
        row(main, R.id.item_fragmnet_xunniu_gridrecyclerview, 0).findViewById(R.id.item_gridfirst_turn).performClick();
        SearchActivity categories = next(main, SearchActivity.class);
        grid(categories, "海报设计\n标志设计\n名片设计\n");
        assertEquals("平面设计\n室内设计\n", texts(view(categories, R.id.activity_search_sortlistview)));
        ListView seconds = view(categories, R.id.activity_search_sortlistview);
        // The second-level list drives the grid. Position 1 (室内设计) shows 家装设计 and 效果图制作, and going
        // back to 0 restores the 平面设计 entries.
        seconds.performItemClick(seconds.getChildAt(1), 1, 1);
        grid(categories, "家装设计\n效果图制作\n");
        seconds.performItemClick(seconds.getChildAt(0), 0, 0);
        grid(categories, "海报设计\n");
        row(categories, R.id.activity_search_recyclerview, 0).findViewById(R.id.item_recyclerview_sortimage).performClick();
        ToSearchActivity posters = next(categories, ToSearchActivity.class);
        // Only 老张 and 老王 carry profession 111, so 小美 (112) is left out of this leaf category's
        // list.
        expectNames(posters, "老张 老王 ");

        click(posters, R.id.activity_to_search_paixu);
        popup(R.id.item_popopwindow_moneymost).performClick();
        // The most-money sort reverses the order, putting 老王 before 老张.
        expectNames(posters, "老王 老张 ");

        // The see-all link lists every talent of the selected second level, 平面设计, so 小美 joins the
        // other two.
        click(categories, R.id.activity_search_toseeallniuren);
        ToSearchActivity all = next(categories, ToSearchActivity.class);
        assertEquals("平面设计", text(all, R.id.activity_tosearch_title));
        expectNames(all, "老张 小美 老王 ");
        click(all, R.id.activity_to_search_city);
        CityPickerActivity picker = next(all, CityPickerActivity.class);
        type(picker, R.id.activity_city_picker_search, "上海");
        ListView cities = view(picker, R.id.activity_city_picker_list);
        cities.performItemClick(null, 0, 0);
        returnResult(all, picker);
        // 小美 is the only talent in 上海市, so returning the picked city leaves her alone in the list.
        expectNames(all, "小美 ");

        click(all, R.id.activity_to_search_shaixuan);
        popup(R.id.item_popupwindow_shaixuan_sexboy).performClick();
        popup(R.id.item_popupwindow_shaixuan_sure).performClick();
        // No male talent is in 上海市, so the male filter empties the list and a toast says so.
        waitForToast("没有您选的数据");
        click(all, R.id.activity_to_search_city);
        picker = next(all, CityPickerActivity.class);
        click(picker, R.id.activity_city_picker_reset);
        returnResult(all, picker);
        // The male filter is still in force after the city reset, which is why 小美 stays out and
        // only 老张 and 老王 return.
        expectNames(all, "老张 老王 ");
    }

    @Test
    public void theFilterWantsWholeRangesKeepsTheSexChosenAfterAResetAndTheListEnds() {
        talents();
        ToSearchActivity list = start(ToSearchActivity.class, new Intent().putExtra("id", "-1").putExtra("sd", "11"));
        expectNames(list, "老张 小美 老王 ");
        click(list, R.id.activity_to_search_shaixuan);
        // Each call fills only one end of a range. Age comes first, then level after a full age
        // range, then price after full age and level ranges, so each toast names the first
        // incomplete pair.
        filter("30", "", "", "", "", "");
        assertEquals("请输入完整的年龄区间", toast());
        filter("30", "40", "1", "", "", "");
        assertEquals("请输入完整的等级区间", toast());
        filter("30", "40", "1", "5", "", "80");
        assertEquals("请输入完整的价格区间", toast());
        // The reversed range 40 to 30 is accepted and keeps only 老王, who is 36. 老张 and 小美 are
        // younger than 30.
        filter("40", "30", "", "", "", "");
        expectNames(list, "老王 ");
        click(list, R.id.activity_to_search_shaixuan);
        // Reset clears the age range, so choosing female afterwards leaves only 小美.
        popup(R.id.item_popupwindow_shaixuan_reset).performClick();
        popup(R.id.item_popupwindow_shaixuan_sexgirl).performClick();
        popup(R.id.item_popupwindow_shaixuan_sure).performClick();
        expectNames(list, "小美 ");

        swipeUp(view(list, R.id.activity_to_search_recyclerview));
        // With one row there is no further page, so the pull-up load ends in this toast.
        waitForToast("没有更多数据");
    }

    private void talents() {
        // Birth dates are built from the current year, so the ages stay 26, about 21 and 36
        // whenever the test runs. The age filter results above depend on these ages.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        talent("13800000021", "老张", "北京市", "1", (year - 26) + "-01-01", 111, "100");
        talent("13800000022", "小美", "上海市", "0", (year - 21) + "-06-01", 112, "300");
        talent("13800000023", "老王", "北京市", "1", (year - 36) + "-03-01", 111, "50");
    }

    /**
     * The age field receives the birth date. Sex "1" is the one kept by the male filter above, and
     * "0" by the female filter.
     */
    private void talent(String tel, String name, String city, String sex, String born, int profession, String price) {
        Store.User u = newUser(tel, name);
        u.city = city;
        u.sex = sex;
        u.age = born;
        store.addIdentity(u.id, profession, price, "认真负责", Store.PICTURES + "slide_2.png");
    }

    /** Types the six boxes of the open filter popup and confirms. */
    private static void filter(String... boxes) {
        // The ids follow the popup's box order: low and high age, low and high level, low and high
        // price. boxes must hold at least six values in that order.
        int[] ids = {R.id.item_popupwindow_shaixuan_smallage, R.id.item_popupwindow_shaixuan_bigage,
                R.id.item_popupwindow_shaixuan_smalllevel, R.id.item_popupwindow_shaixuan_biglevel,
                R.id.item_popupwindow_shaixuan_smallrice, R.id.item_popupwindow_shaixuan_bigrice};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) popup(ids[i])).setText(boxes[i]);
        }
        popup(R.id.item_popupwindow_shaixuan_sure).performClick();
    }

    /** Waits until the category screen's grid starts with these names. */
    private static void grid(final SearchActivity screen, final String names) {
        waitUntil(names, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(view(screen, R.id.activity_search_recyclerview)).startsWith(names);
            }
        });
    }

    private static View popup(int id) {
        // Reads from the most recently shown popup window, so the sort or filter popup must
        // already be open.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static View row(Activity screen, int list, int position) {
        // getChildAt counts laid-out children, which matches the adapter position only while the
        // list starts at its first row.
        return ((RecyclerView) view(screen, list)).getChildAt(position);
    }

    /** Waits until the talent list shows these names (each followed by a space). */
    private static void expectNames(final ToSearchActivity screen, final String expected) {
        // The builder outlives each poll. When waitUntil gives up with an AssertionError, the last
        // names seen are compared with the expected ones, and the failure shows both.
        final StringBuilder sb = new StringBuilder();
        try {
            waitUntil(expected, new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    RecyclerView rows = view(screen, R.id.activity_to_search_recyclerview);
                    // Emptied on each poll, so names from earlier polls don't pile up.
                    sb.setLength(0);
                    for (int i = 0; i < rows.getChildCount(); i++) {
                        sb.append(((TextView) rows.getChildAt(i).findViewById(R.id.item_recyclerview_niuren_name)).getText()).append(' ');
                    }
                    return expected.equals(sb.toString());
                }
            });
        } catch (AssertionError e) {
            assertEquals(expected, sb.toString());
        }
    }
}
