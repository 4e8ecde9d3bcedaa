/*
 * Tests the pay-password flows reached from the settings entry. Without a pay password, the entry
 * leads to PhoneProving and, after the SMS code, to PayWordFirst and PayWordFirstScond, which must
 * match. With one set, the entry opens the SettingPassword menu. The change path checks the old
 * password on OriginalPassWord, and the forget path repeats the SMS proof; both continue through
 * FirstResetPayPassword to a repeat screen. Digits are put into the first child EditText of each
 * password grid. A mismatched repeat sends the user back to the first entry screen with its tip
 * showing, and FirstResetPayPassword gets a forget or noforget extra.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.Mine.JavaBean.UserPay;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;

/** Setting, changing and resetting the pay password from the settings. */
public class PayPasswordTest extends AppTest {

    /**
     * Every test creates its user with this phone, and prove reads the SMS code sent to it.
     */
    private static final String TEL = "13800000060";

    @Test
    public void aFirstPayPasswordIsSetAfterAnSmsCode() {
        Store.User user = newUser(TEL, "小郑");
        signIn(user);
        SeetingActivity settings = start(SeetingActivity.class);
        click(settings, R.id.activity_seeting_paypassword);
        PhoneProving proving = next(settings, PhoneProving.class);
        // prove requests the code, types the one the Store recorded and waits for PayWordFirst.
        PayWordFirst first = prove(proving, PayWordFirst.class);
        digits(first, R.id.activity_payword_gpv, "135790");
        // Setting six digits is enough for the first entry to move on; no button is pressed.
        PayWordFirstScond second = next(first, PayWordFirstScond.class);
        digits(second, R.id.activity_paywordfirstsecond_psw, "135790");
        click(second, R.id.activity_paywordfirstsecond_sure);
        waitForToast("支付密码设置成功");
        assertEquals("135790", user.payPass);
        // The User prefs flag is_set_paypass becomes "1".
        assertEquals("1", prefs("User").getString("is_set_paypass", ""));
    }

    @Test
    public void theOldPayPasswordLetsANewOneBeSet() {
        Store.User user = newUser(TEL, "小郑");
        user.payPass = "135790";
        signIn(user);
        SettingPassword menu = next(clickPayPassword(), SettingPassword.class);
        click(menu, R.id.activity_setting_password_change);
        OriginalPassWord original = next(menu, OriginalPassWord.class);
        digits(original, R.id.pswView, "135790");
        // Checking the old password needs a round trip, so the test waits for the next screen and
        // then sees the success toast.
        FirstResetPayPassword entry = waitForNext(original, FirstResetPayPassword.class);
        assertEquals("支付密码输入正确", toast());
        digits(entry, R.id.activity_firstresetpaypassword_gpv, "246801");
        ResetPayPassWord again = next(entry, ResetPayPassWord.class);
        digits(again, R.id.activity_resetpaypassword_psw2, "246801");
        click(again, R.id.activity_resetpaypassword_sure);
        waitForNext(again, SeetingActivity.class);
        assertEquals("支付密码修改成功", toast());
        assertEquals("246801", user.payPass);
    }

    @Test
    public void aForgottenPayPasswordIsResetAfterAnSmsCode() {
        Store.User user = newUser(TEL, "小郑");
        user.payPass = "135790";
        signIn(user);
        SettingPassword menu = next(clickPayPassword(), SettingPassword.class);
        click(menu, R.id.activity_setting_password_forget);
        FirstResetPayPassword entry = prove(next(menu, PhoneProving.class), FirstResetPayPassword.class);
        digits(entry, R.id.activity_firstresetpaypassword_gpv, "112233");
        PayWordforget again = next(entry, PayWordforget.class);
        digits(again, R.id.paywordforget_pw2, "112233");
        click(again, R.id.paywordforget_surechange);
        waitForNext(again, SeetingActivity.class);
        assertEquals("支付密码设置成功", toast());
        assertEquals("112233", user.payPass);
    }

