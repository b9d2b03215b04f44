package com.ys.resemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.selvinor.base.BaseApp;
import com.ys.resemble.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would: its Application, then the activity that the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheSettingsScreen() throws Exception {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApp.getInstance());
        System.out.println("Application: " + app.getClass().getName() + ", BaseApp.getInstance() set");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertNotNull(activity.findViewById(R.id.setting_push_check));
        assertEquals("com.ys.resemble.ui.mine.SettingActivity", launcher.getName());
        System.out.println("Launcher " + launcher.getSimpleName() + " shows " + activity.getResources().getResourceEntryName(R.layout.activity_setting));
    }
}
