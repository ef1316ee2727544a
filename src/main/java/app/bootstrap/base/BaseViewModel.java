/*
 * Binds a screen to its view model in one step. attach casts the screen to both V and
 * LifecycleOwner, keeps the context, and then calls the subclass's observeLiveData. The service
 * that call returns becomes api.
 */
package app.bootstrap.base;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * A screen's view model: it sends the screen's requests through its repository (api) and hands
 * each result to the screen, its callback, through LiveData observed with the screen as owner.
 * ViewModelProviders builds it and calls attach.
 */
public abstract class BaseViewModel<V, M> {

    public V callback;

    public LifecycleOwner owner;

    public M api;

    private Context context;

    /**
     * Creates the LiveData, observes it with owner, and returns the repository to use as api.
     */
    public abstract BaseService observeLiveData();

    @SuppressWarnings("unchecked")
    public void attach(Object screen, Context context) {
        // The cast to V is unchecked, so a wrong screen type fails only when callback is first
        // used. A screen that is not a LifecycleOwner throws ClassCastException on the next line.
        this.callback = (V) screen;
        this.owner = (LifecycleOwner) screen;
        this.context = context;
        // This call comes last because observeLiveData observes with owner and reports to
        // callback, so both must already be set.
        this.api = (M) observeLiveData();
    }

    public Context getContext() {
        return context;
    }

    public LifecycleOwner getLifecycleOwner() {
        return owner;
    }

    public M getModel() {
        return api;
    }
}
