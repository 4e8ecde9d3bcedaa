/*
 * Runs the forgotten-password flow through both codes. By phone, ForgetPassword_byPhone requests
 * an SMS code and opens SetLoginPassActivity; by e-mail, ForgetPassword_byEmail does the same with
 * a mailed code. The codes are read back from the backend Store, fill submits them, and
 * assertLogin checks which password the server then accepts. Other tests cover the phone and
 * e-mail checks and a reset screen started directly. Replies that need the server are awaited with
 * waitForToast, while checks made on the screen itself are read at once with toast().
 */
package selnotor.example.yicang.selnotor;

import android.content.Intent;

import org.junit.Test;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A forgotten login password is reset by an SMS code or an e-mail code, from the login screen. */
public class PasswordForgetTest extends AppTest {

    /**
     * All tests share this number, and newUser registers it.
     */
    private static final String TEL = "13800000020";

    @Test
    public void anSmsCodeSetsANewPasswordThatLogsInInsteadOfTheOldOne() {
        newUser(TEL, "小王");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.activity_login_forget);
        ForgetPassword_byPhone phone = next(login, ForgetPassword_byPhone.class);
        type(phone, R.id.activity_frogetPassword_phone, TEL);
        click(phone, R.id.activity_frogetPassword_getYZM);
        // The reset screen opens only once the server has accepted the code request.
        SetLoginPassActivity reset = waitForNext(phone, SetLoginPassActivity.class);
        waitForToast("验证码获取成功");
        // lastSms returns the code the backend recorded for this number, so the test types the
        // real code.
        fill(reset, store.lastSms(TEL), "new456");
        waitForToast("修改成功");

        // PASSWORD is the password newUser sets; after the reset it must be refused.
        assertLogin(PASSWORD, "用户密码错误");
        assertLogin("new456", null);
    }

    @Test
    public void anEmailCodeSetsANewPassword() {
        // The address is set straight on the stored user, so the e-mail lookup can find the
        // account.
        newUser(TEL, "小王").email = "wang@mail.example";
        ForgetPassword_byPhone phone = start(ForgetPassword_byPhone.class);
        click(phone, R.id.activity_frogetPassword_email);
        ForgetPassword_byEmail mail = next(phone, ForgetPassword_byEmail.class);
        type(mail, R.id.activity_frogetPassword_byemail_email, "wang@mail.example");
        click(mail, R.id.activity_frogetPassword_byemail_getYZM);
        SetLoginPassActivity reset = waitForNext(mail, SetLoginPassActivity.class);
        // In reset mode the submit button reads 完成.
        assertEquals("完成", text(reset, R.id.activity_set_pass_regist));
        // A wrong code is refused by the server first; the correct mailed code then goes through.
        fill(reset, "000000", "new456");
        waitForToast("验证码错误");
        fill(reset, store.lastMail("wang@mail.example"), "new456");
        waitForToast("修改成功");
        assertLogin("new456", null);
    }

    @Test
    public void unknownOrBadAddressesAreTold() {
        newUser(TEL, "小王");
        ForgetPassword_byPhone phone = start(ForgetPassword_byPhone.class);
        click(phone, R.id.activity_frogetPassword_getYZM);
        // With an empty field the screen refuses at once, without a request, so toast() is read
        // without waiting.
        assertEquals("请输入正确的手机号", toast());
        type(phone, R.id.activity_frogetPassword_phone, "13900000000");
        click(phone, R.id.activity_frogetPassword_getYZM);
        waitForToast("该手机号还没有注册");
        type(phone, R.id.activity_frogetPassword_phone, "12345");
        click(phone, R.id.activity_frogetPassword_getYZM);
        waitForToast("手机号有误 请重新输入");
        for (int i = 0; i < 10; i++) {
            // Ten direct sends to this number make the app's next request for it too frequent.
            api("user/register/send_code2", "tel", TEL);
        }
        type(phone, R.id.activity_frogetPassword_phone, TEL);
        click(phone, R.id.activity_frogetPassword_getYZM);
        waitForToast("短信验证码发送过于频繁");

        ForgetPassword_byEmail mail = start(ForgetPassword_byEmail.class);
        type(mail, R.id.activity_frogetPassword_byemail_email, "wang");
        click(mail, R.id.activity_frogetPassword_byemail_getYZM);
        waitForToast("邮箱格式不正确");
        type(mail, R.id.activity_frogetPassword_byemail_email, "nobody@mail.example");
        click(mail, R.id.activity_frogetPassword_byemail_getYZM);
        waitForToast("该邮箱没有绑定任何账号");
        // No mail is recorded for an address that belongs to no account.
        assertNull(store.lastMail("nobody@mail.example"));
    }

    @Test
    public void aWrongCodeOrTheSamePasswordChangesNothing() {
        Store.User user = newUser(TEL, "小王");
        String old = user.password;
        // The reset screen is opened directly with the phone and a code type, skipping the request
        // step.
        SetLoginPassActivity reset = start(SetLoginPassActivity.class, new Intent()
                .putExtra("phone", TEL).putExtra("code_type", 1));
        fill(reset, "000000", "new456");
        waitForToast("验证码错误");
        // Plants a known SMS code in the store so the next submission passes the code check.
        store.smsCodes.put(TEL, "123456");
        fill(reset, "123456", PASSWORD);
        waitForToast("和原密码相同 ！");
        // Neither refusal may touch the stored password.
        assertEquals(old, user.password);
    }

    private static void fill(SetLoginPassActivity screen, String code, String password) {
        type(screen, R.id.activity_set_pass_identify, code);
        type(screen, R.id.activity_set_pass_pass, password);
        type(screen, R.id.activity_set_pass_pass_agin, password);
        click(screen, R.id.activity_set_pass_regist);
    }

    /** Logs in with the password: a toast tells a refusal, none means the main screen opened. */
    private static void assertLogin(String password, String refusal) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.activity_login_phone, TEL);
        type(login, R.id.activity_login_password, password);
        click(login, R.id.activity_login_login);
        if (refusal != null) {
            waitForToast(refusal);
        } else {
            // Success is shown by the main screen opening, not by a toast.
            waitForNext(login, MainActivity.class);
        }
    }
}
