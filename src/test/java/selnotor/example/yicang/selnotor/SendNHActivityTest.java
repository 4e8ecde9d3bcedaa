/*
 * Drives the old job form, SendNHActivity. It takes a title, pay and text, a city typed into
 * ViewActivity and returned, and two times confirmed through date-time dialogs. Posting returns to
 * the main screen and stores the job. The job is then opened in the old detail page,
 * DetailNiuHuoActivity, and its grabbers' list is opened and cancelled there. set confirms
 * whatever the latest dialog holds, so the stored accept time is the dialog's preset value.
 */
package selnotor.example.yicang.selnotor;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.LbsCity.ViewActivity;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.DetailNiuHuoActivity;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.GrapPeopleActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The old posting form (city entry, date-time dialogs) and the old job page with its grabbers' list. */
public class SendNHActivityTest extends AppTest {

    @Test
    public void theOldFormPostsAJobThatTheOldDetailPageShows() {
        Store.User u = newUser("13800000081", "老何");
        signIn(u);
        SendNHActivity send = start(SendNHActivity.class);
        type(send, R.id.activity_send_nh_inputtitle, "修电脑");
        type(send, R.id.activity_send_nh_inputmoney, "80");
        type(send, R.id.activity_send_nh_inputtext, "笔记本开不了机");
        click(send, R.id.activity_send_nh_showcity);
        ViewActivity city = next(send, ViewActivity.class);
        type(city, R.id.activity_lbs_view_input, "北京");
        click(city, R.id.activity_lbs_view_sure);
        // The typed city reaches the form only through this returned result.
        returnResult(send, city);
        click(send, R.id.activity_send_nh_showjiehuotime);
        set();
        click(send, R.id.activity_send_nh_showjiaofutime);
        set();
        click(send, R.id.activity_send_nh_sendniuhuo);
        waitForNext(send, MainActivity.class);
        assertEquals("牛活发布成功", toast());
        // This is the only job in the store, so it has id 1.
        final Store.Job job = store.job(1);
        assertEquals("北京", job.city);
        assertEquals("2014-12-28 12:00:00", job.acceptTime);

        final DetailNiuHuoActivity detail = start(DetailNiuHuoActivity.class,
                new Intent().putExtra("jobid", "1").putExtra("name", "老何"));
        waitUntil("the job", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The page fills its fields after loading the job, so the test waits for the
                // title.
                return "修电脑".equals(text(detail, R.id.activity_detail_niuhuo_title));
            }
        });
        assertEquals("80", text(detail, R.id.activity_detail_niuhuo_money));
        click(detail, R.id.bottom2flag);
        GrapPeopleActivity grabbers = next(detail, GrapPeopleActivity.class);
        advance(100);
        click(grabbers, R.id.activity_grappeople_cancel);
        // Cancel closes the grabbers' screen.
        assertTrue(grabbers.isFinishing());
    }

    /** Confirms the shown date-time dialog. */
    private static void set() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
    }
}
