/*
 * Covers the wallet against the backend store: the shown balance, a top-up whose payment fails, a
 * withdrawal that spends the balance and writes a bill, the withdrawal's input and password
 * checks, and the bills list after a whole deal. wallet() makes and funds a user, gives it the pay
 * password, signs it in and waits for the balance label before a test acts. Results are then read
 * from the store as balance strings and bill lists.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.Mine.MineCase;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My balance, a top-up through Alipay, a withdrawal to Alipay, my bills. */
public class WalletTest extends MineCase {

    /**
     * Set by wallet(); each test calls wallet() once.
     */
    private Store.User me;

    private WalletActivity wallet(String balance) {
        me = newUser("13800000080", "小钱");
        // This credit becomes the user's first bill, which is why the tests below count bills from
        // one.
        store.credit(me.id, balance);
        // The pay password is set on the user object, and the password prompts below are checked
        // against it.
        me.payPass = PAY_PASS;
        signIn(me);
        final WalletActivity wallet = start(WalletActivity.class);
        // The label is empty until the backend answers, so any text at all means the balance has
        // arrived.
        waitUntil("the balance", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) view(wallet, R.id.activity_wallet_money)).getText().length() > 0;
            }
        });
        return wallet;
    }

    @Test
    public void theWalletShowsMyBalance() {
        WalletActivity wallet = wallet("500");
        // The amount is shown after ¥ and a space, without decimals for a whole number.
        assertEquals("¥ 500", text(wallet, R.id.activity_wallet_money));
    }

    @Test
    public void aTopUpIsNotPaidByTheAlipayStandInSoTheBalanceStays() {
        WalletActivity wallet = wallet("500");
        click(wallet, R.id.activity_wallet_charegemoney);
        ChargeActivity charge = next(wallet, ChargeActivity.class);
        click(charge, R.id.activity_charge_sure);
        // An empty amount is refused before any payment starts.
        assertEquals("请输入充值金额", toast());
        type(charge, R.id.activity_charge_inputmoney, "50");
        click(charge, R.id.activity_charge_sure);
        waitForToast("支付失败");
        // The payment never completes here, so the balance stays at 500 and the only bill is the
        // credit made by wallet().
        assertEquals("500", store.balance(me.id));
        assertEquals(1, store.bills(me.id).size());
    }

    @Test
    public void aWithdrawalGoesToMyAlipayAccount() {
        WalletActivity wallet = wallet("500");
        click(wallet, R.id.activity_wallet_tixianmoney);
        TiXianActivity withdraw = next(wallet, TiXianActivity.class);
        type(withdraw, R.id.activity_tixian_inputmoney, "200");
        type(withdraw, R.id.activity_tixian_alipayaccount, "me@alipay.example");
        click(withdraw, R.id.activity_tixian_suretixian);
        // Enters the pay password in the prompt the confirm button opened.
        password(PAY_PASS);
        waitForToast("验证成功 正在处理提现请求");
        waitUntil("the success dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialogText().contains("提现成功，3个工作日内到账");
            }
        });
        // 500 minus the 200 withdrawn leaves 300.
        assertEquals("300", store.balance(me.id));
        // Index 1, since index 0 is the credit made by wallet(); the withdrawal's bill carries
        // type "2" and the account in its subject.
        Store.Bill bill = store.bills(me.id).get(1);
        assertEquals("200", bill.fee);
        assertEquals("2", bill.type);
        assertTrue(bill.subject.contains("me@alipay.example"));
    }

    @Test
    public void theWithdrawalIsCheckedHereAndOnTheBackend() {
        WalletActivity wallet = wallet("150");
        click(wallet, R.id.activity_wallet_tixianmoney);
        TiXianActivity withdraw = next(wallet, TiXianActivity.class);
        click(withdraw, R.id.activity_tixian_suretixian);
        // The checks run in order: amount missing, then account missing, then an amount of 99,
        // below the minimum of 100.
        assertEquals("提现金额为空", toast());
        type(withdraw, R.id.activity_tixian_inputmoney, "99");
        click(withdraw, R.id.activity_tixian_suretixian);
        assertEquals("支付宝账号为空", toast());
        type(withdraw, R.id.activity_tixian_alipayaccount, "me@alipay.example");
        click(withdraw, R.id.activity_tixian_suretixian);
        assertEquals("提现金额大于100才能提现", toast());
        type(withdraw, R.id.activity_tixian_inputmoney, "10000000000");
        click(withdraw, R.id.activity_tixian_suretixian);

        EditText amount = view(withdraw, R.id.activity_tixian_inputmoney);
        amount.setText("");
        // The keys go in one by one so the field's input rules apply as they would to typing 2, 0,
        // 0, period, 5.
        for (int key : new int[]{KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            amount.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        // The period is dropped, giving 2005 instead of 200.5: the field takes digits only.
        assertEquals("2005", amount.getText().toString());
        click(withdraw, R.id.activity_tixian_suretixian);
        // A wrong password is refused first; the right one passes the check, but the backend
        // refuses 2005 against a balance of 150 and the balance stays put.
        password("654321");
        waitForToast("验证失败 支付密码错误");
        password(PAY_PASS);
        waitForToast("账户余额不足");
        assertEquals("150", store.balance(me.id));
    }

    @Test
    public void myBillsListWhatTheWalletDid() {
        WalletActivity wallet = wallet("500");
        Store.User boss = newUser("13800000082", "老板");
        // A paid job by boss, grabbed by me with a paid deposit, confirmed and paid out, then a
        // withdrawal of 100 through the API: together with the credits these make the six bills
        // awaited below.
        int job = postJob(boss, "海报", true);
        grab(job, me, true);
        api("trade/index/confirm", "job_id", job, "confirm_uid", me.id);
        api("trade/creater/creater_confirm_pay", "job_id", job, "create_uid", boss.id);
        api("portal/transfer/transfer", "uid", me.id, "money", "100", "alipay_account", "me@alipay.example");
        click(wallet, R.id.activity_wallet_aboutwallet);
        RecyclerView bills = view(next(wallet, MoneyActivity.class), R.id.activity_money_recyclerview);
        waitForRows(bills, 6);
        String[] rows = rows(bills).split("\n");
        // Newest first: the withdrawal, the deposit returned, the 200 reward, the deposit paid,
        // the credit of 20 that grab() makes before paying the deposit, and the 500 credit from
        // wallet().
        String[][] expected = {{"提现到支付宝 me@alipay.example", "-100"}, {"保证金退回：海报", "+20"}, {"牛活酬金：海报", "+200"},
                {"抢活保证金：海报", "-20"}, {"余额充值", "+20"}, {"余额充值", "+500"}};
        for (int i = 0; i < rows.length; i++) {
            // Each row must start with the title and the transaction-number label and end with the
            // signed amount; the number itself varies and is not checked.
            assertTrue(rows[i], rows[i].startsWith(expected[i][0] + " 交易单号：") && rows[i].endsWith(" " + expected[i][1]));
        }

        Store.User newcomer = newUser("13800000081", "新人");
        signIn(newcomer);
        start(MoneyActivity.class);
        // A user with no bills gets a toast instead of rows.
        waitForToast("您还没有账单信息");
    }
}
