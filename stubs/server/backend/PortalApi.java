// Backend replacement: the "find people" side (g=portal: splash picture, home page, nearby people,
// categories, people search, a person's page and skills, the legacy publication screens, feedback).
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.Store.Category;
import backend.Store.Eval;
import backend.Store.Identity;
import backend.Store.Job;
import backend.Store.User;

final class PortalApi {

    private PortalApi() {
    }

    static void routes(Map<String, Server.Api> m) {
        m.put("portal/niu/kaiji_img", (s, r) -> s.splash);
        m.put("portal/niu/index", PortalApi::home);
        m.put("portal/niu/around_people", PortalApi::aroundPeople);
        m.put("portal/main/get_category_by_level", (s, r) -> categories(s, r.i("level"), -1));
        m.put("portal/main/get_son_by_parentid", (s, r) -> categories(s, 0, r.i("parent_id")));
        m.put("portal/main/get_nr_detail_by_uid", PortalApi::nrDetailByUid);
        m.put("portal/nrlist/nrlist", PortalApi::nrList);
        m.put("portal/nrdetail/nr_detail_top", PortalApi::nrDetailTop);
        m.put("portal/nrdetail/nr_detail_left", PortalApi::nrDetailLeft);
        m.put("portal/nrdetail/nr_skill", PortalApi::nrSkill);
        m.put("portal/nrdetail/get_masterpiece", PortalApi::masterpiece);
        m.put("portal/nrdetail/get_resume", PortalApi::resume);
        m.put("portal/nrdetail/get_comment", PortalApi::comment);
        m.put("portal/nqpublish/index", (s, r) -> Json.obj("result", s.notices));
        m.put("portal/nqpublish/job_list", PortalApi::publishedJobs);
        m.put("portal/nqpublish/candidate_list", PortalApi::publishedCandidates);
        m.put("portal/advice/add_advice", PortalApi::advice);
    }

    /** Users with at least one skill. */
    private static List<User> skilled(Store s) {
        List<User> out = new ArrayList<>();
        for (User u : s.users.values()) {
            if (!s.identitiesOf(u.id).isEmpty()) {
                out.add(u);
            }
        }
        return out;
    }

    private static Object home(Store s, Req r) {
        List<Object> categories = new ArrayList<>();
        for (Category c : s.categories.values()) {
            if (c.level == 1) {
                categories.add(Json.obj("id", String.valueOf(c.id), "name", c.name, "picture", c.picture));
            }
        }
        List<User> people = skilled(s);
        people.sort(Comparator.comparingInt((User u) -> -s.deals(u.id, 0).size()));
        List<Object> well = new ArrayList<>();
        for (User u : people.subList(0, Math.min(10, people.size()))) {
            String desc = u.desc.isEmpty() ? s.identitiesOf(u.id).get(0).desc : u.desc;
            well.add(Json.obj("uid", String.valueOf(u.id), "desc", desc, "user_nicename", u.nicename, "avatar", u.avatar));
        }
        return Json.obj("slide", s.slides, "category", categories, "well_skill_people", well);
    }

    private static Object aroundPeople(Store s, Req r) {
        String from = r.str("x") + "," + r.str("y");
        List<User> people = skilled(s);
        people.sort(Store.nearest(from, (User u) -> u.locate));
        List<Object> list = new ArrayList<>();
        for (User u : Store.page(people, r.i("page"))) {
            List<String> pictures = new ArrayList<>();
            StringBuilder skills = new StringBuilder();
            for (Identity i : s.identitiesOf(u.id)) {
                pictures.addAll(i.pictures);
                skills.append(i.professionName).append(',');
            }
            list.add(Json.obj("id", String.valueOf(u.id), "user_nicename", u.nicename, "locate", u.locate,
                    "level", s.level(u.id), "city", u.city, "distance", Math.max(0, Store.distance(from, u.locate)),
                    "skill_picture", String.join("|", pictures.subList(0, Math.min(3, pictures.size()))),
                    "skill", skills.toString()));
        }
        return Json.obj("count", people.size(), "result", list);
    }

    /** Categories of one level, or the children of one parent. */
    private static Object categories(Store s, int level, int parent) {
        List<Object> list = new ArrayList<>();
        for (Category c : s.categories.values()) {
            if (c.level == level || c.parentId == parent) {
                list.add(Json.obj("id", String.valueOf(c.id), "name", c.name, "parent_id", String.valueOf(c.parentId),
                        "picture", c.picture));
            }
        }
        return Json.obj("category", list);
    }

