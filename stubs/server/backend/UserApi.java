// Backend replacement: accounts (g=user: login, register, reset, send, certificate, identity, ucenter,
// upload, focus, accuse). Written from the app's requests and the keys it reads.
package backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.Store.Identity;
import backend.Store.User;

final class UserApi {

    private UserApi() {
    }

    private static final String TEL = "1\\d{10}";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    /** The SMS service's daily limit per number, and its answer. */
    private static final int SMS_PER_DAY = 10;
    private static final Map<String, Object> SMS_LIMIT = Json.err(Json.obj("0", "验证码超出同模板同号码天发送上限"));

    static void routes(Map<String, Server.Api> m) {
        m.put("user/login/do_login", UserApi::doLogin);
        m.put("user/login/reset_personal_files", UserApi::resetPersonalFiles);
        m.put("user/register/send_code", UserApi::sendCode);
        m.put("user/register/send_code2", UserApi::sendCode2);
        m.put("user/register/code_confirm", UserApi::codeConfirm);
        m.put("user/register/do_register", UserApi::doRegister);
        m.put("user/reset/reset_password_remember", UserApi::resetPasswordRemember);
        m.put("user/reset/forget_login_pass", UserApi::forgetLoginPass);
        m.put("user/reset/reset_login_pass_by_email", UserApi::resetLoginPassByEmail);
        m.put("user/reset/forget_pay_pass", UserApi::forgetPayPass);
        m.put("user/reset/reset_pay_pass_remember", UserApi::resetPayPassRemember);
        m.put("user/reset/is_correct_pay_pass", UserApi::isCorrectPayPass);
        m.put("user/reset/reset_user_locate", UserApi::resetUserLocate);
        m.put("user/reset/update_push_id", UserApi::updatePushId);
        m.put("user/send/send_email_default", UserApi::sendEmailDefault);
        m.put("user/send/send_email_self", UserApi::sendEmailSelf);
        m.put("user/send/verify_mail_code", UserApi::verifyMailCode);
        m.put("user/certificate/certificate_status", UserApi::certificateStatus);
        m.put("user/certificate/certificate_user", UserApi::certificateUser);
        m.put("user/identity/my_identity", UserApi::myIdentity);
        m.put("user/identity/identity_detail", UserApi::identityDetail);
        m.put("user/identity/add_identity", UserApi::saveIdentity);
        m.put("user/identity/edit_identity", UserApi::saveIdentity);
        m.put("user/identity/delete_identity", UserApi::deleteIdentity);
        m.put("user/ucenter/index", UserApi::ucenter);
        m.put("user/upload/upload_avatar", UserApi::uploadAvatar);
        m.put("user/focus/get_myfocus", (s, r) -> Json.obj("my_focus", people(s, r.i("my_uid"), true)));
        m.put("user/focus/get_myfans", (s, r) -> Json.obj("my_fans", people(s, r.i("my_uid"), false)));
        m.put("user/focus/is_focus", (s, r) -> Json.obj("success", String.valueOf(follows(s, r.i("my_uid"), r.i("his_uid")))));
        m.put("user/focus/do_focus", UserApi::doFocus);
        m.put("user/focus/delete", (s, r) -> unfollow(s, r.i("my_uid"), r.i("his_uid")));
        m.put("user/focus/delete_fan", (s, r) -> unfollow(s, r.i("his_uid"), r.i("my_uid")));
        m.put("user/accuse/user_accuse_job", (s, r) -> accuse(s, r, "job", r.i("job_id"), s.job(r.i("job_id")) != null));
        m.put("user/accuse/user_accuse_user", (s, r) -> accuse(s, r, "user", r.i("accused_uid"), s.user(r.i("accused_uid")) != null));
    }

    // ---- login and profile ----

