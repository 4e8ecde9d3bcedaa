/*
 * Signs a user in, opens the mine tab on the main screen and puts a conversation in the chat
 * manager. It then logs out from settings through the confirm dialog. It checks that the login
 * screen opens with the exit extra, that the stored user values are reset, that conversations are
 * gone and that the main screen is back on its first tab.
 */
package selnotor.example.yicang.selnotor;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import selnotor.example.yicang.selnotor.Mine.MineActivity.SeetingActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging out from the settings clears the stored user, logs out of the chat and opens the login. */
public class AccountLogoutTest extends AppTest {

    @Test
    public void loggingOutClearsTheUserAndOpensTheLogin() {
        signIn(newUser("13800000050", "小吴"));
        MainActivity main = start(MainActivity.class);
        click(main, R.id.activity_main_mineclick);
        // Asking for this conversation adds it to the chat manager, as the next assert checks, so
        // the final emptiness check shows that logout cleared it.
        EMChatManager.getInstance().getConversation("13900000050");
        assertFalse(EMChatManager.getInstance().getAllConversations().isEmpty());
        click(main, R.id.fragment_mine_setting);
        SeetingActivity settings = next(main, SeetingActivity.class);

        click(settings, R.id.activity_seeting_exitaccount);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否要退出登录？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted to the main looper before anything is checked.
        shadowOf(getMainLooper()).idle();
        LoginActivity login = next(settings, LoginActivity.class);
        assertEquals("true", login.getIntent().getStringExtra("exit"));
        assertTrue(settings.isFinishing());
        // With `null` defaults, these asserts show that the keys were rewritten to reset values
        // rather than removed.
        assertEquals("", prefs("User").getString("id", null));
        assertEquals("false", prefs("User").getString("flag", null));
        assertEquals("0", prefs("User").getString("is_set_paypass", null));
        assertEquals("", prefs("Pass").getString("password", null));
        assertTrue(EMChatManager.getInstance().getAllConversations().isEmpty());
        // The main screen, left on the mine tab, has switched back to its first tab.
        assertTrue(main.mineFragment.isHidden());
        assertFalse(main.xunNiuFragment.isHidden());
    }
}
