/*
 * Checks both report screens against the stored report. One is the profile's report screen, with a
 * reason, a text and a picture. The other is the skill page's report screen, which also needs a
 * signed-in user. Each test fills the fields one at a time and checks the message for the first
 * missing one, then reads what was saved.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.JuBaoNiuHuo;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a user from the profile (with a picture) and from a skill's page. */
public class ReportUserTest extends AppTest {

    @Test
    public void theProfileReportsAUserWithAReasonTextAndAPicture() {
        Store.User me = newUser("13800000071", "小赵");
        Store.User talent = newUser("13800000072", "老张");
        signIn(me);
        NewDetailNiuRenActivity profile = start(NewDetailNiuRenActivity.class, new Intent().putExtra("uid", String.valueOf(talent.id)));
        click(profile, R.id.newdetailniuren_report);
        JuBaoNiuHuo report = next(profile, JuBaoNiuHuo.class);
        // The screen opened from a profile shows the wuru reason option.
        assertEquals(View.VISIBLE, view(report, R.id.activity_jubaoniuhuo_wuru).getVisibility());
        click(report, R.id.activity_jubaoniuhuo_commit);
        assertEquals("举报原因为空", toast());
        click(report, R.id.activity_jubaoniuhuo_taidu);
        // Picking a reason marks its picture with the redclick drawable; the taidu reason is saved
        // as reason id "1".
        ImageView mark = view(report, R.id.activity_jubaoniuhuo_taidu).findViewById(R.id.activity_jubaoniuhuo_xujia_pic);
        assertEquals(R.drawable.redclick, shadowOf(mark.getBackground()).getCreatedFromResId());
        click(report, R.id.activity_jubaoniuhuo_commit);
        assertEquals("文字说明为空", toast());

        GridView grid = view(report, R.id.noScrollgridview);
        // The first grid cell starts image choosing; pickImages supplies one image, stored as one
        // picture.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        pickImages(report, 1);

        type(report, R.id.activity_jubaoniuhuo_textinput, "态度很差");
        click(report, R.id.activity_jubaoniuhuo_commit);
        waitForToast("举报成功");
        Store.Report saved = store.reports.get(0);
        assertEquals("user", saved.kind);
        assertEquals(talent.id, saved.target);
        assertEquals(me.id, saved.postUid);
        assertEquals("1", saved.reasonId);
        assertEquals("态度很差", saved.content);
        assertEquals(1, saved.pictures.size());
    }

    @Test
    public void aSkillsPageReportsItsOwnerAfterTheSameChecksAndOnlyWhenSignedIn() {
        Store.User me = newUser("13800000071", "小赵");
        Store.User talent = newUser("13800000072", "老张");
        // Without a sign-in, a complete report still ends in "举报失败".
        JuBaoActivity away = start(JuBaoActivity.class, new Intent().putExtra("uid", String.valueOf(talent.id)));
        click(away, R.id.activity_jubao_taidu);
        type(away, R.id.activity_jubao_textinput, "资料是假的");
        click(away, R.id.activity_jubao_commit);
        waitForToast("举报失败");
        signIn(me);
        JuBaoActivity report = start(JuBaoActivity.class, new Intent().putExtra("uid", String.valueOf(talent.id)));
        click(report, R.id.activity_jubao_commit);
        assertEquals("举报原因为空", toast());
        // On this screen the xujia reason is saved as reason id "3", and the target is the uid
        // passed in.
        click(report, R.id.activity_jubao_xujia);
        ImageView mark = view(report, R.id.activity_jubao_xujia_pic);
        assertEquals(R.drawable.redclick, shadowOf(mark.getBackground()).getCreatedFromResId());
        click(report, R.id.activity_jubao_commit);
        assertEquals("文字说明为空", toast());
        type(report, R.id.activity_jubao_textinput, "资料是假的");
        click(report, R.id.activity_jubao_commit);
        waitForToast("举报成功");
        assertEquals("3", store.reports.get(0).reasonId);
        assertEquals(talent.id, store.reports.get(0).target);
    }
}