    /** The whole profile do_login returns; every key must be there. */
    static Map<String, Object> profile(Store s, User u) {
        // The last_login_ip, user_status and user_type values are fixed strings here, the same for
        // every user, and verify_code is always empty.
        return Json.obj("id", String.valueOf(u.id), "user_login", u.tel, "user_nicename", u.nicename,
                "user_email", u.email, "avatar", u.avatar, "sex", u.sex, "last_login_ip", "127.0.0.1",
                "last_login_time", u.lastLoginTime, "create_time", u.createTime, "user_status", "1",
                "score", Store.score(s.evalsOf(u.id, 0, 0)), "user_type", "2", "niu_coin", Store.money(u.coin),
                "focus_count", String.valueOf(s.count(s.follows, 0, u.id)), "view_count", String.valueOf(u.views),
                "evaluate", evaluate(s, u.id), "level", s.level(u.id), "verify_code", "",
                "collect_count", String.valueOf(s.count(s.collects, 0, u.id)),
                "identity_count", String.valueOf(s.identitiesOf(u.id).size()),
                "fans_count", String.valueOf(s.count(s.follows, 1, u.id)),
                "is_set_paypass", u.payPass == null ? "0" : "1", "city", u.city, "age", u.age,
                "user_desc", u.desc, "spare_time", u.spareTime);
    }

    /** Share of good evaluations as a fraction ("0.95"). */
    static String evaluate(Store s, int uid) {
        return String.format(Locale.ROOT, "%.2f", Integer.parseInt(Store.goodPercent(s.evalsOf(uid, 0, 0))) / 100.0);
    }

    private static Object doLogin(Store s, Req r) {
        User u = s.userByTel(r.str("tel"));
        if (u == null) {
            return Json.err("user doesn't exist");
        }
        if (!u.password.equals(Store.passwordHash(r.str("password")))) {
            return Json.err("wrong password");
        }
        u.lastLoginTime = Store.now();
        return Json.obj("user", profile(s, u));
    }

    private static Object resetPersonalFiles(Store s, Req r) {
        User u = s.user(r.s("uid"));
        if (u == null) {
            return Json.err("user doesn't exist");
        }
        String age = r.s("age");
        if (age != null && !age.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return Json.err("wrong age");
        }
        String sex = r.s("sex");
        if (sex != null && !sex.matches("[01]")) {
            return Json.err("wrong sex");
        }
        String spare = r.s("spare_time");
        if (spare != null && !spare.matches("[0-3]")) {
            return Json.err("wrong spare_time");
        }
        if (r.s("user_nicename") != null) {
            u.nicename = r.s("user_nicename");
        }
        if (r.s("user_desc") != null) {
            u.desc = r.s("user_desc");
        }
        if (age != null) {
            u.age = age;
        }
        if (sex != null) {
            u.sex = sex;
        }
        if (spare != null) {
            u.spareTime = spare;
        }
        return Json.obj("success", "update success");
    }

    // ---- register ----

    /** Makes, keeps and "sends" (prints) an SMS code; null when the daily limit is reached. */
    private static String sms(Store s, String tel, String why) {
        String key = tel + " " + Store.now().substring(0, 10);
        int sent = s.smsToday.getOrDefault(key, 0);
        if (sent >= SMS_PER_DAY) {
            return null;
        }
        s.smsToday.put(key, sent + 1);
        String code = s.newCode();
        s.smsCodes.put(tel, code);
        System.out.println("[sms] " + tel + " code " + code + " (" + why + ")");
        return code;
    }

    private static Object sendCode(Store s, Req r) {
        String tel = r.str("tel");
        if (!tel.matches(TEL)) {
            return Json.err("wrong tel format");
        }
        if (s.userByTel(tel) != null) {
            return Json.err("tel exists");
        }
        return sms(s, tel, "register") == null ? SMS_LIMIT : Json.obj("success", "success");
    }

    private static Object sendCode2(Store s, Req r) {
        String tel = r.str("tel");
        if (!tel.matches(TEL)) {
            return Json.err("wrong tel");
        }
        if (s.userByTel(tel) == null) {
            return Json.err("not register");
        }
        return sms(s, tel, "verify") == null ? SMS_LIMIT : Json.obj("success", "success");
    }

    private static boolean smsOk(Store s, String tel, String code) {
        return code != null && code.equals(s.smsCodes.get(tel));
    }

