/*
 * Checks a talent's newer profile: its header, the about and skills tabs, one skill's page, and
 * following and sharing. talent() seeds a talent with a location, a description, a spare time, two
 * skills, and one finished and rated job from a second user; open starts the profile for that
 * talent's id. waitFor polls until a view shows the given text, because the profile fills in after
 * it starts.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A talent's profile with its two tabs, one skill's page, follow and share. */
public class TalentProfileTest extends AppTest {

    @Test
    public void theProfileShowsHeaderSkillsAndAboutAndASkillItsDetail() {
        Store.User me = newUser("13800000041", "小赵");
        Store.User talent = talent();
        signIn(me);
        // This device position sits right next to the talent's coordinates set in talent(), and
        // with it the city line is expected to read "北京市 · 853m".
        prefs("JWD").edit().putFloat("JD", 116.40f).putFloat("WD", 39.90f).commit();
        final NewDetailNiuRenActivity profile = open(talent);
        waitFor(profile, R.id.newdetailniuren_chengjiaocount, "1");
        // The expected age is the current year minus 1990, so the assertion does not go stale as
        // years pass.
        int age = Calendar.getInstance().get(Calendar.YEAR) - 1990;
        assertEquals(age + "", text(profile, R.id.newdetailniuren_age));
        assertEquals("LV 1级", text(profile, R.id.newdetailniuren_level));
        assertEquals("北京市 · 853m", text(profile, R.id.newdetailniuren_city));
        // Opening the profile counts one view, both on screen and on the stored user.
        assertEquals("1", text(profile, R.id.newdetailniuren_liulancount));
        assertEquals(1, store.user(talent.id).views);
        assertEquals(View.VISIBLE, view(profile, R.id.newdetailniuren_report).getVisibility());
        waitFor(profile, R.id.fragemnt_hisabout_hisdesc, "十年设计经验");
        StringBuilder about = new StringBuilder();
        for (int id : new int[]{R.id.fragemnt_hisabout_sex, R.id.fragemnt_hisabout_age, R.id.fragemnt_hisabout_level,
                R.id.fragemnt_hisabout_sparetime}) {
            about.append(text(profile, id)).append('|');
        }
        // The four fields are joined with '|' so one assertion covers them all; spareTime "2" is
        // expected to show as "周末".
        assertEquals("男|" + age + "岁|1级|周末|", about.toString());
        assertTrue(text(profile, R.id.fragemnt_hisabout_city).startsWith("北京市"));

        final RecyclerView skills = view(profile, R.id.fragment_hisskill_recyclerview);
        waitUntil("two skills", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return skills.getAdapter() != null && skills.getAdapter().getItemCount() == 2;
            }
        });
        // First skill row: name, price, description, a 5.0 rating from the single 5-star rating,
        // then the deal and comment counts.
        assertEquals("海报设计\n¥ 100元/单\n海报和名片\n5.0\n成交量 1单\n评论数 1条\n", texts(skills.getChildAt(0)));
        skills.getChildAt(0).findViewById(R.id.item_recyclerview_hisskill_linearlayout).performClick();
        final SkillDetail skill = next(profile, SkillDetail.class);
        waitFor(skill, R.id.activity_skilldetail_title, "海报设计");
        assertEquals("¥ 100元/单", text(skill, R.id.activity_skill_detail_money));
        assertEquals("已成交订单1单", text(skill, R.id.activity_skilldetail_ordercount));
        assertEquals("100%", text(skill, R.id.activity_skilldetail_goodtalk));
        assertEquals("1 人评论", text(skill, R.id.activity_skill_detail_pinglun));
        // The pager holds one page per picture of the skill, two here.
        assertEquals(2, ((ViewPager) view(skill, R.id.activity_skill_detail_viewpager)).getAdapter().getCount());
        assertTrue(texts(view(skill, R.id.activity_skill_detail_recyclerview)).contains("做得很好"));
        click(skill, R.id.activity_skill_detail_report);
        assertEquals(String.valueOf(talent.id), next(skill, JuBaoActivity.class).getIntent().getStringExtra("uid"));
        click(skill, R.id.activity_skilldetail_bottom_sennh);
        // The order button shows a toast of fields joined by '|', with empty ones between the name
        // and the price, and opens the job form.
        assertEquals("海报设计||||100", toast());
        Intent order = opened(skill, NewNHActivity.class);
        // Joining the five extras with '|' checks them in one assertion: from "2", the price, the
        // skill id, and the talent's phone and id.
        assertEquals("2|100|111|" + talent.tel + "|" + talent.id, order.getStringExtra("from") + "|" + order.getStringExtra("money") + "|"
                + order.getStringExtra("skillid") + "|" + order.getStringExtra("toPhone") + "|" + order.getStringExtra("send_to_uid"));
    }

    @Test
    public void followingUnfollowingAndSharingAProfile() {
        Store.User me = newUser("13800000041", "小赵");
        Store.User talent = talent();
        signIn(me);
        NewDetailNiuRenActivity profile = open(talent);
        click(profile, R.id.newdetailniuren_focus);
        waitForToast("关注成功");
        assertEquals(1, store.follows.size());
        // Each follow is stored as an array whose first element is the follower's id.
        assertEquals(me.id, store.follows.get(0)[0]);

        // A fresh screen for the same talent shows the followed mark once loaded; clicking the
        // button then unfollows.
        final NewDetailNiuRenActivity again = open(talent);
        waitUntil("the followed mark", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ImageView mark = view(again, R.id.newdetailniuren_focus_image);
                return shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.yiguanzhu;
            }
        });
        click(again, R.id.newdetailniuren_focus);
        waitForToast("取消关注成功");
        assertEquals(0, store.follows.size());

        click(again, R.id.newdetailniuren_share);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The share sheet's sharewechat button reports success through a toast.
        sheet.findViewById(R.id.sharewechat).performClick();
        waitForToast("WEIXIN 分享成功啦");
    }

    private NewDetailNiuRenActivity open(Store.User talent) {
        return start(NewDetailNiuRenActivity.class, new Intent().putExtra("uid", String.valueOf(talent.id)));
    }

    /** 老张 in Beijing with two skills; the first has one finished deal and its comment. */
    private Store.User talent() {
        Store.User u = newUser("13800000042", "老张");
        u.city = "北京市";
        u.locate = "116.41,39.90";
        u.desc = "十年设计经验";
        u.spareTime = "2";
        store.addIdentity(u.id, 111, "100", "海报和名片", Store.PICTURES + "slide_2.png", Store.PICTURES + "slide_3.png");
        store.addIdentity(u.id, 211, "300", "企业网站");
        Store.User buyer = newUser("13800000043", "王老板");
        // A job by a separate buyer, accepted and paid out with status "800", gives the first
        // skill its one deal; the rating on it supplies the comment.
        Store.Job job = store.addJob(buyer.id, "设计海报", 111, "100");
        job.acceptUid = u.id;
        job.status = "800";
        job.paidOut = true;
        Store.Eval eval = new Store.Eval();
        eval.jobId = job.id;
        eval.from = buyer.id;
        eval.to = u.id;
        eval.type = 1;
        eval.stars = new int[]{5, 5, 5};
        eval.content = "做得很好";
        eval.createTime = "2016-05-01 10:00:00";
        store.evals.add(eval);
        return u;
    }

    private static void waitFor(final Activity screen, final int id, final String text) {
        waitUntil(text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The expected text also serves as the wait's label.
                return text.equals(text(screen, id));
            }
        });
    }
}
