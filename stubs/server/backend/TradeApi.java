// Backend replacement: a job's life and its money (user/purchase, user/robjob, market/postjob/cancel_job,
// market/getjob/cancel_candidate, trade/*) and the wallet (user/cash, user/pay/charge,
// portal/transfer). Statuses move as the app's screens expect; an action the job's
// state does not allow answers {"error:":...}. The server holds the paid reward and deposits until
// they are paid out or refunded; every movement is a bill. Alipay answers are order strings that
// change nothing (the payment stand-in never pays).
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.Store.Candidate;
import backend.Store.Job;
import backend.Store.User;

final class TradeApi {

    private TradeApi() {
    }

    private static final Map<String, Object> STATE = Json.err("job state changed");

    static void routes(Map<String, Server.Api> m) {
        m.put("user/purchase/pay_post_job", TradeApi::payPostJob);
        m.put("user/robjob/rob_job", TradeApi::robJob);
        m.put("user/robjob/get_jc_id", TradeApi::getJcId);
        m.put("user/robjob/pay_rob_job", TradeApi::payRobJob);
        m.put("market/postjob/cancel_job", TradeApi::cancelJob);
        m.put("market/getjob/cancel_candidate", TradeApi::cancelCandidate);
        m.put("trade/index/confirm", TradeApi::confirm);
        m.put("trade/creater/reject_nr", TradeApi::rejectNr);
        m.put("trade/sendjob/nr_reject", TradeApi::nrReject);
        m.put("trade/accepter/comfirm_complete", TradeApi::confirmComplete);
        m.put("trade/accepter/notice_to_pay", TradeApi::noticeToPay);
        m.put("trade/creater/creater_confirm_pay", TradeApi::createrConfirmPay);
        m.put("trade/accepter/drawback", TradeApi::accepterDrawback);
        m.put("trade/creater/drawback", TradeApi::createrDrawback);
        m.put("trade/creater/cancel_drawback", TradeApi::cancelDrawback);
        m.put("trade/accepter/accept_creater_drawback", TradeApi::acceptCreaterDrawback);
        m.put("trade/accepter/reject_creater_drawback", TradeApi::rejectCreaterDrawback);
        m.put("trade/arbitration/index", TradeApi::arbitration);
        m.put("trade/eval/index", TradeApi::eval);
        m.put("user/cash/index", TradeApi::cash);
        m.put("user/pay/charge", TradeApi::charge);
        m.put("portal/transfer/transfer", TradeApi::transfer);
    }

    private static boolean in(Job j, String... statuses) {
        return j != null && Arrays.asList(statuses).contains(j.status);
    }

    private static Map<String, Object> done() {
        return Json.obj("result", "success");
    }

    private static void set(Job j, String status) {
        j.status = status;
        j.updateTime = Store.now();
    }

    /** An Alipay order-info string; nothing is recorded, as nothing is paid. */
    private static String alipay(Store s, Req r, String subject, BigDecimal fee) {
        r.type = "text/plain; charset=utf-8";
        return "out_trade_no=\"" + Store.now().replaceAll("[^0-9]", "") + s.next("order") + "\"&subject=\"" + subject
                + "\"&body=\"" + subject + "\"&total_fee=\"" + Store.money(fee)
                + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
    }

    /** null when the wallet payment may go ahead, else the error the app tells apart. */
    private static Map<String, Object> check(User u, String payPass, BigDecimal amount) {
        if (u.payPass == null || !u.payPass.equals(payPass)) {
            return Json.err("wrong pay_pass");
        }
        if (u.coin.compareTo(amount) < 0) {
            return Json.err("not enough to pay");
        }
        return null;
    }

    /** Pays the held reward to uid (the accepter, or the creator when refunded). */
    private static void releaseEscrow(Store s, Job j, int uid, String subject) {
        if (j.escrow.signum() > 0) {
            s.move(s.user(uid), j.escrow, true, subject + "：" + j.title);
            j.escrow = BigDecimal.ZERO;
        }
    }

    /** Pays a candidate's held deposit to uid (the candidate, or the creator when forfeited). */
    private static void releaseDeposit(Store s, Job j, Candidate c, int uid, String subject) {
        if (c.deposit.signum() > 0) {
            s.move(s.user(uid), c.deposit, true, subject + "：" + j.title);
            c.deposit = BigDecimal.ZERO;
        }
    }

    /** Closes a job: the reward back to the creator, every deposit back to its candidate. */
    private static void close(Store s, Job j, String note) {
        releaseEscrow(s, j, j.createUid, "牛活退款");
        for (Candidate c : j.candidates) {
            releaseDeposit(s, j, c, c.uid, "保证金退回");
        }
        j.closeNote = note;
        set(j, "800");
    }

    // ---- paying and grabbing ----

