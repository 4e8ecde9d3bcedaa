/*
 * Walks registration from the login screen to a fresh login. GetCallCodeActivity asks the server
 * for an SMS code, and SetLoginPassActivity takes that code and the password twice.
 * LastStepOfRegist then sends nickname, sex and city, and goes back to LoginActivity. The other
 * tests start each screen directly with its extras to check its refusals. Checks made on the
 * screen itself are read at once with toast(), and server replies are awaited with waitForToast.
 */
package selnotor.example.yicang.selnotor;

import android.content.Intent;

import org.junit.Test;

import backend.Store;
import selnotor.example.yicang.selnotor.XunNiu.LastStepOfRegist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Registering with a phone number, the SMS code the backend keeps, a password and a nickname. */
public class RegisterTest extends AppTest {

    private static final String TEL = "13800000010";

    @Test
    public void aNewUserRegistersWithTheSmsCodeAndThenLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.activity_login_regist);
        GetCallCodeActivity phone = next(login, GetCallCodeActivity.class);
        type(phone, R.id.activity_regist_phone, TEL);
        click(phone, R.id.activity_regist_get_callcode);
        // The code screen opens once the server has sent the code.
        SetLoginPassActivity code = waitForNext(phone, SetLoginPassActivity.class);
        waitForToast("验证码已成功发送");

        // The real code is read back from the backend's SMS record.
        fill(code, store.lastSms(TEL), "new123", "new123");
        LastStepOfRegist last = waitForNext(code, LastStepOfRegist.class);
        type(last, R.id.fragment_set_pass_nickname, "小新");
        type(last, R.id.fragment_set_pass_sex, "女");
        type(last, R.id.fragment_set_pass_city, "杭州市");
        click(last, R.id.fragment_set_pass_regist);
        LoginActivity again = waitForNext(last, LoginActivity.class);
        assertEquals("注册成功", toast());
        Store.User user = store.userByTel(TEL);
        assertEquals("小新", user.nicename);
        assertEquals("杭州市", user.city);
        // Sex typed as 女 is stored as "0".
        assertEquals("0", user.sex);

        type(again, R.id.activity_login_phone, TEL);
        type(again, R.id.activity_login_password, "new123");
        click(again, R.id.activity_login_login);
        waitForNext(again, MainActivity.class);
        // Logging in stores the user's id in the "User" prefs.
        assertEquals(String.valueOf(user.id), prefs("User").getString("id", ""));
    }

    @Test
    public void theServerRefusesBadOrTakenNumbers() {
        newUser("13800000011", "老李");
        GetCallCodeActivity phone = start(GetCallCodeActivity.class);
        // A seven-digit number is refused by the server, so the toast is awaited.
        type(phone, R.id.activity_regist_phone, "1380000");
        click(phone, R.id.activity_regist_get_callcode);
        waitForToast("手机号码格式不正确");
        type(phone, R.id.activity_regist_phone, "13800000011");
        click(phone, R.id.activity_regist_get_callcode);
        waitForToast("该手机号已注册");
        // No SMS is recorded for a number that is already taken.
        assertNull(store.lastSms("13800000011"));
    }

    @Test
    public void codeAndPasswordsAreCheckedBeforeTheLastStep() {
        SetLoginPassActivity code = start(SetLoginPassActivity.class, new Intent()
                .putExtra("phone", "13800000012").putExtra("firstRegist", true));
        // The local checks run in this order, and each fill leaves exactly one field at fault:
        // code, password, repeat, match, then format.
        fill(code, "", "new123", "new123");
        assertEquals("验证码不能为空", toast());
        fill(code, "123456", "", "new123");
        assertEquals("密码不能为空", toast());
        fill(code, "123456", "new123", "");
        assertEquals("重复密码不能为空", toast());
        fill(code, "123456", "new123", "new124");
        assertEquals("前后两次密码不同", toast());
        // Digits alone break the rule that the password mixes digits and letters.
        fill(code, "123456", "123456", "123456");
        assertEquals("密码是6-18位数字与字母组合哦", toast());
        // All local checks pass, so only the server can refuse the wrong code.
        fill(code, "000000", "new123", "new123");
        waitForToast("验证码错误");
    }

    @Test
    public void theLastStepNeedsNicknameSexAndCity() {
        LastStepOfRegist last = start(LastStepOfRegist.class, new Intent()
                .putExtra("phone", TEL).putExtra("password", "new123"));
        // The last step checks nickname, then sex, then city, and stops at the first empty one.
        click(last, R.id.fragment_set_pass_regist);
        assertEquals("昵称为空 ！", toast());
        type(last, R.id.fragment_set_pass_nickname, "小新");
        click(last, R.id.fragment_set_pass_regist);
        assertEquals("性别为空 ！", toast());
        type(last, R.id.fragment_set_pass_sex, "男");
        click(last, R.id.fragment_set_pass_regist);
        assertEquals("城市为空 ！", toast());
    }

    private static void fill(SetLoginPassActivity screen, String code, String password, String again) {
        type(screen, R.id.activity_set_pass_identify, code);
        type(screen, R.id.activity_set_pass_pass, password);
        type(screen, R.id.activity_set_pass_pass_agin, again);
        click(screen, R.id.activity_set_pass_regist);
    }
}
