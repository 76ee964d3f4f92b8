// Stand-in for the mobile ads SDK's native ad media view
// (com.google.android.gms.ads.formats.MediaView): a FrameLayout that keeps the media content it
// is given and draws nothing.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.c.b.a.a.q.j;

public class MediaView extends FrameLayout {

    private j.MediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(j.MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
