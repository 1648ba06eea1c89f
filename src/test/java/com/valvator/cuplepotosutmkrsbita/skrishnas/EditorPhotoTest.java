/*
 * Drives the editor's photo flow end to end under Robolectric. A slot click starts the picker, and
 * a dialog item in the picker starts the gallery or the camera. A faked result sends the photo to
 * the cropper, and the crop result is fed back to the editor. Further tests check the cropper's
 * frame arithmetic, the drag and pinch listener, the suit strip and the background dialog. Each
 * test gets a fresh editor, because JUnit builds a new instance per test method.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Photo slots with crop, move and zoom, suits, backgrounds. */
@RunWith(RobolectricTestRunner.class)
public class EditorPhotoTest {

    /**
     * setup() runs the editor through create, start and resume, so its views and click listeners
     * are ready before any test touches them.
     */
    private final Suit_EditImage editor = Robolectric.buildActivity(Suit_EditImage.class).setup().get();

    /** Opens the slot, picks the dialog's item, and returns the picker's own request. */
    private IntentForResult openSlot(int slot, int item, Suit_PickImage[] picker) {
        // The slot click only records a started activity, so the picker is then built by hand from
        // that very intent.
        editor.findViewById(slot).performClick();
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Suit_PickImage.class.getName(), pick.intent.getComponent().getClassName());
        // The array lets the helper hand back the built picker along with the request it returns.
        picker[0] = Robolectric.buildActivity(Suit_PickImage.class, pick.intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item positions follow the picker's list: 0 is Gallery, 1 Camera, 2 Cancel.
        dialog.getListView().performItemClick(null, item, item);
        // Runs the posted work on the main looper, so the click's effects are done before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return pick;
    }

    /** Crops what the picker scaled and returns to the editor under the slot's request. */
    private void cropAndReturn(Suit_PickImage picker, IntentForResult pick) {
        // The picker has already called finish() after starting the cropper.
        assertTrue(picker.isFinishing());
        Intent crop = shadowOf(picker).getNextStartedActivity();
        assertEquals(ImageCropper.class.getName(), crop.getComponent().getClassName());
        // The cropper needs no extras: it reads Suit_EditImage.scaled, which the picker just set,
        // and Done stores croppedPhoto.
        Robolectric.buildActivity(ImageCropper.class, crop).setup().get().findViewById(R.id.done).performClick();
        // Delivers the result the editor would get back under the slot's request code, with
        // RESULT_OK.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, null);
    }

    private static Bitmap shown(Activity activity, int id) {
        // Assumes the slot's drawable is a BitmapDrawable, as setImageBitmap produces.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void galleryPhotoEndsCroppedInFirstSlot() {
        Suit_PickImage[] picker = new Suit_PickImage[1];
        IntentForResult pick = openSlot(R.id.photoo, 0, picker);
        // The first slot asks the picker under request 2.
        assertEquals(2, pick.requestCode);
        IntentForResult gallery = shadowOf(picker[0]).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The gallery result carries one image URI as its data, which is the value the GALLERY
        // branch reads.
        shadowOf(picker[0]).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        // Whatever the source size, the picker scales to a width of 512.
        assertEquals(512, Suit_EditImage.scaled.getWidth());
        cropAndReturn(picker[0], pick);
        // assertSame means the slot shows the very Bitmap object the cropper stored, not an equal
        // copy.
        assertSame(ImageCropper.croppedPhoto, shown(editor, R.id.imag));
    }

