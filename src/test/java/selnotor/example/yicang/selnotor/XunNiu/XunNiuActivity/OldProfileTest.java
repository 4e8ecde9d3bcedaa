/*
 * Checks a talent's older profile screen, the three screens its skill row opens, and its follow
 * and send-job buttons. The test seeds one skill with two pictures, a finished job posted by the
 * signed-in user and accepted by the talent, and one rating of that job. It then reads the header
 * and the first skill row and follows each link from that row. firstRow and waitForItems wait
 * until a list's adapter holds the expected count and at least one row is laid out.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.AppTest;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The old profile and the works, resume and comments it leads to. */
public class OldProfileTest extends AppTest {

    @Test
    public void theOldProfileLeadsToWorksResumeAndComments() {
        Store.User me = newUser("13800000061", "小赵");
        Store.User talent = newUser("13800000062", "老张");
        talent.city = "北京市";
        // The two picture paths give the works screen its two items.
        store.addIdentity(talent.id, 111, "100", "海报和名片", Store.PICTURES + "slide_2.png", Store.PICTURES + "slide_3.png");
        Store.Job job = store.addJob(me.id, "设计海报", 111, "100");
        job.acceptUid = talent.id;
        // Status "800" with paidOut counts as one finished deal in the row; the resume lists the
        // job title with the date part of completeTime.
        job.status = "800";
        job.paidOut = true;
        job.completeTime = "2016-05-01 18:00:00";
        Store.Eval eval = new Store.Eval();
        eval.jobId = job.id;
        eval.from = me.id;
        eval.to = talent.id;
        // A single type 1 rating, even with 4 stars each, gives the header a 100.0% good-rating
        // share.
        eval.type = 1;
        eval.stars = new int[]{4, 4, 4};
        eval.content = "很满意";
        eval.createTime = "2016-05-02 09:30:00";
        store.evals.add(eval);
        signIn(me);

        DetailNiuRenActivity profile = start(DetailNiuRenActivity.class, new Intent().putExtra("uid", String.valueOf(talent.id)));
        View row = firstRow(profile, R.id.activity_detail_recyclerview);
        String header = texts(view(profile, R.id.kkflag));
        assertTrue(header, header.contains("老张\n北京市\n浏览量 0\n关注量 0\n好评度100.0%"));
        // The row text begins with the skill name, two counts of 1, and the price.
        assertTrue(texts(row), texts(row).startsWith("海报设计\n1\n1\n100\n"));

        row.findViewById(R.id.item_detailniuren_recyclerview_tadezuopin).performClick();
        TaActivity works = next(profile, TaActivity.class);
        RecyclerView pictures = view(works, R.id.fragment_picture_recyclerview);
        waitForItems(pictures, 2);

        row.findViewById(R.id.item_detailniuren_recyclerview_talvli).performClick();
        TaLvliActivity resume = next(profile, TaLvliActivity.class);
        assertEquals("设计海报\n2016-05-01\n", texts(firstRow(resume, R.id.activity_talvli_recyclerview)));

        row.findViewById(R.id.item_detailniuren_recyclerview_pinglun).performClick();
        TaPinActivity comments = next(profile, TaPinActivity.class);
        String comment = texts(firstRow(comments, R.id.activity_tapin_recyclerview));
        // The comment row holds the rater's name, the text and the time part of createTime.
        assertTrue(comment, comment.contains("小赵") && comment.contains("很满意") && comment.contains("09:30:00"));

        click(profile, R.id.activity_detail_niuren_like);
        waitForToast("关注成功");
        assertEquals(1, store.follows.size());
        // Following again is refused with a toast; the store held one follow after the first
        // click.
        click(profile, R.id.activity_detail_niuren_like);
        assertEquals("你已经关注过此用户", toast());

        click(profile, R.id.activity_detail_niuren_fasongniuhuo);
        // The send-job button opens a dialog whose new-job button opens the job form directed at
        // the talent.
        ShadowDialog.getLatestDialog().findViewById(R.id.item_fasongdialog_newfasongfaosng).performClick();
        NewNHActivity form = next(profile, NewNHActivity.class);
        assertEquals(String.valueOf(talent.id), form.getIntent().getStringExtra("send_to_uid"));
    }

    private static View firstRow(Activity screen, int list) {
        RecyclerView rows = view(screen, list);
        waitForItems(rows, 1);
        return rows.getChildAt(0);
    }

    private static void waitForItems(final RecyclerView rows, final int count) {
        waitUntil(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The count must match exactly, and at least one child must be laid out so that
                // callers can read getChildAt(0).
                return rows.getAdapter().getItemCount() == count && rows.getChildCount() > 0;
            }
        });
    }
}
