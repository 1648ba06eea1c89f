/*
 * Exit confirmation with two buttons: yes opens Suit_ExitAll and home goes to Suit_About, each
 * reusing an instance already in the task and closing the activities above it. This activity never
 * finishes itself.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

public class Suit_Exit2 extends AppCompatActivity {

    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit__exit2);
        AppCompatButton yes = findViewById(R.id.yes);
        // R.id.home11 is this layout's home button; it leads to Suit_About like the home button on
        // Suit_Exit.
        AppCompatButton home = findViewById(R.id.home11);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),Suit_ExitAll.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),Suit_About.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }
}
