/*
 * Checks the gate on the main screen's centre button, which shows a toast for each state. A guest
 * is only told to log in and nothing opens. A signed-in user's identity state is read from the
 * "Identify" prefs: the test first waits for the app to store "1", then writes "2" and "4" itself.
 * States "1" and "4" lead on to IdentityAuthActivity after a second, while "2" opens nothing.
 */
package selnotor.example.yicang.selnotor;

import org.junit.Test;

import java.util.concurrent.Callable;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The centre button posts a job only for a signed-in user whose identity is verified. */
public class PostJobGateTest extends AppTest {

    @Test
    public void theCentreButtonAsksForALoginThenForAVerifiedIdentity() {
        MainActivity guest = start(MainActivity.class);
        click(guest, R.id.activity_main_sennews);
        assertEquals("请登录", toast());
        assertNull(shadowOf(guest).getNextStartedActivity());

        Store.User u = newUser("13800000071", "小冯");
        signIn(u);
        MainActivity main = start(MainActivity.class);
        // After sign-in the app stores the identity state; "1" is the unverified state the first
        // press is checked against.
        waitUntil("the identity state", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "1".equals(prefs("Identify").getString("isidentify", ""));
            }
        });
        click(main, R.id.activity_main_sennews);
        assertEquals("您的身份认证还未完成 暂时无法发布牛活", toast());
        // The identity screen opens only after a delay, so the clock is advanced before it is
        // looked for.
        advance(1000);
        next(main, IdentityAuthActivity.class);

        // Writing the prefs directly sets the state without the server.
        prefs("Identify").edit().putString("isidentify", "2").commit();
        click(main, R.id.activity_main_sennews);
        assertEquals("您的身份正在验证中，还不能进行该操作...", toast());
        advance(1000);
        assertNull(shadowOf(main).getNextStartedActivity());

        prefs("Identify").edit().putString("isidentify", "4").commit();
        click(main, R.id.activity_main_sennews);
        assertEquals("您的身份认证未通过 请重新认证", toast());
        advance(1000);
        next(main, IdentityAuthActivity.class);
    }
}
