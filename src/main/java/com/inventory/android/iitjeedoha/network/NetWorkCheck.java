package com.inventory.android.iitjeedoha.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the kind of the active network connection.
 */
public class NetWorkCheck {

    public static final int TYPE_WIFI = 0;
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_NOT_CONNECTED = 2;

    /**
     * Returns TYPE_WIFI, TYPE_MOBILE (any other connected network), or TYPE_NOT_CONNECTED (2)
     * when there is no connected network.
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return TYPE_WIFI;
            }
            return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }
}
