/*
 * Covers the detail screen's side actions for a signed-in non-owner, and the employer's older
 * candidate screens. The first test toggles collecting from two detail instances. It shows that a
 * second screen, opened while the job was collected, still offers cancel and gets a failure once
 * the other screen has cancelled. It then shares through the share dialog and walks the report
 * form through its two validation toasts before a report with one picture is stored. The second
 * test has a talent grab and pay a deposit. The employer then opens the grab list and the
 * candidate's profile, rejects the candidate, and finally opens the notices screen.
 */
package selnotor.example.yicang.selnotor;

import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.DetailGrapActivity;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.GrapListActivity;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.YiCangPublish;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.JuBaoNiuHuo;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Collecting, sharing and reporting a job, and the old grabbers' screens. */
public class TradeExtrasTest extends TradeBase {

    @Test
    public void aJobIsCollectedSharedAndReported() {
        Store.Job job = store.addJob(newUser("13800000501", "老板").id, "海报", 111, "100");
        Store.User me = newUser("13800000502", "路人");
        signIn(me);
        NewNiuHuoDetailActivity d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_i_shoucang);
        waitForToast("收藏成功");
        assertEquals(1, store.collects.size());
        // This second detail loads while the job is collected, so after the first screen cancels,
        // its own tap finds nothing to cancel and must report failure.
        NewNiuHuoDetailActivity again = detail(job);
        click(d, R.id.jiaoyi_state_bottom_i_shoucang);
        waitForToast("取消收藏成功");
        assertTrue(store.collects.isEmpty());
        click(again, R.id.jiaoyi_state_bottom_i_shoucang);
        waitForToast("取消收藏失败");

        click(d, R.id.jiaoyi_state_bottom_i_fenxiang);
        // The share tap leaves its sheet as the latest dialog, and its sharewechat entry is
        // pressed at once without waiting.
        ShadowDialog.getLatestDialog().findViewById(R.id.sharewechat).performClick();
        waitForToast("WEIXIN 分享成功啦");

        click(d, R.id.activity_new_niu_huo_detail_report);
        JuBaoNiuHuo report = waitForNext(d, JuBaoNiuHuo.class);
        click(report, R.id.activity_jubaoniuhuo_commit);
        waitForToast("举报原因为空");
        click(report, R.id.activity_jubaoniuhuo_xujia);
        click(report, R.id.activity_jubaoniuhuo_commit);
        waitForToast("文字说明为空");
        GridView photos = view(report, R.id.noScrollgridview);
        // Tapping grid item 0 starts picking; pickImages then supplies one image, which is the
        // single picture counted in the stored report.
        photos.performItemClick(null, 0, 0);
        pickImages(report, 1);
        type(report, R.id.activity_jubaoniuhuo_textinput, "是假的");
        click(report, R.id.activity_jubaoniuhuo_commit);
        waitForToast("举报成功");
        Store.Report r = store.reports.get(0);
        // The fields are joined into one string so a single assert checks them all: kind "job",
        // the job id as target, reason id 10 from the one reason button clicked, the typed text,
        // and one picture.
        assertEquals("job " + job.id + " 10 是假的 1", r.kind + " " + r.target + " " + r.reasonId + " " + r.content + " " + r.pictures.size());
    }

    @Test
    public void theOldGrabbersScreensListMyJobsAndTheirCandidates() {
        Store.User boss = newUser("13800000503", "老板");
        Store.User talent = payer("13800000504", "牛人", "10");
        store.addIdentity(talent.id, 111, "100", "海报");
        Store.Job job = store.addJob(boss.id, "海报一张", 111, "100");
        signIn(talent);
        click(detail(job), R.id.jiaoyi_state_bottom_i_zhijieqianghuo);
        answer("是否直接抢活？");
        payFromWallet("10", "123456");
        waitForToast("支付成功");

        signIn(boss);
        GrapListActivity list = start(GrapListActivity.class);
        settle();
        // The list row is expected to show the title followed by the count line "1位" for the one
        // paid candidate.
        assertTrue(texts(list.getWindow().getDecorView()).contains("海报一张\n1位"));
        click(list, R.id.item_grapfirst_turnto);
        DetailGrapActivity grabbers = next(list, DetailGrapActivity.class);
        settle();
        assertTrue(texts(grabbers.getWindow().getDecorView()).contains("牛人"));
        click(grabbers, R.id.item_focus_turnto);
        NewDetailNiuRenActivity profile = next(grabbers, NewDetailNiuRenActivity.class);
        click(profile, R.id.newdetailniuren_grap_reject);
        answer("确认拒绝此牛人？");
        waitForToast("拒绝成功");
        // Rejecting keeps the candidate in the store and marks it rejected, since the lookup must
        // return non-null here.
        assertTrue(store.candidate(job.id, talent.id).rejected);

        YiCangPublish notices = start(YiCangPublish.class);
        settle();
        assertTrue(texts(notices.getWindow().getDecorView()).contains("平台公告"));
    }
}
