/*
 * Opens the one picture whose index arrives as the "POS" extra, taking its path from the static
 * Suit_Creations.photoPaths.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Shows one saved picture: the one at Suit_Creations.photoPaths[POS].
 */
public class Suit_ShowMyPics extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit__show_my_pics);
        ImageView myPic = findViewById(R.id.my_pic);
        // A missing extra falls back to index 0, and the index must lie within photoPaths.
        int pos = getIntent().getIntExtra("POS", 0);
        myPic.setImageBitmap(BitmapFactory.decodeFile(Suit_Creations.photoPaths[pos]));
    }
}
