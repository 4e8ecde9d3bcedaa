/*
 * Drives a hire from a talent's newer profile screen through to payment and chat, and checks who
 * may start one. The first test seeds a payer who has a pay password and 500 coins, and a talent
 * who has one skill. It signs the payer into both the app and chat, then walks the skill list, the
 * prefilled job form, the pay sheet and the password. At the end it reads the stored job, the
 * balance and the talent's last chat message. The second test steps the identity state in the
 * "Identify" preferences through its blocking values and then opens the user's own profile.
 * pickNextYear serves the form's two time fields.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.IdentityAuthActivity;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hiring a talent from the profile; the paid job's invitation reaches the talent's chat. */
public class HireTalentTest extends AppTest {

    @Test
    public void aSkillOfTheProfileFillsTheJobFormAndThePaidJobIsSentToTheTalent() throws Exception {
        Store.User me = newUser("13800000051", "小赵");
        me.payPass = "123456";
        // The account gets 500 coins and the skill costs 100, which is why the balance is later
        // expected to be "400".
        store.credit(me.id, "500");
        Store.User talent = newUser("13800000052", "老张");
        store.addIdentity(talent.id, 111, "100", "海报");
        signIn(me);
        // "3" is the identity state under which the send button goes on to the skill list; the
        // second test shows that 1, 2 and 4 each stop it with their own message.
        prefs("Identify").edit().putString("isidentify", "3").commit();
        // The payer is signed into chat before paying, because the invitation is sent from this
        // account; the talent's account is signed in only afterwards, to read it.
        chatLogin(me.tel);

        NewDetailNiuRenActivity profile = start(NewDetailNiuRenActivity.class, new Intent().putExtra("uid", String.valueOf(talent.id)));
        click(profile, R.id.newdetailniuren_send);
        // The send button opens a dialog listing the talent's skills; that list fills in later,
        // hence the wait for the single seeded skill.
        final RecyclerView skills = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.item_popup_recyclerveiw);
        waitUntil("the talent's skills", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return skills.getChildCount() == 1;
            }
        });
        // texts puts a newline after each shown text, so the row reads as the skill name and then
        // the price line.
        assertEquals("海报设计\n¥ 100元/单\n", texts(skills));
        skills.getChildAt(0).findViewById(R.id.pop_turnto).performClick();
        // These are the extras handed to the form: "2" where the main screen's centre button
        // passes "1", then the skill id and the talent's phone and id as the directed recipient.
        Intent form = shadowOf(profile).peekNextStartedActivity();
        assertEquals("2", form.getStringExtra("from"));
        assertEquals("111", form.getStringExtra("skillid"));
        assertEquals(talent.tel, form.getStringExtra("toPhone"));
        assertEquals(String.valueOf(talent.id), form.getStringExtra("send_to_uid"));
        // Money and category arrive prefilled from the skill, so the test types only the title and
        // description and sets the two times.
        final NewNHActivity post = next(profile, NewNHActivity.class);
        assertEquals("100", text(post, R.id.activity_new_nh_moneyshow));
        assertEquals("海报设计", text(post, R.id.activity_new_nh_niuhuotypeshow));

        type(post, R.id.activity_new_nh_niuhuotitle, "设计一张海报");
        type(post, R.id.activity_new_nh_niuhuomiaosu, "开业用");
        click(post, R.id.activity_new_nh_niuhuoyouxiaotime);
        pickNextYear();
        click(post, R.id.activity_new_nh_niuhuocompletetime);
        pickNextYear();
        // Picks the coin option rather than the other payment option, then enters the pay password
        // set above.
        Dialog payType = NewNHActivityTest.send(post);
        payType.findViewById(R.id.item_paypot_dialog_chooseniubi).performClick();
        payType.findViewById(R.id.item_paypot_dialog_surepay).performClick();
        password("123456");
        waitForToast("发布牛活成功");

        // Only one job exists in the store at this point, so the first value is the job just
        // posted.
        Store.Job job = store.jobs.values().iterator().next();
        assertTrue(job.directed && job.paid);
        assertEquals(talent.id, job.sendToUid);
        assertEquals(111, job.professionId);
        assertEquals("400", store.balance(me.id));
        chatLogin(talent.tel);
        // The conversation is keyed by the payer's chat account, the phone number; its last
        // message is the invitation, of kind "work", carrying the job's id, title and money as
        // attributes.
        EMMessage invitation = EMChatManager.getInstance().getConversation(me.tel).getLastMessage();
        assertEquals("work", invitation.getStringAttribute("diyMsg"));
        assertEquals(String.valueOf(job.id), invitation.getStringAttribute("id"));
        assertEquals("设计一张海报", invitation.getStringAttribute("title"));
        assertEquals("100", invitation.getStringAttribute("money"));
    }

    @Test
    public void onlyAPassedIdentityMaySendAndTheOwnProfileShowsTheSelfBar() {
        Store.User me = newUser("13800000051", "小赵");
        Store.User talent = newUser("13800000052", "老张");
        signIn(me);
        NewDetailNiuRenActivity profile = start(NewDetailNiuRenActivity.class, new Intent().putExtra("uid", String.valueOf(talent.id)));
        // The state is written after the profile opens, so the button must read it at click time.
        prefs("Identify").edit().putString("isidentify", "1").commit();
        click(profile, R.id.newdetailniuren_send);
        assertEquals("您的身份认证还未完成 暂时无法发布牛活", toast());
        // The identity screen for state "1" is only expected after the clock has moved on 1000 ms
        // past the toast.
        advance(1000);
        next(profile, IdentityAuthActivity.class);
        prefs("Identify").edit().putString("isidentify", "2").commit();
        click(profile, R.id.newdetailniuren_send);
        String shown = dialogText();
        assertTrue(shown, shown.startsWith("您的身份正在验证中，还不能进行该操作..."));
        prefs("Identify").edit().putString("isidentify", "4").commit();
        click(profile, R.id.newdetailniuren_send);
        assertEquals("您的身份认证未通过 请重新认证", toast());

        // Opening one's own id swaps the normal bottom bar for the self bar and hides the report
        // button.
        NewDetailNiuRenActivity mine = start(NewDetailNiuRenActivity.class, new Intent().putExtra("uid", String.valueOf(me.id)));
        assertEquals(View.VISIBLE, view(mine, R.id.activity_new_detailniuren_bottom_self).getVisibility());
        assertEquals(View.GONE, view(mine, R.id.activity_new_detailniuren_bottom_normal).getVisibility());
        assertEquals(View.GONE, view(mine, R.id.newdetailniuren_report).getVisibility());
    }

    /** In the open time picker: the same time a year on, confirmed. */
    private static void pickNextYear() {
        // The year column is taken as the first NumberPicker found in the dialog; raising it by
        // one leaves the other columns alone, so the chosen time lies a year ahead and is late
        // enough for both time fields.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = find(root, NumberPicker.class, null);
        year.setValue(year.getValue() + 1);
        find(root, Button.class, "确定").performClick();
    }
}
