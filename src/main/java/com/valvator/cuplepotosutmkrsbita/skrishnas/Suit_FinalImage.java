/*
 * Displays the bitmap held in the static Suit_EditImage.bitmap, so it only has something to show
 * after the editor has set that field in the same process.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Shows the collage just saved by Suit_EditImage.
 */
public class Suit_FinalImage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit__final_image);
        ImageView finalImage = findViewById(R.id.final_img);
        finalImage.setImageBitmap(Suit_EditImage.bitmap);
    }
}
