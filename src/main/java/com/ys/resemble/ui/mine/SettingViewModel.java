/*
 * cacheSize starts empty. isLogin comes from whether PrefUtils holds a non-zero user id, and
 * nothing in this class updates either field later. ActivitySettingBinding clicks set the Void
 * events to null. The dialogs set the two Boolean events to true for confirm and false for cancel.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.util.PrefUtils;

/**
 * State of the settings screen; its bound views raise the events that the activity observes.
 */
public class SettingViewModel extends AndroidViewModel {

    public final ObservableField<String> cacheSize = new ObservableField<>("");
    /**
     * Evaluated once, when the view model is built; a later login or logout does not change it
     * unless isLogin.set is called.
     */
    public final ObservableField<Boolean> isLogin = new ObservableField<>(PrefUtils.getUserId() != 0);

    /**
     * MutableLiveData keeps its last value, so an observer that subscribes after an event still
     * receives that event once.
     */
    public final MutableLiveData<Void> clearCacheEvent = new MutableLiveData<>();
    public final MutableLiveData<Void> feedbackEvent = new MutableLiveData<>();
    public final MutableLiveData<Void> logoutEvent = new MutableLiveData<>();
    public final MutableLiveData<Void> checkUpdateEvent = new MutableLiveData<>();
    public final MutableLiveData<Void> debugInfoEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clearCacheResultEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> logoutResultEvent = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application, AppRepository model) {
        super(application);
    }
}
