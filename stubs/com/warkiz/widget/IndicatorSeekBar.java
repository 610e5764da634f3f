// Stand-in for com.github.warkiz.widget:indicatorseekbar, which no registry here serves: a plain
// SeekBar, whose progress is what the sound dialog reads and sets.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
