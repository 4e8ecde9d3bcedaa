/*
 * Tests the skill list and the checks in front of adding a skill. Skills are seeded with addSkill
 * by category code, and codes 111 and 112 list as 海报设计 and 标志设计. Tapping a row opens the photo
 * MainActivity as an editor with type delete, isAdd true, the skill name and its identity_id. The
 * add button responds to the isidentify value written by identify: "1" and "4" toast and later
 * open IdentityAuthActivity, and "2" shows a dialog and opens nothing. With "3", adding is refused
 * once five skills are listed.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import backend.Store;
import selnotor.example.yicang.selnotor.IdentityAuthActivity;
import selnotor.example.yicang.selnotor.Mine.MineCase;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.photo.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My skills; a row opens its editor, and adding one passes the identity gate and the five-skill limit. */
public class NiuStatusActivityTest extends MineCase {

    @Test
    public void myListShowsMySkillsAndARowOpensItsEditor() {
        Store.User me = newUser("13800000060", "小钱");
        addSkill(me, 111);
        Store.Identity logo = addSkill(me, 112);
        signIn(me);
        NiuStatusActivity skills = start(NiuStatusActivity.class);
        final ListView list = view(skills, R.id.activity_niustatus_listview);
        // The list fills after start, so the adapter must hold both rows before they are read.
        waitUntil("two skills", new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 2;
            }
        });
        // getView is called with a null convertView, so each row is built fresh from its own data.
        assertEquals("海报设计\n标志设计\n", texts(list.getAdapter().getView(0, null, list)) + texts(list.getAdapter().getView(1, null, list)));
        // Position 1 is 标志设计, whose Store id must travel as identity_id.
        list.performItemClick(null, 1, 1);
        Intent editor = opened(skills, MainActivity.class);
        assertEquals("delete", editor.getStringExtra("type"));
        assertTrue(editor.getBooleanExtra("isAdd", false));
        assertEquals("标志设计", editor.getStringExtra("workname"));
        assertEquals(String.valueOf(logo.id), editor.getStringExtra("identity_id"));
    }

    @Test
    public void addingASkillWaitsForTheIdentityAndStopsAtFive() {
        Store.User me = newUser("13800000061", "小孙");
        signIn(me);
        NiuStatusActivity skills = start(NiuStatusActivity.class);
        identify("1");
        click(skills, R.id.activity_niu_status_addnewskill);
        assertEquals("您的身份认证还未完成 暂时无法添加技能", toast());
        // The form opens only after the clock is moved on past the toast.
        advance(1000);
        next(skills, IdentityAuthActivity.class);
        identify("2");
        click(skills, R.id.activity_niu_status_addnewskill);
        assertTrue(dialogText().contains("您的身份正在验证中，还不能进行该操作..."));
        // While verification is in review, the dialog is the only response.
        assertNull(shadowOf(skills).getNextStartedActivity());
        identify("4");
        click(skills, R.id.activity_niu_status_addnewskill);
        assertEquals("您的身份认证未通过 请重新认证", toast());
        advance(1000);
        next(skills, IdentityAuthActivity.class);

        identify("3");
        // Five skills are added straight to the Store, reaching the limit.
        for (int category : new int[]{111, 112, 113, 121, 122}) {
            addSkill(me, category);
        }
        skills = start(NiuStatusActivity.class);
        final ListView list = view(skills, R.id.activity_niustatus_listview);
        waitUntil("five skills", new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 5;
            }
        });
        click(skills, R.id.activity_niu_status_addnewskill);
        assertEquals("当前最多只能添加5个技能", toast());
        assertNull(shadowOf(skills).getNextStartedActivity());
    }

    /**
     * Writes the verification state the add button reacts to; commit writes it synchronously,
     * before the next click.
     */
    private static void identify(String state) {
        prefs("Identify").edit().putString("isidentify", state).commit();
    }
}
