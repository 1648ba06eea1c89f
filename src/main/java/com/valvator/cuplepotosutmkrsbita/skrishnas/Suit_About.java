/*
 * Home screen with a start button that brings the menu forward, and a back handler that leaves
 * this screen for the exit screen.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen. Start opens Suit_MenuPage; back leads into the exit flow.
 */
public class Suit_About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit__about);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP with SINGLE_TOP reuses a menu already in the task and drops the
                // screens above it, instead of stacking a new menu.
                startActivity(new Intent(getApplicationContext(),Suit_MenuPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the exit screen is still started from it, and the
        // extra finish() after it changes nothing.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),Suit_Exit.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
