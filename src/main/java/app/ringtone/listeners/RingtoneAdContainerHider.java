package app.ringtone.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.galbenia.ringtoone.icecream.RingtoneActivity;

import b.c.b.a.a.b_2;

/**
 * Hides the ad container when the ad fails to load, so it takes no space.
 */
public class RingtoneAdContainerHider extends b_2 {

    public final FrameLayout container;

    public RingtoneAdContainerHider(final RingtoneActivity activity, final FrameLayout container) {
        this.container = container;
    }

    @Override
    public void a(int errorCode) {
        this.container.setVisibility(View.GONE);
    }

}
