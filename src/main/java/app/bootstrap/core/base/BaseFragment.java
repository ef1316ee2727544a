/*
 * Inflates a fragment's view from a ViewBinding and ties EventBus registration to the view's
 * lifetime. onViewCreated runs the init hooks and then registers the fragment if any public method
 * carries @Subscribe. onDestroyView unregisters it, guided by the subscriber flag.
 */
package app.bootstrap.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * A tab whose view is a view binding. The binding comes from createBinding; once the view exists
 * initView, initData and initListeners run in that order. While the view lives, a fragment with
 * {@code @Subscribe} methods is on the EventBus.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements View.OnClickListener {

    private VB binding;

    private boolean subscriber;

    public abstract VB createBinding();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListeners();
        // getMethods lists only public methods, including inherited ones, so a non-public
        // @Subscribe method does not cause registration. Registration comes after the init hooks,
        // so events posted while the hooks run are not received.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                subscriber = true;
                EventBus.getDefault().register(this);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag keeps unregister from running for a fragment that was never registered.
        // Resetting it lets the next view of the same fragment register again.
        if (subscriber) {
            EventBus.getDefault().unregister(this);
            subscriber = false;
        }
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public VB getBinding() {
        return binding;
    }

    public VB getMBinding() {
        return binding;
    }
}
