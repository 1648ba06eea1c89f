/*
 * Exit screen that first gives the screen to an online app wall and then slides in the main panel
 * with the home and exit buttons. The panel starts hidden; when the device is online the strip
 * built by MobMatrixAppWall is added to R.id.recyclerView_layout, otherwise the panel is shown at
 * once. In both cases, two seconds after onCreate the panel slides up and is made visible. Back
 * never closes this screen: it only reveals the panel while it is still hidden.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class Suit_Exit extends AppCompatActivity {
    Dialog FilterDialog;
    InterstitialAd mInterstitialAd;

    MobMatrixAppWall mobMatrixAppWall = new MobMatrixAppWall() ;
    MyClass utils = new MyClass();
    LinearLayout layout_ad, strip_ad,main_activity_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit__exit);


        main_activity_layout = findViewById(R.id.main_activity_layout);
        // Hidden so the app wall is seen first; the delayed task and onBackPressed are the two
        // places that make it visible again.
        main_activity_layout.setVisibility(View.GONE);
        if (AppStatus.getInstance(Suit_Exit.this).isOnline()) {
            mobMatrixAppWall.MobMatrixExitAppWall(this, utils.MyPackageName(this));

            layout_ad = findViewById(R.id.recyclerView_layout);
            strip_ad = mobMatrixAppWall.layout_recycle(this);
            layout_ad.addView(strip_ad);
        }
        else
            {
                main_activity_layout.setVisibility(View.VISIBLE);
            }

        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        // Moves the panel from 150 px below its place to 1 px over one second at
                        // constant speed, starting two seconds after onCreate.
                        ObjectAnimator animation = ObjectAnimator.ofFloat(main_activity_layout, "translationY", 150f, 1f);
                        animation.setDuration(1000);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.start();


                        main_activity_layout.setVisibility(View.VISIBLE);
                    }
                },
                2000);

        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),Suit_About.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exit leads to the confirmation screen Suit_Exit2 rather than closing anything
                // here.
                startActivity(new Intent(getApplicationContext(),Suit_Exit2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back only triggers a half-second version of the
        // reveal; once the panel is visible, back does nothing.
        if(main_activity_layout.getVisibility()!=View.VISIBLE) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(main_activity_layout, "translationY", 150f, 1f);
            animation.setDuration(500);
            animation.setInterpolator(new LinearInterpolator());
            animation.start();


            main_activity_layout.setVisibility(View.VISIBLE);
        }
    }
}
