// Stand-in for the mobile ads SDK's banner view (com.google.android.gms.ads.AdView): an empty
// FrameLayout that layouts inflate; a(request) loads a banner, which the stand-in does without
// fetching or showing anything.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.c.b.a.a.d;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void a(d request) {
    }
}
