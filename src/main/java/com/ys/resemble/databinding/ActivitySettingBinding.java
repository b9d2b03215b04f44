/*
 * The constructor looks up seven views by id, and setViewModel wires five of them to clicks. Each
 * click posts null to a matching LiveData event on SettingViewModel, for the activity to observe.
 * setViewModel also copies cacheSize into the cache text and isLogin into the logout row's
 * visibility. The push switch image is looked up but not wired here. setVariable is how
 * BaseActivity reaches setViewModel.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ys.resemble.BR;
import com.ys.resemble.R;
import com.ys.resemble.ui.mine.SettingViewModel;

/**
 * Binding of activity_setting, as the data binding compiler would generate it.
 */
public class ActivitySettingBinding extends ViewDataBinding {

    public final ImageView settingPushCheck;
    public final TextView tvCacheSize;
    public final View layoutClearCache;
    public final View layoutFeedback;
    public final View layoutCheckUpdate;
    public final View tvVersion;
    public final View layoutLogout;

    public ActivitySettingBinding(View root) {
        super(root);
        // findViewById returns null for an id that is missing from the inflated layout, and
        // setViewModel then dereferences these fields.
        settingPushCheck = root.findViewById(R.id.setting_push_check);
        tvCacheSize = root.findViewById(R.id.tv_cache_size);
        layoutClearCache = root.findViewById(R.id.layout_clear_cache);
        layoutFeedback = root.findViewById(R.id.layout_feedback);
        layoutCheckUpdate = root.findViewById(R.id.layout_check_update);
        tvVersion = root.findViewById(R.id.tv_version);
        layoutLogout = root.findViewById(R.id.layout_logout);
    }

    public void setViewModel(SettingViewModel viewModel) {
        // Posting null still notifies observers: setValue dispatches every call, whatever the
        // value is.
        layoutClearCache.setOnClickListener(v -> viewModel.clearCacheEvent.setValue(null));
        layoutFeedback.setOnClickListener(v -> viewModel.feedbackEvent.setValue(null));
        layoutCheckUpdate.setOnClickListener(v -> viewModel.checkUpdateEvent.setValue(null));
        tvVersion.setOnClickListener(v -> viewModel.debugInfoEvent.setValue(null));
        layoutLogout.setOnClickListener(v -> viewModel.logoutEvent.setValue(null));
        // One runnable refreshes both views, so either field's value is applied together with the
        // other's.
        Runnable update = () -> {
            tvCacheSize.setText(viewModel.cacheSize.get());
            // Boolean.TRUE.equals treats a null isLogin as logged out, instead of throwing on
            // unboxing.
            layoutLogout.setVisibility(Boolean.TRUE.equals(viewModel.isLogin.get()) ? View.VISIBLE : View.GONE);
        };
        // Run once so the views show the current values right away.
        update.run();
        viewModel.cacheSize.addOnPropertyChangedCallback(update);
        viewModel.isLogin.addOnPropertyChangedCallback(update);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.viewModel is handled; any other id returns false. A value of another type would
        // fail the cast with ClassCastException.
        if (variableId == BR.viewModel) {
            setViewModel((SettingViewModel) value);
            return true;
        }
        return false;
    }
}
