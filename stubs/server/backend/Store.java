// Backend replacement: the server's in-memory data (users, codes, categories, skills, jobs and their
// candidates, wallet bills, evaluations, follows, bookmarks, subscriptions, reports, advice, uploads)
// and the rules they share. Reference data (categories, banners, splash picture) comes from seed.json;
// reset() returns to that seed. Public members are for tests (Server.start().store()).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class Store {

    /** Where uploaded and seed pictures are served (any host name reaches this server). */
    public static final String PICTURES = "http://a.service.example/data/upload/";

    public static final class User {
        public int id;
        public String tel;
        public String nicename;
        public String email = "";
        public String avatar;
        public String sex = "1";
        /** Birth date; the app shows the age from its first four characters. */
        public String age = "1990-01-01";
        public String city = "";
        /** "longitude,latitude" or "". */
        public String locate = "";
        public String desc = "";
        public String spareTime = "0";
        /** MD5 of the login password, lowercase hex. */
        public String password;
        /** The 6-digit pay password, null until set. */
        public String payPass;
        public String pushId = "";
        public String createTime;
        public String lastLoginTime;
        /** Real-name verification: 1 none, 2 in review, 3 passed, 4 failed. */
        public int cert = 1;
        public String certName = "";
        public String certNumber = "";
        public List<String> certPictures = new ArrayList<>();
        public BigDecimal coin = BigDecimal.ZERO;
        public int views;
    }

    public static final class Category {
        public int id;
        public int level;
        public int parentId;
        public String name;
        public String picture;
    }

    /** A user's skill: a level-3 category with price, description and pictures. */
    public static final class Identity {
        public int id;
        public int uid;
        public int professionId;
        public String professionName;
        public String desc;
        public String price;
        public String priceType;
        public List<String> pictures = new ArrayList<>();
        public String createTime;
    }

    public static final class Job {
        public int id;
        public int createUid;
        public int acceptUid;
        public int sendToUid;
        public int rejectUid;
        public int firstFieldId;
        public int secondFieldId;
        public int professionId;
        public String title;
        public String desc;
        public String city;
        public String locate;
        public String acceptTime;
        public String completeTime;
        public String createTime;
        public String updateTime;
        public BigDecimal payment;
        /** The deposit a grabber pays. */
        public BigDecimal insure;
        /** The reward the creator has paid and the server holds. */
        public BigDecimal escrow = BigDecimal.ZERO;
        /** 100 open, 110 in progress, 120 done by the accepter, 130 paid out, 200 refund asked,
         *  210 refund refused, 300 arbitration, 730 being evaluated, 800 closed. */
        public String status = "100";
        public boolean paid;
        public boolean directed;
        public boolean notified;
        public boolean createrEval;
        public boolean nrEval;
        public boolean createrArbit;
        public boolean nrArbit;
        public boolean paidOut;
        /** The last reason given (refund, refusal, arbitration) and why the job closed. */
        public String reason = "";
        public String closeNote = "";
        public final List<Candidate> candidates = new ArrayList<>();
    }

    public static final class Candidate {
        public int id;
        public int jobId;
        public int uid;
        /** Deposit paid, or none was due. */
        public boolean paid;
        public boolean rejected;
        /** The deposit the server holds for this candidate. */
        public BigDecimal deposit = BigDecimal.ZERO;
        public String createTime;
    }

    /** A wallet movement; type "1" money in, "2" money out. */
    public static final class Bill {
        public int id;
        public int uid;
        public String subject;
        public String outTradeNo;
        public String createTime;
        public String fee;
        public String type;
    }

    /** type 1: the creator rates the accepter (attitude, time, quality); type 2: the accepter rates
     *  the creator (description, pay speed, communication). */
    public static final class Eval {
        public int jobId;
        public int from;
        public int to;
        public int type;
        public int[] stars;
        public String content;
        public String createTime;
    }

    public static final class Sub {
        public int id;
        public int uid;
        public int professionId;
    }

    public static final class Report {
        public int id;
        public int postUid;
        /** "job" or "user". */
        public String kind;
        public int target;
        public String reasonId;
        public String content;
        public List<String> pictures = new ArrayList<>();
        public String createTime;
    }

    public static final class Advice {
        public int uid;
        public String content;
        public String contact;
        public String createTime;
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Category> categories = new LinkedHashMap<>();
    public final Map<Integer, Identity> identities = new LinkedHashMap<>();
    public final Map<Integer, Job> jobs = new LinkedHashMap<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<Eval> evals = new ArrayList<>();
    public final Map<Integer, Sub> subs = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Advice> advice = new ArrayList<>();
    /** Last SMS code per phone number, last e-mail code per address. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, String> mailCodes = new HashMap<>();
    /** Phone numbers whose registration code was confirmed. */
    public final Set<String> confirmedTels = new HashSet<>();
    /** An address a user asked to bind (send_email_self), bound once its code is verified. */
    public final Map<Integer, String> pendingMail = new HashMap<>();
    /** {fan uid, followed uid}. */
    public final List<int[]> follows = new ArrayList<>();
    /** {uid, job id}. */
    public final List<int[]> collects = new ArrayList<>();
    /** Uploaded files by name under /data/upload/. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Integer> smsToday = new HashMap<>();

    /** Seed rows as the app reads them, pictures as URLs. */
    List<Map<String, Object>> slides;
    List<Map<String, Object>> banners;
    Map<String, Object> splash;
    List<Map<String, Object>> notices;
    List<Integer> defaultSubs;
    String defaultAvatar;

    private final Path seed;
    private final Map<String, Integer> ids = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(Path seed) throws IOException {
        this.seed = seed;
        reset();
    }

    /** Back to the seed: no users, jobs or anything else made since. */
    public synchronized void reset() {
        users.clear();
        categories.clear();
        identities.clear();
        jobs.clear();
        bills.clear();
        evals.clear();
        subs.clear();
        reports.clear();
        advice.clear();
        smsCodes.clear();
        mailCodes.clear();
        confirmedTels.clear();
        pendingMail.clear();
        follows.clear();
        collects.clear();
        uploads.clear();
        smsToday.clear();
        ids.clear();
        JsonObject o;
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            o = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : o.getAsJsonArray("category")) {
            addCategory(e.getAsJsonObject(), 1, 0, null);
        }
        slides = rows(o.getAsJsonArray("slide"), "slide_pic");
        banners = rows(o.getAsJsonArray("banner_pic"), "banner");
        splash = row(o.getAsJsonObject("kaiji_img"), "slide_pic");
        notices = rows(o.getAsJsonArray("notice"), null);
        defaultSubs = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("default_subscribe")) {
            defaultSubs.add(e.getAsInt());
        }
        defaultAvatar = PICTURES + o.get("default_avatar").getAsString();
    }

    private static List<Map<String, Object>> rows(JsonArray a, String picture) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(row(e.getAsJsonObject(), picture));
        }
        return out;
    }

    private static Map<String, Object> row(JsonObject o, String picture) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : o.keySet()) {
            m.put(k, (k.equals(picture) ? PICTURES : "") + o.get(k).getAsString());
        }
        return m;
    }

    private void addCategory(JsonObject o, int level, int parent, String picture) {
        Category c = new Category();
        c.id = o.get("id").getAsInt();
        c.level = level;
        c.parentId = parent;
        c.name = o.get("name").getAsString();
        c.picture = o.has("picture") ? PICTURES + o.get("picture").getAsString() : picture;
        categories.put(c.id, c);
        if (o.has("children")) {
            for (JsonElement e : o.getAsJsonArray("children")) {
                addCategory(e.getAsJsonObject(), level + 1, c.id, c.picture);
            }
        }
    }

    // ---- for tests (and the handlers) ----

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized User user(String id) {
        try {
            return id == null ? null : users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public synchronized User userByTel(String tel) {
        for (User u : users.values()) {
            if (u.tel.equals(tel)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByEmail(String email) {
        for (User u : users.values()) {
            if (!u.email.isEmpty() && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    /** The last SMS code sent to a phone number (the stand-in for the phone), or null. */
    public synchronized String lastSms(String tel) {
        return smsCodes.get(tel);
    }

    /** The last code mailed to an address (the stand-in for the mailbox), or null. */
    public synchronized String lastMail(String email) {
        return mailCodes.get(email.toLowerCase());
    }

    /** A new user, as do_register makes it; the password is the plain text. */
    public synchronized User addUser(String tel, String nicename, String plainPassword) {
        User u = new User();
        u.id = next("user");
        u.tel = tel;
        u.nicename = nicename;
        u.password = md5(plainPassword);
        u.avatar = defaultAvatar;
        u.createTime = now();
        u.lastLoginTime = u.createTime;
        users.put(u.id, u);
        return u;
    }

    /** A skill of a user, as add_identity makes it: a level-3 category, price ("1" per order), pictures. */
    public synchronized Identity addIdentity(int uid, int professionId, String price, String desc, String... pictures) {
        Identity i = new Identity();
        i.id = next("identity");
        i.uid = uid;
        i.professionId = professionId;
        i.professionName = categories.get(professionId).name;
        i.price = price;
        i.priceType = "1";
        i.desc = desc;
        i.pictures.addAll(Arrays.asList(pictures));
        i.createTime = now();
        identities.put(i.id, i);
        return i;
    }

    /** An open public job of a level-3 category, as postjob then pay_post_job leave it (reward held, online, due in a day). */
    public synchronized Job addJob(int uid, String title, int professionId, String payment) {
        Job j = newJob(uid, title, professionId, new BigDecimal(payment));
        j.desc = title;
        j.escrow = j.payment;
        j.paid = true;
        j.city = MarketApi.ONLINE;
        j.locate = "";
        j.acceptTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() + 86400000L));
        j.completeTime = j.acceptTime;
        return j;
    }

    public synchronized Job job(int id) {
        return jobs.get(id);
    }

    public synchronized Candidate candidate(int jobId, int uid) {
        Job j = jobs.get(jobId);
        if (j != null) {
            for (Candidate c : j.candidates) {
                if (c.uid == uid) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Puts money into a user's wallet (a stand-in for a completed recharge), with its bill. */
    public synchronized void credit(int uid, String amount) {
        move(users.get(uid), new BigDecimal(amount), true, "余额充值");
    }

    /** The wallet balance as the app shows it. */
    public synchronized String balance(int uid) {
        return money(users.get(uid).coin);
    }

    public synchronized List<Bill> bills(int uid) {
        List<Bill> out = new ArrayList<>();
        for (Bill b : bills) {
            if (b.uid == uid) {
                out.add(b);
            }
        }
        return out;
    }

    /** The service's review of a real-name verification: 3 passed, 4 failed. */
    public synchronized boolean reviewCertificate(int uid, int status) {
        User u = users.get(uid);
        if (u == null || u.cert != 2 || (status != 3 && status != 4)) {
            return false;
        }
        u.cert = status;
        return true;
    }

    // ---- shared rules ----

    int next(String table) {
        int id = ids.getOrDefault(table, 0) + 1;
        ids.put(table, id);
        return id;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    String newCode() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A login password as the app sends it (prefix + md5 + suffix, either placeholder pair) as the
     *  stored form: the MD5 part in lowercase; anything else is taken as a plain password. */
    static String passwordHash(String wire) {
        String s = wire == null ? "" : wire;
        for (String[] salt : new String[][]{{"SALT_PREFIX_PLACEHOLDER", "SALT_SUFFIX_PLACEHOLDER"},
                {"PASSWORD_SALT_PREFIX", "PASSWORD_SALT_SUFFIX"}}) {
            if (s.startsWith(salt[0]) && s.endsWith(salt[1]) && s.length() >= salt[0].length() + salt[1].length()) {
                s = s.substring(salt[0].length(), s.length() - salt[1].length());
                break;
            }
        }
        return s.matches("[0-9a-fA-F]{32}") ? s.toLowerCase() : md5(s);
    }

    /** "200" or "199.50". */
    static String money(BigDecimal m) {
        if (m == null) {
            return "0";
        }
        BigDecimal s = m.stripTrailingZeros();
        return s.scale() <= 0 ? s.setScale(0, RoundingMode.UNNECESSARY).toPlainString() : m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A new unpaid job of a level-3 category (as postjob makes it); the deposit is a tenth of the
     *  reward, in whole units. */
    Job newJob(int uid, String title, int professionId, BigDecimal payment) {
        Job j = new Job();
        j.id = next("job");
        j.createUid = uid;
        j.title = title;
        j.payment = payment;
        j.insure = payment.divide(BigDecimal.TEN, 0, RoundingMode.DOWN);
        j.professionId = professionId;
        j.secondFieldId = categories.get(professionId).parentId;
        j.firstFieldId = categories.get(j.secondFieldId).parentId;
        j.createTime = now();
        j.updateTime = j.createTime;
        jobs.put(j.id, j);
        return j;
    }

    /** Moves money into (in) or out of a wallet and writes the bill. */
    void move(User u, BigDecimal amount, boolean in, String subject) {
        u.coin = in ? u.coin.add(amount) : u.coin.subtract(amount);
        Bill b = new Bill();
        b.id = next("bill");
        b.uid = u.id;
        b.subject = subject;
        b.createTime = now();
        b.outTradeNo = b.createTime.replaceAll("[^0-9]", "") + String.format(Locale.ROOT, "%06d", b.id);
        b.fee = money(amount);
        b.type = in ? "1" : "2";
        bills.add(b);
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    String keep(Req.Part p, String folder) {
        String name = folder + "/" + next("upload") + "_" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, p.data);
        return PICTURES + name;
    }

    Category category(int id) {
        return categories.get(id);
    }

    List<Identity> identitiesOf(int uid) {
        List<Identity> out = new ArrayList<>();
        for (Identity i : identities.values()) {
            if (i.uid == uid) {
                out.add(i);
            }
        }
        return out;
    }

    /** The user's skill in a profession, or null. */
    Identity identity(int uid, int professionId) {
        for (Identity i : identities.values()) {
            if (i.uid == uid && i.professionId == professionId) {
                return i;
            }
        }
        return null;
    }

    /** The user's skill names joined by commas. */
    String skills(int uid) {
        StringBuilder sb = new StringBuilder();
        for (Identity i : identitiesOf(uid)) {
            sb.append(sb.length() > 0 ? "," : "").append(i.professionName);
        }
        return sb.toString();
    }

    /** Jobs the user finished as accepter and was paid for; profession 0 = any. */
    List<Job> deals(int uid, int professionId) {
        List<Job> out = new ArrayList<>();
        for (Job j : jobs.values()) {
            if (j.paidOut && j.acceptUid == uid && (professionId == 0 || j.professionId == professionId)) {
                out.add(j);
            }
        }
        return out;
    }

    /** 1 to 5, one step per five deals. */
    String level(int uid) {
        return String.valueOf(Math.min(5, 1 + deals(uid, 0).size() / 5));
    }

    /** Evaluations the user received; type 0 = both kinds, profession 0 = any. */
    List<Eval> evalsOf(int uid, int type, int professionId) {
        List<Eval> out = new ArrayList<>();
        for (Eval e : evals) {
            if (e.to == uid && (type == 0 || e.type == type)
                    && (professionId == 0 || jobs.get(e.jobId).professionId == professionId)) {
                out.add(e);
            }
        }
        return out;
    }

    static double stars(Eval e) {
        return (e.stars[0] + e.stars[1] + e.stars[2]) / 3.0;
    }

    /** Average stars as "4.5"; "5.0" while there are none. */
    static String score(List<Eval> list) {
        if (list.isEmpty()) {
            return "5.0";
        }
        double sum = 0;
        for (Eval e : list) {
            sum += stars(e);
        }
        return String.format(Locale.ROOT, "%.1f", sum / list.size());
    }

    /** Share of good (4 stars or more) evaluations in percent; "100" while there are none. */
    static String goodPercent(List<Eval> list) {
        if (list.isEmpty()) {
            return "100";
        }
        int good = 0;
        for (Eval e : list) {
            if (stars(e) >= 4) {
                good++;
            }
        }
        return String.valueOf(good * 100 / list.size());
    }

    int count(List<int[]> pairs, int index, int value) {
        int n = 0;
        for (int[] p : pairs) {
            if (p[index] == value) {
                n++;
            }
        }
        return n;
    }

    /** Distance in metres between two "longitude,latitude" texts; -1 when one is unknown. */
    static int distance(String a, String b) {
        double[] p = point(a);
        double[] q = point(b);
        if (p == null || q == null) {
            return -1;
        }
        double dLat = Math.toRadians(q[1] - p[1]);
        double dLng = Math.toRadians(q[0] - p[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(p[1]))
                * Math.cos(Math.toRadians(q[1])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }

    /** Sorts by distance from a "lng,lat" point to each one's place, those without a place last. */
    static <T> Comparator<T> nearest(String from, Function<T, String> place) {
        return Comparator.comparingInt(t -> {
            int d = distance(from, place.apply(t));
            return d < 0 ? Integer.MAX_VALUE : d;
        });
    }

    private static double[] point(String s) {
        if (s == null) {
            return null;
        }
        String[] p = s.split(",");
        try {
            double[] d = {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
            return d[0] == 0 && d[1] == 0 ? null : d;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** One page (1-based, 10 rows) of a list. */
    static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * 10;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }
}
