/*
 * A settings screen that shows the push switch state and routes view model events to dialogs for
 * clearing the cache, logging out, checking for updates and sending feedback, plus a hidden tap
 * sequence that shows a debug toast. Clearing the cache takes one of two routes. When
 * AppApplication.hcCacheEnabled is set, a worker thread deletes the _hc trees under a progress
 * dialog, and an RxTimer then shows the result in the clear-cache dialog based on hasError.
 * Otherwise CacheUtils clears the cache on the calling thread. The dialogs are built lazily from
 * bindings inflated in initData, so initData must run before any show method, and onDestroy
 * dismisses them and cancels the timer.
 */
package com.ys.resemble.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.util.Log;
import com.ys.resemble.BR;
import com.ys.resemble.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.app.Injection;
import com.ys.resemble.databinding.ActivitySettingBinding;
import com.ys.resemble.databinding.DialogSearchCacheClearBinding;
import com.ys.resemble.databinding.DialogSetCacheDeleteCompleteBinding;
import com.ys.resemble.databinding.DialogSettingLogoutBinding;
import com.ys.resemble.event.LogoutEvent;
import com.ys.resemble.util.NotificationUtil;
import com.ys.resemble.util.CommonUtils;
import com.ys.resemble.util.CacheUtils;
import com.ys.resemble.util.RxTimer;
import com.ys.resemble.util.PrefUtils;
import com.ys.resemble.widgets.dialog.SimpleDialog;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.CustomProgressDialog;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> implements View.OnClickListener {

    /**
     * Filled from CommonUtils.getChannel in initData and read only by the debug toast.
     */
    private String channel = "";
    /**
     * Stored in seconds, because initData divides the stored value by 1000 with integer division:
     * 90500 becomes 90.
     */
    private long totalDuration = 0;//本地记录观看时长

    /**
     * Its tag, "check" or "unCheck", is set together with the switch image, so the tag matches
     * what is shown.
     */
    private ImageView checkImage;
    /**
     * External storage directory _hc/30, emptied by the hc clear route. If it does not exist,
     * deleteCacheFiles also removes hcFilesDir, the _hc tree under the app's external files
     * directory.
     */
    private File hcCacheDir = null;
    private File hcFilesDir = null;

    private Dialog clearCacheDialog; //清除缓存
    private DialogSearchCacheClearBinding clearCacheBinding;

    private Dialog logoutDialog; //退出登录
    private DialogSettingLogoutBinding logoutBinding;

    private Dialog cacheCompleteDialog; //缓存清除结果
    private DialogSetCacheDeleteCompleteBinding cacheCompleteBinding;

    /**
     * Used only on the hc route, and dismissed by the timer callback or by onDestroy.
     */
    private Dialog progressDialog;

    /**
     * A new timer is made for each hc clear, and onDestroy cancels it.
     */
    private RxTimer timer = null;

    private void showDebugInfo() {
        //将clickTimes[1]~clickTimes[clickTimes.length-1]赋值给clickTimes[0]~clickTimes[clickTimes.length-2],开机后默认传递的是0的数组
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        //点击一次记录当前的开机时长
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        // clickTimes[0] is the fourth-newest tap, so the check asks whether four taps fell within
        // 3000 ms. With taps at 1000, 1800, 2500 and 3200 ms uptime, clickTimes[0] is 1000, which
        // is at least 3200 - 3000 = 200, so the toast shows.
        if (clickTimes[0] >= (SystemClock.uptimeMillis() - 3000)) {
            // Resetting to zeros means a further toast needs four fresh taps, not just one more.
            clickTimes = new long[4];
            ToastUtils.showShort("渠道号为：" + channel  +"\n下载次数：" + PrefUtils.getDownloadCount() +
                    "\n观看时长：" + totalDuration + "\n播放总次数：" + PrefUtils.getTotalPlayCount() +
                    "\n播放次数：" + PrefUtils.getPlayCount());
        }
    }

    @Override
    public void initData() {
        super.initData();
        hcCacheDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/_hc/30");
        hcFilesDir = new File(getExternalFilesDir("").getAbsolutePath() + "/_hc");
        channel = CommonUtils.getChannel(BaseApplication.getInstance());
        // Only positive stored values are converted, so totalDuration otherwise stays 0.
        if (PrefUtils.getWatchDuration() > 0) {
            totalDuration = PrefUtils.getWatchDuration() / 1000;
        }
        checkImage = findViewById(R.id.setting_push_check);
        checkImage.setOnClickListener(this);
        // If system notifications are off, the stored push preference is forced to false, so the
        // switch shows off whatever was chosen before.
        if (NotificationUtil.isNotificationEnabled(this)) {
            if (PrefUtils.isPushEnabled()) {
                checkImage.setImageResource(R.mipmap.switch_on);
                checkImage.setTag("check");
            } else {
                checkImage.setImageResource(R.mipmap.switch_off);
                checkImage.setTag("unCheck");
            }
        } else {
            PrefUtils.setPushEnabled(false);
            checkImage.setImageResource(R.mipmap.switch_off);
            checkImage.setTag("unCheck");
        }
        // Each dialog layout is inflated once with no parent and bound to the same viewModel. This
        // lets the dialog views reach the view model, and the dialogs created later reuse these
        // roots.
        clearCacheBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_search_cache_clear, null, false);
        clearCacheBinding.setViewModel(viewModel);
        logoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_setting_logout, null, false);
        logoutBinding.setViewModel(viewModel);
        cacheCompleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_set_cache_delete_complete, null, false);
        cacheCompleteBinding.setViewModel(viewModel);
        // A failure here is only logged, and cacheSize keeps its earlier value.
        try {
            viewModel.cacheSize.set(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void netChangeListener() {
        super.netChangeListener();
        // The network change dialog is shown only when AppManager reports this activity as the
        // current one.
        if (AppManager.getAppManager().currentActivity() == this) {
            showNetChangeDialog();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // clearCacheResultEvent and logoutResultEvent carry a Boolean that clearCache and logout
        // treat as the user's confirmation. The other events carry no value.
        viewModel.clearCacheEvent.observe(this, this::confirmClearCache);
        viewModel.clearCacheResultEvent.observe(this, this::clearCache);
        viewModel.feedbackEvent.observe(this, this::openFeedback);
        viewModel.logoutEvent.observe(this, this::requestLogout);
        viewModel.logoutResultEvent.observe(this, this::logout);
        viewModel.checkUpdateEvent.observe(this, this::checkUpdate);
        viewModel.debugInfoEvent.observe(this, this::onDebugTap);
    }

    private void confirmClearCache(Void v) {
        // slow shows tvHint only on the hc route. success=true gives the confirmation text with
        // the cancel button visible.
        if (AppApplication.hcCacheEnabled) {
            showClearCacheDialog(true, true, true);
        } else {
            showClearCacheDialog(true, false, true);
        }

    }

    private void clearCache(Boolean confirmed) {
        if (confirmed) {
            try {
                if (AppApplication.hcCacheEnabled) {
                    // The hc path shows a non-cancelable progress dialog, deletes on a worker
                    // thread and starts the result timer once the delete is done.
                    progressDialog = CustomProgressDialog.getInstance(SettingActivity.this, "缓存清除中,请勿关闭应用", false, null);
                    progressDialog.show();
                    // Reset before the worker starts, because deleteCacheFiles only ever sets it
                    // to true.
                    hasError = false;
                    new Thread(() -> {
                        deleteCacheFiles(hcCacheDir.getAbsolutePath(), false);
                        runOnUiThread(() -> {
                            // Skipped after the activity is destroyed, so a late delete cannot
                            // start a timer that onDestroy can no longer cancel.
                            if (!isDestroyed()) {
                                startTimer();
                            }
                        });
                    }).start();
                } else {
                    // On this route the clear, the size refresh and the toast all run on the
                    // calling thread, with no progress dialog.
                    CacheUtils.clearAllCache(this);
                    viewModel.cacheSize.set(CacheUtils.getTotalCacheSize(this));
                    ToastUtils.showShort("缓存清理成功");
                }
            } catch (Exception ignored) {
                ToastUtils.showShort("缓存清理失败请重新清理");
            }
        }
        // Runs whether or not the user confirmed. On the hc route the same dialog is shown again
        // later by the timer callback with the result.
        if (clearCacheDialog != null) {
            clearCacheDialog.dismiss();
        }
    }

    //3秒内连续点击4次显示调试信息
    long[] clickTimes = new long[4];

    private void onDebugTap(Void v) {
        showDebugInfo();
    }

    private void openFeedback(Void v) {
        CommonUtils.openFeedback(this);
    }

    private void requestLogout(Void v) {
        showLogoutDialog(true);
    }

    private void logout(Boolean confirmed) {
        if (confirmed) {
            // Without a network nothing is cleared, and the logout dialog stays open with only a
            // toast.
            if (NetworkUtil.isNetworkAvailable(this)) {
                ToastUtils.showShort("已退出当前账号");
                viewModel.isLogin.set(false);
                //清除用户相关信息
                PrefUtils.setUserId(0);
                PrefUtils.setUserType(0);
                PrefUtils.setUserToken("");
                PrefUtils.setUserNickname("");
                // Posted only after the stored user id, type, token and nickname have been reset.
                RxBus.getDefault().post(new LogoutEvent());
                if (logoutDialog != null) {
                    logoutDialog.dismiss();
                }
            } else {
                ToastUtils.showShort("网络不可用，请检查网络");
            }
        } else {
            if (logoutDialog != null) {
                logoutDialog.dismiss();
            }
        }
    }

    private void checkUpdate(Void v) {
        if (CommonUtils.isNotFastClick(1000)) {
            new UpdateHelper().checkUpdate(this, this, true);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * clearCacheDialog is created once and reused. Each call only resets the hint, the message and
     * the cancel visibility before showing it.
     */
    public void showClearCacheDialog(boolean isShow, boolean slow, boolean success) {
        if (isShow) {
            if (clearCacheDialog == null) {
                clearCacheDialog = SimpleDialog.create(this, clearCacheBinding.getRoot(), true);
            }
            if (slow) {
                clearCacheBinding.tvHint.setVisibility(View.VISIBLE);
            } else {
                clearCacheBinding.tvHint.setVisibility(View.GONE);
            }
            if (success) {
                clearCacheBinding.tvMessage.setText("确定要清除缓存？");
                clearCacheBinding.tvCancel.setVisibility(View.VISIBLE);
            } else {
                clearCacheBinding.tvMessage.setText("缓存清理失败请重新清理");
                clearCacheBinding.tvCancel.setVisibility(View.GONE);
            }
            clearCacheDialog.show();
        } else {
            if (clearCacheDialog != null) {
                clearCacheDialog.dismiss();
            }
        }
    }

    public void showLogoutDialog(boolean isShow) {
        if (isShow) {
            if (logoutDialog == null) {
                logoutDialog = SimpleDialog.create(this, logoutBinding.getRoot(), true);
            }
            logoutDialog.show();
        } else {
            if (logoutDialog != null) {
                logoutDialog.dismiss();
            }
        }
    }

    public void showCacheCompleteDialog(boolean isShow) {
        if (isShow) {
            if (cacheCompleteDialog == null) {
                // Unlike the other two dialogs, this one passes false as the third
                // SimpleDialog.create argument.
                cacheCompleteDialog = SimpleDialog.create(this, cacheCompleteBinding.getRoot(), false);
            }
            cacheCompleteDialog.show();
        } else {
            if (cacheCompleteDialog != null) {
                cacheCompleteDialog.dismiss();
            }
        }
    }

    @Override
    public void exitNetChangeDialog() {
        super.exitNetChangeDialog();
        // Leaving the network dialog finishes every activity that AppManager tracks, not just this
        // one.
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me.goldze.mvvmhabit.utils.OooOo00.OooO0Oo(this);
        me.goldze.mvvmhabit.utils.OooOo00.OooO0OO(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingViewModel initViewModel() {
        return new SettingViewModel(BaseApplication.getInstance(), Injection.provideRepository());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dialogs are dismissed and dropped; the timer is cancelled so its callback cannot reach
        // this activity afterwards.
        if (clearCacheDialog != null) {
            clearCacheDialog.dismiss();
            clearCacheDialog = null;
        }
        if (logoutDialog != null) {
            logoutDialog.dismiss();
            logoutDialog = null;
        }
        if (cacheCompleteDialog != null) {
            cacheCompleteDialog.dismiss();
            cacheCompleteDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Written by the worker thread inside the delete methods and read on the main thread in the
     * timer callback.
     */
    private boolean hasError = false;

    /**
     * Deletes sPath depth first. A directory is removed only if empty after its children are
     * handled, and the root is kept when deleteThisPath is false. Any exception sets hasError,
     * which startTimer reads.
     */
    public void deleteCacheFiles(String sPath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(sPath)) {
            try {
                File file = new File(sPath);
                // 判断是否为文件夹
                if (file.isDirectory()) {
                    //是就递归删除
                    File[] files = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteCacheFiles(files[i].getAbsolutePath(), true);
                    }
                }
                // 判断是否删除自己
                if (deleteThisPath) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else {
                        //如果下面还有文件则不删除
                        if (file.listFiles().length == 0) {
                            file.delete();
                        }
                    }
                }
                // This check runs after every call, recursive ones included. If hcCacheDir never
                // existed, the top-level call deletes nothing under it (it is not a directory and
                // deleteThisPath is false), and this branch then removes the whole files _hc tree,
                // including its root.
                if (!hcCacheDir.exists()) {
                    Log.d("devlog", "进入了2");
                    if (hcFilesDir.exists()) {
                        Log.d("devlog", "进入了3");
                        deleteDirQuietly(getExternalFilesDir("").getAbsolutePath() + "/_hc", true);
                    }
                }
            } catch (Exception e) {
                hasError = true;
                Log.d("devlog", "错误222:" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same depth-first rule as deleteCacheFiles without the hcCacheDir check, and its
     * errors also set hasError, so they show up as a failed clear.
     */
    public void deleteDirQuietly(String sPath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(sPath)) {
            try {
                File file = new File(sPath);
                // 判断是否为文件夹
                if (file.isDirectory()) {
                    //是就递归删除
                    File[] files = file.listFiles();
                    // Children are handled first, so the emptiness check below sees what remains
                    // after their deletion.
                    for (int i = 0; i < files.length; i++) {
                        deleteDirQuietly(files[i].getAbsolutePath(), true);
                    }
                }
                // 判断是否删除自己
                if (deleteThisPath) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else {
                        //如果下面还有文件则不删除
                        if (file.listFiles().length == 0) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                hasError = true;
                e.printStackTrace();
                Log.d("devlog", "错误333：" + e.getMessage());
            }
        }
    }

    public void startTimer() {
        // clearCache resets hasError before the delete, so the result dialog reflects only that
        // delete.
        timer = new RxTimer();
        // Fires once after 1000 ms, which means the progress dialog stays up for at least a second
        // after the delete finishes.
        timer.timer(1000, new RxTimer.RxAction() {
            @Override
            public void onAction(long number) {
                // The progress dialog may already be gone, so it is dismissed only if it still
                // exists and is showing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On failure the dialog shows the retry message with the cancel button hidden. On
                // success it shows the confirmation text again, and in both cases tvHint is
                // hidden.
                if(hasError) {
                    showClearCacheDialog(true, false, false);
                } else {
                    showClearCacheDialog(true, false, true);
                }
            }
        });
    }
}
