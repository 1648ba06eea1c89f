/*
 * Follows the start path screen by screen. The activity that StartApp.launcher finds must be the
 * home screen, and its start button opens the menu. The menu's edit and creations buttons then
 * open the editor and the gallery.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens the home screen, which leads to the menu, the editor and the gallery. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesMenuWhoseButtonsOpenEditorAndGallery() throws Exception {
        Activity about = Robolectric.buildActivity(StartApp.launcher()).setup().get();
        // Compares classes exactly, so a subclass of the home screen would fail.
        assertEquals(Suit_About.class, about.getClass());
        about.findViewById(R.id.start).performClick();
        assertEquals(Suit_MenuPage.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        Activity menu = Robolectric.buildActivity(Suit_MenuPage.class).setup().get();
        menu.findViewById(R.id.edit).performClick();
        assertEquals(Suit_EditImage.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // The edit click's intent was removed by the read above, so this read sees the gallery's
        // intent.
        menu.findViewById(R.id.creations).performClick();
        assertEquals(Suit_Creations.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
