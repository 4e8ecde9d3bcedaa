/*
 * Walks one job through its whole order life, switching the signed-in user between employer and
 * talent. The detail is reopened after each switch so the bottom bar is rebuilt for that viewer.
 * Each step is checked through the bar shown, the toast or dialog answered, and the job status and
 * wallet balances in the store. The status moves to 110 when the talent is chosen, 120 when the
 * talent marks the work complete, 730 after the employer's rating, and 800 after the talent's
 * rating.
 */
package selnotor.example.yicang.selnotor;

import android.app.Instrumentation;

import org.junit.Test;

import backend.Store;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.AssetReceive;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.AssetSend;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * One public order walked through by its employer and a talent, each on their own login: the detail,
 * grabbing with a deposit paid from the wallet, choosing the talent from the candidate's profile,
 * completing, the reminder, confirming and paying and both ratings.
 */
public class TradeOrderTest extends TradeBase {

    @Test
    public void aWholeOrderFromGrabToRatings() {
        Store.User boss = payer("13800000101", "老板", "0");
        Store.User talent = payer("13800000102", "牛人", "50");
        store.addIdentity(talent.id, 111, "100", "海报");
        Store.Job job = store.addJob(boss.id, "海报一张", 111, "100");

        signIn(talent);
        NewNiuHuoDetailActivity d = detail(job);
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_i));
        assertEquals("100", text(d, R.id.activity_new_niu_huo_detail_money));
        click(d, R.id.jiaoyi_state_bottom_i_zhijieqianghuo);
        answer("是否直接抢活？");
        // The bar switches to bottom_m right after confirming and before any payment, because the
        // candidate now exists unpaid.
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_m));
        payFromWallet("10", "123456");
        waitForToast("支付成功");
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_f));
        assertTrue(store.candidate(job.id, talent.id).paid);
        assertEquals("40", store.balance(talent.id));

        signIn(boss);
        d = detail(job);
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_l));
        click(d, R.id.newdetailniuren_grap);
        NewDetailNiuRenActivity profile = waitForNext(d, NewDetailNiuRenActivity.class);
        click(profile, R.id.newdetailniuren_grap_receive);
        answer("确认选择此牛人？");
        waitForToast("接受成功");
        assertEquals("110", job.status);
        // The detail is not restarted when the profile screen accepts, so onResume is called by
        // hand to make it reload and show the employer's in-progress bar.
        new Instrumentation().callActivityOnResume(d);
        waitUntilShown(d, R.id.activity_new_niu_huo_detail__bottom_e);
        assertFalse(shown(d, R.id.activity_new_niu_huo_detail__bottom_l));

        signIn(talent);
        d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_d_querenwancheng);
        answer("您确认已完成？");
        waitForToast("确认成功");
        assertEquals("120", job.status);
        click(d, R.id.jiaoyi_state_bottom_g_tixingfukuan);
        answer("确定提醒对方付款吗？");
        // The reminder ends in a second dialog rather than a toast, so it is answered like the
        // confirm.
        answer("提醒成功！我们会向对方发短信提醒");
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_q));

        signIn(boss);
        d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_e_querenwancheng);
        answer("确定完成？");
        waitForToast("确认成功");
        // 40 left after paying the deposit, plus the 100 reward and the returned 10 deposit, gives
        // 150.
        assertEquals("150", store.balance(talent.id));
        AssetReceive rate = waitForNext(d, AssetReceive.class);
        click(rate, R.id.assetreceive_taidu_star5);
        click(rate, R.id.assetreceive_time_star4);
        click(rate, R.id.assetreceive_zhiliang_star5);
        type(rate, R.id.assetreceive_seestinput, "做得好");
        click(rate, R.id.assetreceive_commitasset);
        waitForToast("评价成功");
        assertEquals("730", job.status);

        signIn(talent);
        d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_k_qupingjia);
        AssetSend send = waitForNext(d, AssetSend.class);
        click(send, R.id.assetsend_cancel_miaoshustar5);
        click(send, R.id.assetsend_cancel_sudustar5);
        click(send, R.id.assetsend_cancel_zhiliangstar3);
        click(send, R.id.assetsend_cancel_commit);
        waitForToast("评价成功");
        assertEquals("800", job.status);
        // One evaluation from each side.
        assertEquals(2, store.evals.size());
    }
}