    private static Object codeConfirm(Store s, Req r) {
        String tel = r.str("tel");
        if (!smsOk(s, tel, r.s("verify_code"))) {
            return Json.err("wrong code");
        }
        s.confirmedTels.add(tel);
        return Json.obj("success", "success");
    }

    /** Only a 2xx answer counts as registered in the app, so a refusal is answered 400. */
    private static Object doRegister(Store s, Req r) {
        String tel = r.str("tel");
        Object error = null;
        if (!tel.matches(TEL)) {
            error = "wrong tel format";
        } else if (s.userByTel(tel) != null) {
            error = "tel exists";
        } else if (!s.confirmedTels.contains(tel)) {
            error = "tel not verified";
        } else if (r.s("password") == null) {
            error = "empty password";
        } else if (r.s("user_nicename") == null) {
            error = "empty user_nicename";
        }
        if (error != null) {
            r.status = 400;
            return Json.err(error);
        }
        User u = s.addUser(tel, r.s("user_nicename"), r.params.get("password"));
        u.sex = "0".equals(r.s("sex")) ? "0" : "1";
        u.city = r.str("city");
        Req.Part avatar = r.file("avatar");
        if (avatar != null) {
            u.avatar = s.keep(avatar, "avatar");
        }
        s.confirmedTels.remove(tel);
        return Json.obj("success", "register success", "uid", String.valueOf(u.id));
    }

    // ---- passwords ----

    private static Object resetPasswordRemember(Store s, Req r) {
        User u = s.user(r.s("uid"));
        if (u == null || !u.password.equals(Store.passwordHash(r.str("old_password")))) {
            return Json.obj("result", "wrong old password");
        }
        String hash = Store.passwordHash(r.str("new_password"));
        if (hash.equals(u.password)) {
            return Json.obj("result", "same as old");
        }
        u.password = hash;
        return Json.obj("result", "update login_pwd success");
    }

    private static Object setLoginPass(User u, String wire) {
        String hash = Store.passwordHash(wire);
        if (hash.equals(u.password)) {
            return Json.err("same as old");
        }
        u.password = hash;
        return Json.obj("success", "set login_pass success");
    }

    private static Object forgetLoginPass(Store s, Req r) {
        String tel = r.str("tel");
        User u = s.userByTel(tel);
        if (u == null || !smsOk(s, tel, r.s("verify_code"))) {
            return Json.err("wrong code");
        }
        return setLoginPass(u, r.str("login_pass"));
    }

    private static Object resetLoginPassByEmail(Store s, Req r) {
        User u = s.userByEmail(r.str("email"));
        if (u == null || !mailOk(s, u.email, r.s("verify_code"))) {
            return Json.err("wrong code");
        }
        return setLoginPass(u, r.str("login_pass"));
    }

    private static Object forgetPayPass(Store s, Req r) {
        User u = s.user(r.s("uid"));
        String code = r.s("verify_code");
        if (u == null || !(smsOk(s, u.tel, code) || mailOk(s, u.email, code))) {
            return Json.err("wrong code");
        }
        String pass = r.str("pay_pass");
        if (!pass.matches("\\d{6}")) {
            return Json.err("wrong pay_pass format");
        }
        if (pass.equals(u.payPass)) {
            return Json.err("same as old");
        }
        u.payPass = pass;
        return Json.obj("success", "set pay_pass success");
    }

    private static Object resetPayPassRemember(Store s, Req r) {
        User u = s.user(r.s("uid"));
        if (u == null || u.payPass == null || !u.payPass.equals(r.s("old_pay_password"))) {
            return Json.err("wrong pay password");
        }
        String pass = r.str("new_pay_password");
        if (pass.equals(u.payPass)) {
            return Json.err("same as old");
        }
        if (!pass.matches("\\d{6}")) {
            return Json.err("wrong pay_pass format");
        }
        u.payPass = pass;
        return Json.obj("success", "update pay_pass success");
    }

    private static Object isCorrectPayPass(Store s, Req r) {
        User u = s.user(r.s("uid"));
        return Json.obj("result", String.valueOf(u != null && u.payPass != null && u.payPass.equals(r.s("pay_pass"))));
    }

