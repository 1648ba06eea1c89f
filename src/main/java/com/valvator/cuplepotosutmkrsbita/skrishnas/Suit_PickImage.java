/*
 * Has no layout of its own: onCreate shows a three-item chooser at once, and every path ends in
 * finish(). The gallery or the camera is started for a result under request 7 or 1.
 * onActivityResult decodes the image, scales it to 512 wide into the static Suit_EditImage.scaled
 * and starts ImageCropper, which reads that field. Because this activity finishes right after
 * starting the cropper, the cropper sits directly above the activity that opened this one.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Opened by the editor's photo slots for a result. The user takes a photo from the gallery or the
 * camera; it is scaled into Suit_EditImage.scaled and ImageCropper opens on it. This screen then
 * closes, so the editor is next once the crop is done, and its onActivityResult fills the slot.
 */
public class Suit_PickImage extends AppCompatActivity {
    /**
     * Holds the decoded full-size image of the last result, kept only until it is scaled.
     */
    Bitmap bitmap;
    File file;
    private String userChoosenTask;
    String photoName;
    File picturesDir;
    /**
     * Set only on the camera path, and read back under request 1 once the camera returns.
     */
    private String photoPath = "";
    Uri photoUri;
    /**
     * Request code for the gallery picker; the camera uses 1, and onActivityResult tells the two
     * apart by these values.
     */
    private int GALLERY = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectImage();
    }

    private void selectImage() {
        // Clicks are matched by these labels, so changing a label means changing the matching
        // equals() below as well.
        final CharSequence[] items = {"Gallery", "Camera", "Cancel" };
        AlertDialog.Builder builder = new AlertDialog.Builder(Suit_PickImage.this);
        builder.setTitle("Choose Photo From...");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Camera")) {
                    userChoosenTask = "Camera";

                    // Every capture writes to the same Image.jpg in the public Pictures folder.
                    // Request code 1 in onActivityResult reads that fixed path back.
                    photoName="Image.jpg";
                    picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    photoPath = picturesDir.getAbsolutePath() + "/" + photoName;
                    file = new File(photoPath);

                    // The camera app writes the full-size photo to this file URI instead of
                    // returning a thumbnail in the result intent.
                    photoUri = Uri.fromFile(file);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, 1);
                }
                else if (items[item].equals("Gallery")) {
                    userChoosenTask = "Gallery";

                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The picker returns a content URI as the result's data, which is read under
                    // the GALLERY request.
                    startActivityForResult(photoPickerIntent,GALLERY);

                }
                else if (items[item].equals("Cancel")) {
                    // Cancel finishes without starting anything, so the opener gets control back
                    // straight away.
                    dialog.dismiss();
                    finish();
                }
            }
        });
        // Back on the dialog returns to the editor too.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not read here; whether a capture happened is judged only by the file
        // at photoPath existing.
        if(requestCode == 1) {

            File imgFile = new File(photoPath);
            // Nothing happens unless the capture file exists at photoPath.
            if (imgFile.exists()) {
                bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                double height = bitmap.getHeight();
                double width = bitmap.getWidth();

                // Scales to a fixed width of 512 and keeps the aspect ratio. A 2048 wide, 1536
                // high image gives 1536 * (512 / 2048.0) = 384. The width must stay a double;
                // with int division 512/width would be 0 for any width over 512.
                double scaledHeight = height * (512/width);
                Suit_EditImage.scaled = Bitmap.createScaledBitmap(bitmap, 512,(int) scaledHeight, true);
                if (bitmap != null) {
                    // The cropper takes no extras: it reads Suit_EditImage.scaled, which was set
                    // just above.
                    startActivity(new Intent(
                            getApplicationContext(),
                            ImageCropper.class));
                } else {
                    Toast.makeText(Suit_PickImage.this, "Bitmap Is Too Large ", Toast.LENGTH_SHORT).show();
                }


            }

        }

        // The null check covers a picker closed without a choice. A decode failure only shows a
        // toast and does not open the cropper.
        if (requestCode == GALLERY && data != null) {

            // The chosen image's content URI, handed to the content resolver below.
            Uri fileuri = data.getData();

            try {
                // Loads the full-size image before scaling, so memory use grows with the source
                // resolution.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), fileuri);
                double height = bitmap.getHeight();
                double width = bitmap.getWidth();

                // Same fixed 512 width as the camera path. A 1000 wide, 800 high image gives 800 *
                // 0.512 = 409.6, cut to 409 by the int cast.
                double scaledHeight = height * (512/width);
                // Overwrites any photo scaled earlier, so only the latest pick reaches the
                // cropper.
                Suit_EditImage.scaled = Bitmap.createScaledBitmap(bitmap, 512,(int) scaledHeight, true);


                startActivity(new Intent(
                        getApplicationContext(),
                        ImageCropper.class));

            } catch (IOException e) {
                // A failed load leaves Suit_EditImage.scaled as it was and starts no cropper; the
                // finish() below still runs.
                e.printStackTrace();
                Toast.makeText(Suit_PickImage.this, "Failed!", Toast.LENGTH_SHORT).show();
            }
        }
        // Back to the editor, whether the cropper opened or no photo was taken.
        finish();
    }
}
