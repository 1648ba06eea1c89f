/*
 * Builds each exit screen on its own under Robolectric and judges it by the intent it starts, the
 * visibility of its main layout and whether it finishes. Back on the home screen opens the first
 * exit screen. When online, that screen keeps its layout hidden for two seconds of main-looper
 * time; when offline, it shows the layout at once. Its buttons lead home or to a confirm screen,
 * which leads to the last screen or home. The last screen opens home only the first time one is
 * built, and only its close button ends it.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The exit flow from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    /**
     * Clicks the view with the given id and returns the class name of the activity that click
     * started. getNextStartedActivity removes the intent it returns, so two calls in a row each
     * see only their own click. A click that starts nothing gives null and throws here.
     */
    private static String clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void backOnHomeOpensExit() {
        Activity about = Robolectric.buildActivity(Suit_About.class).setup().get();
        about.onBackPressed();
        assertEquals(Suit_Exit.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        // Home finishes itself as it opens the exit screen, so it is not left underneath.
        assertTrue(about.isFinishing());
    }

    @Test
    public void onlineExitSlidesItsLayoutInLaterAndItsButtonsGoHomeOrOn() {
        Suit_Exit exit = Robolectric.buildActivity(Suit_Exit.class).setup().get();
        View layout = exit.findViewById(R.id.main_activity_layout);
        // With connectivity left as Robolectric sets it, the screen counts as online and starts
        // with its layout hidden.
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(1, ((ViewGroup) exit.findViewById(R.id.recyclerView_layout)).getChildCount());
        // Advances the paused main looper by 2000 ms, which runs the delayed step that reveals the
        // layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(Suit_About.class.getName(), clickAndGetStarted(exit, R.id.home));
        assertEquals(Suit_Exit2.class.getName(), clickAndGetStarted(exit, R.id.exit));

        // This is a fresh screen with no time passed. Back here shows the layout at once instead
        // of leaving.
        Suit_Exit early = Robolectric.buildActivity(Suit_Exit.class).setup().get();
        early.onBackPressed();
        assertEquals(View.VISIBLE, early.findViewById(R.id.main_activity_layout).getVisibility());
        assertFalse(early.isFinishing());
    }

    @Test
    public void offlineExitShowsItsLayoutAtOnce() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app-wall status reports offline, because its isOnline needs
        // a connected NetworkInfo.
        shadowOf(manager).setActiveNetworkInfo(null);
        Suit_Exit exit = Robolectric.buildActivity(Suit_Exit.class).setup().get();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.main_activity_layout).getVisibility());
        // Offline, nothing is added to the strip, whereas online it held one child.
        assertEquals(0, ((ViewGroup) exit.findViewById(R.id.recyclerView_layout)).getChildCount());
    }

    @Test
    public void confirmGoesToTheLastScreenOrHome() {
        Activity exit2 = Robolectric.buildActivity(Suit_Exit2.class).setup().get();
        assertEquals(Suit_ExitAll.class.getName(), clickAndGetStarted(exit2, R.id.yes));
        assertEquals(Suit_About.class.getName(), clickAndGetStarted(exit2, R.id.home11));
    }

    @Test
    public void lastScreenOpensHomeOnFirstVisitOnlyAndOnlyCloseEndsIt() throws Exception {
        Activity first = Robolectric.buildActivity(Suit_ExitAll.class).setup().get();
        assertEquals(Suit_About.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        Activity second = Robolectric.buildActivity(Suit_ExitAll.class).setup().get();
        // A second build starts nothing, so whatever marks the first visit outlives the first
        // instance.
        assertNull(shadowOf(second).getNextStartedActivity());

        second.onBackPressed();
        assertFalse(second.isFinishing());
        second.findViewById(R.id.close).performClick();
        assertTrue(second.isFinishing());
        // the screens before it keep no history, so none is left open
        for (Class<?> screen : new Class<?>[] {Suit_Exit.class, Suit_Exit2.class}) {
            // Reads the manifest entry. A screen that is not declared throws
            // NameNotFoundException, hence the throws clause.
            ActivityInfo info = second.getPackageManager().getActivityInfo(new ComponentName(second, screen), 0);
            assertTrue((info.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
        }
    }
}
