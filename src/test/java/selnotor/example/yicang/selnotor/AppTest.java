package selnotor.example.yicang.selnotor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.Server;
import backend.Store;
import butterknife.internal.DebouncingOnClickListener;
import com.lzy.imagepicker.ImagePicker;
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

    /** Starts the screen that the given one opened last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened from " + from.getClass().getSimpleName(), intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return start(expected, intent);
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