    private static Object payPostJob(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        User u = s.user(r.s("uid"));
        if (!in(j, "100") || j.paid || u == null || u.id != j.createUid) {
            return STATE;
        }
        if ("2".equals(r.s("type"))) {
            return alipay(s, r, "牛活酬金", j.payment);
        }
        Map<String, Object> error = check(u, r.s("pay_pass"), j.payment);
        if (error != null) {
            return error;
        }
        s.move(u, j.payment, false, "支付牛活酬金：" + j.title);
        j.escrow = j.payment;
        j.paid = true;
        j.updateTime = Store.now();
        return Json.obj("success", "finish");
    }

    private static Object robJob(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        User u = s.user(r.s("uid"));
        if (!in(j, "100") || !j.paid || u == null || u.id == j.createUid || s.candidate(j.id, u.id) != null
                || (j.directed && j.sendToUid != 0 && j.sendToUid != u.id)) {
            return STATE;
        }
        if (!j.directed && s.identity(u.id, j.professionId) == null) {
            return Json.obj("result", "without this skill", "profession_name", s.category(j.professionId).name,
                    "profession_id", String.valueOf(j.professionId));
        }
        Candidate c = new Candidate();
        c.id = s.next("candidate");
        c.jobId = j.id;
        c.uid = u.id;
        c.paid = j.insure.signum() == 0;
        c.createTime = Store.now();
        j.candidates.add(c);
        return c.paid ? Json.obj("result", "0")
                : Json.obj("result", String.valueOf(c.id), "insure_pay_money", Store.money(j.insure));
    }

    private static Object getJcId(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        Candidate c = j == null ? null : s.candidate(j.id, r.i("uid"));
        if (!in(j, "100") || c == null || c.paid || c.rejected) {
            return STATE;
        }
        return Json.obj("result", String.valueOf(c.id), "insure_pay_money", Store.money(j.insure));
    }

    private static Object payRobJob(Store s, Req r) {
        Candidate c = null;
        for (Job j : s.jobs.values()) {
            for (Candidate k : j.candidates) {
                if (k.id == r.i("jcid")) {
                    c = k;
                }
            }
        }
        Job j = c == null ? null : s.job(c.jobId);
        if (!in(j, "100") || c.paid || c.rejected) {
            return STATE;
        }
        if ("2".equals(r.s("type"))) {
            return alipay(s, r, "抢活保证金", j.insure);
        }
        User u = s.user(c.uid);
        Map<String, Object> error = check(u, r.s("pay_pass"), j.insure);
        if (error != null) {
            return error;
        }
        s.move(u, j.insure, false, "抢活保证金：" + j.title);
        c.deposit = j.insure;
        c.paid = true;
        return done();
    }

    private static Object cancelJob(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        if (!in(j, "100") || j.createUid != r.i("uid")) {
            return STATE;
        }
        close(s, j, "雇主取消了牛活");
        return Json.obj("result", "cancel success");
    }

    private static Object cancelCandidate(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        Candidate c = j == null ? null : s.candidate(j.id, r.i("uid"));
        if (!in(j, "100") || c == null || c.rejected) {
            return STATE;
        }
        releaseDeposit(s, j, c, c.uid, "保证金退回");
        j.candidates.remove(c);
        return Json.obj("success", "cancel success");
    }

    // ---- choosing ----

    private static Object confirm(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        Candidate c = j == null ? null : s.candidate(j.id, r.i("confirm_uid"));
        if (!in(j, "100") || !j.paid || c == null || c.rejected || !c.paid) {
            return STATE;
        }
        j.acceptUid = c.uid;
        for (Candidate other : j.candidates) {
            if (other != c && !other.rejected) {
                other.rejected = true;
                releaseDeposit(s, j, other, other.uid, "保证金退回");
            }
        }
        set(j, "110");
        return done();
    }

    private static Object rejectNr(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        Candidate c = j == null ? null : s.candidate(j.id, r.i("rejected_uid"));
        if (!in(j, "100") || c == null || c.rejected) {
            return STATE;
        }
        c.rejected = true;
        releaseDeposit(s, j, c, c.uid, "保证金退回");
        return done();
    }

    private static Object nrReject(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        int uid = r.i("reject_uid");
        if (!in(j, "100") || !j.directed || s.user(uid) == null || (j.sendToUid != 0 && j.sendToUid != uid)) {
            return STATE;
        }
        j.rejectUid = uid;
        close(s, j, "对方拒绝了邀请");
        return done();
    }

    // ---- working and paying out ----

    private static Object confirmComplete(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        if (!in(j, "110") || j.acceptUid != r.i("accept_uid")) {
            return STATE;
        }
        set(j, "120");
        return done();
    }

    private static Object noticeToPay(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        if (!in(j, "120") || j.notified) {
            return STATE;
        }
        j.notified = true;
        // The pay reminder is only printed to standard output here, so no text message reaches the
        // creator; the notified flag set above still refuses a second reminder for the same job.
        System.out.println("[sms] " + s.user(j.createUid).tel + " notice: please confirm and pay job " + j.id);
        return done();
    }

    private static Object createrConfirmPay(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        if (!in(j, "110", "120") || j.createUid != r.i("create_uid")) {
            return STATE;
        }
        releaseEscrow(s, j, j.acceptUid, "牛活酬金");
        releaseDeposit(s, j, s.candidate(j.id, j.acceptUid), j.acceptUid, "保证金退回");
        j.paidOut = true;
        set(j, "130");
        return done();
    }

