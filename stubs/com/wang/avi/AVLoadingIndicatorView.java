// Stand-in for the AVLoadingIndicatorView library's loading indicator
// (com.wang.avi.AVLoadingIndicatorView): a plain View that layouts inflate and the code shows and
// hides; it draws no animation.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    /**
     * Unlike the library's constructor, this ignores indicator attributes such as name and color.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
