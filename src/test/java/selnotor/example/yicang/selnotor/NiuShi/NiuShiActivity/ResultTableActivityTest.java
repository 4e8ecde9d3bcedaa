/*
 * Drives the result table for one profession: the profession is picked in ThirdActivity, then the
 * list is narrowed twice. The online switch in the filter popup narrows it first, and a city
 * picked in CityPickerActivity narrows it second. The popup's content view is captured once and
 * used again when the popup is reopened, so the test relies on the popup keeping the same view.
 * waitForList polls titles until the shown rows equal an exact newline-joined string, advancing
 * the clock 20 ms each time.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.citypicker.CityPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The open jobs of one profession, narrowed by the "online only" switch and a picked city. */
public class ResultTableActivityTest extends AppTest {

    @Test
    public void aProfessionsJobsAreNarrowedByTheOnlineSwitchAndTheCity() {
        Store.User u = newUser("13800000041", "老陈");
        // This is the only job given a city, so it is the only job the online switch hides; the
        // other 111 job has no city and counts as online.
        store.addJob(u.id, "北京海报", 111, "100").city = "北京市朝阳区";
        store.addJob(u.id, "线上海报", 111, "50");
        // A job of profession 113 must never appear under 海报设计.
        store.addJob(u.id, "名片", 113, "30");
        signIn(u);
        ThirdActivity third = start(ThirdActivity.class, new Intent().putExtra("parentid", "11").putExtra("name", "平面设计"));
        final RecyclerView professions = view(third, R.id.activtiy_third_title_recyclerview);
        waitUntil("the professions", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                advance(20);
                return texts(professions).contains("海报设计");
            }
        });
        row(professions, "海报设计").performClick();
        ResultTableActivity result = next(third, ResultTableActivity.class);
        assertEquals("海报设计", text(result, R.id.activity_resulttable_title));
        // Both jobs of profession 111 are expected, with the second one added listed first.
        waitForList(result, "线上海报\n北京海报\n");

        click(result, R.id.activity_to_result_shaixuan);
        // Robolectric's latest popup window is the filter just opened; its content view holds the
        // switch, reset and confirm buttons.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.item_popupwindow_niuhuo_switch).performClick();
        filter.findViewById(R.id.item_popupwindow_niuhuo_sure).performClick();
        // With online only, just the job without a city remains.
        waitForList(result, "线上海报\n");

        click(result, R.id.activity_to_result_city);
        CityPickerActivity picker = next(result, CityPickerActivity.class);
        type(picker, R.id.activity_city_picker_search, "北京");
        ListView cities = view(picker, R.id.activity_city_picker_list);
        cities.performItemClick(cities.getChildAt(0), 0, 0);
        // Hands the picker's result back to the result table, as if the picker had finished.
        returnResult(result, picker);
        // The online switch is still on, so 北京 matches nothing: the Beijing job is not online, and
        // the online job has no city.
        waitForToast("没有数据");
        assertEquals("北京", text(result, R.id.activity_to_result_citytext));
        // An empty string means no row with a title view is attached.
        assertEquals("", titles(result));

        click(result, R.id.activity_to_result_shaixuan);
        // Reset clears the online switch but keeps the picked city, so only the job whose city
        // "北京市朝阳区" contains 北京 comes back.
        filter.findViewById(R.id.item_popupwindow_niuhuo_reset).performClick();
        filter.findViewById(R.id.item_popupwindow_niuhuo_sure).performClick();
        waitForList(result, "北京海报\n");
    }

    /**
     * Equality is exact, so a leftover or extra row keeps the wait going until it ends.
     */
    private static void waitForList(final ResultTableActivity result, final String titles) {
        waitUntil(titles, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                advance(20);
                return titles.equals(titles(result));
            }
        });
    }

    /** The job titles the list shows, one per line. */
    private static String titles(ResultTableActivity result) {
        // Only attached child views are read, so rows outside the laid-out area are not counted.
        RecyclerView list = view(result, R.id.activity_resulttable_recyclerview);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.item_picture_recyclerview_title);
            // Rows without a title view, such as a footer, add nothing.
            if (title != null) {
                sb.append(((android.widget.TextView) title).getText()).append('\n');
            }
        }
        return sb.toString();
    }
}
