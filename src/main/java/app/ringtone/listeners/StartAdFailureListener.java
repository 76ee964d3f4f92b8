/*
 * Extends b_2 and overrides only the int-taking a(). For any code, it hides the given container
 * with GONE and makes the activity's iconView visible, swapping which of the two is shown.
 */
package app.ringtone.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.galbenia.ringtoone.icecream.StartActivity;

import b.c.b.a.a.b_2;

public class StartAdFailureListener extends b_2 {

    public final StartActivity activity;
    public final FrameLayout container;

    public StartAdFailureListener(final StartActivity activity, final FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(int errorCode) {
        this.container.setVisibility(View.GONE);
        this.activity.iconView.setVisibility(View.VISIBLE);
    }

}
