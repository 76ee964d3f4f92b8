/*
 * Implements j.a_2 for a layout and container chosen by the caller. Each j passed to a() becomes
 * the activity's stored one. It is filled in through populateCompactNativeAd and shown as the
 * container's only child. The stored field activity.nativeAd is shared with
 * RingtoneMediumNativeAdListener.
 */
package app.ringtone.listeners;

import android.widget.FrameLayout;

import com.galbenia.ringtoone.icecream.R;
import com.galbenia.ringtoone.icecream.RingtoneActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import b.c.b.a.a.q.j;

public class RingtoneNativeAdListener implements j.a_2 {

    public final RingtoneActivity activity;
    public final int layoutId;
    public final FrameLayout container;

    public RingtoneNativeAdListener(RingtoneActivity activity, int layoutId, FrameLayout container) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.container = container;
    }

    @Override
    public void a(j nativeAd) {
        // release the previously shown ad before replacing it, unless the screen itself still
        // shows it
        if (this.activity.nativeAd != null && this.activity.nativeAd != this.activity.findViewById(R.id.fl_admob_native).getTag()) {
            this.activity.nativeAd.a();
        }
        this.activity.nativeAd = nativeAd;
        // The layout is inflated with a null parent, so the root's XML layout attributes are not
        // applied. The container's default layout parameters take effect when addView attaches it
        // below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(layoutId, null);
        this.activity.populateCompactNativeAd(nativeAd, adView);
        // Clearing first keeps exactly one ad view in the container, even after repeated calls.
        container.removeAllViews();
        container.addView(adView);
    }
}
