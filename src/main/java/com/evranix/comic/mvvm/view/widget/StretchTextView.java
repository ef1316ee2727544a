/*
 * show() alone sets the text, and every setter and click calls it. It lays the content out with a
 * StaticLayout at the inner width, then sets it whole or cuts it after max lines and appends the
 * colored tail; a width change runs it again.
 */
package com.evranix.comic.mvvm.view.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text that folds to its first max lines, ending in "…" and a colored suffix (such as "expand").
 * Once setContent has been called, a click unfolds the whole text and the next one folds it
 * again. Without setContent it is a plain text view.
 */
public class StretchTextView extends AppCompatTextView {

    private CharSequence content;
    /**
     * Starts with no limit, so nothing folds until setMax is called; a value of zero or less also
     * shows everything.
     */
    private int max = Integer.MAX_VALUE;
    private String suffix = "";
    private int suffixColor;
    private boolean expanded;

    public StretchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        suffixColor = getCurrentTextColor();
    }

    public void setContent(CharSequence content) {
        this.content = content;
        expanded = false;
        setOnClickListener(v -> {
            expanded = !expanded;
            show();
        });
        show();
    }

    /**
     * Lines shown while folded.
     */
    public void setMax(int max) {
        this.max = max;
        show();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        show();
    }

    /**
     * The suffix color, as a color resource.
     */
    public void setSuffixColor(int colorRes) {
        suffixColor = ContextCompat.getColor(getContext(), colorRes);
        show();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Only a width change can move line breaks; post runs show after the current layout
            // pass instead of changing the text in the middle of it.
            post(this::show);
        }
    }

    private void show() {
        if (content == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first layout the whole text is set; onSizeChanged folds it.
        if (expanded || width <= 0 || max <= 0) {
            setText(content);
            return;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), getPaint(), width).build();
        // Example: content that takes 3 lines with max 4 is set whole, with no tail.
        if (layout.getLineCount() <= max) {
            setText(content);
            return;
        }
        String tail = "\u2026" + suffix;
        float tailWidth = getPaint().measureText(tail);
        int start = layout.getLineStart(max - 1);
        int end = layout.getLineEnd(max - 1);
        // The last shown line is cut back until the tail fits behind it.
        while (end > start && (content.charAt(end - 1) == '\n'
                || getPaint().measureText(content, start, end) + tailWidth > width)) {
            end--;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(content.subSequence(0, end)).append('\u2026');
        int from = text.length();
        text.append(suffix);
        text.setSpan(new ForegroundColorSpan(suffixColor), from, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
