/*
 * Drives MainActivity under Robolectric. The first test clicks the settings, about and home
 * buttons and checks which fragment fills the container after each click, then presses back twice
 * to check the exit dialog. The second test clicks the home entries and checks which activity each
 * one starts. Each test builds a fresh activity through the field initializer, so no state carries
 * from one test to the next. shown() idles the main looper before it reads the container, because
 * fragment transactions are committed asynchronously.
 */
package com.peltania.new_medical_books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.download.AboutFragment;
import app.download.ExitDialog;
import app.download.HomeFragment;
import app.download.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Runs the fragment transaction that the last click posted, then reads the container. Without
     * the idle, findFragmentById may still return the fragment from before the click.
     */
    private Class<?> shown() {
        Screens.idle(0);
        return main.getFragmentManager().findFragmentById(R.id.container).getClass();
    }

    @Test
    public void buttonsSwapTheFragmentsAndBackAsksBeforeLeaving() {
        main.findViewById(R.id.settings).performClick();
        assertEquals(SettingsFragment.class, shown());
        main.findViewById(R.id.about).performClick();
        assertEquals(AboutFragment.class, shown());
        main.findViewById(R.id.home).performClick();
        assertEquals(HomeFragment.class, shown());

        // The first back press is answered with No: the dialog must close and the activity must
        // stay. The second back press is answered with Yes, which must finish the activity.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        main.findViewById(R.id.chapter).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each check sees only
        // the intent started by the click just before it.
        assertEquals(Allresources.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.notes).performClick();
        assertEquals(Resource.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.alloutbooksloader).performClick();
        assertEquals(Downloadfiletointernal.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
