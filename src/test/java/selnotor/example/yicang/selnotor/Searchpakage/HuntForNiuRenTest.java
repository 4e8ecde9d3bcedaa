package selnotor.example.yicang.selnotor.Searchpakage;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;

import java.util.Locale;
import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J11: searching talent by keyword from the XunNiu tab, page by page. */
public class HuntForNiuRenTest extends AppTest {

    @Test
    public void aKeywordFindsTalentsPageByPage() {
        Store.User first = null;
        for (int i = 1; i <= 11; i++) {
            Store.User u = newUser(String.format(Locale.ROOT, "138000003%02d", i), "设计师" + i);
            store.addIdentity(u.id, 111, "100", "海报和传单", Store.PICTURES + "slide_2.png");
            first = first == null ? u : first;
        }
        store.addIdentity(newUser("13800000399", "厨师").id, 412, "80", "家常菜");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.fragment_xunniu_search);
        HuntForNiuRen search = next(main, HuntForNiuRen.class);

        search(search, "");
        assertEquals("输入内容为空", toast());
        search(search, "海报");
        final RecyclerView list = view(search, R.id.item_huntforniuren_recyclerview);
        waitForRows(list, 10);
        list.getChildAt(0).findViewById(R.id.item_recyclerview_niuren_toDetail).performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(NewDetailNiuRenActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(first.id), profile.getStringExtra("uid"));

        swipeUp(list);
        waitForRows(list, 11);
        swipeUp(list);
        waitForToast("木有更多内容了哦");
    }

    private static void search(HuntForNiuRen screen, String keyword) {
        EditText box = view(screen, R.id.item_huntforniuren_inputtext);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static void waitForRows(final RecyclerView list, final int count) {
        waitUntil(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == count;
            }
        });
    }

    /** Scrolls to the end of the list and moves a finger up over it there. */
    private static void swipeUp(RecyclerView list) {
        list.scrollBy(0, 100000);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
