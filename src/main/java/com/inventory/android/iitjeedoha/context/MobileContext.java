/*
 * Keeps app-wide state in a process-wide singleton. When Android creates the app, onCreate stores
 * the instance in a static field, records the display density, and starts ACRA crash reporting and
 * Foreground tracking. Other code then reads and writes session values through getInstance and the
 * getters and setters: fonts, device id, student name, student bean and subject list.
 */
package com.inventory.android.iitjeedoha.context;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.inventory.android.iitjeedoha.utils.DeviceInformation;
import com.inventory.android.iitjeedoha.utils.Foreground;
import com.welvalia.viewbean.CustomerViewBean;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

/**
 * Application context.
 *
 */

@ReportsCrashes(
        formUri = "https://collector.tracepot.com/YOUR_TRACEPOT_ID ")
public class MobileContext extends Application {

    /**
     * Null until onCreate runs, so getInstance returns null before Android has created the
     * Application.
     */
    private static  MobileContext instance;
    /**
     * Only stored here; whatever calls setIsAppInBackground decides when it changes.
     */
    private boolean isAppInBackground = false;
    private Typeface fontTypeRegular;
    private Typeface fontTypeStretch;
    /**
     * Empty string until onCreate replaces it with the value DeviceInformation computes.
     */
    private String deviceDisplayDensity = "";
    private String deviceId;
    private String studentName;
    /**
     * Starts as a fresh bean rather than null, so getStudentViewBean has an object to return until
     * setStudentViewBean replaces it.
     */
    private CustomerViewBean studentViewBean = new CustomerViewBean();

    /**
     * Starts empty; the getter hands out this same list, so callers that change it change the
     * shared state.
     */
    private List<String> mySubjectList = new ArrayList<>();

    public static MobileContext getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has assigned instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of the setup, so getInstance is already non-null while it runs.
        instance = this;
        DeviceInformation deviceInformation = new DeviceInformation();
        deviceDisplayDensity = deviceInformation.displayDensity(getApplicationContext());
        // Reads its settings from the @ReportsCrashes annotation on this class, including formUri
        // as the place to send reports.
        ACRA.init(this);
        // Registers this Application with Foreground; NetworkChangeReceiver later queries it
        // through Foreground.get.
        Foreground.init(this);
    }

    /**
     * Replaces the singleton directly, without going through onCreate.
     */
    public static void setInstance(MobileContext instance) {
        MobileContext.instance = instance;
    }

    public String getDeviceDisplayDensity() {
        return deviceDisplayDensity;
    }

    public void setDeviceDisplayDensity(String deviceDisplayDensity) {
        this.deviceDisplayDensity = deviceDisplayDensity;
    }

    public boolean isAppInBackground() {
        return isAppInBackground;
    }

    public void setIsAppInBackground(boolean isAppInBackground) {
        this.isAppInBackground = isAppInBackground;
    }

    public Typeface getFontTypeRegular() {
        return fontTypeRegular;
    }

    public void setFontTypeRegular(Typeface fontTypeRegular) {
        this.fontTypeRegular = fontTypeRegular;
    }

    public Typeface getFontTypeStretch() {
        return fontTypeStretch;
    }

    public void setFontTypeStretch(Typeface fontTypeStretch) {
        this.fontTypeStretch = fontTypeStretch;
    }

    public String getStoredDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public CustomerViewBean getStudentViewBean() {
        return studentViewBean;
    }

    public void setStudentViewBean(CustomerViewBean studentViewBean) {
        this.studentViewBean = studentViewBean;
    }

    public List<String> getMySubjectList() {
        return mySubjectList;
    }

    public void setMySubjectList(List<String> mySubjectList) {
        this.mySubjectList = mySubjectList;
    }
}