    private static Object resetUserLocate(Store s, Req r) {
        User u = s.user(r.s("uid"));
        if (u == null) {
            return Json.err("user doesn't exist");
        }
        u.locate = r.str("coordinate");
        return Json.obj("result", "success");
    }

    private static Object updatePushId(Store s, Req r) {
        User u = s.user(r.s("uid"));
        if (u == null) {
            return Json.err("doom");
        }
        u.pushId = r.str("push_id");
        return Json.obj("result", "success");
    }

    // ---- e-mail ----

    private static String mail(Store s, String email, String why) {
        String code = s.newCode();
        s.mailCodes.put(email.toLowerCase(), code);
        // The code is printed to standard output instead of being e-mailed, and both send_email
        // routes also return it in the answer's "code" key.
        System.out.println("[mail] " + email + " code " + code + " (" + why + ")");
        return code;
    }

    private static boolean mailOk(Store s, String email, String code) {
        return code != null && email != null && code.equals(s.mailCodes.get(email.toLowerCase()));
    }

    private static Object sendEmailDefault(Store s, Req r) {
        String email = r.str("email");
        if (!email.matches(EMAIL)) {
            return Json.err("email wrong pattern");
        }
        User u = s.userByEmail(email);
        if (u == null || (r.s("uid") != null && u.id != r.i("uid"))) {
            return Json.err("email doesn't bind");
        }
        return Json.obj("code", mail(s, u.email, "verify"));
    }

    private static Object sendEmailSelf(Store s, Req r) {
        User u = s.user(r.s("uid"));
        String email = r.str("email");
        if (u == null || !email.matches(EMAIL)) {
            return Json.err("email wrong pattern");
        }
        if (s.userByEmail(email) != null) {
            return Json.err("email exists");
        }
        s.pendingMail.put(u.id, email);
        return Json.obj("code", mail(s, email, "bind"));
    }

    /** Checks an e-mail code; for an address the user asked to bind, this binds it. */
    private static Object verifyMailCode(Store s, Req r) {
        User u = s.user(r.s("uid"));
        String email = r.str("email");
        if (u == null || !mailOk(s, email, r.s("code"))) {
            return Json.err("wrong code");
        }
        if (email.equalsIgnoreCase(s.pendingMail.get(u.id))) {
            if (s.userByEmail(email) != null) {
                return Json.err("email exists");
            }
            u.email = email;
            s.pendingMail.remove(u.id);
        } else if (!email.equalsIgnoreCase(u.email)) {
            return Json.err("wrong code");
        }
        return Json.obj("success", "success");
    }

    // ---- real-name verification ----

    private static Object certificateStatus(Store s, Req r) {
        User u = s.user(r.s("uid"));
        return u == null ? Json.err("user doesn't exist") : Json.obj("result", u.cert);
    }

    private static Object certificateUser(Store s, Req r) {
        User u = s.user(r.s("uid"));
        if (u == null) {
            return Json.err("user doesn't exist");
        }
        if (u.cert == 2 || u.cert == 3) {
            return "success" + Json.write(Json.err("already post"));
        }
        if (r.s("name") == null) {
            return Json.err("empty name");
        }
        if (!r.str("number").matches("\\d{15}|\\d{17}[0-9Xx]")) {
            return Json.err("wrong number");
        }
        if (r.files.size() != 2) {
            return Json.err("need 2 pictures");
        }
        u.certName = r.s("name");
        u.certNumber = r.s("number");
        u.certPictures.clear();
        for (Req.Part p : r.files) {
            u.certPictures.add(s.keep(p, "certificate"));
        }
        u.cert = 2;
        // The review is only logged, and no code here moves cert from 2 to 3, so a submitted
        // verification stays pending.
        System.out.println("[review] certificate of uid " + u.id + " waits for review");
        return Json.obj("success", "post success");
    }

    // ---- skills (identities) ----

