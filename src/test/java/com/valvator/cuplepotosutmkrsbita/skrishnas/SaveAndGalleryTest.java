/*
 * Follows a picture from the editor's save button to the final screen, and from files on storage
 * through the gallery grid to a single picture view. Every test sets Robolectric's
 * external-storage state before building an activity, and the mounted ones then read or plant
 * files in the app's folder. A save is judged by the file it writes, the MediaStore insert it
 * records and the screen it opens. The gallery is judged by its adapter count, its laid-out rows,
 * the position a tap sends and the picture that position opens.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Save, the final screen, the gallery and one picture. */
@RunWith(RobolectricTestRunner.class)
public class SaveAndGalleryTest {

    /**
     * The app's folder is MyClass.folder_name under Robolectric's external-storage directory:
     * saves land here and the gallery reads from here.
     */
    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), MyClass.folder_name);
    }

    /**
     * Returns the bitmap an ImageView shows. A missing drawable, or one that is not a
     * BitmapDrawable, throws here.
     */
    private static Bitmap shown(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void saveWritesAJpegRecordsItAndOpensTheFinalImage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Suit_EditImage editor = Robolectric.buildActivity(Suit_EditImage.class).setup().get();
        editor.findViewById(R.id.save).performClick();

        // listFiles gives null when the folder does not exist, so the save itself must create the
        // folder.
        File[] saved = folder().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Image\\d+\\.jpg"));
        // ImageIO.read gives null for bytes it cannot decode, so a non-null result proves the file
        // is a readable image.
        assertNotNull(ImageIO.read(saved[0]));
        ShadowContentResolver.InsertStatement insert = shadowOf(editor.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals(saved[0].getPath(), insert.getContentValues().getAsString(MediaStore.Images.Media.DATA));

        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Suit_FinalImage.class.getName(), next.getComponent().getClassName());
        // Built from the editor's own intent, so any extras the editor set reach the final screen.
        Activity finalImage = Robolectric.buildActivity(Suit_FinalImage.class, next).setup().get();
        // assertSame shows that the final screen holds the editor's static bitmap object itself,
        // not a decoded copy.
        assertSame(Suit_EditImage.bitmap, shown(finalImage, R.id.final_img));
    }

    @Test
    public void aSaveThatCannotBeWrittenSaysSoAndStaysInTheEditor() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A plain file planted where the folder belongs blocks both creating the folder and
        // writing into it.
        folder().getParentFile().mkdirs();
        assertTrue(folder().createNewFile());
        Suit_EditImage editor = Robolectric.buildActivity(Suit_EditImage.class).setup().get();
        editor.findViewById(R.id.save).performClick();

        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void galleryGridHoldsEveryPictureAndATapOpensIt() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        folder().mkdirs();
        // The widths 30 and 40 differ, so the picture opened later can be told apart from the
        // other.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "jpg", new File(folder(), "Image1.jpg"));
        ImageIO.write(new BufferedImage(40, 10, BufferedImage.TYPE_INT_RGB), "jpg", new File(folder(), "Image2.jpg"));
        Suit_Creations gallery = Robolectric.buildActivity(Suit_Creations.class).setup().get();
        // Runs whatever the gallery posted to the main looper before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = gallery.findViewById(R.id.photos_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Both cells are laid out as child views, so a tap can reach the second one.
        assertEquals(2, grid.getChildCount());

        grid.getChildAt(1).performClick();
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Suit_ShowMyPics.class.getName(), open.getComponent().getClassName());
        // POS carries the tapped position. The default of -1 makes a missing extra fail the check.
        assertEquals(1, open.getIntExtra("POS", -1));
        Activity picture = Robolectric.buildActivity(Suit_ShowMyPics.class, open).setup().get();
        // Compares with whichever file the gallery put at index 1, since listFiles order is not
        // fixed. Because the widths are 30 and 40, a match shows the right picture opened.
        assertEquals(BitmapFactory.decodeFile(Suit_Creations.photoPaths[1]).getWidth(), shown(picture, R.id.my_pic).getWidth());
    }

    @Test
    public void withoutStorageGalleryToastsShowsNothingAndBackGoesToMenu() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // photoPaths is static, so it is cleared first; that way the empty count below can only
        // come from this run.
        Suit_Creations.photoPaths = null;
        Suit_Creations gallery = Robolectric.buildActivity(Suit_Creations.class).setup().get();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) gallery.findViewById(R.id.photos_view)).getAdapter().getItemCount());

        gallery.onBackPressed();
        assertEquals(Suit_MenuPage.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gallery.isFinishing());
    }
}
