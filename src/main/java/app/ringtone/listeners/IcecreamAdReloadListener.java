/*
 * Extends b_2. Its no-argument a() hands a freshly built d.a_2 result to the activity's
 * playInterstitialAd.a_5 and then plays the pending ringtone.
 */
package app.ringtone.listeners;

import com.galbenia.ringtoone.icecream.IcecreamActivity;

import b.c.b.a.a.b_2;
import b.c.b.a.a.d;

public class IcecreamAdReloadListener extends b_2 {

    public final IcecreamActivity activity;

    public IcecreamAdReloadListener(final IcecreamActivity activity) {
        this.activity = activity;
    }

    /**
     * Codes passed to the int-taking a() lead nowhere, so on that path nothing is requested or
     * played.
     */
    @Override
    public void a(int errorCode) {
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void a() {
        // load the next interstitial before moving on
        this.activity.playInterstitialAd.a_5.a(new d.a_2().a().a);
        this.activity.playPendingRingtone();
    }
}
