/*
 * Builds SplashActivity and advances the main looper 3154 ms, then builds StartActivity from the
 * splash's next started intent. It clicks txtStart and builds IcecreamActivity from the intent
 * that click started. After each screen, print writes the visible, non-empty TextView texts of its
 * view tree; nothing is asserted, so the test fails only when a step throws.
 */
package com.galbenia.ringtoone.icecream;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way its host does: the launcher activity first, then each screen that the
 * previous one opens, printing the texts that each screen shows. Run it with
 * mvn test -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("Splash", splash);
        ShadowLooper.idleMainLooper(3154, TimeUnit.MILLISECONDS);

        Activity start = Robolectric.buildActivity(StartActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        print("Start", start);
        start.findViewById(R.id.txtStart).performClick();

        Activity list = Robolectric.buildActivity(IcecreamActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        print("Ringtone list", list);
    }

    private static void print(String screen, Activity activity) {
        System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false for a hidden or detached view or one under a hidden ancestor, so
        // returning here skips the whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so blank labels print no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
