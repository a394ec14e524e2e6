/*
 * A screen that holds the user until the device has internet access. Its buttons let them request
 * that Wi-Fi be switched on, then continue. Continuing checks the active network. If it is
 * connected, the screen returns RESULT_OK to whichever activity started it and closes. Otherwise
 * it shows a toast and stays open.
 */
package evvevio.radiocodeford.oht.fordvserise.unlockradio.fordunlock.radiocodevfordserise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class CheckNetwork extends Activity {
    private Button btnEnableWifi;
    private Button btnNext;
    private WifiManager wifiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_network);
        // addControl must run first because the listeners attached in addEvents call methods on
        // the button fields, which stay null until findViewById fills them.
        this.addControl();
        this.addEvents();
    }

    private void addEvents() {
        this.btnEnableWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xuLyEnableWifi();
            }
        });
        this.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkInternet();
            }
        });
    }

    private void checkInternet() {
        if (this.isNetworkAvailable(this)) {
            // The calling activity sees success only once a
            // connection exists.
            this.setResult(RESULT_OK, new Intent());
            this.finish();
        } else {
            Toast.makeText(this, "Please! Waiting connect internet.", Toast.LENGTH_SHORT).show();
        }
    }

    private void xuLyEnableWifi() {
        // This only asks for Wi-Fi to turn on and does not wait for a connection, so the user
        // still has to press Next to be let through.
        this.wifiManager.setWifiEnabled(true);
    }

    private void addControl() {
        this.wifiManager = (WifiManager)this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.btnNext = this.findViewById(R.id.btnNext);
        this.btnEnableWifi = this.findViewById(R.id.btnEnableWifi);
    }

    public boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Gives false when there is no active network (null info), and true only if that network
        // reports itself connected.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
