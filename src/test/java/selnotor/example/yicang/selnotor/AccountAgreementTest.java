/*
 * Opens the user agreement from the registration screen, checks how its visible text begins and
 * that cancel finishes it. It then signs a user in and reaches the agreement and the function
 * introduction through settings and the about screen.
 */
package selnotor.example.yicang.selnotor;

import org.junit.Test;

import selnotor.example.yicang.selnotor.Mine.MineActivity.AboutSelnoTor;
import selnotor.example.yicang.selnotor.Mine.MineActivity.FunctionActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.SeetingActivity;
import selnotor.example.yicang.selnotor.ZGAdapter.UserXieYi;

import static org.junit.Assert.assertTrue;

/** The user agreement, from the registration screen and from "about", and the function introduction. */
public class AccountAgreementTest extends AppTest {

    @Test
    public void theAgreementAndTheIntroductionCanBeRead() {
        GetCallCodeActivity register = start(GetCallCodeActivity.class);
        click(register, R.id.niuquan_xuke_xieyi);
        UserXieYi agreement = next(register, UserXieYi.class);
        // `texts` joins visible TextViews with newlines, so this checks the first three visible
        // texts in order.
        assertTrue(texts(agreement.getWindow().getDecorView()).startsWith("返回\n用户协议\n欢迎使用"));
        click(agreement, R.id.activity_user_xieyi_cancel);
        assertTrue(agreement.isFinishing());

        // From here the settings screens are started with the preferences of a logged-in user.
        signIn(newUser("13800000040", "小周"));
        SeetingActivity settings = start(SeetingActivity.class);
        click(settings, R.id.activity_seeting_aboutniucircle);
        AboutSelnoTor about = next(settings, AboutSelnoTor.class);
        click(about, R.id.activity_aboutouts_http);
        // Only that the agreement opens is checked here; its text was checked above.
        next(about, UserXieYi.class);
        click(about, R.id.activity_aboutouts_function);
        FunctionActivity function = next(about, FunctionActivity.class);
        assertTrue(texts(function.getWindow().getDecorView()).contains("功能介绍\n寻牛："));
    }
}
