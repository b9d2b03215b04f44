/*
 * Looks up the cancel and confirm views. setViewModel makes confirm post true and cancel post
 * false to logoutResultEvent, so the observer decides the outcome and closes the dialog.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ys.resemble.R;
import com.ys.resemble.ui.mine.SettingViewModel;

/**
 * Binding of dialog_setting_logout, written as the data binding compiler would.
 */
public class DialogSettingLogoutBinding extends ViewDataBinding {

    public final TextView tvCancel;
    public final TextView tvConfirm;

    public DialogSettingLogoutBinding(View root) {
        super(root);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    public void setViewModel(SettingViewModel viewModel) {
        // Both answers arrive on the same event, so an observer has to read the value, not just
        // the fact that it fired.
        tvConfirm.setOnClickListener(v -> viewModel.logoutResultEvent.setValue(true));
        tvCancel.setOnClickListener(v -> viewModel.logoutResultEvent.setValue(false));
    }
}
