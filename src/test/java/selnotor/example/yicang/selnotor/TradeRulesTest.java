/*
 * Checks the rules the order screens enforce, without walking a full order. On the employer's
 * rating screen, submitting with only one star row set is refused, empty text is refused, and the
 * text is capped at 140 characters. After the remaining submit the screen stays open with nothing
 * stored. A deposit paid from a 5 wallet fails first on a wrong password and then on too little
 * money, leaving the candidate unpaid. The last test edits the job's candidates and status in the
 * store to see which bottom bar and which header name each viewer gets.
 */
package selnotor.example.yicang.selnotor;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import java.math.BigDecimal;

import backend.Store;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.AssetReceive;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.AssetSend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The checks and state rules the order screens rest on: ratings, deposit payment errors, who sees what. */
public class TradeRulesTest extends TradeBase {

    @Test
    public void ratingsAreCheckedBeforeAndByTheServer() {
        Store.Job job = store.addJob(newUser("13800000601", "老板").id, "海报", 111, "100");
        AssetReceive rate = start(AssetReceive.class, new Intent().putExtra("job_id", String.valueOf(job.id)));
        click(rate, R.id.assetreceive_taidu_star3);
        click(rate, R.id.assetreceive_commitasset);
        waitForToast("请至少选择一星评价");
        click(rate, R.id.assetreceive_time_star3);
        click(rate, R.id.assetreceive_zhiliang_star3);
        click(rate, R.id.assetreceive_commitasset);
        waitForToast("评价内容不能为空");
        EditText text = view(rate, R.id.assetreceive_seestinput);
        // 140 copies of one character fill the box to its limit; inserting one more at the end
        // triggers the over-limit toast, and the text stays at 140.
        text.setText(new String(new char[140]).replace('\0', '好'));
        text.setSelection(140);
        text.getText().insert(140, "!");
        waitForToast("你输入的字数已经超过了限制！");
        assertEquals(140, text.length());
        // No user is signed in here; the test only asserts that the screen stays open and no
        // evaluation is stored.
        click(rate, R.id.assetreceive_commitasset);
        settle();
        assertFalse(rate.isFinishing());
        assertTrue(store.evals.isEmpty());

        AssetSend send = start(AssetSend.class, new Intent().putExtra("job_id", String.valueOf(job.id)));
        // Only two of the three rows are set, so the same one-star message is expected.
        click(send, R.id.assetsend_cancel_miaoshustar2);
        click(send, R.id.assetsend_cancel_sudustar2);
        click(send, R.id.assetsend_cancel_commit);
        waitForToast("请至少选择一星评价");
    }

    @Test
    public void aDepositNeedsTheRightPasswordAndEnoughMoney() {
        Store.User talent = payer("13800000602", "牛人", "5");
        store.addIdentity(talent.id, 111, "100", "海报");
        Store.Job job = store.addJob(newUser("13800000603", "老板").id, "海报", 111, "100");
        signIn(talent);
        NewNiuHuoDetailActivity d = detail(job);
        click(d, R.id.jiaoyi_state_bottom_i_zhijieqianghuo);
        answer("是否直接抢活？");
        payFromWallet("10", "111111");
        waitForToast("支付密码输入错误");
        password("123456");
        waitForToast("牛币不足，请充值");
        assertFalse(store.candidate(job.id, talent.id).paid);
        assertEquals("5", store.balance(talent.id));
    }

    @Test
    public void theBarAndHeaderFollowTheViewersRole() {
        Store.User boss = newUser("13800000604", "老板");
        Store.User talent = newUser("13800000605", "牛人");
        Store.Job job = store.addJob(boss.id, "海报", 111, "100");
        signIn(newUser("13800000606", "路人"));
        NewNiuHuoDetailActivity d = detail(job);
        // Before anyone grabs, an outside viewer sees the deposit tip and the employer's name in
        // the header.
        assertEquals("抢活需付保证金", text(d, R.id.activity_new_niu_huo_detail_wancheng_tips_title));
        assertEquals("老板", text(d, R.id.activity_new_niu_huo_detail_name));

        Store.Candidate c = new Store.Candidate();
        c.uid = talent.id;
        c.paid = true;
        c.deposit = BigDecimal.ZERO;
        job.candidates.add(c);
        job.acceptUid = talent.id;
        job.status = "110";
        // Once a talent is accepted, the outside viewer gets bottom_j, while the employer gets
        // bottom_e and the header switches to the talent's name.
        assertTrue(shown(detail(job), R.id.activity_new_niu_huo_detail__bottom_j));
        signIn(boss);
        d = detail(job);
        assertTrue(shown(d, R.id.activity_new_niu_huo_detail__bottom_e));
        assertEquals("牛人", text(d, R.id.activity_new_niu_huo_detail_name));

        job.status = "730";
        // With the employer's rating marked done at status 730, the employer sees bottom_n and the
        // talent bottom_k.
        job.createrEval = true;
        assertTrue(shown(detail(job), R.id.activity_new_niu_huo_detail__bottom_n));
        signIn(talent);
        assertTrue(shown(detail(job), R.id.activity_new_niu_huo_detail__bottom_k));
    }
}
