/*
 * Covers binding an e-mail address. The settings entry first passes PhoneProving with the SMS code
 * the Store recorded for TEL. BingDingAccout then takes the address twice, and SureBingDingMail
 * confirms it with the code the Store recorded as mailed. Success is checked on the Store user,
 * the User prefs and the settings label. Once an address is bound, the entry opens
 * BingDingActivity, whose rebind button returns to PhoneProving with choose set to bindmail. The
 * second test reaches the refusal paths by starting screens with hand-built intents.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;

/** Binding an e-mail address after an SMS code, and changing it. */
public class AccountMailTest extends AppTest {

    private static final String TEL = "13800000080";
    private static final String MAIL = "lin@mail.example";

    @Test
    public void anAddressIsBoundWithTheCodeMailedToItAndCanBeChanged() {
        Store.User user = newUser(TEL, "小林");
        signIn(user);
        SeetingActivity settings = start(SeetingActivity.class);
        click(settings, R.id.activity_seeting_bangdingmail);
        PhoneProving proving = next(settings, PhoneProving.class);
        click(proving, R.id.activity_phoneproving_getidentify);
        // The next button shows only after the code request completes, so the test waits for it
        // before typing.
        waitUntilShown(proving, R.id.activity_phoneproving_next);
        type(proving, R.id.activity_phoneproving_inputidentify, store.lastSms(TEL));
        click(proving, R.id.activity_phoneproving_next);
        BingDingAccout address = waitForNext(proving, BingDingAccout.class);
        twice(address, MAIL, MAIL);
        SureBingDingMail sure = waitForNext(address, SureBingDingMail.class);
        type(sure, R.id.activity_sure_bingding_mail_code, store.lastMail(MAIL));
        click(sure, R.id.activity_sure_bingding_mail_sure);
        waitForToast("邮箱绑定成功");
        assertEquals(MAIL, user.email);
        assertEquals(MAIL, prefs("User").getString("user_email", ""));
        // The settings screen started at the beginning shows the new address by now.
        assertEquals(MAIL, text(settings, R.id.havamailshow));

        SeetingActivity again = start(SeetingActivity.class);
        click(again, R.id.activity_seeting_bangdingmail);
        BingDingActivity bound = next(again, BingDingActivity.class);
        assertEquals(MAIL, text(bound, R.id.activity_bingding_account));
        click(bound, R.id.activity_bingding_rebingding);
        assertEquals("bindmail", next(bound, PhoneProving.class).getIntent().getStringExtra("choose"));
    }

    @Test
    public void badTakenOrUnequalAddressesAndWrongCodesAreRefused() {
        signIn(newUser(TEL, "小林"));
        // Another user already owns MAIL, which makes the third attempt below hit the
        // taken-address check.
        newUser("13800000081", "小何").email = MAIL;
        BingDingAccout address = start(BingDingAccout.class);
        twice(address, "a@mail.example", "b@mail.example");
        // Unequal entries are refused at once; the format and taken results below arrive later,
        // hence waitForToast.
        assertEquals("两次邮箱不一致", toast());
        twice(address, "lin", "lin");
        waitForToast("邮箱格式错误");
        twice(address, MAIL, MAIL);
        waitForToast("邮箱已经被绑定");

        Store.User user = store.userByTel(TEL);
        // The intent supplies the expected code 123456 and the target address, so typing 654321 is
        // refused on the spot.
        SureBingDingMail sure = start(SureBingDingMail.class, new Intent().putExtra("uid", String.valueOf(user.id))
                .putExtra("code", "123456").putExtra("mail", "new@mail.example"));
        type(sure, R.id.activity_sure_bingding_mail_code, "654321");
        click(sure, R.id.activity_sure_bingding_mail_sure);
        assertEquals("验证码错误", toast());
        // Clears recorded toasts so the wait below can only match a new one.
        ShadowToast.reset();
        type(sure, R.id.activity_sure_bingding_mail_code, "123456");
        click(sure, R.id.activity_sure_bingding_mail_sure);
        // Even the code that matches the intent is refused after a round trip, and the user's
        // email stays empty.
        waitForToast("验证码错误");
        assertEquals("", user.email);
    }

    /**
     * Types one into the new-address field and two into the repeat field, then presses confirm.
     */
    private static void twice(BingDingAccout screen, String one, String two) {
        type(screen, R.id.activity_bingding_inptnewaccount, one);
        type(screen, R.id.activity_bingding_inputnewaccountagain, two);
        click(screen, R.id.activity_bingding_sure);
    }
}
