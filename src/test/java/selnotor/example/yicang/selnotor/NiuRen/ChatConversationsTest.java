/*
 * Exercises the conversations list of MainActivity with the chat library running on the device:
 * messages from another user are sent beforehand with ChatTest's helpers, then the badge, the list
 * rows and the chat opened from a row are checked. idle() runs the main looper after each step so
 * chat callbacks reach the screen. badge() gives the count's text only while the badge is visible
 * and an empty string otherwise, so one assertion covers both the count and a cleared badge.
 */
package selnotor.example.yicang.selnotor.NiuRen;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.ChatActivity;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.ChatNiuHuoList;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static selnotor.example.yicang.selnotor.NiuRen.ChatTest.idle;
import static selnotor.example.yicang.selnotor.NiuRen.ChatTest.message;
import static selnotor.example.yicang.selnotor.NiuRen.ChatTest.send;

/** The messages tab lists my conversations; new messages raise the badge and a notification. */
public class ChatConversationsTest extends AppTest {

    @Test
    public void theMessagesTabListsMyConversationsAndOpensOne() {
        Store.User me = newUser("13800000021", "小A");
        Store.User him = newUser("13800000022", "小B");
        // Two messages from him leave two unread ones, which the badge shows and the row counts
        // beside the latest text.
        message(him, me.tel, "在吗");
        message(him, me.tel, "明天有空吗");
        signIn(me);
        MainActivity main = start(MainActivity.class);
        idle();
        assertEquals("2", badge(main));
        click(main, R.id.activity_main_messageclick);
        idle();
        ListView list = view(main, R.id.ease_conversation_list);
        // A row reads the peer's phone, the latest message and the unread count.
        assertEquals(him.tel + "\n明天有空吗\n2\n", texts(list));

        list.performItemClick(list.getChildAt(0), 0, 0);
        ChatActivity chat = waitForNext(main, ChatActivity.class);
        assertEquals("小B", chat.getIntent().getStringExtra("niceName"));
        assertEquals(String.valueOf(him.id), chat.getIntent().getStringExtra("uid"));
        // Opening the conversation clears the badge.
        assertEquals("", badge(main));
    }

    @Test
    public void withoutALoginTheMessagesTabSaysSo() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.activity_main_messageclick);
        idle();
        assertEquals("还没有登陆账号哦！", toast());
        assertEquals("暂无消息\n", texts(view(main, R.id.replace)));
    }

    @Test
    public void aNewMessageRaisesTheBadgeAndANotificationThatLeadsToIt() {
        Store.User me = newUser("13800000023", "小A");
        signIn(me);
        // The controller is kept so a new intent can later be delivered to this same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        assertEquals("", badge(main));
        // the on-device chat delivers a message to the logged-in user as a new message
        send(me.tel, "新消息");
        assertEquals("1", badge(main));
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(0);
        // Notification id 0 carries the unread-message text.
        assertEquals("您有未读消息", notification.extras.getString(Notification.EXTRA_TEXT));

        // The notification's saved intent is delivered as a new intent, as tapping it would, and
        // must lead to the conversation list.
        controller.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        idle();
        ListView list = view(main, R.id.ease_conversation_list);
        // The message went to my own phone, so the row's peer is my phone.
        assertEquals(me.tel + "\n新消息\n1\n", texts(list));
        list.performItemClick(list.getChildAt(0), 0, 0);
        waitForNext(main, ChatActivity.class);
        assertEquals("", badge(main));
    }

    @Test
    public void theJobsChatListScreenOpens() {
        ViewGroup content = view(start(ChatNiuHuoList.class), android.R.id.content);
        // The screen's content holds one child and no text at all.
        assertEquals(1, content.getChildCount());
        assertEquals("", texts(content));
    }

    private static String badge(MainActivity main) {
        View badge = view(main, R.id.activity_main_messageNum);
        // Trimmed because the badge's text may come with surrounding whitespace.
        return badge.getVisibility() == View.VISIBLE ? texts(badge).trim() : "";
    }
}
