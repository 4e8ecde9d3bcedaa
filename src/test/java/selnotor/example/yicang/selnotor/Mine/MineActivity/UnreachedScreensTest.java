/*
 * Starts the Mine screens that no entry leads to and checks each stays open, then walks the
 * picture chooser of EditProfessionActivity: its plus button opens a source dialog, the gallery
 * item fires an ACTION_PICK intent, and a picture returned for it adds a child to the grid.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridLayout;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import selnotor.example.yicang.selnotor.Mine.MineCase;
import selnotor.example.yicang.selnotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The Mine screens that nothing opens open; the old picture chooser takes a picture from the gallery. */
public class UnreachedScreensTest extends MineCase {

    @Test
    public void theScreensOpenAndTheOldChooserTakesAGalleryPicture() {
        // isFinishing staying false shows that creating the screen did not close it again.
        assertFalse(start(DetailNiuStatus.class).isFinishing());
        assertFalse(start(ServiceHttpActivity.class).isFinishing());
        EditProfessionActivity edit = start(EditProfessionActivity.class);
        click(edit, R.id.activityl_edit_profession_choose_jiahao);
        assertEquals("图片来源\n拍照\n图库\n取消\n", dialogText());
        chooseInDialog(1);
        // Position 1 is the gallery item of the dialog above; advance(0) runs what the tap posted,
        // so the pick intent has been started before it is read.
        advance(0);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri picture = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG is registered under the content URI so the screen reads and decodes real
        // image bytes when it handles the result.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(edit.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(edit).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(picture));
        // Two children after a single pick means the grid keeps one other child beside the new
        // picture.
        assertEquals(2, this.<GridLayout>view(edit, R.id.activityl_edit_profession_choose_gridlayout).getChildCount());
    }
}
