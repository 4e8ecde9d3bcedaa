package selnotor.example.yicang.selnotor;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on its host (README): launches the launcher screen with the backend replacement running,
 * lets it go on to the screen it opens and prints that screen. -Dstart.state=first (a new device, the
 * default), later (the guide was seen) or user (a user that the backend holds has logged in).
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        String state = System.getProperty("start.state", "first");
        if (state.equals("later") || state.equals("user")) {
            prefs("IsFirst").edit().putString("isfirst", "true").commit();
        }
        if (state.equals("user")) {
            signIn(newUser("13800000000", "牛人"));
        }
        final Activity welcome = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        print(welcome);
        waitUntil("the next screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                advance(500);
                return shadowOf(welcome).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        waitUntil("its data", new Callable<Boolean>() {
            long until = System.currentTimeMillis() + 1500;

            @Override
            public Boolean call() {
                return System.currentTimeMillis() > until;
            }
        });
        print(screen);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        System.out.print(texts(screen.getWindow().getDecorView()));
    }
}
