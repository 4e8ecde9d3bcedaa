package selnotor.example.yicang.selnotor.Mine;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupMenu;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the Mine tab's tests: calls to the backend as the other side of a deal makes them, list rows, menus,
 *  dialogs and the image picker as a user works them. */
public abstract class MineCase extends AppTest {

    protected static final String PAY_PASS = "123456";

    /** Calls index.php?g=..&m=..&a=.. (route "g/m/a") with name, value pairs and returns the body. */
    protected static String api(String route, Object... params) {
        try {
            String[] gma = route.split("/");
            StringBuilder url = new StringBuilder("http://127.0.0.1/index.php?g=" + gma[0] + "&m=" + gma[1] + "&a=" + gma[2]);
            for (int i = 0; i + 1 < params.length; i += 2) {
                url.append('&').append(params[i]).append('=').append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
            }
            HttpURLConnection http = (HttpURLConnection) new URL(url.toString()).openConnection();
            InputStream in = http.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A job the creator posts (profession 111, reward 200, deposit 20); paid from a wallet when paid is true. */
    protected int postJob(Store.User creator, String title, boolean paid) {
        String reply = api("market/postjob/index", "uid", creator.id, "title", title, "payment", "200", "desc", "做一张海报",
                "accept_time", "20300101120000", "complete_time", "20300102120000", "profession_id", "111");
        Matcher m = Pattern.compile("\"result\":\"(\\d+)\"").matcher(reply);
        if (!m.find()) {
            throw new AssertionError(reply);
        }
        int job = Integer.parseInt(m.group(1));
        if (paid) {
            creator.payPass = PAY_PASS;
            store.credit(creator.id, "200");
            api("user/purchase/pay_post_job", "job_id", job, "uid", creator.id, "pay_pass", PAY_PASS);
        }
        return job;
    }

    /** The talent grabs the job (with the skill it needs) and pays the deposit from a wallet when paid is true. */
    protected void grab(int job, Store.User talent, boolean paid) {
        if (store.identities.isEmpty() || talent.id != store.identities.values().iterator().next().uid) {
            addSkill(talent, 111);
        }
        api("user/robjob/rob_job", "job_id", job, "uid", talent.id);
        if (paid) {
            talent.payPass = PAY_PASS;
            store.credit(talent.id, "20");
            api("user/robjob/pay_rob_job", "jcid", store.candidate(job, talent.id).id, "pay_pass", PAY_PASS);
        }
    }

    protected static void waitForRows(final RecyclerView list, final int count) {
        waitUntil(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == count;
            }
        });
    }

    /** A finger moving up over the list, as to see more rows. */
    protected static void swipeUp(RecyclerView list) {
        rows(list);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Long-presses a row and picks this item of the menu it shows. */
    protected static void chooseFromMenu(View row, int item) {
        row.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /** Hands the result a finished screen set to the screen that started it. */
    protected static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Puts count small PNG pictures in the device's Pictures folder, picks them in the image picker the
     *  screen opened, and hands the pick back to the screen. */
    protected static void pickImages(Activity from, int count) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(8 + i, 8, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            File file = new File(dir, "pic" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(png.toByteArray());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            file.setLastModified(1000000000000L - i * 1000L);
        }
        ImagePicker.getInstance().clear();
        ImageGridActivity picker = next(from, ImageGridActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        for (int i = 0; i < count; i++) {
            grid.performItemClick(null, i, i);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        returnResult(from, picker);
    }

    /** Sets the columns of the picker dialog now shown (date: year, month, day; options: three positions) and confirms. */
    protected static void pickInDialog(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup columns = (ViewGroup) root.getChildAt(1);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) columns.getChildAt(i)).setValue(values[i]);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    /** A skill of the user in a level-3 category: 50 元/单, three pictures. */
    protected Store.Identity addSkill(Store.User user, int professionId) {
        String picture = Store.PICTURES + "cat_1.png";
        return store.addIdentity(user.id, professionId, "50", "做得好", picture, picture, picture);
    }

    /** The texts of the dialog now shown. */
    protected static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps an item of the choice dialog now shown. */
    protected static void chooseInDialog(int position) {
        ListView list = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, position, position);
    }

    /** The texts of the list's rows now laid out, one row a line. */
    protected static String rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(texts(list.getChildAt(i)).trim().replace('\n', ' ')).append('\n');
        }
        return sb.toString();
    }
}
