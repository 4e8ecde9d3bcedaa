/*
 * Tests identity verification through the app's screens. Each test creates and signs in a user,
 * then reads the verification label on the personal center through showState. It submits or
 * rejects the form and checks the result in two places: the Identify preferences and the Store
 * user's cert, certName and certPictures. The tests pair cert 1 with 未认证, 2 with 审核中, 3 with 审核完成
 * and 4 with 审核未通过. Reviews are applied with store.reviewCertificate between screen starts, so
 * each fresh PersonalCenter start must reflect the latest state.
 */
package selnotor.example.yicang.selnotor;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;

import java.util.concurrent.Callable;

import backend.Store;
import selnotor.example.yicang.selnotor.Mine.MineActivity.PersonalCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verifying my identity from the personal center: name, ID number and two pictures go to review. */
public class IdentityAuthActivityTest extends AppTest {

    @Test
    public void myNameNumberAndTwoPicturesGoToReview() {
        Store.User me = newUser("13800000050", "小周");
        signIn(me);
        PersonalCenter center = showState(start(PersonalCenter.class), "未认证");
        click(center, R.id.activity_personalcenter_degreeidentify_linearlalyout);
        IdentityAuthActivity auth = next(center, IdentityAuthActivity.class);
        type(auth, R.id.activity_identity_auth_name_edtext, "周一");
        type(auth, R.id.activity_identity_auth_num_edtext, "110101199001011234");
        // Clicking the first grid cell starts picking; pickImages then supplies two pictures, the
        // exact count the form's own dialog asks for in the next test.
        this.<GridView>view(auth, R.id.activity_identity_auth_noScrollgridview).performItemClick(null, 0, 0);
        pickImages(auth, 2);
        click(auth, R.id.activity_identity_auth_wancheng);
        waitForToast("上传成功等候审核");
        assertTrue(auth.isFinishing());
        // While the submission is pending, the screen records "2" in the Identify prefs, matching
        // cert 2 on the Store user.
        assertEquals("2", prefs("Identify").getString("isidentify", ""));
        assertEquals(2, me.cert);
        assertEquals("周一", me.certName);
        assertEquals(2, me.certPictures.size());
        showState(start(PersonalCenter.class), "审核中");

        // Review result 3 is applied on the Store side only; a new PersonalCenter start must show
        // it and also rewrite the prefs to "3".
        store.reviewCertificate(me.id, 3);
        showState(start(PersonalCenter.class), "审核完成");
        assertEquals("3", prefs("Identify").getString("isidentify", ""));
    }

    @Test
    public void theFormIsCheckedAndAVerifiedAccountCannotSendAgain() {
        Store.User me = newUser("13800000051", "小吴");
        signIn(me);
        IdentityAuthActivity auth = start(IdentityAuthActivity.class);
        // An empty form fails on the picture count first, and that message comes as a dialog
        // rather than a toast.
        click(auth, R.id.activity_identity_auth_wancheng);
        assertTrue(dialogText().contains("请上传正反面共2张图片"));
        this.<GridView>view(auth, R.id.activity_identity_auth_noScrollgridview).performItemClick(null, 0, 0);
        pickImages(auth, 2);
        // The 17-character number fails the ID check. The 15-character and 18-character numbers
        // that follow get past it and stop at the empty name, so both lengths and a trailing X are
        // accepted.
        type(auth, R.id.activity_identity_auth_num_edtext, "11010119900101123");
        click(auth, R.id.activity_identity_auth_wancheng);
        assertEquals("身份证号有误", toast());
        type(auth, R.id.activity_identity_auth_num_edtext, "110101900101123");
        click(auth, R.id.activity_identity_auth_wancheng);
        assertEquals("姓名不能为空", toast());
        type(auth, R.id.activity_identity_auth_num_edtext, "11010119900101123X");
        click(auth, R.id.activity_identity_auth_wancheng);
        assertEquals("姓名不能为空", toast());
        // None of the refused submits reached the user, so cert keeps its starting value 1.
        assertEquals(1, me.cert);

        // Marking the account verified on the Store user makes the next valid submit come back
        // refused after a round trip, so certName stays empty.
        me.cert = 3;
        type(auth, R.id.activity_identity_auth_name_edtext, "吴二");
        click(auth, R.id.activity_identity_auth_wancheng);
        waitForToast("此账号已认证过");
        assertEquals("", me.certName);
    }

    @Test
    public void aFailedReviewSendsMeBackToTheFormAndOneInReviewDoesNot() {
        Store.User me = newUser("13800000052", "小郑");
        signIn(me);
        me.cert = 2;
        PersonalCenter center = showState(start(PersonalCenter.class), "审核中");
        click(center, R.id.activity_personalcenter_degreeidentify_linearlalyout);
        // While in review, clicking the entry starts no activity at all.
        assertNull(shadowOf(center).getNextStartedActivity());

        // Result 4 marks the review failed; the entry then toasts a retry notice and opens the
        // form again.
        store.reviewCertificate(me.id, 4);
        center = showState(start(PersonalCenter.class), "审核未通过");
        click(center, R.id.activity_personalcenter_degreeidentify_linearlalyout);
        assertEquals("您的身份认证未通过 请重新提交申请", toast());
        next(center, IdentityAuthActivity.class);
    }

    /**
     * Waits until the identity label on center reads exactly state, then returns the same screen
     * so it can wrap a start(...) call.
     */
    private static PersonalCenter showState(final PersonalCenter center, final String state) {
        waitUntil(state, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) center.findViewById(R.id.activity_personalcenter_degreeidentify)).getText().toString().equals(state);
            }
        });
        return center;
    }
}
