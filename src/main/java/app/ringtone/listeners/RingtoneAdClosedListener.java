/*
 * Extends b_2 and leaves every callback empty except the no-argument a(). That callback shows the
 * activity's toast dialog with its successMessage field.
 */
package app.ringtone.listeners;

import com.galbenia.ringtoone.icecream.RingtoneActivity;

import b.c.b.a.a.b_2;

public class RingtoneAdClosedListener extends b_2 {

    public final RingtoneActivity activity;

    public RingtoneAdClosedListener(RingtoneActivity activity) {
        this.activity = activity;
    }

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
        // successMessage is read when a() runs, so it holds the field's value at that moment.
        this.activity.showToastDialog(this.activity.successMessage);
    }
}
