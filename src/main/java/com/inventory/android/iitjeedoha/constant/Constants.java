package com.inventory.android.iitjeedoha.constant;

public class Constants {

    public static final String CLIENTCODE = "IITDOHA";
    public static final String CUSTOMER_TYPE = "CUST";
    public static final String ENVIRONMENT = "DEV";
    public static final String DEVICE_TYPE = "AND";

    public static final String CUSTOMERTYPE = "CUST";
    public static final String SERVERURL = "http://backend.example/welvalia-server/rest/controller";
    public static final String PROFILEIMAGEURL = "http://backend.example/welvalia-images/static/images/sianaat/profile/";

    public static final String REQUESTIMAGEURLPREFIX = "http://backend.example/welvalia-images/resource/sianaat/requestimage/";
    public static final String REQUESTIMAGEUPLOADURL = "http://backend.example/welvalia-images/uploadRequestImage";
    public static final String SERVICEIMAGEURL = "http://backend.example/welvalia-images/static/images/sianaat/category/";
}
