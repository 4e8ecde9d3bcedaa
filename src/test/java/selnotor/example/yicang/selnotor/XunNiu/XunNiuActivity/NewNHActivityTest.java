/*
 * Covers the job form reached from the main screen: posting and paying for a job at a chosen
 * place, each validation message in turn, and the payment paths that fail. The tests drive the
 * form through shared helpers. fill sets every field to a valid value and chooseCategory waits for
 * the category picker to load. send submits and waits for the pay sheet, and expect submits and
 * reads the toast. pickMinutesEarlier and confirm work the date and option dialogs. send is
 * package-visible so the hire test can reuse it. Outcomes are checked in the store's users, jobs
 * and balances as well as on screen.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.PhoneProving;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Searchpakage.HuntForCity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Posting a job at a place from the main screen's centre button, paying its reward, and finding it nearby. */
public class NewNHActivityTest extends AppTest {

    @Test
    public void aJobPostedAtAPlaceIsPaidFromTheWalletAndListedNearby() {
        Store.User u = newUser("13800000061", "小郑");
        // cert 3 ends up as state "3" in the "Identify" preferences; the wait below holds until it
        // arrives, before the centre button is pressed.
        u.cert = 3;
        u.payPass = "123456";
        store.credit(u.id, "500");
        signIn(u);
        MainActivity main = start(MainActivity.class);
        waitUntil("the identity state", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "3".equals(prefs("Identify").getString("isidentify", ""));
            }
        });
        click(main, R.id.activity_main_sennews);
        NewNHActivity post = next(main, NewNHActivity.class);
        // The centre button opens the form with from "1", unlike a skill's page, which passes "2".
        assertEquals("1", post.getIntent().getStringExtra("from"));

        click(post, R.id.activity_new_nh_niuhuoaddress);
        HuntForCity city = next(post, HuntForCity.class);
        type(city, R.id.item_huntforcity_inputtext, "中关村");
        final ListView tips = view(city, R.id.item_huntforcity_listview);
        // The place search shows tips only after typing; the test waits for two and picks the
        // second, whose address and coordinates are checked once the result is back in the form.
        waitUntil("the address tips", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tips.getChildCount() == 2;
            }
        });
        tips.performItemClick(tips.getChildAt(1), 1, 1);
        // returnResult hands the search screen's result back to the form.
        returnResult(post, city);
        assertEquals("北京市海淀区中关村", text(post, R.id.activity_new_nh_niuhuoaddressshow));

        fill(post, "100");
        // Confirming the category picker without moving it takes its first entry, shown as a
        // three-level path.
        assertEquals("设计-平面设计-海报设计", text(post, R.id.activity_new_nh_niuhuotypeshow));
        // send creates the job before the sheet appears; the sheet shows the 100 typed in fill as
        // "100元".
        Dialog pay = send(post);
        assertEquals("100元", ((TextView) pay.findViewById(R.id.item_paypot_dialog_money)).getText().toString());
        pay.findViewById(R.id.item_paypot_dialog_surepay).performClick();
        password("123456");
        waitForToast("发布牛活成功");
        assertTrue(post.isFinishing());
        // The job posted here is the store's first, id 1; its locate comes from the chosen tip.
        Store.Job job = store.job(1);
        assertTrue(job.paid);
        assertEquals("设计海报", job.title);
        assertEquals(111, job.professionId);
        assertEquals("北京市海淀区中关村", job.city);
        assertEquals("116.3073,39.9841", job.locate);
        // 500 credited minus the 100 reward leaves 400.
        assertEquals("400", store.balance(u.id));

        // A second job far away, plus a device position in the "JWD" preferences right next to the
        // posted job's place, so the nearby list must rank the posted job first while still
        // listing the far one.
        store.addJob(u.id, "远处的活", 111, "20").locate = "121.4903,31.24";
        prefs("JWD").edit().putFloat("JD", 116.31f).putFloat("WD", 39.98f).commit();
        final MainActivity market = start(MainActivity.class);
        click(market, R.id.activity_main_niushiclick);
        waitUntil("the nearest job first", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll moves the clock on 100 ms so that delayed loading can run.
                advance(100);
                String rows = texts(view(market, R.id.fragment_subscrible_arroundrecyclerview));
                return rows.startsWith("设计海报\n") && rows.contains("远处的活");
            }
        });
    }

    @Test
    public void eachMissingOrEarlyFieldIsToldAndWithoutAPayPasswordTheWalletAsksForOne() {
        signIn(newUser("13800000062", "小钱"));
        NewNHActivity post = start(NewNHActivity.class, new Intent().putExtra("from", "1"));
        // Submitting an empty form reports the first missing field; each step below fills one
        // field and checks the next message, so the order of the assertions is the order of the
        // form's checks.
        expect(post, "请填写牛活标题");
        type(post, R.id.activity_new_nh_niuhuotitle, "设计海报");
        expect(post, "请填写牛活描述");
        type(post, R.id.activity_new_nh_niuhuomiaosu, "一张活动海报");
        expect(post, "请填写有效时间");
        click(post, R.id.activity_new_nh_niuhuoyouxiaotime);
        // A validity time 10 minutes before the offered time is refused under the 30-minute rule;
        // reopening the picker and confirming it unchanged is accepted.
        pickMinutesEarlier(10);
        assertEquals("有效期限需要晚于当前时间30分钟", toast());
        click(post, R.id.activity_new_nh_niuhuoyouxiaotime);
        confirm(ShadowDialog.getLatestDialog());
        expect(post, "请填写完成时间");
        click(post, R.id.activity_new_nh_niuhuocompletetime);
        // A completion time 25 minutes before the offered time is refused under the 10-minute
        // rule; confirming it unchanged is accepted.
        pickMinutesEarlier(25);
        assertEquals("完成时间需要晚于当前时间10分钟", toast());
        click(post, R.id.activity_new_nh_niuhuocompletetime);
        confirm(ShadowDialog.getLatestDialog());
        expect(post, "请选择分类");
        chooseCategory(post);
        expect(post, "请填写酬金");
        // A reward of 0 passes the presence check but fails the minimum of 1.
        type(post, R.id.activity_new_nh_moneyshow, "0");
        expect(post, "酬金至少为1元");
        type(post, R.id.activity_new_nh_moneyshow, "100");
        // Builds 51 copies of one character; with every other field valid, the submit is refused
        // with the title message and no job is stored.
        type(post, R.id.activity_new_nh_niuhuotitle, new String(new char[51]).replace('\0', '长'));
        click(post, R.id.activity_new_nh_sendnh);
        waitForToast("请填写标题");
        assertTrue(store.jobs.isEmpty());

        type(post, R.id.activity_new_nh_niuhuotitle, "设计海报");
        // This user has no pay password, so pressing pay raises a dialog whose confirm opens the
        // phone check screen in its first-pay-password mode.
        send(post).findViewById(R.id.item_paypot_dialog_surepay).performClick();
        confirm(ShadowDialog.getLatestDialog());
        assertEquals("第一次支付密码", opened(post, PhoneProving.class).getStringExtra("choose"));
    }

    @Test
    public void aWrongPayPasswordOrTooFewCoinsOrAnUnpaidAlipayLeaveTheJobUnpaidUntilTheFormIsLeft() {
        Store.User u = newUser("13800000063", "小孙");
        u.payPass = "123456";
        // 50 coins is below the 100 reward, so the correct password then runs into the coin check.
        store.credit(u.id, "50");
        signIn(u);
        NewNHActivity post = start(NewNHActivity.class, new Intent().putExtra("from", "1"));
        fill(post, "100");
        Dialog pay = send(post);
        pay.findViewById(R.id.item_paypot_dialog_surepay).performClick();
        // The wrong password is refused first; the right one then reaches the coin shortage.
        password("654321");
        waitForToast("支付密码输入错误");
        password("123456");
        waitForToast("牛币不足，请充值");

        // Switching to the choosealipay option and paying fails with "支付失败" and leaves the form
        // open.
        pay.findViewById(R.id.item_paypot_dialog_choosealipay).performClick();
        pay.findViewById(R.id.item_paypot_dialog_surepay).performClick();
        waitForToast("支付失败");
        assertFalse(post.isFinishing());
        // The job that send created stays in the store unpaid, and the balance is untouched.
        assertFalse(store.job(1).paid);
        assertEquals("50", store.balance(u.id));
        // Leaving by the cancel control asks for confirmation; the form finishes only after it is
        // confirmed.
        click(post, R.id.RelativeCancel);
        confirm(ShadowDialog.getLatestDialog());
        assertTrue(post.isFinishing());
    }

    /**
     * Both times keep what the picker offers, which the form accepts as late enough, and the
     * category is the picker's first entry.
     */
    private static void fill(final NewNHActivity post, String money) {
        type(post, R.id.activity_new_nh_niuhuotitle, "设计海报");
        type(post, R.id.activity_new_nh_niuhuomiaosu, "一张活动海报");
        click(post, R.id.activity_new_nh_niuhuoyouxiaotime);
        confirm(ShadowDialog.getLatestDialog());
        click(post, R.id.activity_new_nh_niuhuocompletetime);
        confirm(ShadowDialog.getLatestDialog());
        chooseCategory(post);
        type(post, R.id.activity_new_nh_moneyshow, money);
    }

    private static void chooseCategory(final NewNHActivity post) {
        // pvOptions is set only once the categories have loaded; a click before that would have
        // nothing to show.
        waitUntil("the categories", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return post.pvOptions != null;
            }
        });
        click(post, R.id.activity_new_nh_niuhuotype);
        confirm(ShadowDialog.getLatestDialog());
    }

    /** Sends the form; returns the payment sheet shown once the job is made. */
    static Dialog send(NewNHActivity post) {
        click(post, R.id.activity_new_nh_sendnh);
        // Polls, moving the clock on 100 ms each time, until the latest dialog is showing and
        // holds the pay button, which tells the pay sheet apart from other dialogs.
        waitUntil("the payment sheet", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                advance(100);
                Dialog sheet = ShadowDialog.getLatestDialog();
                return sheet.isShowing() && sheet.findViewById(R.id.item_paypot_dialog_surepay) != null;
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    private static void expect(NewNHActivity post, String message) {
        click(post, R.id.activity_new_nh_sendnh);
        // The message is read from the latest toast after submitting.
        assertEquals(message, toast());
    }

    /** Sets the shown time picker the given number of minutes before the time it offers, and confirms. */
    private static void pickMinutesEarlier(int minutes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Columns are gathered in depth-first view order; this relies on the first five being
        // year, month, day, hour and minute.
        List<NumberPicker> columns = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), columns);
        Calendar c = Calendar.getInstance();
        // Calendar months count from 0 while the month column shows 1 to 12, hence the minus one
        // here and the plus one on write-back. A negative minute carries into the hour because
        // Calendar is lenient by default: 10:05 minus 10 sets minute -5, which reads back as
        // 09:55.
        c.set(columns.get(0).getValue(), columns.get(1).getValue() - 1, columns.get(2).getValue(),
                columns.get(3).getValue(), columns.get(4).getValue() - minutes);
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        for (int i = 0; i < 5; i++) {
            columns.get(i).setValue(c.get(fields[i]) + (i == 1 ? 1 : 0));
        }
        confirm(dialog);
    }

    private static void collect(View view, List<NumberPicker> columns) {
        // Recursion stops at a NumberPicker, so views inside one are not searched; views with no
        // children add nothing.
        if (view instanceof NumberPicker) {
            columns.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), columns);
            }
        }
    }

    /** Taps the "确定" button of a dialog. */
    private static void confirm(Dialog dialog) {
        // The button is found by its text anywhere in the dialog's view tree.
        find(dialog.getWindow().getDecorView(), Button.class, "确定").performClick();
        advance(0);
    }
}
