/*
 * Creates view models by reflection, through their no-argument constructor, and attaches the given
 * screen to each. A new instance is made on every call, and get and obtain lead to of.
 */
package app.bootstrap.core.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.bootstrap.base.BaseViewModel;

/**
 * Makes a screen's view model with the screen (an activity or a fragment) as its owner and callback.
 */
public final class ViewModelProviders {

    private ViewModelProviders() {
    }

    public static <T extends BaseViewModel<?, ?>> T of(Object screen, Class<T> cls) {
        T viewModel;
        try {
            viewModel = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A class that has no accessible no-argument constructor, or that is abstract, ends up
            // here as an IllegalArgumentException naming the class.
            throw new IllegalArgumentException(cls.getName(), e);
        }
        // A fragment that is not yet attached gives a null context. Any other screen must be a
        // Context, or the cast throws.
        Context context = screen instanceof Fragment ? ((Fragment) screen).getContext() : (Context) screen;
        viewModel.attach(screen, context);
        return viewModel;
    }

    public static <T extends BaseViewModel<?, ?>> T get(Object screen, Class<T> cls) {
        return of(screen, cls);
    }

    public static <T extends BaseViewModel<?, ?>> T obtain(Object screen, Class<T> cls) {
        return of(screen, cls);
    }
}
