/*
 * Robolectric tests of SettingActivity's controls: the push switch, cache clearing with and
 * without the _hc cache, logout, feedback, the update check, the hidden debug taps and the
 * network-change dialog. Each test opens a fresh activity with open(), taps a view with tap(),
 * which idles the main looper and returns the latest dialog, and taps inside that dialog with
 * tapIn. State comes from the default SharedPreferences, system services shadowed by Robolectric
 * and the static AppApplication.hcCacheEnabled flag.
 */
package com.ys.resemble.ui.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvinor.base.BaseApp;
import com.selvinor.saibeans.SaiSysConfigBean;
import com.ys.resemble.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.event.LogoutEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.widget.CustomProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
    private final android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private SettingActivity activity;

    @After
    public void tearDown() {
        // The flag is static, so without this reset it would leak into later tests.
        AppApplication.hcCacheEnabled = false;
    }

    private SettingActivity open() {
        // Kept in the field so tap finds views on the activity opened last.
        return activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Dialog tap(int id) {
        activity.findViewById(id).performClick();
        idle(0);
        // If the tap opened no dialog, this still returns one shown earlier.
        return ShadowDialog.getLatestDialog();
    }

    private static void tapIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static File file(File dir, String path) throws Exception {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        // Writes 2048 zero bytes after creating missing parent folders; that size shows as 2.0KB.
        return Files.write(file.toPath(), new byte[2048]).toFile();
    }

    @Test
    public void pushSwitchShowsSavedSettingUnlessNotificationsAreBlocked() {
        ImageView check = open().findViewById(R.id.setting_push_check);
        assertEquals("check", check.getTag());
        // With nothing saved the switch starts on.
        assertEquals(R.mipmap.switch_on, shadowOf(check.getDrawable()).getCreatedFromResId());

        var notifications = shadowOf(app.getSystemService(NotificationManager.class));
        notifications.setNotificationsEnabled(false);
        check = open().findViewById(R.id.setting_push_check);
        // Blocked notifications show the switch off whatever is saved.
        assertEquals(R.mipmap.switch_off, shadowOf(check.getDrawable()).getCreatedFromResId());
        notifications.setNotificationsEnabled(true);
        // The tag stays unCheck even after notifications are allowed again.
        assertEquals("unCheck", open().findViewById(R.id.setting_push_check).getTag());
    }

    @Test
    public void clearCacheConfirmEmptiesTheCacheAndCancelOnlyCloses() throws Exception {
        File cached = file(app.getCacheDir(), "img/a.jpg");
        TextView size = open().findViewById(R.id.tv_cache_size);
        assertEquals("2.0KB", size.getText().toString());
        Dialog dialog = tap(R.id.layout_clear_cache);
        // The hint stays hidden while hcCacheEnabled is false.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_hint).getVisibility());
        tapIn(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing() || !cached.exists());

        // The confirm tap goes to the earlier dialog reference, so the activity is expected to
        // show the same dialog object again.
        tap(R.id.layout_clear_cache);
        tapIn(dialog, R.id.tv_confirm);
        assertFalse(cached.exists());
        assertEquals("0B", size.getText().toString());
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hcClearShowsProgressThenTheClearDialogAgain() throws Exception {
        AppApplication.hcCacheEnabled = true;
        File hc = new File(Environment.getExternalStorageDirectory(), "_hc/30");
        file(hc, "v1/seg.ts");
        open();
        Dialog dialog = tap(R.id.layout_clear_cache);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_hint).getVisibility());
        tapIn(dialog, R.id.tv_confirm);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CustomProgressDialog && progress.isShowing());
        // Deletion runs off the main thread, so this waits in real time, at most 100 × 20 ms = 2
        // s.
        for (int i = 0; i < 100 && new File(hc, "v1").exists(); i++) Thread.sleep(20);
        assertFalse(new File(hc, "v1").exists());
        // Each round sleeps 10 ms and advances the looper 100 ms so the posted dismissal can run;
        // at most 100 rounds.
        for (int i = 0; i < 100 && progress.isShowing(); i++) { Thread.sleep(10); idle(100); }
        assertFalse(progress.isShowing());
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void logoutNeedsTheNetworkThenClearsTheUser() {
        prefs.edit().putInt("user_id", 7).putString("user_token", "t").apply();
        // Subscribed before open so each LogoutEvent posted afterwards is counted.
        var events = RxBus.getDefault().toObservable(LogoutEvent.class).test();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Saved so the network can be restored after the offline check.
        var online = cm.getActiveNetworkInfo();
        open();
        Dialog dialog = tap(R.id.layout_logout);
        tapIn(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());

        shadowOf(cm).setActiveNetworkInfo(null);
        tap(R.id.layout_logout);
        tapIn(dialog, R.id.tv_confirm);
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // An offline confirm keeps the dialog open and the user saved.
        assertEquals(7, prefs.getInt("user_id", 0));

        shadowOf(cm).setActiveNetworkInfo(online);
        tapIn(dialog, R.id.tv_confirm);
        assertEquals("已退出当前账号", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // user_id is expected written as 0, not removed, since removal would return the default
        // -1.
        assertEquals(0, prefs.getInt("user_id", -1));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_logout).getVisibility());
        events.assertValueCount(1);
    }

    @Test
    public void feedbackStartsTheFeedbackIntent() {
        open();
        tap(R.id.layout_feedback);
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void checkUpdateOffersANewerVersionElseSaysLatest() {
        SaiSysConfigBean config = new SaiSysConfigBean();
        config.setVersion_code(2);
        // Version 2 must offer an update and version 1 must not, so both checks pass only when the
        // installed version code is 1.
        config.setDownload_url("https://downloads.invalid/app.apk");
        app.setSysInitBean(config);
        open();
        idle(2000);
        AlertDialog dialog = (AlertDialog) tap(R.id.layout_check_update);
        assertTrue(shadowOf(dialog).getMessage().toString().contains("https://downloads.invalid/app.apk"));

        config.setVersion_code(1);
        idle(2000);
        // These two taps give one toast, so a tap soon after another is expected to do nothing;
        // the idle(2000) calls let time pass after earlier taps.
        tap(R.id.layout_check_update);
        tap(R.id.layout_check_update);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void fourDebugTapsWithinThreeSecondsShowTheCounts() {
        // watch_duration 125400 is expected to show as 125, matching integer division by 1000.
        prefs.edit().putInt("download_count", 3).putInt("total_play_count", 9).putInt("play_count", 4).putLong("watch_duration", 125400).apply();
        open();
        idle(5000);
        // tap only idles for 0 ms, so all four taps fall at the same looper time.
        for (int i = 0; i < 3; i++) {
            tap(R.id.tv_version);
        }
        // Three taps are not enough for the toast.
        assertNull(ShadowToast.getLatestToast());
        tap(R.id.tv_version);
        assertEquals("渠道号为：official\n下载次数：3\n观看时长：125\n播放总次数：9\n播放次数：4", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkChangeAsksAndLeavingFinishesTheApp() {
        // A connectivity broadcast is expected to bring up a dialog whose negative button finishes
        // the activity.
        open().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }
}
