// Backend replacement: jobs as the market shows them (g=Market/market: subscriptions and banners, job
// detail, posting, the category tree, nearby jobs, subscribe), job search (portal/joblist), bookmarks
// (user/collect) and the order lists (user/order).
package backend;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Store.Candidate;
import backend.Store.Category;
import backend.Store.Job;
import backend.Store.User;

final class MarketApi {

    private MarketApi() {
    }

    /** The city of a job done online, the default of a new job. */
    static final String ONLINE = "线上";

    static void routes(Map<String, Server.Api> m) {
        m.put("market/index/index", MarketApi::index);
        m.put("market/index/candidate_list", MarketApi::candidateList);
        m.put("market/index/get_job_detail", MarketApi::jobDetail);
        m.put("market/postjob/index", MarketApi::postJob);
        m.put("market/discovery/index", MarketApi::tree);
        m.put("market/discovery/around_jobs", MarketApi::aroundJobs);
        m.put("market/discovery/user_profession_is_sub", MarketApi::professionIsSub);
        m.put("market/subscribe/do_sub", MarketApi::doSub);
        m.put("market/subscribe/del_sub", (s, r) -> s.subs.remove(r.i("sub_id")) == null ? Json.err("sub doesn't exist")
                : Json.obj("success", "delete success"));
        m.put("portal/joblist/joblist", MarketApi::jobList);
        m.put("user/collect/my_collect_jobs", MarketApi::myCollect);
        m.put("user/collect/is_collect_job", (s, r) -> Json.obj("success", String.valueOf(collected(s, r.i("uid"), r.i("job_id")) != null)));
        m.put("user/collect/collect_jobs", MarketApi::collect);
        m.put("user/collect/cancel_collect_job", MarketApi::cancelCollect);
        m.put("user/order/my_post_job", (s, r) -> orderList(s, r, true));
        m.put("user/order/my_accept_job", (s, r) -> orderList(s, r, false));
    }

    // ---- shared views ----

    /** Candidates not rejected: the job's grabber count. */
    static int candidates(Job j) {
        int n = 0;
        for (Candidate c : j.candidates) {
            n += c.rejected ? 0 : 1;
        }
        return n;
    }

    /** Open to grabbing by anyone: paid, public, status 100. */
    static boolean open(Job j) {
        return j.status.equals("100") && j.paid && !j.directed;
    }

    /** A job row of the job lists (search, nearby, bookmarks, orders); avatar, sex and age are the
     *  creator's. */
    static Map<String, Object> jobRow(Store s, Job j) {
        User c = s.user(j.createUid);
        return Json.obj("job_id", String.valueOf(j.id), "job_title", j.title, "create_time", j.createTime,
                "locate", j.locate, "city", j.city, "sex", c.sex, "age", c.age, "avatar", c.avatar,
                "creater_username", c.nicename, "job_payment", Store.money(j.payment),
                "current_candidate", String.valueOf(candidates(j)), "accept_time", j.acceptTime,
                "complete_time", j.completeTime);
    }

    static List<Object> rows(Store s, List<Job> jobs) {
        List<Object> out = new ArrayList<>();
        for (Job j : jobs) {
            out.add(jobRow(s, j));
        }
        return out;
    }

    // ---- subscriptions tab ----

    private static Object index(Store s, Req r) {
        List<Object> subs = new ArrayList<>();
        User u = s.user(r.s("uid"));
        if (u == null) {
            for (int id : s.defaultSubs) {
                subs.add(subRow(s, s.category(id), "0", "0"));
            }
        } else {
            for (Store.Sub sub : s.subs.values()) {
                if (sub.uid == u.id) {
                    subs.add(subRow(s, s.category(sub.professionId), String.valueOf(u.id), String.valueOf(sub.id)));
                }
            }
        }
        return Json.obj("user_subscribe", subs, "banner_pic", s.banners);
    }

    private static Map<String, Object> subRow(Store s, Category c, String uid, String subId) {
        return Json.obj("profession_id", String.valueOf(c.id), "profession_name", c.name, "uid", uid,
                "picture", c.picture, "sub_id", subId);
    }

