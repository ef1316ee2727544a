/*
 * The constructor sets up a single-line marquee, and the focus override keeps it scrolling whether
 * or not the view really holds focus.
 */
package com.evranix.comic.mvvm.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line button text that scrolls sideways when it is too long. It counts as focused, which is
 * when a TextView runs its marquee.
 */
public class MarqueeButton extends AppCompatTextView {

    public MarqueeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the scroll with no end.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
