/*
 * Looks up the dialog's hint, message, cancel and confirm views. setViewModel makes confirm post
 * true and cancel post false to clearCacheResultEvent, so one observer handles both answers.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ys.resemble.R;
import com.ys.resemble.ui.mine.SettingViewModel;

/**
 * Binding of dialog_search_cache_clear, written as the data binding compiler would.
 */
public class DialogSearchCacheClearBinding extends ViewDataBinding {

    public final TextView tvHint;
    public final TextView tvMessage;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public DialogSearchCacheClearBinding(View root) {
        super(root);
        tvHint = root.findViewById(R.id.tv_hint);
        tvMessage = root.findViewById(R.id.tv_message);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    public void setViewModel(SettingViewModel viewModel) {
        // true means clear and false means keep. Neither listener dismisses the dialog here.
        tvConfirm.setOnClickListener(v -> viewModel.clearCacheResultEvent.setValue(true));
        tvCancel.setOnClickListener(v -> viewModel.clearCacheResultEvent.setValue(false));
    }
}