    private static Object professionIsSub(Store s, Req r) {
        List<Object> list = new ArrayList<>();
        for (Category c : s.categories.values()) {
            if (c.parentId == r.i("second_id") && c.level == 3) {
                Store.Sub sub = sub(s, r.i("uid"), c.id);
                int subId = sub == null ? 0 : sub.id;
                list.add(Json.obj("id", String.valueOf(c.id), "name", c.name, "sub_id", subId, "status", subId == 0 ? 0 : 1));
            }
        }
        return Json.obj("data", list);
    }

    /** The app sends a JSON array built by hand (numbers unquoted, maybe invalid with no uid); each
     *  {...} is read for its profession_id and uid, and only missing subscriptions are added. */
    private static Object doSub(Store s, Req r) {
        Matcher item = Pattern.compile("\\{[^}]*\\}").matcher(r.str("subscribe"));
        int added = 0;
        while (item.find()) {
            int pid = number(item.group(), "profession_id");
            int uid = number(item.group(), "uid");
            Category c = s.category(pid);
            if (s.user(uid) == null || c == null || c.level != 3) {
                continue;
            }
            if (sub(s, uid, pid) == null) {
                Store.Sub sub = new Store.Sub();
                sub.id = s.next("sub");
                sub.uid = uid;
                sub.professionId = pid;
                s.subs.put(sub.id, sub);
                added++;
            }
        }
        return Json.obj("success", String.valueOf(added));
    }

    private static Store.Sub sub(Store s, int uid, int professionId) {
        for (Store.Sub sub : s.subs.values()) {
            if (sub.uid == uid && sub.professionId == professionId) {
                return sub;
            }
        }
        return null;
    }

    private static int number(String text, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"?(\\d+)").matcher(text);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    // ---- categories ----

    private static Object tree(Store s, Req r) {
        List<Object> list = new ArrayList<>();
        for (Category c : s.categories.values()) {
            list.add(Json.obj("id", String.valueOf(c.id), "name", c.name, "level", String.valueOf(c.level),
                    "parent_id", String.valueOf(c.parentId), "picture", c.picture));
        }
        return Json.obj("category", list);
    }

    // ---- job detail ----

    /** The four tip texts ("title|line[|line]") of a job: to the creator, to the candidates / accepter /
     *  invited person, to unpaid candidates and outsiders, to a rejected candidate. */
    static String[] tips(Job j) {
        String reason = j.reason.replace('|', '/');
        String d3 = j.insure.signum() > 0 ? "抢活需付保证金|保证金" + Store.money(j.insure) + "元，未被选中会退回"
                : "抢活|无需保证金";
        String d4 = "未被选中|雇主选择了其他牛人|已付的保证金已退回钱包";
        switch (j.status) {
            case "100":
                return new String[]{!j.paid ? "待支付|支付酬金后牛活才会发布"
                        : j.directed ? "等待对方接受|已邀请牛人，等待对方接受" : "等待抢活|已有" + candidates(j) + "人抢活|请选择一位牛人开始交易",
                        j.directed ? "雇主邀请你|接受后即开始工作|拒绝后牛活关闭" : "等待雇主选择|雇主选定后即开始工作", d3, d4};
            case "110":
                return new String[]{"进行中|牛人正在工作|验收满意后请确认付款", "进行中|完成工作后请点击确认完成", d3, d4};
            case "120":
                return new String[]{"待验收|牛人已确认完成|请验收并确认付款", "等待雇主付款|雇主确认后酬金转入你的钱包", d3, d4};
            case "130":
                return new String[]{"已付款|酬金已付给牛人|请评价牛人", "已收款|酬金已转入你的钱包|请评价雇主", d3, d4};
            case "200":
                return new String[]{"退款申请中|等待牛人处理|原因：" + reason, "雇主申请退款|原因：" + reason, d3, d4};
            case "210":
                return new String[]{"牛人拒绝退款|原因：" + reason + "|可撤销退款或申请仲裁", "已拒绝退款|等待雇主处理", d3, d4};
            case "300":
                return new String[]{"仲裁中|客服将介入处理|原因：" + reason, "仲裁中|客服将介入处理|原因：" + reason, d3, d4};
            case "730":
                return new String[]{"评价中|等待双方评价", "评价中|等待双方评价", d3, d4};
            default:
                return new String[]{"已关闭|" + j.closeNote, "已关闭|" + j.closeNote, d3, d4};
        }
    }

