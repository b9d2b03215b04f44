package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ys.resemble.BR;
import com.ys.resemble.ui.mine.SettingViewModel;

/**
 * Binding of dialog_set_cache_delete_complete, as the data binding compiler would generate it.
 */
public class DialogSetCacheDeleteCompleteBinding extends ViewDataBinding {

    public DialogSetCacheDeleteCompleteBinding(View root) {
        super(root);
    }

    public void setViewModel(SettingViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.viewModel) {
            setViewModel((SettingViewModel) value);
            return true;
        }
        return false;
    }
}
