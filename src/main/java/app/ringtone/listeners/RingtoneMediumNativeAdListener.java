/*
 * Implements j.a_2 so that each j passed to a() replaces the activity's stored one. The previous j
 * has a() called on it. The new j is stored, populated into a freshly inflated medium layout, and
 * shown as the only child of the fl_admob_native frame.
 */
package app.ringtone.listeners;

import android.widget.FrameLayout;

import com.galbenia.ringtoone.icecream.R;
import com.galbenia.ringtoone.icecream.RingtoneActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import b.c.b.a.a.q.j;

public class RingtoneMediumNativeAdListener implements j.a_2 {

    public final RingtoneActivity activity;

    public RingtoneMediumNativeAdListener(RingtoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j nativeAd) {
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.a();
        }
        this.activity.nativeAd = nativeAd;
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_admob_native);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_medium_unified, null);
        this.activity.populateNativeAd(nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        // The tag records which j this frame shows. RingtoneNativeAdListener compares the stored j
        // against this tag before calling a() on it.
        frameLayout.setTag(nativeAd);
    }
}
