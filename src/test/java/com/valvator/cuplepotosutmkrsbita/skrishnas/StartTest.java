package com.valvator.cuplepotosutmkrsbita.skrishnas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher opens the home screen, which leads to the menu, the editor and the gallery. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesMenuWhoseButtonsOpenEditorAndGallery() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(Suit_About.class.getName(), launcher.activityInfo.name);

        Activity about = Robolectric.buildActivity(Suit_About.class).setup().get();
        about.findViewById(R.id.start).performClick();
        assertEquals(Suit_MenuPage.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        Activity menu = Robolectric.buildActivity(Suit_MenuPage.class).setup().get();
        menu.findViewById(R.id.edit).performClick();
        assertEquals(Suit_EditImage.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.creations).performClick();
        assertEquals(Suit_Creations.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
