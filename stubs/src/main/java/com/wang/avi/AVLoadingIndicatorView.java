// Stand-in for the loading indicator library (not served): the platform's indeterminate
// ProgressBar spins in its place.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** Names the indicator's kind; the platform spinner is the only kind here, so null and any name show it. */
    public void setIndicator(String indicatorName) {
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }
}
