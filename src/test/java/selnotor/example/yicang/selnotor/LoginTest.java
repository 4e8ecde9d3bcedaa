/*
 * Checks login on LoginActivity. A good phone and password lead to MainActivity and write the
 * user's id and a "true" flag into the User prefs; a wrong password or an unknown phone only
 * toasts, and no id is saved.
 */
package selnotor.example.yicang.selnotor;

import org.junit.Test;

import backend.Store;

import static org.junit.Assert.assertEquals;

/** Logging in with phone and password, and the errors the app tells apart. */
public class LoginTest extends AppTest {

    @Test
    public void aGoodLoginStoresTheUserAndOpensTheMainScreen() {
        Store.User user = newUser("13800000002", "小李");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.activity_login_phone, "13800000002");
        type(login, R.id.activity_login_password, PASSWORD);
        click(login, R.id.activity_login_login);
        waitForNext(login, MainActivity.class);
        // The id is kept in prefs as a string, hence String.valueOf.
        assertEquals(String.valueOf(user.id), prefs("User").getString("id", ""));
        assertEquals("true", prefs("User").getString("flag", ""));
    }

    @Test
    public void aWrongPasswordOrAnUnknownPhoneIsReported() {
        newUser("13800000003", "小张");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.activity_login_phone, "13800000003");
        type(login, R.id.activity_login_password, "wrong1");
        click(login, R.id.activity_login_login);
        waitForToast("用户密码错误");

        // Only the phone changes and the password field still holds "wrong1", so the unknown-user
        // message must win over the password error.
        type(login, R.id.activity_login_phone, "13900000000");
        click(login, R.id.activity_login_login);
        waitForToast("用户不存在");
        assertEquals("", prefs("User").getString("id", ""));
    }
}
