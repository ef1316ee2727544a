/*
 * Holds no play state of its own: a plain AppCompatImageView with only the XML inflation
 * constructor.
 */
package com.evranix.comic.mvvm.view.widget.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The play/pause icon over a video.
 */
public class PlayPauseView extends AppCompatImageView {

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
