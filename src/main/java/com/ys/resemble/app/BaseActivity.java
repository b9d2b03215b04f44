/*
 * Generic base for data-binding screens. onCreate sets the layout from initContentView, builds the
 * view model and binds it under initVariableId. It then runs initData and initViewObservable, and
 * registers a connectivity receiver last. The receiver is unregistered in onDestroy and forwards
 * only real changes to netChangeListener. Subclasses must supply the layout, the variable id and
 * the view model; the other hooks are empty by default and can be overridden.
 */
package com.ys.resemble.app;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens: binds the layout to the view model and watches connectivity.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM> extends FragmentActivity {

    protected V binding;
    protected VM viewModel;

    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sticky broadcast handed over on registering is the current state, not a change.
            if (!isInitialStickyBroadcast()) {
                netChangeListener();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: binding stays null until this returns, and every later step uses it.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        // The id must be one the binding handles, such as BR.viewModel for the settings binding.
        // Any other id makes setVariable return false, and nothing is bound.
        binding.setVariable(initVariableId(), viewModel);
        // Runs after binding, so subclasses can use both binding and viewModel in these hooks.
        initData();
        initViewObservable();
        // Registered after the hooks. Broadcasts arrive on the main thread, so netChangeListener
        // cannot run before onCreate finishes.
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), Context.RECEIVER_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(netReceiver);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void netChangeListener() {
    }

    /**
     * Asks whether to go on after a network change; leaving calls exitNetChangeDialog.
     */
    public void showNetChangeDialog() {
        // The continue button has no listener and only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage("网络已变化，是否继续使用？")
                .setPositiveButton("继续", null)
                .setNegativeButton("退出", (dialog, which) -> exitNetChangeDialog())
                .show();
    }

    public void exitNetChangeDialog() {
    }
}