    private static Object myIdentity(Store s, Req r) {
        List<Object> list = new ArrayList<>();
        for (Identity i : s.identitiesOf(r.i("uid"))) {
            list.add(Json.obj("identity_id", String.valueOf(i.id), "identity_name", i.professionName));
        }
        return Json.obj("identity", list);
    }

    /** A skill with its figures (deals, comments, ratings), as the detail screens read it. */
    static Map<String, Object> skill(Store s, Identity i) {
        List<Store.Eval> comments = s.evalsOf(i.uid, 1, i.professionId);
        int good = 0;
        int ok = 0;
        double[] sum = new double[3];
        for (Store.Eval e : comments) {
            double st = Store.stars(e);
            good += st >= 4 ? 1 : 0;
            ok += st >= 3 && st < 4 ? 1 : 0;
            for (int k = 0; k < 3; k++) {
                sum[k] += e.stars[k];
            }
        }
        return Json.obj("id", String.valueOf(i.id), "profession_id", String.valueOf(i.professionId),
                "profession_name", i.professionName, "price", i.price, "uid", String.valueOf(i.uid),
                "comment_count", String.valueOf(comments.size()), "price_type", i.priceType, "desc", i.desc,
                "smeta", String.join("|", i.pictures), "score", Store.score(comments),
                "gco_percent", Store.goodPercent(comments), "deal_times", String.valueOf(s.deals(i.uid, i.professionId).size()),
                "atitude", avg(sum[0], comments), "complete_time", avg(sum[1], comments),
                "task_quality", avg(sum[2], comments), "good_com", String.valueOf(good), "ok_com", String.valueOf(ok),
                "worse_com", String.valueOf(comments.size() - good - ok));
    }

    private static String avg(double sum, List<?> list) {
        return list.isEmpty() ? "5.0" : String.format(Locale.ROOT, "%.1f", sum / list.size());
    }

    private static Object identityDetail(Store s, Req r) {
        Identity i = s.identities.get(r.i("identity_id"));
        return i == null ? Json.err("identity doesn't exist") : Json.obj("detail", skill(s, i));
    }

    /** add_identity (uid) and edit_identity (identity_id); failures must not contain "success". */
    private static Object saveIdentity(Store s, Req r) {
        boolean add = r.s("identity_id") == null;
        Identity i = add ? new Identity() : s.identities.get(r.i("identity_id"));
        User u = add ? s.user(r.s("uid")) : i == null ? null : s.user(i.uid);
        if (u == null) {
            return Json.err(add ? "user doesn't exist" : "identity doesn't exist");
        }
        // the editor sends no profession_id unless another one was picked
        Store.Category c = s.category(add || r.s("profession_id") != null ? r.i("profession_id") : i.professionId);
        if (c == null || c.level != 3) {
            return Json.err("profession_id error");
        }
        for (Identity other : s.identitiesOf(u.id)) {
            if (other != i && other.professionId == c.id) {
                return Json.err("identity exists");
            }
        }
        if (add && s.identitiesOf(u.id).size() >= 5) {
            return Json.err("at most 5 identities");
        }
        if (r.money("price") == null || r.money("price").signum() < 0) {
            return Json.err("wrong price");
        }
        if (!r.str("price_type").matches("[123]")) {
            return Json.err("wrong price_type");
        }
        if (r.files.size() < 3 || r.files.size() > 8) {
            return Json.err("3 to 8 pictures");
        }
        if (add) {
            i.id = s.next("identity");
            i.uid = u.id;
            i.createTime = Store.now();
            s.identities.put(i.id, i);
        }
        i.professionId = c.id;
        i.professionName = c.name;
        i.desc = r.str("desc");
        i.price = r.s("price");
        i.priceType = r.s("price_type");
        i.pictures.clear();
        for (Req.Part p : r.files) {
            i.pictures.add(s.keep(p, "skill"));
        }
        return Json.obj("success", add ? "add success" : "edit success", "identity_id", String.valueOf(i.id));
    }

    private static Object deleteIdentity(Store s, Req r) {
        return s.identities.remove(r.i("identity_id")) == null ? Json.err("identity doesn't exist")
                : Json.obj("success", "delete success");
    }

