/*
 * Forwards VideoView's prepared, info and click callbacks to one OnPlayListener, and every call is
 * skipped while none is set. Playback stays in VideoView: setUrl opens a path, play starts it, and
 * the pause override calls through before notifying.
 */
package com.evranix.comic.mvvm.view.widget.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video player of the short-video feed. It tells its listener when the video is prepared, when
 * frames show (first frame, or again after buffering), when it buffers and when it is paused. A
 * tap pauses a playing video; a tap on a stopped one asks the listener to resume.
 */
public class MPVV extends VideoView {

    public interface OnPlayListener {
        void onStart();

        void onPause();

        void onResume();

        void onPrepared();

        void onBuffering();
    }

    private OnPlayListener onPlayListener;

    public MPVV(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mp -> {
            if (onPlayListener != null) {
                onPlayListener.onPrepared();
            }
        });
        setOnInfoListener((mp, what, extra) -> {
            if (onPlayListener != null) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
                        || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    onPlayListener.onStart();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    onPlayListener.onBuffering();
                }
            }
            // Any other info code is ignored, and returning false leaves it unhandled for
            // MediaPlayer.
            return false;
        });
        setOnClickListener(v -> {
            // The tap never starts playback itself; resuming a stopped video is left to the
            // listener.
            if (isPlaying()) {
                pause();
            } else if (onPlayListener != null) {
                onPlayListener.onResume();
            }
        });
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    /**
     * Opens the video; a null URL leaves the player as it is.
     */
    public void setUrl(String url) {
        if (url != null) {
            setVideoPath(url);
        }
    }

    /**
     * Sends no listener call itself; onStart comes later from the rendering info once frames
     * appear.
     */
    public void play() {
        start();
    }

    @Override
    public void pause() {
        // Every pause, from a tap or from other code, reaches onPause after VideoView has paused.
        super.pause();
        if (onPlayListener != null) {
            onPlayListener.onPause();
        }
    }
}
