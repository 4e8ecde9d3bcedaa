/*
 * Tests the chat screen against the chat library running on the device: users log into chat by
 * phone, messages are sent with send() and read back through EMChatManager. message, send and idle
 * are static so ChatConversationsTest can use them; message logs in as the sender, sends and logs
 * out so a later chatLogin can switch user. job() puts jobs straight into the store, and a job
 * invitation goes out as HXMessage's custom message, which the chat shows as its own row.
 */
package selnotor.example.yicang.selnotor.NiuRen;

import android.content.Intent;
import android.os.Looper;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import org.junit.Test;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.NewNiuHuoDetailActivity;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.ChatActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;
import selnotor.example.yicang.selnotor.ZGAdapter.HXMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Chatting with a user, reached from a profile and a job's detail; a job invitation's row. */
public class ChatTest extends AppTest {

    @Test
    public void fromAProfileTheChatOpensOnThatUserAndSendsText() {
        Store.User me = newUser("13800000011", "小A");
        Store.User him = newUser("13800000012", "小B");
        signIn(me);
        // signIn alone is not enough to chat: the last test shows a send fails without this chat
        // login.
        chatLogin(me.tel);
        NewDetailNiuRenActivity profile = start(NewDetailNiuRenActivity.class, new Intent().putExtra("uid", String.valueOf(him.id)));
        click(profile, R.id.newdetailniuren_chatwith);
        ChatActivity chat = waitForNext(profile, ChatActivity.class);
        // The chat is addressed by the peer's phone, not by the uid the profile was opened with.
        assertEquals(him.tel, chat.getIntent().getStringExtra("userId"));

        type(chat, R.id.activity_chat_input, "你好");
        click(chat, R.id.activity_chat_send);
        // After sending, the screen shows the title, the sent text and the send button's label.
        assertEquals("小B\n你好\n发送\n", texts(chat.getWindow().getDecorView()));
        chatLogin(him.tel);
        // Logged in as him, one unread message in his conversation with me shows the text reached
        // the other side.
        assertEquals(1, EMChatManager.getInstance().getConversation(me.tel).getUnreadMsgCount());
    }

    @Test
    public void fromAJobsDetailTheChatOpensOnItsCreatorWithTheirMessages() {
        Store.User me = newUser("13800000013", "小A");
        Store.User him = newUser("13800000014", "小B");
        message(him, me.tel, "在吗");
        signIn(me);
        chatLogin(me.tel);
        NewNiuHuoDetailActivity detail = start(NewNiuHuoDetailActivity.class,
                new Intent().putExtra("job_id", String.valueOf(job(him, 0).id)));
        // The job's bottom bar must be shown before its chat button can be clicked.
        waitUntilShown(detail, R.id.activity_new_niu_huo_detail__bottom_i);
        click(detail, R.id.jiaoyi_state_bottom_i_yutaliaotian);
        ChatActivity chat = waitForNext(detail, ChatActivity.class);
        assertEquals(him.tel, chat.getIntent().getStringExtra("userId"));
        assertEquals("小B\n在吗\n发送\n", texts(chat.getWindow().getDecorView()));
        // Opening the chat marks his message read, so no unread messages remain.
        assertEquals(0, EMChatManager.getInstance().getUnreadMsgsCount());
    }

    @Test
    public void aJobInvitationShowsAsItsOwnRowAndOpensTheJob() {
        Store.User me = newUser("13800000015", "小A");
        Store.User him = newUser("13800000016", "小B");
        // The job is directed at me, as the invitation below is.
        String jobId = String.valueOf(job(him, me.id).id);
        chatLogin(him.tel);
        // Sends the invitation carrying the job's title, price and id.
        HXMessage.sendDiyMessage(him.tel, me.tel, "修水管", "20", jobId);
        // Lets the send finish before the chat user is switched.
        idle();
        signIn(me);
        chatLogin(me.tel);
        ChatActivity chat = start(ChatActivity.class, new Intent().putExtra("userId", him.tel).putExtra("niceName", "小B"));
        // The invitation row shows the title and the price with ¥ and 元 around it.
        assertEquals("小B\n修水管\n ¥20 元\n发送\n", texts(chat.getWindow().getDecorView()));
        click(chat, R.id.bubble);
        NewNiuHuoDetailActivity detail = next(chat, NewNiuHuoDetailActivity.class);
        // The detail is opened with isSingle set, and must show the _c bottom bar instead of the
        // _i one.
        assertEquals("true", detail.getIntent().getStringExtra("isSingle"));
        waitUntilShown(detail, R.id.activity_new_niu_huo_detail__bottom_c);
    }

    @Test
    public void withoutALoginNoChatOpensAndAFailedSendIsTold() {
        Store.User him = newUser("13800000017", "小B");
        NewDetailNiuRenActivity profile = start(NewDetailNiuRenActivity.class, new Intent().putExtra("uid", String.valueOf(him.id)));
        click(profile, R.id.newdetailniuren_chatwith);
        waitForToast("您还没登陆,请到个人界面登陆再执行此操作!");
        // No screen is started when the user is not signed in.
        assertNull(shadowOf(profile).getNextStartedActivity());

        // an empty message is not sent, and one sent without a chat login fails
        signIn(newUser("13800000018", "小A"));
        ChatActivity chat = start(ChatActivity.class, new Intent().putExtra("userId", him.tel));
        // A blank message is dropped before sending, so it neither shows nor causes the failure
        // toast.
        type(chat, R.id.activity_chat_input, " ");
        click(chat, R.id.activity_chat_send);
        type(chat, R.id.activity_chat_input, "你好");
        click(chat, R.id.activity_chat_send);
        waitForToast("发送失败");
        // The failed text is not left on screen; the title is the phone, as no niceName extra was
        // given.
        assertEquals(him.tel + "\n发送\n", texts(chat.getWindow().getDecorView()));
    }

    /** A job of creator's, open; sent to sendTo when that is not 0. */
    private Store.Job job(Store.User creator, int sendTo) {
        Store.Job j = store.addJob(creator.id, "修水管", 111, "20");
        // directed is set only when a receiver is given, so 0 leaves the job open to all.
        j.sendToUid = sendTo;
        j.directed = sendTo != 0;
        return j;
    }

    /** The user from sends text to the phone to on this device, then logs the chat out. */
    static void message(Store.User from, String to, String text) {
        chatLogin(from.tel);
        send(to, text);
        EMChatManager.getInstance().logout();
    }

    /** The logged-in chat user sends text to the phone to. */
    static void send(String to, String text) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(text));
        message.setReceipt(to);
        // NONE is the callback passed; the result is seen by idling the looper instead.
        EMChatManager.getInstance().sendMessage(message, NONE);
        // Runs what the send posted to the main looper before the caller goes on.
        idle();
    }

    static void idle() {
        // Runs the tasks now due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