    // ---- the "me" tab ----

    private static Object ucenter(Store s, Req r) {
        User u = s.user(r.s("uid"));
        if (u == null) {
            return Json.err("user doesn't exist");
        }
        Map<String, Object> number = Json.obj();
        for (int posted = 1; posted >= 0; posted--) {
            for (int status = 1; status <= 5; status++) {
                int n = 0;
                for (Store.Job j : MarketApi.orders(s, u.id, posted == 1, status)) {
                    // badge 4 reads "to evaluate": done jobs this side has not evaluated yet
                    n += status != 4 || (!j.status.equals("800") && !(posted == 1 ? j.createrEval : j.nrEval)) ? 1 : 0;
                }
                number.put((posted == 1 ? "a" : "b") + status, String.valueOf(n));
            }
        }
        return Json.obj("info", Json.obj("level", s.level(u.id), "focus_count", String.valueOf(s.count(s.follows, 0, u.id)),
                "fans_count", String.valueOf(s.count(s.follows, 1, u.id)),
                "collect_count", String.valueOf(s.count(s.collects, 0, u.id)), "niu_coin", Store.money(u.coin)),
                "number", number);
    }

    private static Object uploadAvatar(Store s, Req r) {
        User u = s.user(r.s("uid"));
        Req.Part p = r.file("avatar");
        if (u == null) {
            return Json.err("user doesn't exist");
        }
        if (p == null) {
            return Json.err("no avatar");
        }
        u.avatar = s.keep(p, "avatar");
        return Json.obj("success", u.avatar);
    }

    // ---- follow ----

    static boolean follows(Store s, int fan, int followed) {
        for (int[] f : s.follows) {
            if (f[0] == fan && f[1] == followed) {
                return true;
            }
        }
        return false;
    }

    /** A person in the follow, fans and candidate lists. */
    static Map<String, Object> person(Store s, User u, String idKey) {
        return Json.obj(idKey, String.valueOf(u.id), "user_nicename", u.nicename, "avatar", u.avatar,
                "city", u.city, "locate", u.locate, "sex", u.sex, "age", u.age, "level", s.level(u.id),
                "skill", s.skills(u.id));
    }

    /** The people uid follows (mine), or the people following uid. */
    private static List<Object> people(Store s, int uid, boolean mine) {
        List<Object> list = new ArrayList<>();
        for (int[] f : s.follows) {
            if (f[mine ? 0 : 1] == uid) {
                list.add(person(s, s.user(f[mine ? 1 : 0]), mine ? "uid" : "fans_uid"));
            }
        }
        return list;
    }

    private static Object doFocus(Store s, Req r) {
        int me = r.i("my_uid");
        int him = r.i("his_uid");
        if (s.user(me) == null || s.user(him) == null || me == him) {
            return Json.err("wrong uid");
        }
        if (!follows(s, me, him)) {
            s.follows.add(new int[]{me, him});
        }
        return Json.obj("success", "focus success");
    }

    private static Object unfollow(Store s, int fan, int followed) {
        for (Iterator<int[]> it = s.follows.iterator(); it.hasNext(); ) {
            int[] f = it.next();
            if (f[0] == fan && f[1] == followed) {
                it.remove();
                return Json.obj("success", "delete success");
            }
        }
        return Json.err("not focus");
    }

    // ---- reports ----

    private static Object accuse(Store s, Req r, String kind, int target, boolean exists) {
        if (s.user(r.s("post_uid")) == null || !exists) {
            return Json.err("wrong id");
        }
        if (r.s("reason_id") == null) {
            return Json.err("empty reason");
        }
        Store.Report rep = new Store.Report();
        rep.id = s.next("report");
        rep.postUid = r.i("post_uid");
        rep.kind = kind;
        rep.target = target;
        rep.reasonId = r.s("reason_id");
        rep.content = r.str("content");
        for (Req.Part p : r.files) {
            rep.pictures.add(s.keep(p, "accuse"));
        }
        rep.createTime = Store.now();
        s.reports.add(rep);
        return Json.obj("success", "accuse success");
    }
}
