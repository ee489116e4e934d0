/*
 * Holds app-wide string constants: client, environment and device codes, the customer type checked
 * at login and set at registration, and server URLs built from a single host.
 */
package com.inventory.android.iitjeedoha.constant;

public class Constants {

    public static final String CLIENTCODE = "IITDOHA";
    /**
     * Same value as CUSTOMERTYPE; the login and registration tasks both use CUSTOMERTYPE.
     */
    public static final String CUSTOMER_TYPE = "CUST";
    public static final String ENVIRONMENT = "DEV";
    public static final String DEVICE_TYPE = "AND";

    public static final String CUSTOMERTYPE = "CUST";
    /**
     * Read once from a system property when the class loads, falling back to the default host. The
     * property must be set before this class is first used to take effect.
     */
    public static final String SERVERHOST = System.getProperty("welvalia.server", "http://backend.example");
    /**
     * Paths are appended directly to the host, so SERVERHOST must not end with a slash.
     */
    public static final String SERVERURL = SERVERHOST + "/welvalia-server/rest/controller";
    public static final String PROFILEIMAGEURL = SERVERHOST + "/welvalia-images/static/images/sianaat/profile/";

    public static final String REQUESTIMAGEURLPREFIX = SERVERHOST + "/welvalia-images/resource/sianaat/requestimage/";
    public static final String REQUESTIMAGEUPLOADURL = SERVERHOST + "/welvalia-images/uploadRequestImage";
    public static final String SERVICEIMAGEURL = SERVERHOST + "/welvalia-images/static/images/sianaat/category/";
}
