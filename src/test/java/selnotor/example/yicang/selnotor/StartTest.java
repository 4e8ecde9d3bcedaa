/*
 * Drives the launcher screen under Robolectric on two paths. The first path is a first start that
 * goes through the guide to the login and stores the first-start flag. The second path is a later
 * start, where the start-up picture and its skip control appear before the launcher moves on. The
 * second test also signs a user in, taps the picture, checks the page it opens, and after pausing
 * and resuming lets the remaining time run out to reach the main screen. Both paths share
 * showPicture, which waits on the screen's isLoadComplete field, advances 2000 ms and then checks
 * the skip control.
 */
package selnotor.example.yicang.selnotor;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import selnotor.example.yicang.selnotor.Mine.MineActivity.StartActivity;

import static org.junit.Assert.assertEquals;

/**
 * The launcher goes to the guide on a first start; later starts show the start-up picture with its
 * count-down, open its page when tapped, and go on to the login or, with a stored user, the main screen.
 */
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsTheGuideThenLaterStartsGoToTheLogin() {
        WelcomActivity welcome = start(WelcomActivity.class);
        advance(2000);
        StartActivity guide = next(welcome, StartActivity.class);
        click(guide, R.id.activity_start_enter);
        next(guide, LoginActivity.class);
        // The flag written by the guide is what makes the following start show the picture instead
        // of the guide again.
        assertEquals("true", prefs("IsFirst").getString("isfirst", ""));

        WelcomActivity again = showPicture(start(WelcomActivity.class));
        click(again, R.id.welcome_skip);
        next(again, LoginActivity.class);
    }

    @Test
    public void theStartUpPictureOpensItsPageAndAStoredUserGoesToTheMainScreen() {
        signIn(newUser("13800000001", "老王"));
        ActivityController<WelcomActivity> controller = Robolectric.buildActivity(WelcomActivity.class).setup();
        WelcomActivity welcome = showPicture(controller.get());
        click(welcome, R.id.welcome_pic);
        // The launcher is paused and stopped as if left for the page, then restarted and resumed
        // so its count-down can continue.
        controller.pause().stop();
        Intent page = opened(welcome, WebActivity.class);
        assertEquals("http://www.sample-service.example/download/", page.getStringExtra("url"));
        assertEquals("欢迎使用", page.getStringExtra("title"));
        controller.restart().resume();
        // 4000 ms after resuming is enough for the rest of the count-down to send the stored user
        // to the main screen.
        advance(4000);
        next(welcome, MainActivity.class);
    }

    private WelcomActivity showPicture(final WelcomActivity welcome) {
        waitUntil("the start-up picture", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return welcome.isLoadComplete;
            }
        });
        advance(2000);
        assertEquals(View.VISIBLE, view(welcome, R.id.welcome_skip).getVisibility());
        return welcome;
    }
}
