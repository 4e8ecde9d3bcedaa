/*
 * Drives the profile screen through each editable field and checks every change three ways: the
 * value the app writes to its "User" preferences, the backend's record held in me, and what a
 * freshly started PersonalCenter shows. Each test calls open(), which makes and signs in the user,
 * then edits one field and waits in waitForSaved until the preference holds the expected string
 * before reading me. The last test covers refusals: an over-long nickname, a future birthday and a
 * device with no network.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;

import java.util.Calendar;
import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.Mine.MineCase;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Editing my profile in the personal center; every change reaches the backend and is shown again after a restart. */
public class PersonalCenterTest extends MineCase {

    /**
     * The tests expect this object's fields to carry the backend's new values after an edit, so
     * they read me.nicename, me.desc and the others directly instead of asking the store again.
     */
    private Store.User me;

    private PersonalCenter open() {
        // The user is made only on the first call, so a second open() in one test signs in the
        // same user; the nickname given here is the one the change screen must show prefilled.
        me = me != null ? me : newUser("13800000040", "旧名字");
        signIn(me);
        // Only this first start passes the "return" extra; the later restarts in each test start
        // the screen without it.
        return start(PersonalCenter.class, new Intent().putExtra("return", "1"));
    }

    /** Waits until the app has stored the backend's answer to the change of key. */
    private void waitForSaved(final String key, final String value) {
        // The preference is read with an empty default, so a key the app never wrote never equals
        // a non-empty value and the wait goes on.
        waitUntil("the saved " + key, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return value.equals(prefs("User").getString(key, ""));
            }
        });
    }

    @Test
    public void aNewAvatarIsKeptByTheBackendAndShownAgain() {
        PersonalCenter center = open();
        click(center, R.id.activity_personalcenter_portrait_linearlayout);
        pickImages(center, 1);
        // The preference holds a path with /avatar/ only after the upload's reply has been saved,
        // so this waits for the round trip to the backend, not for the local pick.
        waitUntil("the uploaded avatar", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prefs("User").getString("avatar", "").contains("/avatar/");
            }
        });
        // The backend's stored avatar and the saved preference must be the very same string, so
        // the app keeps what the backend returned.
        assertEquals(store.user(me.id).avatar, prefs("User").getString("avatar", ""));
        final PersonalCenter again = start(PersonalCenter.class);
        waitUntil("the avatar from the backend", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ImageView portrait = view(again, R.id.activity_personalcenter_portrait);
                // getCreatedFromStream is set only for a bitmap decoded from a stream, which tells
                // a loaded picture apart from a drawable set from resources.
                return portrait.getDrawable() instanceof BitmapDrawable
                        && shadowOf(((BitmapDrawable) portrait.getDrawable()).getBitmap()).getCreatedFromStream() != null;
            }
        });
    }

    @Test
    public void aNewNicknameIsSavedAndShownAgain() {
        PersonalCenter center = open();
        click(center, R.id.activity_personalcenter_nick_linearlayout);
        ChangeNickNameActivity change = next(center, ChangeNickNameActivity.class);
        // The field is prefilled from the current nickname, the one open() gave the new user.
        assertEquals("旧名字", text(change, R.id.activity_changenickname_inputnickname));
        type(change, R.id.activity_changenickname_inputnickname, "新名字");
        click(change, R.id.activity_changenickname_save);
        // Hands the change screen's result back to the personal center as a return from it would,
        // which is what starts the save.
        returnResult(center, change);
        waitForSaved("user_nicename", "新名字");
        assertEquals("新名字", me.nicename);
        assertEquals("新名字", text(start(PersonalCenter.class), R.id.activity_personalcenter_username));
    }

    @Test
    public void aNewSelfDescriptionIsSavedAndPrefilledAgain() {
        PersonalCenter center = open();
        click(center, R.id.activity_personalcenter_aboutme_linearlayout);
        ChangeMyDesc change = next(center, ChangeMyDesc.class);
        type(change, R.id.activity_changemydesc_mydesc, "会画画");
        click(change, R.id.activity_changemydesc_save);
        returnResult(center, change);
        waitForSaved("user_desc", "会画画");
        assertEquals("会画画", me.desc);
        PersonalCenter again = start(PersonalCenter.class);
        click(again, R.id.activity_personalcenter_aboutme_linearlayout);
        assertEquals("会画画", text(next(again, ChangeMyDesc.class), R.id.activity_changemydesc_mydesc));
    }

    @Test
    public void aNewSexIsSavedAndShownAgain() {
        PersonalCenter center = open();
        // The new user starts as 男, so choosing position 1 below is a real change.
        assertEquals("男", text(center, R.id.activity_personalcenter_sex));
        click(center, R.id.activity_personalcenter_sex_linearlayout);
        chooseInDialog(1);
        assertEquals("选择了女", toast());
        // Choosing 女 is stored as "0", both in the preference and on the backend.
        waitForSaved("sex", "0");
        assertEquals("0", me.sex);
        assertEquals("女", text(start(PersonalCenter.class), R.id.activity_personalcenter_sex));
    }

    @Test
    public void aNewBirthdayIsSavedAndItsAgeShownAgain() {
        PersonalCenter center = open();
        click(center, R.id.activity_personalcenter_city_linearlayout);
        // Sets the picker's year, month and day columns to 2000, 5 and 1; the saved value is the
        // zero-padded date.
        pickInDialog(2000, 5, 1);
        waitForSaved("age", "2000-05-01");
        assertEquals("2000-05-01", me.age);
        // The screen shows an age, not the date: the current year minus the birth year, so a birth
        // year 20 years back shows "20". Month and day play no part in this expected value.
        String age = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2000);
        // The open screen updates at once, before any restart.
        assertEquals(age, text(center, R.id.activity_personalcenter_city));
        assertEquals(age, text(start(PersonalCenter.class), R.id.activity_personalcenter_city));
    }

    @Test
    public void aNewSpareTimeIsSavedAndShownAgain() {
        PersonalCenter center = open();
        click(center, R.id.activity_personalcenter_sparetime_linearlayout);
        chooseInDialog(1);
        // Position 1 of the spare-time dialog is stored as "2" and shown again as 周末 on a fresh
        // screen.
        waitForSaved("spare_time", "2");
        assertEquals("2", me.spareTime);
        assertEquals("周末", text(start(PersonalCenter.class), R.id.activity_personalcenter_sparetime));
    }

    @Test
    public void aLongNicknameAndABirthdayToComeAreRefusedAndAnOfflineDeviceIsTold() {
        PersonalCenter center = open();
        click(center, R.id.activity_personalcenter_nick_linearlayout);
        ChangeNickNameActivity change = next(center, ChangeNickNameActivity.class);
        // Eleven characters, one over the limit of ten that the toast names.
        type(change, R.id.activity_changenickname_inputnickname, "一二三四五六七八九十十");
        click(change, R.id.activity_changenickname_save);
        assertEquals("昵称不能超过10个字符 请重新输入", toast());
        // The change screen stays open after the refusal so the nickname can be typed again.
        assertFalse(change.isFinishing());

        click(center, R.id.activity_personalcenter_city_linearlayout);
        // A birth year one past the current year must be refused.
        pickInDialog(Calendar.getInstance().get(Calendar.YEAR) + 1, 1, 1);
        assertEquals("年龄有错误", toast());
        // Lets queued work run, so a save that slipped through after the toast would show up
        // below.
        advance(100);
        // The backend still holds the date the user had before any edit.
        assertEquals("1990-01-01", me.age);

        ConnectivityManager network = (ConnectivityManager) center.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the connectivity check sees no connection, and the next
        // start shows the network error toast.
        shadowOf(network).setActiveNetworkInfo(null);
        start(PersonalCenter.class);
        assertEquals("网络连接错误 请检查一下哦", toast());
    }
}