    private static Object jobDetail(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        if (j == null) {
            return Json.err("job doesn't exist");
        }
        User c = s.user(j.createUid);
        String[] tips = tips(j);
        Store.Eval byCreator = null;
        Store.Eval byNr = null;
        for (Store.Eval e : s.evals) {
            if (e.jobId == j.id) {
                if (e.type == 1) {
                    byCreator = e;
                } else {
                    byNr = e;
                }
            }
        }
        Category first = s.category(j.firstFieldId);
        Category second = s.category(j.secondFieldId);
        Map<String, Object> job = Json.obj("id", String.valueOf(j.id), "create_uid", String.valueOf(j.createUid),
                "job_title", j.title, "job_payment", Store.money(j.payment),
                "first_field_id", String.valueOf(j.firstFieldId), "second_field_id", String.valueOf(j.secondFieldId),
                "profession_id", String.valueOf(j.professionId), "locate", j.locate, "desc", j.desc, "status", j.status,
                "accept_time", j.acceptTime, "complete_time", j.completeTime,
                "evaluate", byCreator == null ? "" : byCreator.content, "accept_uid", String.valueOf(j.acceptUid),
                "create_time", j.createTime, "current_candidate", String.valueOf(candidates(j)),
                "create_user_evaluate", byNr == null ? "" : String.format(Locale.ROOT, "%.1f", Store.stars(byNr)),
                "is_send", flag(j.directed), "send_to_uid", String.valueOf(j.sendToUid), "city", j.city,
                "is_pay", flag(j.paid), "out_trade_no", "", "geohash_code", "",
                "status_desc_1", tips[0], "status_desc_2", tips[1], "status_desc_3", tips[2], "status_desc_4", tips[3],
                "reject_uid", String.valueOf(j.rejectUid), "is_creater_eval", flag(j.createrEval),
                "is_nr_eval", flag(j.nrEval), "is_notify_to_pay", flag(j.notified),
                "insure_pay_money", Store.money(j.insure), "is_creater_arbit", flag(j.createrArbit),
                "is_nr_arbit", flag(j.nrArbit),
                "if_desc_same", byNr == null ? "0" : String.valueOf(byNr.stars[0]),
                "pay_speed", byNr == null ? "0" : String.valueOf(byNr.stars[1]),
                "communication", byNr == null ? "0" : String.valueOf(byNr.stars[2]),
                "first_field_name", first == null ? "" : first.name, "second_field_name", second == null ? "" : second.name,
                "uid", String.valueOf(j.createUid), "update_time", j.updateTime,
                "avg", byCreator == null ? "0" : String.valueOf(Math.round(Store.stars(byCreator))));
        List<Object> list = new ArrayList<>();
        for (Candidate k : j.candidates) {
            User u = s.user(k.uid);
            list.add(Json.obj("uid", String.valueOf(u.id), "user_nicename", u.nicename, "avatar", u.avatar,
                    "profession", s.skills(u.id), "age", u.age, "sex", u.sex, "city", u.city, "level", s.level(u.id),
                    "create_time", k.createTime, "locate", u.locate, "is_pay", flag(k.paid), "status", k.rejected ? "2" : "1",
                    "jc_id", String.valueOf(k.id)));
        }
        User a = s.user(j.acceptUid);
        Map<String, Object> accept = a == null ? Json.obj() : Json.obj("uid", String.valueOf(a.id), "avatar", a.avatar,
                "user_nicename", a.nicename, "sex", a.sex, "age", a.age, "city", a.city,
                "score", Store.score(s.evalsOf(a.id, 0, 0)), "accept_tel", a.tel);
        return Json.obj("job", job,
                "create_user", Json.obj("create_user_tel", c.tel, "avatar", c.avatar, "user_nicename", c.nicename,
                        "age", c.age, "sex", c.sex, "score", Store.score(s.evalsOf(c.id, 0, 0)), "locate", c.locate,
                        "city", c.city, "uid", String.valueOf(c.id)),
                "candidate", list, "accept_user", accept);
    }

    static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private static Object candidateList(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        if (j == null) {
            return Json.err("job doesn't exist");
        }
        List<Object> list = new ArrayList<>();
        for (Candidate k : j.candidates) {
            User u = s.user(k.uid);
            Store.Identity skill = s.identity(u.id, j.professionId);
            list.add(Json.obj("uid", String.valueOf(u.id), "user_nicename", u.nicename,
                    "profession_name", skill == null ? "" : skill.professionName, "avatar", u.avatar, "level", s.level(u.id),
                    "comment_count", String.valueOf(s.evalsOf(u.id, 1, j.professionId).size()),
                    "price", skill == null ? "" : skill.price, "work_year", "1", "city", u.city));
        }
        return Json.obj("candidate", list);
    }

