/*
 * Checks that a connectivity broadcast opens InternetError only when the network is gone and a
 * screen is in front. connectivityChange optionally clears the active network, broadcasts
 * CONNECTIVITY_ACTION, idles the main looper and returns whatever activity the application
 * started. The foreground case also requires FLAG_ACTIVITY_NEW_TASK on the intent.
 */
package com.inventory.android.iitjeedoha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.inventory.android.iitjeedoha.activity.InternetError;
import com.inventory.android.iitjeedoha.activity.LandingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A13: a connectivity change while a screen is in front and offline opens InternetError. */
public class NetworkChangeTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Going offline sets the active network info to null before the broadcast; going online leaves
     * Robolectric's default network in place.
     */
    private Intent connectivityChange(boolean online) {
        if (!online) shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is read from the application's shadow, and the result is null when
        // nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void offlineInForegroundOpensInternetError() {
        Robolectric.buildActivity(LandingActivity.class).setup();
        Intent started = connectivityChange(false);
        assertEquals(InternetError.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void nothingOpensWhenOnlineOrInBackground() {
        ActivityController<LandingActivity> screen = Robolectric.buildActivity(LandingActivity.class).setup();
        assertNull(connectivityChange(true));
        // After pause the screen is no longer in front, so even an offline broadcast must start
        // nothing.
        screen.pause();
        assertNull(connectivityChange(false));
    }
}