    /** A skill's row in the people search and in a person's skill list. */
    private static Map<String, Object> skillRow(Store s, Identity i) {
        Map<String, Object> d = UserApi.skill(s, i);
        return Json.obj("skill_id", d.get("id"), "uid", d.get("uid"), "profession_id", d.get("profession_id"),
                "skill_name", i.professionName, "profession_name", i.professionName, "desc", i.desc, "price", i.price,
                "price_type", i.priceType, "deal_times", d.get("deal_times"), "comment_count", d.get("comment_count"),
                "score", d.get("score"), "gco_percent", d.get("gco_percent"), "smeta", d.get("smeta"));
    }

    private static Object nrList(Store s, Req r) {
        BigDecimal[] price = MarketApi.range(r.s("price"));
        BigDecimal[] level = MarketApi.range(r.s("level"));
        BigDecimal[] years = MarketApi.range(r.s("age") == null ? null : r.s("age").replaceAll("-[^,]*", ""));
        String keyword = r.s("keyword");
        List<Identity> found = new ArrayList<>();
        for (Identity i : s.identities.values()) {
            User u = s.user(i.uid);
            BigDecimal p = new BigDecimal(i.price);
            BigDecimal l = new BigDecimal(s.level(u.id));
            BigDecimal y = new BigDecimal(u.age.substring(0, 4));
            if ((r.s("profession_id") == null || i.professionId == r.i("profession_id"))
                    && (r.s("second_id") == null || s.category(i.professionId).parentId == r.i("second_id"))
                    && (keyword == null || i.professionName.contains(keyword) || i.desc.contains(keyword) || u.nicename.contains(keyword))
                    && (r.s("sex") == null || u.sex.equals(r.s("sex")))
                    && (r.s("city") == null || u.city.contains(r.s("city")))
                    && within(p, price) && within(l, level) && within(y, years)) {
                found.add(i);
            }
        }
        switch (r.str("sort")) {
            case "1":
                found.sort(Store.nearest(r.s("locate"), (Identity i) -> s.user(i.uid).locate));
                break;
            case "2":
                found.sort(Comparator.comparing(i -> new BigDecimal(i.price)));
                break;
            case "3":
                found.sort(Comparator.comparing((Identity i) -> Store.score(s.evalsOf(i.uid, 1, i.professionId))).reversed());
                break;
            default:
                found.sort(Comparator.comparingInt((Identity i) -> s.deals(i.uid, i.professionId).size()).reversed());
                break;
        }
        List<Object> list = new ArrayList<>();
        for (Identity i : Store.page(found, r.i("page"))) {
            User u = s.user(i.uid);
            Map<String, Object> row = skillRow(s, i);
            row.putAll(Json.obj("user_nicename", u.nicename, "avatar", u.avatar, "locate", u.locate, "city", u.city,
                    "age", u.age, "sex", u.sex, "level", s.level(u.id)));
            list.add(row);
        }
        return list.isEmpty() ? Json.err("no data") : Json.obj("count", found.size(), "result", list);
    }

    /** Inside the bounds (either may be missing); the bounds may come in either order. */
    private static boolean within(BigDecimal v, BigDecimal[] b) {
        BigDecimal low = b[0];
        BigDecimal high = b[1];
        if (low != null && high != null && low.compareTo(high) > 0) {
            low = b[1];
            high = b[0];
        }
        return (low == null || v.compareTo(low) >= 0) && (high == null || v.compareTo(high) <= 0);
    }

    private static Object nrDetailTop(Store s, Req r) {
        User u = s.user(r.s("uid"));
        if (u == null) {
            return Json.err("user doesn't exist");
        }
        if (r.s("me_uid") != null && r.i("me_uid") != u.id) {
            u.views++;
        }
        return Json.obj("data", Json.obj("view_count", String.valueOf(u.views), "user_nicename", u.nicename,
                "avatar", u.avatar, "locate", u.locate, "sex", u.sex, "age", u.age, "spare_time", u.spareTime,
                "fans_count", String.valueOf(s.count(s.follows, 1, u.id)), "city", u.city, "level", s.level(u.id),
                "total_deal_times", String.valueOf(s.deals(u.id, 0).size()), "user_desc", u.desc));
    }

    private static Object nrDetailLeft(Store s, Req r) {
        List<Object> list = new ArrayList<>();
        for (Identity i : s.identitiesOf(r.i("uid"))) {
            list.add(skillRow(s, i));
        }
        return Json.obj("skill", list);
    }

    private static Object nrSkill(Store s, Req r) {
        Identity i = s.identities.get(r.i("skill_id"));
        if (i == null) {
            return Json.err("skill doesn't exist");
        }
        Map<String, Object> skill = skillRow(s, i);
        skill.put("level", s.level(i.uid));
        List<Object> comments = new ArrayList<>();
        for (Eval e : s.evalsOf(i.uid, 1, i.professionId)) {
            comments.add(Json.obj("user_nicename", s.user(e.from).nicename, "create_time", e.createTime,
                    "star", String.format(Locale.ROOT, "%.1f", Store.stars(e)), "content", e.content));
        }
        return Json.obj("skill", skill, "comment", comments);
    }

