/*
 * Exercises a talent's grab flow on the job detail. The first test dismisses the pay sheet so the
 * candidate stays unpaid, then reopens the detail to pay the 10 deposit from a 30 wallet. It
 * withdraws with the deposit refunded, then grabs again and cancels before paying. The second test
 * checks the gates in order: logged out, unverified identity, missing skill, and a job whose
 * status changed in the store after the screen loaded. grab is the shared path of tapping grab,
 * confirming, and waiting for a sheet asking for 10.
 */
package selnotor.example.yicang.selnotor;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Grabbing a job and its gates, paying a deposit left unpaid, withdrawing an application,
 * and the detail when logged out or when the job changed meanwhile.
 */
public class TradeGrabTest extends TradeBase {

    @Test
    public void aCandidatePaysLaterThenWithdrawsBothWays() {
        Store.User boss = newUser("13800000301", "老板");
        Store.User talent = payer("13800000302", "牛人", "30");
        store.addIdentity(talent.id, 111, "100", "海报");
        Store.Job job = store.addJob(boss.id, "海报一张", 111, "100");
        signIn(talent);
        NewNiuHuoDetailActivity d = detail(job);
        // Dismissing the sheet leaves an unpaid candidate, shown by bar bottom_m, and that state
        // survives reopening the detail.
        grab(d).findViewById(R.id.item_paypot_dialog_dismiss).performClick();
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_m));

        d = detail(job);
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_m));
        click(d, R.id.jiaoyi_state_bottom_m_qufukuan);
        payFromWallet("10", "123456");
        waitForToast("支付成功");
        // 30 minus the 10 deposit leaves 20; withdrawing below refunds it back to 30.
        assertEquals("20", store.balance(talent.id));
        click(d, R.id.jiaoyi_state_bottom_f_quxiaoqianghuo);
        answer("确定取消抢活吗？");
        waitForToast("取消抢活成功");
        assertNull(store.candidate(job.id, talent.id));
        assertEquals("30", store.balance(talent.id));

        grab(d).dismiss();
        click(d, R.id.jiaoyi_state_bottom_m_quxiaodingdan);
        answer("是否取消？");
        waitForToast("取消成功");
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_i));
        assertNull(store.candidate(job.id, talent.id));
    }

    @Test
    public void gatesBeforeGrabbing() {
        Store.User boss = newUser("13800000303", "老板");
        Store.Job job = store.addJob(boss.id, "网站", 211, "100");
        NewNiuHuoDetailActivity d = detail(job);
        assertEquals("您还没登陆,不能进行该操作", toast());
        click(d, R.id.jiaoyi_state_bottom_i_zhijieqianghuo);
        assertNull(ShadowDialog.getLatestDialog());

        signIn(newUser("13800000304", "新手"));
        // With isidentify at "1" the grab asks for identity verification; set to "3" further on,
        // it passes that gate and reaches the skill check.
        prefs("Identify").edit().putString("isidentify", "1").commit();
        d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_i_zhijieqianghuo);
        answer("您没有进行身份验证？是否去验证？");
        opened(d, IdentityAuthActivity.class);

        prefs("Identify").edit().putString("isidentify", "3").commit();
        d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_i_zhijieqianghuo);
        answer("是否直接抢活？");
        answer("您没有该项技能？是否去添加？");
        Intent add = opened(d, selnotor.example.yicang.selnotor.photo.activity.MainActivity.class);
        assertEquals("网站建设", add.getStringExtra("workname"));
        assertEquals("211", add.getStringExtra("profession_id"));
        assertTrue(add.getBooleanExtra("isAdd", false));

        store.addIdentity(store.userByTel("13800000304").id, 211, "100", "建站");
        // The status is changed in the store while the screen still shows the old state, so the
        // grab is answered with the changed-state dialog and the bar switches to bottom_j.
        job.status = "800";
        click(d, R.id.jiaoyi_state_bottom_i_zhijieqianghuo);
        answer("是否直接抢活？");
        answer("牛活状态已发生变化 去刷新");
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_j));
    }

    private static Dialog grab(NewNiuHuoDetailActivity d) {
        click(d, R.id.jiaoyi_state_bottom_i_zhijieqianghuo);
        answer("是否直接抢活？");
        return sheet("10");
    }
}
