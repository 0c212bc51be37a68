/*
 * Starts the app through its launcher intent, as a device's home screen would. It checks that the
 * first screen opens MainActivity only once two seconds have passed, and that home then shows a
 * top category from the backend.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lansalio.chalabazaar.Activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

public class SplashTest extends ShopTestBase {

    @Test
    public void launcherOpensHomeAfterTwoSeconds() throws Exception {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity splash = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // The main looper's clock is moved by hand: at 1900 ms nothing has started, and 100 ms
        // more reaches the 2000 ms mark at which home must be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Activity home = next(splash);
        assertEquals(MainActivity.class, home.getClass());
        waitFor("top categories", () -> findText(home, "Fruits & Vegetables") != null);
    }
}
