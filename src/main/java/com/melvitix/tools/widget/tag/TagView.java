/*
 * Keeps a list of tags and the child labels in the same order: addTag inserts into both at one
 * index, and setTags clears both and then appends each tag in turn. Each label captures its own
 * tag, so a click reports that tag whatever the label's later index. getTags returns the live
 * list, so editing it directly does not add or remove labels.
 */
package com.melvitix.tools.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one text label per tag, left to right, wrapping into rows. Clicking a label reports its
 * tag.
 */
public class TagView extends FlowLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, Tag tag);
    }

    private final List<Tag> tags = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same 8 dp separates labels within a row and separates the rows.
        int spacing = dp(8);
        setItemSpacing(spacing);
        setLineSpacing(spacing);
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags.clear();
        removeAllViews();
        for (Tag tag : tags) {
            // Passing the current size appends each tag, which keeps the input order.
            addTag(this.tags.size(), tag);
        }
    }

    public void addTag(int index, Tag tag) {
        tags.add(index, tag);
        TextView label = new TextView(getContext());
        label.setText(tag.name);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setPadding(dp(10), dp(4), dp(10), dp(4));
        // Zero means no override, so the TextView's default color or background stays.
        if (tag.textColor != 0) {
            label.setTextColor(tag.textColor);
        }
        if (tag.backgroundRes != 0) {
            label.setBackgroundResource(tag.backgroundRes);
        }
        // The listener is read at click time, so one set after the tags were added still hears the
        // clicks.
        label.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, tag);
            }
        });
        addView(label, index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The cast truncates: 8 dp at density 1.5 gives 12 px, and 10 dp at density 1.75 gives 17 px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
