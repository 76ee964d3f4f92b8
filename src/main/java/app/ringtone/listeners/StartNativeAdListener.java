/*
 * Implements j.a_2 for a StartActivity. Each j passed to a() replaces the activity's stored one
 * and is populated into a new medium layout. That layout is then shown as the container's only
 * child.
 */
package app.ringtone.listeners;

import android.widget.FrameLayout;

import com.galbenia.ringtoone.icecream.R;
import com.galbenia.ringtoone.icecream.StartActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import b.c.b.a.a.q.j;

public class StartNativeAdListener implements j.a_2 {

    public final StartActivity activity;
    public final FrameLayout container;

    public StartNativeAdListener(final StartActivity activity, final FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(j nativeAd) {
        // The null check covers the first call, when no j is stored yet. Later calls call a() on
        // the prior j before the field is overwritten and the reference is lost.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.a();
        }
        this.activity.nativeAd = nativeAd;
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_medium_unified, null);
        this.activity.populateNativeAdView(nativeAd, unifiedNativeAdView);
        container.removeAllViews();
        container.addView(unifiedNativeAdView);
    }
}
