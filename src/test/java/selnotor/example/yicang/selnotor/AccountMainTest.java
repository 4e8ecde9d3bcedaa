package selnotor.example.yicang.selnotor;

import android.view.View;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.Store;
import cn.jpush.android.api.JPushInterface;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewNHActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J7: what the main screen does by itself for a logged-in user: the push id and identity status,
 * no position without a location fix, the unread badge; the centre button follows the identity status.
 */
public class AccountMainTest extends AppTest {

    private static final EMCallBack NOTHING = new EMCallBack() {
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

    @Test
    public void theBadgeStartsWithTheUnreadMessages() {
        EMChatManager chat = EMChatManager.getInstance();
        chat.login("13900000031", "000000", NOTHING);
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody("你好"));
        message.setReceipt("13800000031");
        chat.sendMessage(message, NOTHING);
        chat.login("13800000031", "000000", NOTHING);
        signIn(newUser("13800000031", "小钱"));
        MainActivity main = start(MainActivity.class);
        assertEquals(View.VISIBLE, view(main, R.id.activity_main_messageNum).getVisibility());
        assertEquals("1", ((TextView) view(main, R.id.activity_main_messageNum)).getText().toString());
    }

    @Test
    public void theCentreButtonFollowsTheIdentityStatus() {
        MainActivity guest = start(MainActivity.class);
        click(guest, R.id.activity_main_sennews);
        assertEquals("请登录", toast());

        Store.User user = newUser("13800000032", "小孙");
        signIn(user);
        user.cert = 2;
        click(identified(user), R.id.activity_main_sennews);
        assertEquals("您的身份正在验证中，还不能进行该操作...", toast());
        user.cert = 4;
        click(identified(user), R.id.activity_main_sennews);
        assertEquals("您的身份认证未通过 请重新认证", toast());
        user.cert = 3;
        MainActivity verified = identified(user);
        click(verified, R.id.activity_main_sennews);
        assertEquals("1", next(verified, NewNHActivity.class).getIntent().getStringExtra("from"));
    }

    /** The main screen, once it has stored the identity status the backend holds. */
    private static MainActivity identified(final Store.User user) {
        MainActivity main = start(MainActivity.class);
        waitUntil("the identity status", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return String.valueOf(user.cert).equals(prefs("Identify").getString("isidentify", ""));
            }
        });
        shadowOf(main).clearNextStartedActivities();
        return main;
    }
}
