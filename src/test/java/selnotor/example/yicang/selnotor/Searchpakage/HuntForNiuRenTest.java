/*
 * Searches talent by keyword from the XunNiu tab, without signing in. Eleven users get an identity
 * of profession 111 whose text holds the keyword, and one user gets an identity that does not
 * match. search types a keyword and presses the keyboard's done action. The results must fill a
 * first page of ten, open the first result's detail, load an eleventh row and end with the
 * end-of-list toast.
 */
package selnotor.example.yicang.selnotor.Searchpakage;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;

import java.util.Locale;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

import static org.junit.Assert.assertEquals;

/** Searching talent by keyword from the XunNiu tab, page by page. */
public class HuntForNiuRenTest extends AppTest {

    @Test
    public void aKeywordFindsTalentsPageByPage() {
        Store.User first = null;
        for (int i = 1; i <= 11; i++) {
            // "%02d" keeps every number the same length, so each user gets a distinct phone
            // number.
            Store.User u = newUser(String.format(Locale.ROOT, "138000003%02d", i), "设计师" + i);
            store.addIdentity(u.id, 111, "100", "海报和传单", Store.PICTURES + "slide_2.png");
            // Keeps the first user created, whose detail the first row should open.
            first = first == null ? u : first;
        }
        // This identity does not contain the keyword, so it must stay out of the results.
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
        // The first row opens the first user created, passed as "uid".
        assertEquals(String.valueOf(first.id), opened(search, NewDetailNiuRenActivity.class).getStringExtra("uid"));

        swipeUp(list);
        waitForRows(list, 11);
        swipeUp(list);
        waitForToast("木有更多内容了哦");
    }

    /**
     * Pressing done with an empty box is how the empty-query refusal is triggered.
     */
    private static void search(HuntForNiuRen screen, String keyword) {
        EditText box = view(screen, R.id.item_huntforniuren_inputtext);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
