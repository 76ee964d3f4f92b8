/*
 * Extends b_2 and leaves every callback empty except the no-argument a(), which asks the held
 * activity to show its exit dialog.
 */
package app.ringtone.listeners;

import com.galbenia.ringtoone.icecream.IcecreamActivity;

import b.c.b.a.a.b_2;

public class IcecreamAdClosedListener extends b_2 {

    public final IcecreamActivity activity;

    public IcecreamAdClosedListener(final IcecreamActivity activity) {
        this.activity = activity;
    }

    /**
     * The int-taking a() is empty, so any code passed to it is dropped.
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
        this.activity.showExitDialog();
    }
}