    @Test
    public void theCodeMustHaveSixCharactersAndBeTheOneSent() {
        signIn(newUser(TEL, "小郑"));
        PhoneProving proving = start(PhoneProving.class, new Intent().putExtra("choose", "支付密码"));
        sendCode(proving);
        // Five characters fail the length check at once; six letters pass it and are refused only
        // after the request.
        type(proving, R.id.activity_phoneproving_inputidentify, "12345");
        click(proving, R.id.activity_phoneproving_next);
        assertEquals("请输入正确的验证码", toast());
        type(proving, R.id.activity_phoneproving_inputidentify, "abcdef");
        click(proving, R.id.activity_phoneproving_next);
        waitForToast("验证码错误");
    }

    @Test
    public void aWrongOldPasswordOrTheSameNewOneIsRefused() {
        Store.User user = newUser(TEL, "小郑");
        user.payPass = "135790";
        signIn(user);
        OriginalPassWord original = start(OriginalPassWord.class);
        digits(original, R.id.pswView, "000000");
        waitForToast("支付密码输入错误");
        // A wrong old password clears the grid for another try.
        assertEquals("", grid(original, R.id.pswView).getText().toString());

        // UserPay is given the current pay password before the screen starts. password1 and the
        // repeat both equal it, so the user is sent back to FirstResetPayPassword with noforget.
        UserPay.setPayPwd("135790");
        ResetPayPassWord again = start(ResetPayPassWord.class, new Intent().putExtra("password1", "135790"));
        digits(again, R.id.activity_resetpaypassword_psw2, "135790");
        click(again, R.id.activity_resetpaypassword_sure);
        FirstResetPayPassword entry = waitForNext(again, FirstResetPayPassword.class);
        assertEquals("和原支付密码相同 请重新输入", toast());
        assertEquals("noforget", entry.getIntent().getStringExtra("intent"));
        assertEquals("135790", user.payPass);
    }

    @Test
    public void aRepeatThatDiffersSendsBackToTheFirstEntry() {
        // password1 carries the first entry, and a repeat differing in the last digit is caught
        // without waiting.
        PayWordFirstScond first = start(PayWordFirstScond.class, new Intent().putExtra("password1", "135790"));
        digits(first, R.id.activity_paywordfirstsecond_psw, "135791");
        click(first, R.id.activity_paywordfirstsecond_sure);
        assertEquals("两次输入密码不一致", toast());
        PayWordFirst retry = next(first, PayWordFirst.class);
        assertEquals(View.VISIBLE, view(retry, R.id.activity_payword_tipview).getVisibility());

        PayWordforget forget = start(PayWordforget.class, new Intent().putExtra("password1", "135790"));
        digits(forget, R.id.paywordforget_pw2, "135791");
        click(forget, R.id.paywordforget_surechange);
        assertEquals("两次输入不一致", toast());
        FirstResetPayPassword entry = next(forget, FirstResetPayPassword.class);
        assertEquals(View.VISIBLE, view(entry, R.id.tiprelatiview).getVisibility());
        assertEquals("forget", entry.getIntent().getStringExtra("intent"));
    }

    /**
     * Returns the settings screen itself, so next can find the activity its click started.
     */
    private SeetingActivity clickPayPassword() {
        SeetingActivity settings = start(SeetingActivity.class);
        click(settings, R.id.activity_seeting_paypassword);
        return settings;
    }

    /** Gets the SMS code on PhoneProving, types it and goes on to the screen it opens. */
    private <T extends Activity> T prove(PhoneProving proving, Class<T> then) {
        // Waits as sendCode does, then types the Store's code for TEL, so this works only for this
        // class's user.
        sendCode(proving);
        type(proving, R.id.activity_phoneproving_inputidentify, store.lastSms(TEL));
        click(proving, R.id.activity_phoneproving_next);
        return waitForNext(proving, then);
    }

    private static void sendCode(PhoneProving proving) {
        click(proving, R.id.activity_phoneproving_getidentify);
        // The next button appears only once the code has been requested.
        waitUntilShown(proving, R.id.activity_phoneproving_next);
    }

    private static EditText grid(Activity screen, int id) {
        // Casts the grid view's first child to EditText, so the grid's first child must be the
        // field holding the digits.
        return (EditText) ((ViewGroup) view(screen, id)).getChildAt(0);
    }

    private static void digits(Activity screen, int id, String digits) {
        // Sets all digits in one call rather than key by key; the screens react to the full text.
        grid(screen, id).setText(digits);
    }
}
