/*
 * Lets the user position a photo inside a fixed frame, then cuts out the pixels the frame covers.
 * The photo is the static Suit_EditImage.scaled, which must be set before this activity starts.
 * The touch listener changes the image view's translation and scale, and Done maps the frame's
 * edges back into photo pixels, stores them in the static croppedPhoto and finishes with
 * RESULT_OK.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows Suit_EditImage.scaled inside a fixed frame; the user moves and pinches the photo there.
 * Done keeps exactly the part of the photo inside the frame, in croppedPhoto, and returns.
 */
public class ImageCropper extends AppCompatActivity {
    /**
     * The last cropped photo, read by the editor's photo slots.
     */
    public static Bitmap croppedPhoto;
    FrameLayout cropFrame;
    ImageView cropImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_cropper);
        cropFrame = findViewById(R.id.crop_frame);
        cropImage = findViewById(R.id.crop_img);
        // The view has the photo's own size, so a point of the view is the same pixel of the photo.
        cropImage.setLayoutParams(new FrameLayout.LayoutParams(Suit_EditImage.scaled.getWidth(), Suit_EditImage.scaled.getHeight()));
        cropImage.setImageBitmap(Suit_EditImage.scaled);
        cropImage.setOnTouchListener(new Mul_Image());
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // croppedPhoto is overwritten on every Done. It holds null when no part of the
                // photo lies inside the frame.
                croppedPhoto = cropToFrame();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * The photo's pixels that lie inside the frame, undoing the photo's move and scale; null when
     * the photo was moved out of the frame.
     */
    private Bitmap cropToFrame() {
        Bitmap photo = Suit_EditImage.scaled;
        float scale = cropImage.getScaleX();
        // Gives where photo pixel 0 lands in frame coordinates, since the view scales about its
        // pivot: layout left plus translation plus pivot × (1 − scale). With the view at the
        // frame's left edge, scale 0.5, pivot 256 and translation −228, this is −100, so frame
        // edge 0 maps to photo column 100 / 0.5 = 200. Only scaleX is read; the shown touch
        // listener always sets both scales together.
        float offsetX = cropImage.getLeft() + cropImage.getTranslationX() + cropImage.getPivotX() * (1 - scale);
        float offsetY = cropImage.getTop() + cropImage.getTranslationY() + cropImage.getPivotY() * (1 - scale);
        int left = Math.max(0, Math.round(-offsetX / scale));
        int top = Math.max(0, Math.round(-offsetY / scale));
        int right = Math.min(photo.getWidth(), Math.round((cropFrame.getWidth() - offsetX) / scale));
        int bottom = Math.min(photo.getHeight(), Math.round((cropFrame.getHeight() - offsetY) / scale));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(photo, left, top, right - left, bottom - top);
    }
}
