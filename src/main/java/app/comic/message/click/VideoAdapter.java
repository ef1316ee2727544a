/*
 * Adapter for a list of video rows, with one URL string per row. Each bound row starts with its
 * shadow view and progress bar visible and is then handed to onPreparedListener, if one is set.
 * bind itself does not read the URL item.
 */
package app.comic.message.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bootstrap.core.base.ComicAdapterBase;
import app.ui.binding.VideoPlayerBinding;

/**
 * The Youliao feed: one full-screen row per video URL. Each bound row, showing its cover and
 * spinner until its video starts, is offered to onPreparedListener, which picks the player.
 */
public final class VideoAdapter extends ComicAdapterBase<VideoPlayerBinding, String> {

    public OnPreparedListener onPreparedListener;

    public VideoAdapter(Context context) {
        super(context);
    }

    @Override
    public VideoPlayerBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return VideoPlayerBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bind(VideoPlayerBinding binding, String item, int position) {
        binding.shadowView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // With no listener set, a row only shows its shadow view and spinner.
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(binding);
        }
    }

    public interface OnPreparedListener {
        void onPrepared(VideoPlayerBinding binding);
    }
}
