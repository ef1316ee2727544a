/*
 * Supplies a freshly built YmWebView, made from the inflater's context, as the fragment's whole
 * view; no layout is inflated and savedInstanceState is not read.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.iBookStar.views.YmWebView;

/**
 * The novel store, shown in the SDK's web view. The store's pages come from the SDK's own service, which
 * cannot be reached here, so the view stays empty.
 */
public class NovelFragment extends Fragment {
    /** Set by a host that shows the store on a screen of its own rather than as a tab; it looks the same. */
    public boolean fullScreen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container is not passed to the view, so attaching it is left to the fragment manager.
        return new YmWebView(inflater.getContext());
    }
}
