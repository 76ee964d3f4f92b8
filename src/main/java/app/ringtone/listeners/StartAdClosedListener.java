/*
 * Extends b_2 and leaves every callback empty except the no-argument a(), which calls
 * startIcecreamActivity() on the held StartActivity.
 */
package app.ringtone.listeners;

import com.galbenia.ringtoone.icecream.StartActivity;

import b.c.b.a.a.b_2;

public class StartAdClosedListener extends b_2 {

    public final StartActivity activity;

    public StartAdClosedListener(StartActivity activity) {
        this.activity = activity;
    }

    /**
     * The int-taking a() is empty, so an error code moves nothing forward from here.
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
        this.activity.startIcecreamActivity();
    }
}
