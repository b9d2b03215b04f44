package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.SettingViewModel;

/**
 * Binding of dialog_set_cache_delete_complete, written as the data binding compiler would.
 */
public class DialogSetCacheDeleteCompleteBinding extends ViewDataBinding {

    public DialogSetCacheDeleteCompleteBinding(View root) {
        super(root);
    }

    /**
     * Binds nothing, so this dialog has no buttons wired to the view model.
     */
    public void setViewModel(SettingViewModel viewModel) {
    }
}
