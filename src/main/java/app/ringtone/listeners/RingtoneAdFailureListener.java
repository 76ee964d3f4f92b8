/*
 * Extends b_2 and overrides only the int-taking a(). For any code, it hides the given container
 * with GONE, so the container takes no layout space.
 */
package app.ringtone.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.galbenia.ringtoone.icecream.RingtoneActivity;

import b.c.b.a.a.b_2;

public class RingtoneAdFailureListener extends b_2 {

    public final FrameLayout container;

    /**
     * The activity argument is accepted but not stored.
     */
    public RingtoneAdFailureListener(final RingtoneActivity activity, final FrameLayout container) {
        this.container = container;
    }

    @Override
    public void a(int errorCode) {
        this.container.setVisibility(View.GONE);
    }

}