    @Test
    public void cameraPhotoEndsCroppedInSecondSlot() throws Exception {
        Suit_PickImage[] picker = new Suit_PickImage[1];
        IntentForResult pick = openSlot(R.id.photoo1, 1, picker);
        // The second slot uses request 3, and its crop is expected in imag1 rather than imag.
        assertEquals(3, pick.requestCode);
        IntentForResult camera = shadowOf(picker[0]).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera was told to write to EXTRA_OUTPUT, so the test writes a JPEG at that path
        // itself. mkdirs is needed because the Pictures folder may not exist yet.
        File photo = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        photo.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(1024, 768, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(picker[0]).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // 768 × 512 / 1024 = 384, the scaled height for a 1024 by 768 capture.
        assertEquals(384, Suit_EditImage.scaled.getHeight());
        cropAndReturn(picker[0], pick);
        assertSame(ImageCropper.croppedPhoto, shown(editor, R.id.imag1));
    }

    @Test
    public void cancelBackAndEmptyPickerReturnToEditor() {
        Suit_PickImage[] picker = new Suit_PickImage[1];
        // Cancel, item 2, finishes the picker at once.
        openSlot(R.id.photoo, 2, picker);
        assertTrue(picker[0].isFinishing());

        // Built with no intent, only to get the dialog; back on it fires the cancel listener,
        // which finishes the picker.
        Suit_PickImage backed = Robolectric.buildActivity(Suit_PickImage.class).setup().get();
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backed.isFinishing());

        openSlot(R.id.photoo, 0, picker);
        IntentForResult gallery = shadowOf(picker[0]).getNextStartedActivityForResult();
        // A cancelled gallery returns null data, so the GALLERY branch is skipped, but finish()
        // still runs.
        shadowOf(picker[0]).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
        assertTrue(picker[0].isFinishing());
        // the gallery is still the last screen it started: no cropper
        assertEquals(Intent.ACTION_PICK, shadowOf(picker[0]).getNextStartedActivity().getAction());
    }

    @Test
    public void cropperKeepsExactlyThePartInsideTheFrame() {
        // A 512 by 384 photo, the size the picker's scaling gives a 4:3 source, with one red
        // marker pixel at x 300, y 100.
        Bitmap photo = Bitmap.createBitmap(512, 384, Bitmap.Config.ARGB_8888);
        photo.setPixel(300, 100, Color.RED);
        Suit_EditImage.scaled = photo;
        ImageCropper cropper = Robolectric.buildActivity(ImageCropper.class).setup().get();
        View frame = cropper.findViewById(R.id.crop_frame);
        View image = cropper.findViewById(R.id.crop_img);

        // At scale 1 the offset is just the translation, so the frame starts at photo column 200,
        // row 50. The marker therefore moves to 300 − 200 = 100, 100 − 50 = 50 in the crop.
        image.setTranslationX(-200);
        image.setTranslationY(-50);
        cropper.findViewById(R.id.done).performClick();
        // The width equals the frame's, because the photo still extends past the frame's right
        // edge.
        assertEquals(frame.getWidth(), ImageCropper.croppedPhoto.getWidth());
        assertEquals(Color.RED, ImageCropper.croppedPhoto.getPixel(100, 50));

        // zoomed out to half size about its centre (set here as a device reports it), its left edge
        // 100 px left of the frame: the frame then shows x from 200 to the photo's right edge and
        // y from 0 to 288
        image.setPivotX(256);
        image.setPivotY(192);
        image.setScaleX(0.5f);
        image.setScaleY(0.5f);
        image.setTranslationX(-228);
        image.setTranslationY(0);
        cropper.findViewById(R.id.done).performClick();
        // Traced: offsetX = −228 + 256 × 0.5 = −100, so left is 100 / 0.5 = 200 and right is
        // capped at 512, giving 312. offsetY = 192 × 0.5 = 96, so top is clamped to 0. The marker
        // ends at 300 − 200 = 100, 100 − 0 = 100.
        assertEquals(312, ImageCropper.croppedPhoto.getWidth());
        assertEquals(288, ImageCropper.croppedPhoto.getHeight());
        assertEquals(Color.RED, ImageCropper.croppedPhoto.getPixel(100, 100));

        // Still at scale 0.5, offsetX becomes the frame width + 128, so right = round(−128 / 0.5)
        // = −256. That is not past left 0, so the crop is null.
        image.setTranslationX(frame.getWidth());
        cropper.findViewById(R.id.done).performClick();
        assertNull(ImageCropper.croppedPhoto);
    }

