package selnotor.example.yicang.selnotor;

import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.Store;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * What the main screen does by itself for a logged-in user: the push id and identity status,
 * no position without a location fix, no badge without unread messages (the badge: ChatConversationsTest;
 * the centre button: PostJobGateTest).
 */
public class AccountMainTest extends AppTest {

    @Test
    public void theMainScreenUploadsThePushIdAndReadsTheIdentityStatus() {
        final Store.User user = newUser("13800000030", "小赵");
        signIn(user);
        MainActivity main = start(MainActivity.class);
        final String pushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        waitUntil("the push id", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pushId.equals(user.pushId) && "1".equals(prefs("Identify").getString("isidentify", ""));
            }
        });
        assertEquals("", user.locate);
        assertFalse(prefs("JWD").contains("JD"));
        assertEquals(View.GONE, view(main, R.id.activity_main_messageNum).getVisibility());

        click(main, R.id.activity_main_sennews);
        assertEquals("您的身份认证还未完成 暂时无法发布牛活", toast());
        advance(1000);
        next(main, IdentityAuthActivity.class);
    }
}