    // ---- legacy person page ----

    private static Object nrDetailByUid(Store s, Req r) {
        User u = s.user(r.s("uid"));
        if (u == null) {
            return Json.err("user doesn't exist");
        }
        List<Object> list = new ArrayList<>();
        for (Identity i : s.identitiesOf(u.id)) {
            list.add(Json.obj("profession_id", String.valueOf(i.professionId), "work_year", "1",
                    "profession_name", i.professionName,
                    "comment_count", String.valueOf(s.evalsOf(u.id, 1, i.professionId).size()), "level", s.level(u.id),
                    "price", i.price, "description_id", String.valueOf(i.id)));
        }
        return Json.obj("user_info", Json.obj("avatar", u.avatar, "user_nicename", u.nicename, "city", u.city,
                "view_count", String.valueOf(u.views), "focus_count", String.valueOf(s.count(s.follows, 0, u.id)),
                "evaluate", UserApi.evaluate(s, u.id)), "nr_profession", list);
    }

    private static Object masterpiece(Store s, Req r) {
        List<Object> pictures = new ArrayList<>();
        Identity i = s.identity(r.i("uid"), r.i("pro_id"));
        for (int k = 0; i != null && k < i.pictures.size(); k++) {
            pictures.add(Json.obj("id", String.valueOf(k + 1), "profession_id", String.valueOf(i.professionId),
                    "picture", i.pictures.get(k), "uid", String.valueOf(i.uid), "content", i.desc));
        }
        return Json.obj("pictures", pictures, "links", new ArrayList<>());
    }

    /** A person's record in a profession: the jobs done in it. */
    private static Object resume(Store s, Req r) {
        List<Object> list = new ArrayList<>();
        for (Job j : s.deals(r.i("uid"), r.i("pro_id"))) {
            list.add(Json.obj("id", String.valueOf(j.id), "profession_id", String.valueOf(j.professionId),
                    "content", j.title, "time_point", j.completeTime, "uid", String.valueOf(j.acceptUid)));
        }
        return Json.obj("resume", list);
    }

    private static Object comment(Store s, Req r) {
        List<Eval> evals = s.evalsOf(r.i("uid"), 1, r.i("pro_id"));
        double[] sum = new double[3];
        List<Object> list = new ArrayList<>();
        for (Eval e : evals) {
            for (int k = 0; k < 3; k++) {
                sum[k] += e.stars[k];
            }
            User from = s.user(e.from);
            list.add(Json.obj("comment_id", String.valueOf(list.size() + 1), "comment", e.content,
                    "buyer_id", String.valueOf(e.from), "seller_id", String.valueOf(e.to), "job_id", String.valueOf(e.jobId),
                    "avatar", from.avatar, "evaluate", e.content, "avg", String.valueOf(Math.round(Store.stars(e))),
                    "user_nicename", from.nicename, "create_time", e.createTime));
        }
        int n = evals.size();
        int[] avg = new int[3];
        for (int k = 0; k < 3; k++) {
            avg[k] = n == 0 ? 5 : (int) Math.round(sum[k] / n);
        }
        return Json.obj("user_score", Json.obj("atitude", avg[0], "task_quality", avg[2], "complete_time", avg[1],
                "final_avg", Math.round((avg[0] + avg[1] + avg[2]) / 3.0f)), "comment", list);
    }

    // ---- legacy publication screens ----

    private static Object publishedJobs(Store s, Req r) {
        List<Object> list = new ArrayList<>();
        for (Job j : s.jobs.values()) {
            if (j.createUid == r.i("uid")) {
                list.add(Json.obj("job_id", String.valueOf(j.id), "current_candidate", String.valueOf(MarketApi.candidates(j)),
                        "job_title", j.title));
            }
        }
        return Json.obj("result", list);
    }

    private static Object publishedCandidates(Store s, Req r) {
        Job j = s.job(r.i("job_id"));
        List<Object> list = new ArrayList<>();
        for (Store.Candidate c : j == null ? new ArrayList<Store.Candidate>() : j.candidates) {
            Map<String, Object> row = UserApi.person(s, s.user(c.uid), "uid");
            row.put("job_id", String.valueOf(j.id));
            list.add(row);
        }
        return Json.obj("result", list);
    }

    private static Object advice(Store s, Req r) {
        if (r.s("content") == null) {
            return Json.err("empty content");
        }
        Store.Advice a = new Store.Advice();
        a.uid = r.i("uid");
        a.content = r.s("content");
        a.contact = r.str("contact");
        a.createTime = Store.now();
        s.advice.add(a);
        return Json.obj("result", "success");
    }
}
