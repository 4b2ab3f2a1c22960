/*
 * Does a device's work for the tests. idle moves the paused main looper forward by simulated time.
 * next waits for an activity to start another one and then builds that one through launch. launch
 * loads the intent's component class by name and builds it with Robolectric. texts collects
 * visible text from a view tree, depth first, with each view's own text before its children.
 */
package com.peltania.new_medical_books;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test helpers that do the device's part: run the clock, open started activities, read screens. */
public final class Screens {

    /**
     * Advances the main looper's clock by millis and runs every task due by then; idle(0) runs
     * only tasks that are already due.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits up to the given real time for the activity to start another, then launches that one. */
    public static Activity next(Activity from, long waitMillis) throws Exception {
        // Waits on the wall clock rather than the looper clock, so a start made from a background
        // thread can still show up. With waitMillis 0 there is exactly one check, because end is
        // already reached.
        long end = System.currentTimeMillis() + waitMillis;
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) == null
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return launch(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws Exception {
        // Needs an explicit component: an implicit intent has a null getComponent, which makes
        // this line throw.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not shown, for example because a parent is hidden, adds nothing, and its
        // children are skipped as well.
        if (!view.isShown()) {
            return out;
        }
        // Empty TextViews are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        // Starts from the decor view, so text outside the content view, such as a window title, is
        // read too.
        return texts(activity.getWindow().getDecorView());
    }
}
