/*
 * Starts the app the way a launcher would and prints what its first screen shows. launcher asks
 * the package manager which activity in this package answers a MAIN intent with the LAUNCHER
 * category. start builds that activity through setup, then print walks its view tree depth-first.
 * StartTest reuses launcher to check which screen that is.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: `mvn -q test -Dtest=StartApp` starts the manifest's launcher activity under
 * Robolectric and prints the texts that its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(launcher()).setup().get();
        print(activity.getWindow().getDecorView());
    }

    /** The manifest's launcher activity. */
    static Class<? extends Activity> launcher() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match, and a manifest with no launcher activity throws
        // IndexOutOfBoundsException here.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        return Class.forName(name).asSubclass(Activity.class);
    }

    private static void print(View view) {
        // isShown is false when the view or any of its ancestors is not visible, so hidden texts
        // are skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
