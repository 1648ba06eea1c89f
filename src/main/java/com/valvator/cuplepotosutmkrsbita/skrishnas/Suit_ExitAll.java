/*
 * Final exit screen that shows a native banner ad and a close button that finishes it, while back
 * is ignored. On creation it may first launch Suit_About, driven by the "startOnce" flag read and
 * written through MyClass.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class Suit_ExitAll extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit__exit_all);

        MyClass myClass = new MyClass();
        // When the flag reads true, Suit_About is started and the flag is then written as false,
        // so later visits skip that launch until something sets it again.
        if(myClass.sharedPreferenceReturningBoolean(this,"startOnce")){
            startActivity(new Intent(getApplicationContext(),Suit_About.class));
            myClass.sharedPreferenceAcceptingBoolean(this,"startOnce",false);
        }
        new AdRequest.Builder().build();
        MobileAds.initialize(this,getResources().getString(R.string.AdMob_appID));
        NativeBannerIntegrations nativeBannerIntegrations = new NativeBannerIntegrations();
        nativeBannerIntegrations.nativeAdMobCalled(this,AdFullpage.ad_Banner_unit_1,R.id.adView,R.layout.native_medium_banner,true);



        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Empty override: back does nothing here, so the close button is the only way to leave this
     * screen.
     */
    @Override
    public void onBackPressed() {

    }
}