    // ---- posting ----

    /** "yyyyMMddHHmmss" or "yyyy-MM-dd HH:mm[:ss]" as "yyyy-MM-dd HH:mm:ss", or null. */
    static String time(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{"yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ROOT);
            in.setLenient(false);
            try {
                if (text.length() == pattern.length()) {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(in.parse(text));
                }
            } catch (ParseException e) {
                // try the next layout
            }
        }
        return null;
    }

    private static Object postJob(Store s, Req r) {
        User u = s.user(r.s("uid"));
        String title = r.str("title");
        BigDecimal payment = r.money("payment");
        String accept = time(r.s("accept_time"));
        String complete = time(r.s("complete_time"));
        Category p = s.category(r.i("profession_id"));
        if (u == null) {
            return Json.err("user doesn't exist");
        }
        if (title.isEmpty() || title.length() > 50) {
            return Json.err("title wrong length");
        }
        if (payment == null || payment.compareTo(BigDecimal.ONE) < 0) {
            return Json.err("wrong payment <1");
        }
        if (r.s("desc") == null) {
            return Json.err("wrong desc");
        }
        if (accept == null) {
            return Json.err("accept_time error");
        }
        if (complete == null) {
            return Json.err("complete_time error");
        }
        if (p == null || p.level != 3) {
            return Json.err("profession_id error");
        }
        Job j = s.newJob(u.id, title, p.id, payment);
        j.desc = r.s("desc");
        j.city = r.s("city") == null ? ONLINE : r.s("city");
        j.locate = r.str("locate");
        j.acceptTime = accept;
        j.completeTime = complete;
        j.directed = "1".equals(r.s("is_send"));
        j.sendToUid = j.directed ? r.i("send_to_uid") : 0;
        return Json.obj("result", String.valueOf(j.id), "isset pay_pass", u.payPass == null ? "0" : "1");
    }

    // ---- job lists ----

    /** Open jobs of a profession or a keyword, filtered and sorted as the search screens ask. */
    private static Object jobList(Store s, Req r) {
        List<Job> list = new ArrayList<>();
        BigDecimal[] pay = range(r.s("payment"));
        String keyword = r.s("keyword");
        for (Job j : s.jobs.values()) {
            if (open(j)
                    && (r.s("profession_id") == null || j.professionId == r.i("profession_id"))
                    && (keyword == null || j.title.contains(keyword) || j.desc.contains(keyword))
                    && (r.s("city") == null || j.city.contains(r.s("city")))
                    && (!"1".equals(r.s("just_see_online")) || j.city.equals(ONLINE))
                    && (pay[0] == null || j.payment.compareTo(pay[0]) >= 0)
                    && (pay[1] == null || j.payment.compareTo(pay[1]) <= 0)) {
                list.add(0, j);
            }
        }
        switch (r.str("sort")) {
            case "1":
                list.sort(Store.nearest(r.s("locate"), (Job j) -> j.locate));
                break;
            case "2":
                list.sort((a, b) -> b.payment.compareTo(a.payment));
                break;
            case "3":
                list.sort((a, b) -> candidates(b) - candidates(a));
                break;
            default:
                break;
        }
        List<Job> page = Store.page(list, r.i("page"));
        return page.isEmpty() ? Json.err("no data") : Json.obj("jobs", rows(s, page));
    }

    /** "low,high" (either may be empty) as two bounds. */
    static BigDecimal[] range(String text) {
        BigDecimal[] out = new BigDecimal[2];
        if (text != null) {
            String[] p = text.split(",", -1);
            for (int k = 0; k < 2 && k < p.length; k++) {
                try {
                    out[k] = new BigDecimal(p[k].trim());
                } catch (NumberFormatException e) {
                    out[k] = null;
                }
            }
        }
        return out;
    }

    private static Object aroundJobs(Store s, Req r) {
        List<Job> list = new ArrayList<>();
        for (Job j : s.jobs.values()) {
            if (open(j)) {
                list.add(0, j);
            }
        }
        list.sort(Store.nearest(r.str("x") + "," + r.str("y"), (Job j) -> j.locate));
        return Json.obj("result", rows(s, Store.page(list, r.i("page"))));
    }

