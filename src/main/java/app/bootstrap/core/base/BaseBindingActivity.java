/*
 * Builds the screen from a ViewBinding inside initContent and exposes that one binding under three
 * getters.
 */
package app.bootstrap.core.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.bootstrap.core.ui.BaseActivity;

/**
 * A screen whose content is a view binding. The binding comes from createBinding; then initView,
 * initData and initListeners run in that order. Clicks on the views it registers reach onClick.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends BaseActivity implements View.OnClickListener {

    private VB binding;

    public abstract VB createBinding();

    @Override
    protected void initContent() {
        // The binding is null until this point, so initView and the hooks after it are the first
        // place where the getters return it.
        binding = createBinding();
        setContentView(binding.getRoot());
        initView();
        initData();
        initListeners();
    }

    public void initView() {
    }

    public void initListeners() {
    }

    public VB getBinding() {
        return binding;
    }

    public VB getViewBinding() {
        return binding;
    }

    public VB getMBinding() {
        return binding;
    }
}
