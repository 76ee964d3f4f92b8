/*
 * Robolectric tests of the splash screen's timing and side effects. Launching it writes false to
 * "isDialogShowed" in the "RATE" preferences and makes the window fullscreen. Between 3100 and
 * 3200 ms of main-looper time later it starts StartActivity and finishes. Stopping it first
 * cancels that launch, and resuming starts the full wait again.
 */
package com.galbenia.ringtoone.icecream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Advances Robolectric's main-looper clock by millis and runs every task due by then, so
     * delayed posts fire without real waiting.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void clearsTheRateFlagAndOpensTheStartScreenAfterItsDelay() {
        SharedPreferences rate = RuntimeEnvironment.getApplication().getSharedPreferences("RATE", Context.MODE_PRIVATE);
        // commit writes synchronously, so the flag is already true before the activity is built.
        rate.edit().putBoolean("isDialogShowed", true).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The default is true, so false proves the activity stored false rather than leaving or
        // removing the key.
        assertFalse(rate.getBoolean("isDialogShowed", true));
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Nothing at 3100 ms and a launch by 3200 ms pins the delay inside that window.
        idle(3100);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeTheDelayCancelsTheLaunchAndReturningWaitsAgain() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(3000);

        controller.pause().stop();
        // Another 5000 ms with no launch shows the pending start was removed, not just postponed.
        idle(5000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());

        controller.restart().start().resume();
        // Still nothing 3100 ms after returning, so the 3000 ms spent before stopping do not count
        // toward the delay.
        idle(3100);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        idle(100);
        assertEquals(StartActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
