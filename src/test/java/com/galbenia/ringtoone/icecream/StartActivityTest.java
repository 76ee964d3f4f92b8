/*
 * Robolectric tests of the start screen, run against the ad stubs. With filled loads, the native
 * ad shows in fl_admob_native, the icon hides, and an interstitial is loaded; tapping start shows
 * the interstitial, then opens IcecreamActivity. With d.noFill set, the container hides, the icon
 * shows, and the list opens at once.
 */
package com.galbenia.ringtoone.icecream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.c.b.a.a.d;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void tearDown() {
        // noFill is static and outlives the test, so it is reset to keep later tests filled.
        d.noFill = false;
    }

    private static void assertOpensTheList(StartActivity start) {
        // The stub interstitial closes as soon as it is shown, so the list launch is recorded
        // before the click returns.
        start.findViewById(R.id.txtStart).performClick();
        assertEquals(IcecreamActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsANativeAdAndStartGoesThroughTheInterstitialToTheList() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        FrameLayout container = start.findViewById(R.id.fl_admob_native);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Test Ad", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, start.iconView.getVisibility());
        // a() is the interstitial's loaded flag; the stub loads on the calling thread during
        // setup.
        assertTrue(start.interstitialAd.a());

        assertOpensTheList(start);
        assertFalse("the interstitial was shown", start.interstitialAd.a());
    }

    @Test
    public void withNoAdsTheIconStandsInAndStartOpensTheListAtOnce() {
        // Set before building so the loads made during setup fail.
        d.noFill = true;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        assertEquals(View.GONE, start.findViewById(R.id.fl_admob_native).getVisibility());
        assertEquals(View.VISIBLE, start.iconView.getVisibility());
        assertOpensTheList(start);
    }
}
