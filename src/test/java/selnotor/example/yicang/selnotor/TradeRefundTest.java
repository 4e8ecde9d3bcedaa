/*
 * Tests refunds and disputes on a job already in progress, built by working, with the viewer
 * switched between employer and talent and the detail reopened after each switch. Reasons are
 * entered on a separate screen. reason first saves that screen empty to get the empty toast, then
 * types and saves, and hands the finished screen's result back to the detail. The status moves
 * from 110 to 200 on a refund request, 210 on refusal, 300 on arbitration and 800 when the talent
 * accepts. The second test sets statuses directly to reach each withdrawal branch.
 */
package selnotor.example.yicang.selnotor;

import android.app.Activity;

import org.junit.Test;

import java.math.BigDecimal;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Refunds and disputes of an order in progress and the talent cancelling it. */
public class TradeRefundTest extends TradeBase {

    /**
     * Created on the first working call and reused, so every job in a test belongs to the same
     * pair and balances add up across jobs.
     */
    private Store.User boss;
    private Store.User talent;

    /** A job in progress: the talent chosen, the reward and a deposit of 10 held. */
    private Store.Job working(String title) {
        if (boss == null) {
            boss = payer("13800000401", "老板", "0");
            talent = payer("13800000402", "牛人", "0");
        }
        Store.Job job = store.addJob(boss.id, title, 111, "100");
        // The candidate is written straight into the store with its deposit marked paid, skipping
        // grab and payment; its id reuses the job id.
        Store.Candidate c = new Store.Candidate();
        c.id = job.id;
        c.jobId = job.id;
        c.uid = talent.id;
        c.paid = true;
        c.deposit = BigDecimal.TEN;
        job.candidates.add(c);
        job.acceptUid = talent.id;
        job.status = "110";
        return job;
    }

    /** Fills the reason screen the detail opened (first trying it empty) and hands its answer back. */
    private static void reason(Activity detail, Class<? extends Activity> screen, int save, int word, String text) {
        Activity input = waitForNext(detail, screen);
        click(input, save);
        waitForToast("不能为空！");
        type(input, word, text);
        click(input, save);
        assertTrue(input.isFinishing());
        // The detail only gets the reason once the finished screen's result is handed back, and
        // the request toast follows after that.
        returnResult(detail, input);
    }

    @Test
    public void aRefundIsAskedRefusedArbitratedAndAccepted() {
        Store.Job job = working("海报");
        signIn(boss);
        NewNiuHuoDetailActivity d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_e_shengqingtuikuan);
        reason(d, inputReson.class, R.id.activity_input_reson_save, R.id.activity_input_reson_word, "没按时交");
        waitForToast("申请成功");
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_h));
        assertEquals("200", job.status);

        signIn(talent);
        d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_c_jujue);
        reason(d, inputReson.class, R.id.activity_input_reson_save, R.id.activity_input_reson_word, "已经交了");
        answer("拒绝成功");
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_b));
        assertEquals("210", job.status);

        signIn(boss);
        d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_a_shenqingzhongcai);
        reason(d, InputZhongCai.class, R.id.activity_input_zhongcai_cancel_save, R.id.activity_input_zhongcai_cancel_word, "请客服看看");
        answer("申请仲裁成功");
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_p));
        assertEquals("300", job.status);
        assertEquals("请客服看看", job.reason);

        signIn(talent);
        d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_b_jieshoutuikuan);
        answer("确认接受发布者的退款申请？");
        waitForToast("接受退款成功");
        assertEquals("800", job.status);
        // The employer started at 0; accepting the refund returns the 100 reward.
        assertEquals("100", store.balance(boss.id));
    }

    @Test
    public void aRefundIsWithdrawnTwiceThenAcceptedAndTheTalentCancelsAnother() {
        Store.Job job = working("海报");
        // The status is set to 200 directly so the test starts from a pending refund without
        // making the request through the screens.
        job.status = "200";
        signIn(boss);
        NewNiuHuoDetailActivity d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_h_quxiaotuikuan);
        answer("确认取消申请退款？");
        waitForToast("取消申请退款成功");
        assertEquals("110", job.status);
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_e));
        assertFalse(shown(d, R.id.activity_new_niu_huo_detail__bottom_h));

        job.status = "210";
        d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_a_cancelTuikuan);
        answer("确认取消申请退款？");
        answer("取消成功");
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_e));
        assertEquals("110", job.status);

        job.status = "200";
        signIn(talent);
        d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_c_jieshou);
        answer("确认接受对方的退款请求？");
        waitForToast("接受成功");
        assertEquals("800", job.status);
        // The talent started at 0 and gets back only the 10 deposit when accepting a refund.
        assertEquals("10", store.balance(talent.id));

        Store.Job other = working("名片");
        d = detail(other);
        click(d, R.id.jiaoyi_state_bottom_d_quxiaodingdan);
        answer("确定取消？");
        waitForToast("取消成功");
        assertEquals("800", other.status);
        // 100 from the accepted refund, then the cancelled job's 100 reward plus the talent's 10
        // deposit, makes 210.
        assertEquals("210", store.balance(boss.id));
    }
}
