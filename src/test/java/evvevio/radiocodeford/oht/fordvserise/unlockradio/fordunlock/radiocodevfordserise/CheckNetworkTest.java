/*
 * Robolectric tests build the CheckNetwork activity from the app's launch intent and run it
 * through setup. They check that the launcher resolves to it, that its Wi-Fi button turns Wi-Fi
 * on, and that Next only returns RESULT_OK and finishes once an active network exists.
 */
package evvevio.radiocodeford.oht.fordvserise.unlockradio.fordunlock.radiocodevfordserise;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckNetworkTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    /**
     * JUnit creates a new test object for each test method, so every test gets a fresh activity.
     */
    private final CheckNetwork screen = Robolectric.buildActivity(CheckNetwork.class, launch).setup().get();

    @Test
    public void launcherOpensCheckNetwork() {
        assertEquals(CheckNetwork.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void enableWifiTurnsWifiOn() {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(false);
        screen.findViewById(R.id.btnEnableWifi).performClick();
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void nextWaitsForConnectionThenReturnsOk() {
        ConnectivityManager network = screen.getSystemService(ConnectivityManager.class);
        // Saves the default connected network info so the test can restore it after simulating
        // being offline.
        NetworkInfo connected = network.getActiveNetworkInfo();
        // A null active network makes the first Next click take the waiting branch.
        shadowOf(network).setActiveNetworkInfo(null);
        screen.findViewById(R.id.btnNext).performClick();
        assertEquals("Please! Waiting connect internet.", ShadowToast.getTextOfLatestToast());
        // The offline click only shows the toast and must leave the screen open.
        assertFalse(screen.isFinishing());
        shadowOf(network).setActiveNetworkInfo(connected);
        screen.findViewById(R.id.btnNext).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
