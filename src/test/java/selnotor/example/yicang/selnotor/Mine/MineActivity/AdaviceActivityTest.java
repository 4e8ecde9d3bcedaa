/*
 * Checks the feedback screen, reached from settings through the about page. A filled form is
 * stored in store.advice with the signed-in user's id, content and contact, and the screen
 * finishes. Missing fields only toast, and nothing is stored.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import org.junit.Test;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feedback from the settings' about page reaches the backend. */
public class AdaviceActivityTest extends AppTest {

    @Test
    public void myFeedbackIsSent() {
        Store.User me = newUser("13800000090", "小冯");
        signIn(me);
        SeetingActivity settings = start(SeetingActivity.class);
        click(settings, R.id.activity_seeting_aboutniucircle);
        AboutSelnoTor about = next(settings, AboutSelnoTor.class);
        click(about, R.id.activity_aboutouts_advice);
        AdaviceActivity advice = next(about, AdaviceActivity.class);
        type(advice, R.id.activity_advice_content, "希望多些设计类的活");
        type(advice, R.id.activity_advice_contact, "13800000090");
        click(advice, R.id.activity_advice_commit);
        waitForToast("提交成功");
        assertTrue(advice.isFinishing());
        // The store starts with no advice here, so index 0 is the entry just sent.
        Store.Advice sent = store.advice.get(0);
        assertEquals(me.id, sent.uid);
        assertEquals("希望多些设计类的活", sent.content);
        assertEquals("13800000090", sent.contact);
    }

    @Test
    public void feedbackNeedsAContactAndAContent() {
        AdaviceActivity advice = start(AdaviceActivity.class);
        type(advice, R.id.activity_advice_content, "内容");
        click(advice, R.id.activity_advice_commit);
        // Contact is checked before content: with content but no contact, the contact message
        // shows.
        assertEquals("请填写您的联系方式", toast());
        type(advice, R.id.activity_advice_content, "");
        type(advice, R.id.activity_advice_contact, "13800000091");
        click(advice, R.id.activity_advice_commit);
        assertEquals("内容为空", toast());
        // Lets queued work run before checking that nothing reached the store.
        advance(0);
        assertTrue(store.advice.isEmpty());
    }
}
