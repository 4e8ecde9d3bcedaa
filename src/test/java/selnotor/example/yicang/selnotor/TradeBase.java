package selnotor.example.yicang.selnotor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.Store;

import static org.junit.Assert.assertEquals;

/** Helpers of the order tests: a job's detail screen, its dialogs and the pay sheet. */
public abstract class TradeBase extends AppTest {

    /** A user with a wallet and the pay password 123456. */
    protected Store.User payer(String tel, String name, String money) {
        Store.User u = newUser(tel, name);
        u.payPass = "123456";
        store.credit(u.id, money);
        return u;
    }

    /** The job's detail (with these extra name, value pairs) as the signed-in user sees it, once both of its loads are in. */
    protected static NewNiuHuoDetailActivity detail(final Store.Job job, String... extras) {
        ShadowToast.reset();
        Intent intent = new Intent();
        intent.putExtra("job_id", String.valueOf(job.id));
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        final NewNiuHuoDetailActivity detail = start(NewNiuHuoDetailActivity.class, intent);
        waitUntil("the detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return job.title.contentEquals(((TextView) view(detail, R.id.activity_new_niu_huo_detail_title)).getText());
            }
        });
        settle();
        return detail;
    }

    /** Lets the requests in flight come back. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            advance(0);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the dialog saying message and presses its "确定". */
    protected static void answer(final String message) {
        waitUntil("dialog " + message, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                TextView text = d == null ? null : (TextView) d.findViewById(android.R.id.message);
                return d != null && d.isShowing() && text != null && message.contentEquals(text.getText());
            }
        });
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Waits for the pay sheet (shown after a one-second wait) asking for this amount. */
    protected static Dialog sheet(String amount) {
        waitUntil("the pay sheet", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                advance(1000);
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.item_paypot_dialog_money) != null;
            }
        });
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(amount + "元", ((TextView) sheet.findViewById(R.id.item_paypot_dialog_money)).getText().toString());
        return sheet;
    }

    /** On the pay sheet: the wallet, then the pay password. */
    protected static void payFromWallet(String amount, String password) {
        sheet(amount).findViewById(R.id.item_paypot_dialog_surepay).performClick();
        password(password);
    }
}
