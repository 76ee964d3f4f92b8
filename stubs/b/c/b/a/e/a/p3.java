// Stand-in for the mobile ads SDK's internal native ad (shrunk name b.c.b.a.e.a.p3): a plain
// native ad whose headline is set and whose other assets are empty (null); the icon c is null and
// the video controller has no video content. c, when set, holds the icon, whose b_4 is its
// Drawable.
package b.c.b.a.e.a;

import android.graphics.drawable.Drawable;

import b.c.b.a.a.n;
import b.c.b.a.a.q.j;

public class p3 extends j {

    public final String headline;
    public Icon c = null;
    public boolean destroyed = false;

    private final n videoController = new n(false);

    public p3(String headline) {
        this.headline = headline;
    }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public j.MediaContent f() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public Double h() {
        return null;
    }

    @Override
    public String i() {
        return null;
    }

    @Override
    public n j() {
        return videoController;
    }

    /** A native ad's icon; b_4 is its Drawable. */
    public static class Icon {

        public final Drawable b_4;

        public Icon(Drawable drawable) {
            this.b_4 = drawable;
        }
    }
}
