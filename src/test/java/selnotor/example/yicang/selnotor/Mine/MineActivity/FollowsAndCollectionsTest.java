package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import backend.Store;
import selnotor.example.yicang.selnotor.Mine.MineCase;
import selnotor.example.yicang.selnotor.NewNiuHuoDetailActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** People I follow, my fans, my collected jobs: each lists, opens a row, and removes one by its menu. */
public class FollowsAndCollectionsTest extends MineCase {

    @Test
    public void iSeeWhoIFollowAndUnfollowOne() {
        Store.User me = newUser("13800000030", "我");
        Store.User a = newUser("13800000031", "阿甲");
        Store.User b = newUser("13800000032", "阿乙");
        api("user/focus/do_focus", "my_uid", me.id, "his_uid", a.id);
        api("user/focus/do_focus", "my_uid", me.id, "his_uid", b.id);
        signIn(me);
        FocusActivity focus = start(FocusActivity.class);
        RecyclerView list = view(focus, R.id.activity_focus_recyclerview);
        waitForRows(list, 2);
        // Rows start with the name followed by a space, so startsWith pins the first row.
        assertTrue(rows(list).startsWith("阿甲 "));

        // Row 1 is 阿乙, so the opened profile must carry b's id as a string.
        list.getChildAt(1).performClick();
        Intent profile = opened(focus, NewDetailNiuRenActivity.class);
        assertEquals(String.valueOf(b.id), profile.getStringExtra("uid"));

        // Unfollowing row 0 (阿甲) must leave only 阿乙, both on screen and in follows.
        chooseFromMenu(list.getChildAt(0), R.id.action_cancelfocus);
        waitForRows(list, 1);
        assertTrue(rows(list).startsWith("阿乙 "));
        assertEquals(1, store.follows.size());
        assertEquals(b.id, store.follows.get(0)[1]);
    }

    @Test
    public void iSeeMyFansAndRemoveOne() {
        Store.User me = newUser("13800000033", "我");
        Store.User fan = newUser("13800000034", "粉丝甲");
        api("user/focus/do_focus", "my_uid", fan.id, "his_uid", me.id);
        signIn(me);
        FansActivity fans = start(FansActivity.class);
        RecyclerView list = view(fans, R.id.activity_fans_recyclerview);
        waitForRows(list, 1);
        assertTrue(rows(list).startsWith("粉丝甲 "));
        list.getChildAt(0).performClick();
        assertEquals(String.valueOf(fan.id), shadowOf(fans).getNextStartedActivity().getStringExtra("uid"));

        chooseFromMenu(list.getChildAt(0), R.id.action_fansremove);
        waitForRows(list, 0);
        // Removing the fan deletes the follow record itself, emptying follows.
        assertTrue(store.follows.isEmpty());
    }

    @Test
    public void iSeeMyCollectedJobsAndRemoveOne() {
        Store.User boss = newUser("13800000035", "老板");
        Store.User me = newUser("13800000036", "我");
        int poster = postJob(boss, "海报", true);
        int logo = postJob(boss, "标志", true);
        api("user/collect/collect_jobs", "collector_uid", me.id, "job_id", poster);
        api("user/collect/collect_jobs", "collector_uid", me.id, "job_id", logo);
        signIn(me);
        CollectionActivity collection = start(CollectionActivity.class);
        RecyclerView list = view(collection, R.id.activity_collection_recyclerview);
        waitForRows(list, 2);
        // The job collected second, 标志, is row 0; the rows text is passed as the failure message.
        assertTrue(rows(list), rows(list).startsWith("标志 "));

        list.getChildAt(0).performClick();
        Intent detail = opened(collection, NewNiuHuoDetailActivity.class);
        assertEquals(String.valueOf(logo), detail.getStringExtra("job_id"));

        chooseFromMenu(list.getChildAt(0), R.id.action_collection_delete);
        waitForRows(list, 1);
        assertTrue(rows(list).startsWith("海报 "));
        // The remaining record's job id must be the poster's.
        assertEquals(poster, store.collects.get(0)[1]);
        assertEquals(1, store.collects.size());
    }
}
