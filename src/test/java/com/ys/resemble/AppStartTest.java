/*
 * Robolectric tests of how the app starts and of BaseApp's shared state: the launch activity, the
 * main-process check, the cached system config, the local P2P proxy port and the ad info response.
 * Tests seed the default SharedPreferences that these services read before calling them.
 */
package com.ys.resemble;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.preference.PreferenceManager;

import com.selvinor.base.BaseApp;
import com.selvinor.saibeans.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.net.Socket;
import java.util.List;

/**
 * The app's start, as a launcher starts it, and BaseApp's services.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Robolectric creates the manifest's application before each test; the cast needs it to extend
     * BaseApp.
     */
    private final BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Test
    public void launcherOpensTheSettingsScreen() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent's component names the launcher activity, built here with that intent
        // as a launcher would start it.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        assertNotNull(activity.findViewById(R.id.setting_push_check));
        System.out.println(app.getClass().getName() + " created, BaseApp.getInstance() set; "
                + activity.getClass().getName() + " shows layout activity_setting");
    }

    @Test
    public void startsOnlyInTheMainProcess() {
        assertSame(app, BaseApp.getInstance());
        assertEquals("com.ys.resemble.app.AppApplication", app.getClass().getName());
        // The only process listed has a pid other than this one, so none matches and the app is
        // expected not to count as main.
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid() + 1, null);
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(other));
        assertFalse(app.isMainProcess());
    }

    @Test
    public void sysConfigIsLoadedOnceThenReplaced() {
        // The config is saved as JSON under the bean's full class name.
        prefs.edit().putString(SaiSysConfigBean.class.getName(), "{\"version_code\":5}").apply();
        SaiSysConfigBean loaded = app.getSysInitBean();
        assertEquals(5, loaded.getVersion_code());
        prefs.edit().putString(SaiSysConfigBean.class.getName(), "{\"version_code\":6}").apply();
        // A second read returns the object cached by the first and ignores the newer saved JSON.
        assertSame(loaded, app.getSysInitBean());

        SaiSysConfigBean other = new SaiSysConfigBean();
        app.setSysInitBean(other);
        assertSame(other, app.getSysInitBean());
    }

    @Test
    public void p2pSdkStartsTheLocalProxyWithOrWithoutAPortField() throws Exception {
        prefs.edit().putString(SaiSPKey.p2p_config_str, "k^sek9000=1").apply();
        BaseApp.loadP2pSdk();
        // Connecting proves something listens on the port loadP2pSdk stored.
        try (Socket socket = new Socket("127.0.0.1", BaseApp.port)) {
            assertTrue(socket.isConnected());
        }
        // Zeroing the port first makes the later check prove that the second load set it again.
        BaseApp.port = 0;
        prefs.edit().putString(SaiSPKey.p2p_config_str, "no-port-field").apply();
        BaseApp.loadP2pSdk();
        assertTrue(BaseApp.port > 0);
    }

    @Test
    public void adInfoRespIsSharedByEveryCaller() {
        SaiAdInfoResp resp = new SaiAdInfoResp();
        // Before anything is set, the getter returns some other object.
        assertNotSame(resp, app.getAdInfoResp());
        app.setAdInfoResp(resp);
        assertSame(resp, BaseApp.getInstance().getAdInfoResp());
        assertSame(resp, BaseApp.adInfoResp);
    }
}
