package selnotor.example.yicang.selnotor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.Server;
import backend.Store;
import butterknife.internal.DebouncingOnClickListener;
import selnotor.example.yicang.selnotor.HttpRequest.MD5;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend replacement runs in this JVM, its store is back at its seed
 * state before each test, and the helpers below drive the screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String PASSWORD = "abc123";
    protected Store store;

    @Before
    public void startBackend() throws Exception {
        store = Server.start().store();
        store.reset();
        // Screens of earlier tests stay subscribed to the default EventBus: each test gets a new one.
        setStatic(EventBus.class, "defaultInstance", null);
        // ButterKnife turns its clicks back on from a message that an earlier test may not have run.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // The image picker keeps its selection until a screen clears it.
        ImagePicker.getInstance().clear();
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper, letting background requests come back, until the condition holds. */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * As waitUntil, but task by task with the main looper's clock moving on: a refresh event makes the
     * pull-to-refresh frame animate its header, a task that posts itself again until its time is up.
     */
    protected static void pump(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what);
                }
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
                if (shadowOf(Looper.getMainLooper()).isIdle()) {
                    Thread.sleep(5);
                } else {
                    shadowOf(Looper.getMainLooper()).runOneTask();
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper's clock run on, for delayed work. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent of the screen that the given one opened last, which must be the expected one. */
    protected static Intent opened(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened from " + from.getClass().getSimpleName(), intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return intent;
    }

    /** Starts the screen that the given one opened last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        return start(expected, opened(from, expected));
    }

    /** Hands the result a finished screen set to the screen that started it. */
    protected static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Waits until the screen opens another one (after a reply from the backend), then starts it as next() does. */
    protected static <T extends Activity> T waitForNext(final Activity from, Class<T> expected) {
        waitUntil("a screen opened from " + from.getClass().getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        return next(from, expected);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(final String text) {
        waitUntil("toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(toast());
            }
        });
    }

    protected static <T extends View> T view(Activity activity, int id) {
        T view = (T) activity.findViewById(id);
        assertNotNull("no view " + id, view);
        return view;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        return view(activity, id).getVisibility() == View.VISIBLE;
    }

    protected static void waitUntilShown(final Activity screen, final int id) {
        waitUntil("view " + id + " shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(screen, id);
            }
        });
    }

    /** The first view of this type in the tree of view (with this text when text is not null). */
    protected static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user that the backend holds, registered with PASSWORD. */
    protected Store.User newUser(String tel, String nicename) {
        return store.addUser(tel, nicename, PASSWORD);
    }

    /** Leaves the device as a login of this user leaves it (prefs "User", "Pass"); the guide was seen. */
    protected static void signIn(Store.User user) {
        SharedPreferences.Editor edit = prefs("User").edit();
        edit.putString("id", String.valueOf(user.id));
        edit.putString("user_login", user.tel);
        edit.putString("user_nicename", user.nicename);
        edit.putString("user_email", user.email);
        edit.putString("avatar", user.avatar);
        edit.putString("sex", user.sex);
        edit.putString("age", user.age);
        edit.putString("city", user.city);
        edit.putString("niu_coin", user.coin.toPlainString());
        edit.putString("is_set_paypass", user.payPass == null ? "0" : "1");
        edit.putString("flag", "true");
        edit.commit();
        prefs("Pass").edit().putString("phone", user.tel)
                .putString("password", "SALT_PREFIX_PLACEHOLDER" + MD5.GetMD5Code(PASSWORD) + "SALT_SUFFIX_PLACEHOLDER").commit();
        prefs("IsFirst").edit().putString("isfirst", "true").commit();
    }

    protected static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Activity.MODE_PRIVATE);
    }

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

    /** A chat callback that does nothing. */
    protected static final EMCallBack NONE = new EMCallBack() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String error) {
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    };

    /** Logs the device's chat in as MainActivity does at start. */
    protected static void chatLogin(String tel) {
        EMChatManager.getInstance().login(tel, "000000", NONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the dialog now shown. */
    protected static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Types into the six-digit pay password entry of the dialog shown last. */
    protected static void password(String password) {
        ViewGroup entry = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.item_popniubipay_psw);
        ((EditText) entry.getChildAt(0)).setText(password);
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

    /** The row (a direct child of the list) that shows this text. */
    protected static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text + "\n")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in\n" + texts(list));
    }

    /** The texts of the shown views under root, one per line. */
    protected static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