    // ---- refunds and arbitration ----

    private static Object accepterDrawback(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        if (!in(j, "110")) {
            return STATE;
        }
        releaseDeposit(s, j, s.candidate(j.id, j.acceptUid), j.createUid, "牛人违约保证金");
        close(s, j, "牛人取消了订单");
        return done();
    }

    private static Object createrDrawback(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        if (!in(j, "110", "120") || j.createUid != r.i("create_uid")) {
            return STATE;
        }
        j.reason = r.str("reason");
        set(j, "200");
        return done();
    }

    private static Object cancelDrawback(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        if (!in(j, "200", "210", "300")) {
            return STATE;
        }
        j.reason = "";
        j.createrArbit = false;
        j.nrArbit = false;
        set(j, "110");
        return done();
    }

    private static Object acceptCreaterDrawback(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        if (!in(j, "200", "210", "300")) {
            return STATE;
        }
        close(s, j, "牛人同意退款");
        return done();
    }

    private static Object rejectCreaterDrawback(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        if (!in(j, "200")) {
            return STATE;
        }
        j.reason = r.str("reason");
        set(j, "210");
        return done();
    }

    /** The outcome is the service's people's, outside the app; the job waits in 300. */
    private static Object arbitration(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        boolean creator = "1".equals(r.s("type"));
        if (!in(j, "210", "300") || (creator ? j.createrArbit : j.nrArbit) || !r.str("type").matches("[12]")) {
            return STATE;
        }
        if (creator) {
            j.createrArbit = true;
        } else {
            j.nrArbit = true;
        }
        j.reason = r.str("reason");
        set(j, "300");
        // The arbitration request is only logged to standard output, and no code here ever decides
        // it, so the job stays in 300 until cancel_drawback or accept_creater_drawback moves it.
        System.out.println("[review] arbitration of job " + j.id + ": " + j.reason);
        return done();
    }

    private static Object eval(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        boolean creator = "1".equals(r.s("type"));
        if (!in(j, "130", "730") || (creator ? j.createrEval : j.nrEval) || !r.str("type").matches("[12]")) {
            return STATE;
        }
        List<String> keys = creator ? Arrays.asList("atitude", "complete_time", "task_quality")
                : Arrays.asList("if_desc_same", "pay_speed", "comunication");
        Store.Eval e = new Store.Eval();
        e.stars = new int[3];
        for (int k = 0; k < 3; k++) {
            e.stars[k] = r.i(keys.get(k));
            if (e.stars[k] < 1 || e.stars[k] > 5) {
                return Json.err("wrong " + keys.get(k));
            }
        }
        e.jobId = j.id;
        e.type = creator ? 1 : 2;
        e.from = creator ? j.createUid : j.acceptUid;
        e.to = creator ? j.acceptUid : j.createUid;
        e.content = r.str("content");
        e.createTime = Store.now();
        s.evals.add(e);
        if (creator) {
            j.createrEval = true;
        } else {
            j.nrEval = true;
        }
        if (j.createrEval && j.nrEval) {
            j.closeNote = "交易完成";
            set(j, "800");
        } else {
            set(j, "730");
        }
        return done();
    }

    // ---- wallet ----

    private static Object cash(Store s, Req r) {
        List<Store.Bill> bills = s.bills(r.i("uid"));
        Collections.reverse(bills);
        List<Object> data = new ArrayList<>();
        for (Store.Bill b : Store.page(bills, r.i("page"))) {
            data.add(Json.obj("subject", b.subject, "out_trade_no", b.outTradeNo, "create_time", b.createTime,
                    "total_fee", b.fee, "type", b.type));
        }
        return data.isEmpty() ? Json.err("no data") : Json.obj("data", data);
    }

    private static Object charge(Store s, Req r) {
        BigDecimal fee = r.money("total_fee");
        if (s.user(r.s("uid")) == null || fee == null || fee.signum() <= 0) {
            return Json.err("wrong total_fee");
        }
        // Only the order string goes back; this stub never adds the charged amount to the user's
        // coin balance, so a top-up does not change the wallet.
        return alipay(s, r, "余额充值", fee);
    }

    private static Object transfer(Store s, Req r) {
        User u = s.user(r.s("uid"));
        BigDecimal money = r.money("money");
        if (u == null) {
            return Json.err("user doesn't exist");
        }
        if (r.s("alipay_account") == null) {
            return Json.err("empty alipay_account");
        }
        if (money == null || money.compareTo(new BigDecimal(100)) < 0) {
            return Json.err("money<100");
        }
        if (u.coin.compareTo(money) < 0) {
            return Json.err("not enough");
        }
        // The amount is taken from the wallet and recorded as a bill, but nothing is sent to the
        // Alipay account; the account name only ends up in the bill's subject.
        s.move(u, money, false, "提现到支付宝 " + r.s("alipay_account"));
        return Json.obj("success", "success");
    }
}
