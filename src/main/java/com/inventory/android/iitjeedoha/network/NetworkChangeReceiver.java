/*
 * Reacts to a broadcast by opening the InternetError screen, but only when Foreground says the app
 * is in front and NetWorkCheck reports no connection. In every other case it does nothing.
 */
package com.inventory.android.iitjeedoha.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.inventory.android.iitjeedoha.activity.InternetError;
import com.inventory.android.iitjeedoha.utils.Foreground;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        boolean isForeground = Foreground.get(context.getApplicationContext()).isForeground();
        if(isForeground) {
            int status = NetWorkCheck.getConnectivityStatus(context);
            if (status == NetWorkCheck.TYPE_NOT_CONNECTED) {
                Intent in = new Intent(context, InternetError.class);
                // Needed because a receiver's Context is not an Activity, and Android requires
                // this flag to start an activity from such a context.
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
            }
        }
    }
}
