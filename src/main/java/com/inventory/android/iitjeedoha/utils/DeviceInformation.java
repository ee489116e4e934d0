package com.inventory.android.iitjeedoha.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Facts about the device the app runs on.
 */
public class DeviceInformation {

    /**
     * Names the density bucket of the display, e.g. 320 dpi gives "xhdpi".
     */
    public String displayDensity(Context context) {
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        if (densityDpi <= DisplayMetrics.DENSITY_LOW) {
            return "ldpi";
        } else if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }
}
