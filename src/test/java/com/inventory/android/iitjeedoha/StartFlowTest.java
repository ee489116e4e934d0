/*
 * Checks which screen the loading activity opens: landing on a fresh start or when the stored
 * mobile is unknown, home when the stored login matches a registered student, and internet error
 * when there is no active network. Each test builds LoadingActivity with Robolectric and reads the
 * activity it starts through helpers from the base class. The home case also checks what the start
 * loaded into the MobileContext singleton.
 */
package com.inventory.android.iitjeedoha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.inventory.android.iitjeedoha.activity.*;
import com.inventory.android.iitjeedoha.context.MobileContext;
import com.inventory.android.iitjeedoha.network.NetworkChangeReceiver;
import com.inventory.android.iitjeedoha.utils.LoginSessionStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A1: the launcher screen picks Landing, Home or InternetError. */
public class StartFlowTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    private LoadingActivity start() {
        return Robolectric.buildActivity(LoadingActivity.class).setup().get();
    }

    /**
     * Writes the two preferences, under the keys LoginStatus and UserMobile, that make a login
     * count as stored.
     */
    private void storeLogin(String mobile) {
        LoginSessionStore.saveLoginStatus(app, "LoginStatus", true);
        LoginSessionStore.setMobileInPreference(app, "UserMobile", mobile);
    }

    @Test
    public void cleanStartEnablesReceiverAndGoesToLanding() throws Exception {
        assertTrue(app instanceof MobileContext);
        LoadingActivity loading = start();
        // Starting the loading screen must switch the network receiver component to enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, NetworkChangeReceiver.class)));
        assertEquals(LandingActivity.class.getName(), awaitNextScreen(loading));
        // The loading screen finishes itself, so it does not stay on the back stack behind the
        // next screen.
        assertTrue(loading.isFinishing());
    }

    @Test
    public void storedLoginRereadsStudentAndGoesHome() throws Exception {
        // Registers the student on the server first, so the start can fetch it again by mobile
        // number.
        LoginTest.saveStudent("Stella Start", "7500001", "stella@example.com", "pw-stella",
                "Chemistry,Mathematics,Biology");
        storeLogin("7500001");
        LoadingActivity loading = start();
        assertEquals(HomeActivity.class.getName(), awaitNextScreen(loading));
        assertTrue(loading.isFinishing());
        assertEquals("Stella Start", MobileContext.getInstance().getStudentName());
        assertEquals("7500001", MobileContext.getInstance().getStudentViewBean().getMobileNumber());
        // codes map by first letter; others are dropped
        assertEquals(List.of("Chemistry", "Mathematics"), MobileContext.getInstance().getMySubjectList());
    }

    @Test
    public void storedLoginOfUnknownMobileGoesToLanding() throws Exception {
        // Only the preferences are set; no student has this number, so the lookup finds nothing
        // and the start falls back to landing.
        storeLogin("7500999");
        assertEquals(LandingActivity.class.getName(), awaitNextScreen(start()));
    }

    @Test
    public void offlineStartShowsInternetErrorOnly() throws Exception {
        // With no active network the app treats itself as offline from the first check.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LoadingActivity loading = start();
        assertEquals(InternetError.class.getName(), nextScreen(loading));
        // The sleep and idle give any background login check time to start a second screen; a null
        // result afterwards shows that none was started.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no login check when offline", nextScreen(loading));
    }
}
