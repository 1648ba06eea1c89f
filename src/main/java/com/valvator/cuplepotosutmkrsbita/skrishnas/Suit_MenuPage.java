/*
 * Menu screen whose two buttons start the editor or the gallery of saved pictures. Both use
 * CLEAR_TOP with SINGLE_TOP, so an instance already in the task is brought forward rather than
 * duplicated.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Menu: one button opens the editor, the other the gallery of saved pictures.
 */
public class Suit_MenuPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit__menu_page);
        findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The editor is started with no extras from this screen.
                startActivity(new Intent(getApplicationContext(),Suit_EditImage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        findViewById(R.id.creations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery of saved pictures is opened the same way and also gets no extras.
                startActivity(new Intent(getApplicationContext(),Suit_Creations.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }
}