    private static void touch(View view, int action, float x, float y) {
        // Sends one pointer at x, y. The listener drags by the difference between a move and the
        // down point, so 10,10 to 40,30 gives 30, 20.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void dragMovesPhotosUntilZoomItSwitchesToSuit() {
        View photo = editor.findViewById(R.id.imag);
        View suit = editor.findViewById(R.id.suits_area);
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 40, 30);
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);

        // zoomIt switches the gesture target: the photo then stays at 30 while the suit follows
        // the 50 px drag.
        editor.findViewById(R.id.zoomIt).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.suit_zoom).getVisibility());
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 90, 10);
        touch(suit, MotionEvent.ACTION_DOWN, 10, 10);
        touch(suit, MotionEvent.ACTION_MOVE, 10, 60);
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(50f, suit.getTranslationY(), 0.01f);

        // A second tap switches back, after which the suit no longer moves.
        editor.findViewById(R.id.zoomIt).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.your_img).getVisibility());
        touch(suit, MotionEvent.ACTION_DOWN, 10, 10);
        touch(suit, MotionEvent.ACTION_MOVE, 10, 90);
        assertEquals(50f, suit.getTranslationY(), 0.01f);
    }

    private static MotionEvent twoFingers(int action, float spread) {
        // Pointer 0 sits at the origin and pointer 1 at x = spread, so the two fingers are exactly
        // spread apart in view coordinates.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[1].x = spread;
        return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchScalesAndTheFingerLeftAfterItDoesNotDrag() {
        View text = editor.findViewById(R.id.adtxt);
        // The first ACTION_DOWN resets the listener's pinched flag before the pinch begins.
        touch(text, MotionEvent.ACTION_DOWN, 0, 0);
        // POINTER_DOWN for pointer index 1, carried in the action's index bits; it records a start
        // spread of 100 at scale 1.
        text.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        text.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 200));
        // The move with fingers 200 apart gives 200 / 100 × 1 = 2.
        assertEquals(2f, text.getScaleX(), 0.01f);
        // the view is twice as large now, so the same fingers lie half as far apart in its own coordinates
        text.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 150));
        // 150 view units at scale 2 count as 300, and 1 × 300 / 100 = 3.
        assertEquals(3f, text.getScaleY(), 0.01f);
        // After a pinch the remaining finger does not drag, so the translation stays 0.
        touch(text, MotionEvent.ACTION_MOVE, 70, 70);
        assertEquals(0f, text.getTranslationX(), 0.01f);
    }

    @Test
    public void suitsToggleTheStripAndSetOrClearTheSuit() {
        View strip = editor.findViewById(R.id.efflinear);
        View suit = editor.findViewById(R.id.suits_area);
        // The suit strip starts hidden, and each tap on suits toggles it.
        assertEquals(View.INVISIBLE, strip.getVisibility());
        editor.findViewById(R.id.suits).performClick();
        assertEquals(View.VISIBLE, strip.getVisibility());
        editor.findViewById(R.id.over3).performClick();
        // Robolectric's shadow records which drawable resource the background was created from.
        assertEquals(R.drawable.suit3, shadowOf(suit.getBackground()).getCreatedFromResId());
        editor.findViewById(R.id.over1non).performClick();
        // over1non clears the suit to a transparent colour instead of setting a drawable.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) suit.getBackground()).getColor());
        editor.findViewById(R.id.suits).performClick();
        assertEquals(View.INVISIBLE, strip.getVisibility());
    }

    @Test
    public void backgroundDialogListsTenAndATapSetsItAndCloses() {
        editor.findViewById(R.id.backgrounds).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lets the RecyclerView lay out its rows, so getChildAt finds them.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(R.id.recycleview);
        assertEquals(10, list.getAdapter().getItemCount());
        // The third row maps to bg_3, and picking it also closes the dialog.
        list.getChildAt(2).findViewById(R.id.suit_icon).performClick();
        assertEquals(R.drawable.bg_3, shadowOf(editor.findViewById(R.id.bgimg).getBackground()).getCreatedFromResId());
        assertFalse(dialog.isShowing());
    }
}
