/*
 * Covers an employer paying a job created unpaid, through the wallet and through Alipay, and the
 * employer cancelling before and after a candidate has paid. It also covers a directed job offered
 * to one talent. unpaid builds such a job by clearing paid and the held escrow on a freshly added
 * job, which makes the detail show bottom_r with pay and cancel. The directed-job test opens the
 * detail with isSingle set to true, and that viewer then sees the accept and decline bar.
 */
package selnotor.example.yicang.selnotor;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Paying a posted job from its detail (wallet with its errors, Alipay left unpaid), cancelling a
 * posted job, and an invited talent accepting with the automatic confirm or declining.
 */
public class TradePayTest extends TradeBase {

    private Store.Job unpaid(Store.User boss, String title) {
        Store.Job job = store.addJob(boss.id, title, 111, "100");
        job.paid = false;
        job.escrow = BigDecimal.ZERO;
        return job;
    }

    @Test
    public void theEmployerPaysAnUnpaidJobFromTheWallet() {
        Store.User boss = payer("13800000201", "老板", "50");
        Store.Job job = unpaid(boss, "logo设计");
        signIn(boss);
        NewNiuHuoDetailActivity d = detail(job);
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_r));
        click(d, R.id.jiaoyi_state_bottom_r_qufukuan);
        // A wrong password is tried first; the sheet stays usable so password() can retype, and
        // the balance is only checked once the password passes.
        payFromWallet("100", "654321");
        waitForToast("支付密码输入错误");
        password("123456");
        // 50 is short of 100; crediting 60 makes 110, and paying 100 leaves the 10 checked below.
        waitForToast("牛币不足，请充值");
        store.credit(boss.id, "60");
        password("123456");
        waitForToast("支付成功");
        assertTrue(job.paid);
        assertEquals("10", store.balance(boss.id));
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_l));
    }

    @Test
    public void alipayLeavesTheJobUnpaidAndTheEmployerCancelsIt() {
        Store.User boss = payer("13800000202", "老板", "0");
        Store.Job job = unpaid(boss, "名片设计");
        signIn(boss);
        NewNiuHuoDetailActivity d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_r_qufukuan);
        Dialog sheet = sheet("100");
        sheet.findViewById(R.id.item_paypot_dialog_choosealipay).performClick();
        sheet.findViewById(R.id.item_paypot_dialog_surepay).performClick();
        waitUntil("Alipay's answer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The Alipay result is only seen in the log under tag KAKA; the test waits for the
                // expected result status there, then checks the job stayed unpaid.
                return ShadowLog.getLogsForTag("KAKA").toString().contains("返回结果:resultStatus={6001}");
            }
        });
        assertFalse(job.paid);

        click(d, R.id.jiaoyi_state_bottom_r_quxiaodingdan);
        answer("确定取消？");
        waitForToast("取消成功");
        assertEquals("800", job.status);
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_n));
        assertFalse(shown(d, R.id.activity_new_niu_huo_detail__bottom_r));

        Store.User talent = payer("13800000203", "牛人", "20");
        store.addIdentity(talent.id, 111, "80", "海报");
        store.credit(boss.id, "100");
        Store.Job paid = store.addJob(boss.id, "海报", 111, "100");
        signIn(talent);
        click(detail(paid), R.id.jiaoyi_state_bottom_i_zhijieqianghuo);
        answer("是否直接抢活？");
        payFromWallet("10", "123456");
        waitForToast("支付成功");
        signIn(boss);
        d = detail(paid);
        click(d, R.id.jiaoyi_state_bottom_l_quxiaodingdan);
        answer("确定取消？");
        waitForToast("取消成功");
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_n));
        assertEquals("800", paid.status);
        // The talent paid 10 from 20 and is back at 20, so cancelling a job with a paid candidate
        // returns the deposit.
        assertEquals("20", store.balance(talent.id));
    }

    @Test
    public void anInvitedTalentAcceptsOneInvitationAndDeclinesAnother() {
        Store.User boss = payer("13800000204", "老板", "0");
        Store.User talent = payer("13800000205", "牛人", "30");
        Store.Job job = store.addJob(boss.id, "上门保洁", 411, "100");
        job.directed = true;
        job.sendToUid = talent.id;
        signIn(talent);
        NewNiuHuoDetailActivity d = detail(job, "isSingle", "true");
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_c));
        click(d, R.id.jiaoyi_state_bottom_c_jieshou);
        payFromWallet("10", "123456");
        // Accepting the invitation pays the 10 deposit, and the automatic confirm then shows a
        // "成功" dialog, puts the job at 110 and records the talent as acceptor.
        answer("成功");
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_d));
        assertEquals("110", job.status);
        assertEquals(talent.id, job.acceptUid);

        Store.Job other = store.addJob(boss.id, "做饭", 412, "100");
        other.directed = true;
        other.sendToUid = talent.id;
        d = detail(other, "isSingle", "true");
        click(d, R.id.jiaoyi_state_bottom_c_jujue);
        answer("确认拒绝这个牛活？");
        waitForToast("拒绝成功");
        assertEquals("800", other.status);
        // Declining ends the job at 800, and the employer, who started at 0, holds the declined
        // job's 100 reward.
        assertEquals("100", store.balance(boss.id));
    }
}