    // ---- bookmarks ----

    private static int[] collected(Store s, int uid, int jobId) {
        for (int[] c : s.collects) {
            if (c[0] == uid && c[1] == jobId) {
                return c;
            }
        }
        return null;
    }

    private static Object myCollect(Store s, Req r) {
        List<Job> list = new ArrayList<>();
        for (int[] c : s.collects) {
            if (c[0] == r.i("uid")) {
                list.add(0, s.job(c[1]));
            }
        }
        return Json.obj("list", rows(s, list));
    }

    private static Object collect(Store s, Req r) {
        int uid = r.i("collector_uid");
        int jobId = r.i("job_id");
        if (s.user(uid) == null || s.job(jobId) == null) {
            return Json.err("wrong id");
        }
        if (collected(s, uid, jobId) == null) {
            s.collects.add(new int[]{uid, jobId});
        }
        return Json.obj("success", "collect success");
    }

    private static Object cancelCollect(Store s, Req r) {
        int[] c = collected(s, r.i("excute_uid"), r.i("job_id"));
        if (c == null) {
            return Json.err("not collected");
        }
        s.collects.remove(c);
        return Json.obj("success", "cancel success");
    }

    // ---- my orders ----

    /** The jobs a user posted (or grabbed / accepted / was invited to) in one order status: 0 all,
     *  1 to pay, 2 waiting for a choice, 3 in progress, 4 done, 5 in arbitration. */
    static List<Job> orders(Store s, int uid, boolean posted, int status) {
        List<Job> out = new ArrayList<>();
        for (Job j : s.jobs.values()) {
            Candidate c = s.candidate(j.id, uid);
            boolean accepter = j.acceptUid == uid;
            boolean invited = j.directed && j.sendToUid == uid && j.paid;
            if (posted ? j.createUid != uid : !(accepter || c != null || invited)) {
                continue;
            }
            boolean open = j.status.equals("100");
            boolean mine = posted || accepter;
            boolean in;
            switch (status) {
                case 1:
                    in = open && (posted ? !j.paid : c != null && !c.paid && !c.rejected);
                    break;
                case 2:
                    in = open && (posted ? j.paid : c != null ? c.paid && !c.rejected : j.paid);
                    break;
                case 3:
                    in = mine && "110 120 200 210".contains(j.status);
                    break;
                case 4:
                    in = mine && "130 730 800".contains(j.status);
                    break;
                case 5:
                    in = mine && j.status.equals("300");
                    break;
                default:
                    in = true;
            }
            if (in) {
                out.add(0, j);
            }
        }
        return out;
    }

    /** The short state text of an order row. */
    private static String orderText(Store s, Job j, int uid, boolean posted) {
        Candidate c = s.candidate(j.id, uid);
        if (!posted && c != null && c.rejected) {
            return "未被选中";
        }
        switch (j.status) {
            case "100":
                if (posted) {
                    return j.paid ? "待选人" : "待付款";
                }
                return c == null ? "待接受" : c.paid ? "待确认" : "待付保证金";
            case "110": return "进行中";
            case "120": return "待验收";
            case "130": return "待评价";
            case "200": return "退款中";
            case "210": return "拒绝退款";
            case "300": return "仲裁中";
            case "730": return "评价中";
            default: return j.paidOut ? "已完成" : "已关闭";
        }
    }

    private static Object orderList(Store s, Req r, boolean posted) {
        int uid = r.i("uid");
        List<Object> list = new ArrayList<>();
        for (Job j : Store.page(orders(s, uid, posted, r.i("status")), r.i("page"))) {
            User other = s.user(posted ? (j.acceptUid != 0 ? j.acceptUid : j.createUid) : j.createUid);
            String text = orderText(s, j, uid, posted);
            list.add(Json.obj("job_id", String.valueOf(j.id), "job_title", j.title, "job_payment", Store.money(j.payment),
                    "complete_time", j.completeTime, "desca", text, "desc", text, "status", j.status, "avatar", other.avatar,
                    "user_nicename", other.nicename, "sex", other.sex, "age", other.age, "city", j.city));
        }
        return list.isEmpty() ? Json.err("no data") : Json.obj("result", list);
    }
}
