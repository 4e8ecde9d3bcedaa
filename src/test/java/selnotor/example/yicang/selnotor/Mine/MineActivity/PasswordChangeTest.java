/*
 * Covers the login password from three starts: ResetPassWord with the old password, PhoneProving
 * with an SMS code, and MailProving with a mailed code. Both code routes end on ResetLoginPassWord
 * and then return to SeetingActivity. Success is checked on the Store user, whose password holds
 * MD5.GetMD5Code of the new text. After a change, the Pass prefs hold that digest between fixed
 * prefix and suffix strings. Mismatch and format errors toast at once, while a wrong old password
 * or a new one equal to the old needs waitForToast.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.HttpRequest.MD5;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;

/** Changing the login password with the old one, or with an SMS or e-mail code, from the settings. */
public class PasswordChangeTest extends AppTest {

    private static final String TEL = "13800000070";
    private static final String MAIL = "chen@mail.example";

    @Test
    public void theOldPasswordLetsANewOneBeSet() {
        Store.User user = newUser(TEL, "小陈");
        signIn(user);
        SeetingActivity settings = start(SeetingActivity.class);
        click(settings, R.id.activity_seeting_changeloginpassword);
        ResetPassWord reset = next(settings, ResetPassWord.class);
        change(reset, PASSWORD, "new789", "new789");
        waitForNext(reset, SeetingActivity.class);
        assertEquals("密码更改成功", toast());
        // The Store keeps the digest, not the plain text.
        assertEquals(MD5.GetMD5Code("new789"), user.password);
        assertEquals("PASSWORD_SALT_PREFIX" + MD5.GetMD5Code("new789") + "PASSWORD_SALT_SUFFIX",
                prefs("Pass").getString("password", ""));
    }

    @Test
    public void anSmsCodeResetsAForgottenPassword() {
        Store.User user = newUser(TEL, "小陈");
        signIn(user);
        ResetPassWord reset = start(ResetPassWord.class);
        click(reset, R.id.activity_resetpassword_forgetword);
        PhoneProving proving = next(reset, PhoneProving.class);
        click(proving, R.id.activity_phoneproving_getidentify);
        waitUntilShown(proving, R.id.activity_phoneproving_next);
        type(proving, R.id.activity_phoneproving_inputidentify, store.lastSms(TEL));
        click(proving, R.id.activity_phoneproving_next);
        ResetLoginPassWord newPassword = waitForNext(proving, ResetLoginPassWord.class);
        twice(newPassword, "new789");
        waitForNext(newPassword, SeetingActivity.class);
        assertEquals("密码重置成功", toast());
        assertEquals(MD5.GetMD5Code("new789"), user.password);
    }

    @Test
    public void anEmailCodeResetsAForgottenPassword() {
        Store.User user = newUser(TEL, "小陈");
        user.email = MAIL;
        signIn(user);
        // Started directly, PhoneProving needs the choose extra; 登录密码 is the value used for the
        // login-password flow.
        PhoneProving proving = start(PhoneProving.class, new Intent().putExtra("choose", "登录密码"));
        click(proving, R.id.activity_phoneproving_gotomailproving);
        MailProving mail = next(proving, MailProving.class);
        click(mail, R.id.activity_mailproving_getidentifycode);
        waitUntilShown(mail, R.id.activity_mailproving_next);
        // A five-character code is refused on the spot, with no request.
        type(mail, R.id.activity_mailproving_inputidentify, "12345");
        click(mail, R.id.activity_mailproving_next);
        assertEquals("请输入正确的验证码", toast());
        type(mail, R.id.activity_mailproving_inputidentify, store.lastMail(MAIL));
        click(mail, R.id.activity_mailproving_next);
        ResetLoginPassWord newPassword = waitForNext(mail, ResetLoginPassWord.class);
        twice(newPassword, "new789");
        waitForNext(newPassword, SeetingActivity.class);
        assertEquals("密码重置成功", toast());
        assertEquals(MD5.GetMD5Code("new789"), user.password);
    }

    @Test
    public void theOldPasswordMustBeRightAndTheNewOneNewAndWellFormed() {
        Store.User user = newUser(TEL, "小陈");
        signIn(user);
        String old = user.password;
        ResetPassWord reset = start(ResetPassWord.class);
        change(reset, PASSWORD, "new789", "new788");
        assertEquals("两次密码输入不一致", toast());
        // 789789 matches its repeat but has no letters, so it fails the format rule.
        change(reset, PASSWORD, "789789", "789789");
        assertEquals("密码是6-18位数字与字母组合哦", toast());
        // A wrong old password is found only after the round trip.
        change(reset, "wrong1", "new789", "new789");
        waitForToast("原密码输入错误");
        // A correct old password reused as the new one is refused by a later check.
        change(reset, PASSWORD, PASSWORD, PASSWORD);
        waitForToast("新密码和原密码不能一致");
        assertEquals(old, user.password);
    }

    @Test
    public void aResetWithAWrongCodeOrTheOldPasswordIsRefused() {
        Store.User user = newUser(TEL, "小陈");
        signIn(user);
        String old = user.password;
        // The Store's SMS code for TEL is set to 123456. A reset carrying 654321 in its code extra
        // fails, and one carrying 123456 gets as far as the same-as-old check.
        store.smsCodes.put(TEL, "123456");
        ResetLoginPassWord phone = start(ResetLoginPassWord.class, new Intent().putExtra("code", "654321"));
        type(phone, R.id.activity_resetlogin_inputnewword, "new789");
        type(phone, R.id.activity_resetlogin_inputnewwordagain, "new788");
        click(phone, R.id.activity_resetlogin_sure);
        assertEquals("两次输入密码不一致", toast());
        // A matching repeat with no letters still fails the format rule.
        twice(phone, "789789");
        assertEquals("密码是6-18位数字与字母组合哦", toast());
        twice(phone, "new789");
        waitForToast("密码重置失败，请重试");
        // Clears old toasts so the next wait sees only the new screen's.
        ShadowToast.reset();
        twice(start(ResetLoginPassWord.class, new Intent().putExtra("code", "123456")), PASSWORD);
        waitForToast("和原密码相同 请重新输入");
        assertEquals(old, user.password);

        // The user has no email, so the mail route is refused at once.
        click(start(PhoneProving.class, new Intent().putExtra("choose", "登录密码")), R.id.activity_phoneproving_gotomailproving);
        assertEquals("您还未绑定邮箱", toast());
    }

    /**
     * Fills the old, new and repeat fields in that order, then presses confirm.
     */
    private static void change(ResetPassWord reset, String old, String one, String two) {
        type(reset, R.id.activity_resetpassword_inputorignalword, old);
        type(reset, R.id.activity_resetpassword_inputnewword, one);
        type(reset, R.id.activity_resetpassword_inputnewwordagain, two);
        click(reset, R.id.activity_resetpassword_sure);
    }

    /**
     * Types the same password into both fields and confirms.
     */
    private static void twice(ResetLoginPassWord reset, String password) {
        type(reset, R.id.activity_resetlogin_inputnewword, password);
        type(reset, R.id.activity_resetlogin_inputnewwordagain, password);
        click(reset, R.id.activity_resetlogin_sure);
    }
}
