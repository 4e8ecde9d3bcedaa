/*
 * Searches jobs by keyword from the market tab. There are eleven matching 海报 jobs and one job of
 * another profession, so only the eleven can match. An empty query is refused at once. A real
 * query fills the first page of ten rows, the first swipe adds the eleventh, and the second swipe
 * gets the end-of-list toast. The last row is then opened and its job id read.
 */
package selnotor.example.yicang.selnotor.Searchpakage;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;

import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.NewNiuHuoDetailActivity;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;

/** Searching the open jobs by a keyword from the market tab, page by page to the end. */
public class HuntForNiuHuoTest extends AppTest {

    @Test
    public void aKeywordFindsTheOpenJobsPageByPage() {
        Store.User u = newUser("13800000051", "小吴");
        for (int i = 1; i <= 11; i++) {
            store.addJob(u.id, "海报" + i, 111, "20");
        }
        // A job of another profession without the keyword must not be found.
        store.addJob(u.id, "网站", 211, "20");
        signIn(u);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.activity_main_niushiclick);
        advance(0);
        click(main, R.id.fragment_niushi_tosearch);
        HuntForNiuHuo hunt = next(main, HuntForNiuHuo.class);
        EditText input = view(hunt, R.id.item_huntforniuhuo_inputtext);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("输入内容为空", toast());

        input.setText("海报");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        final RecyclerView list = view(hunt, R.id.item_huntforniuhuo_recyclerview);
        waitForRows(list, 10);
        swipeUp(list);
        waitForRows(list, 11);
        swipeUp(list);
        waitForToast("木有更多内容了哦");
        // The empty last page adds nothing, so the count stays at eleven.
        assertEquals(11, list.getAdapter().getItemCount());
        // Position 10 may not be laid out after the swipes, so the test waits until its holder
        // exists.
        waitUntil("the last row shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                advance(20);
                return list.findViewHolderForAdapterPosition(10) != null;
            }
        });
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        // The last row holds the first job added, so search results come in the opposite order to
        // creation.
        assertEquals("1", opened(hunt, NewNiuHuoDetailActivity.class).getStringExtra("job_id"));
    }
}
