package app.bootstrap.base;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData that a view model sets and its screen observes.
 */
public class BaseLiveData<T> extends MutableLiveData<T> {
}
