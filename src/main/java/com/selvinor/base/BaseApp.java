/*
 * Application subclass that, only in the main process, stores itself as the shared instance, runs
 * startup calls and installs the crash-screen settings. Shared state sits in static fields and a
 * lazily loaded config bean. loadP2pSdk passes a stored config string and app directories to
 * hls.load and keeps the returned port.
 */
package com.selvinor.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import b.c.a.b.c0;
import b.c.a.b.d;
import b.c.a.b.v;
import b.g.a.c.e;
import b.l.h.e0;
import b.l.h.g0;
import b.l.h.m;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.selvinor.saibeans.SaiAdInfoResp;
import com.selvinor.saibeans.SaiSPKey;
import com.selvinor.saibeans.SaiSysConfigBean;
import com.pp.hls;
import me.goldze.mvvmhabit.base.BaseApplication;

import java.util.List;

public class BaseApp extends BaseApplication {

    public static BaseApp instance;
    public static int port;
    public SaiSysConfigBean sysInitBean;

    public long freeTime = 0;

    /**
     * Static, so the instance setter replaces the value for every caller; it starts as an empty
     * response rather than null.
     */
    public static SaiAdInfoResp adInfoResp = new SaiAdInfoResp() ;

    public static boolean restartApp = false;

    public static BaseApp getInstance() {
        return instance;
    }


    public SaiAdInfoResp getAdInfoResp() {
        return adInfoResp;
    }

    public void setAdInfoResp(SaiAdInfoResp adInfoResp) {
        BaseApp.adInfoResp = adInfoResp;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Secondary processes return right after the base setup, so instance stays null there and
        // none of the startup calls below run.
        if (!isMainProcess()) {
            return;
        }

        instance = this;

        e.a(this);

        c0.b(this);

        //应用前后台监听
        d.registerAppStatusChangedListener(new AppStatusListener());


        m.b();


        // App 全局设置 : 请在 Application 中进行配置
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.drawable.bg_main_gradient)
                .apply();

    }


    // 只在主进程中返回 true
    public final boolean isMainProcess() {
        // Finds this pid among the running processes and also requires its name to equal the
        // application's declared process name; if no entry matches, the result is false.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().processName ;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }


    public SaiSysConfigBean getSysInitBean() {
        // Loaded once on first call and then cached; setSysInitBean replaces it, and setting null
        // makes the next call load it again.
        if (null == sysInitBean) {
            sysInitBean = g0.e(getInstance(), SaiSysConfigBean.class);
        }
        return sysInitBean;
    }

    public void setSysInitBean(SaiSysConfigBean sysInitBean) {
        this.sysInitBean = sysInitBean;
    }

    public static void loadP2pSdk() {

        String cdata = v.c().j(SaiSPKey.p2p_config_str) ;
        e0.b("=============>>>> p2p防盗链 " + cdata);
        try {
            // Splits on a literal caret, escaped because split takes a regex; a missing second
            // part or a null string throws here and is caught, so the load below still runs.
            String[] strs = cdata.split("\\^");
            e0.b("======>>> 端口号：" + (strs[1].split("=")[0].replace("sek","")));
        } catch (Exception e) {
            e0.b("============>>>>" + e.getMessage());
        }

        // The port keeps whatever load returns, and both directory arguments are the same external
        // files path of the app.
        port = new hls().load(
                getInstance().getString(R.string.pkg_its),
                "com.zhpphls.hema",
                getInstance().getString(R.string.tbb),
                getInstance().getExternalFilesDir("").getAbsolutePath(),
                getInstance().getExternalFilesDir("").getAbsolutePath(),
                cdata,
                "1"
        );
        e0.b("======>>> 端口号：" + port+"======"+getInstance().getString(R.string.pkg_its));
    }


    private class AppStatusListener implements d.b {

        @Override
        public void onForeground(Activity activity) {

        }

        @Override
        public void onBackground(Activity activity) {

        }
    }

    public long getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(long freeTime) {
        this.freeTime = freeTime;
    }


}
