/*
 * Robolectric test checking that the package's launch intent resolves to MainActivity with the
 * splash theme, and that a fully set-up MainActivity is resumed, on AppTheme and titled with
 * app_name.
 */
package com.alroro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
  @Test
  public void launcherStartsMainActivityOnTheSplashThemeThenAppTheme() {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager packageManager = context.getPackageManager();
    // getLaunchIntentForPackage gives null when no launcher activity exists, so this chain would
    // throw instead of failing an assertion.
    ActivityInfo launched = packageManager.getLaunchIntentForPackage("com.alroro.app")
        .resolveActivityInfo(packageManager, 0);
    assertEquals(MainActivity.class.getName(), launched.name);
    assertEquals(R.style.Theme_App_SplashScreen, launched.theme);

    // setup() runs create, start and resume, so isResumed holds and onCreate's setTheme shows in
    // getThemeResId.
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertTrue(activity.isResumed());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
  }
}
