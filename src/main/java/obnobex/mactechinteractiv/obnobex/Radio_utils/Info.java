package obnobex.mactechinteractiv.obnobex.Radio_utils;

/**
 * Station settings kept as public static fields, so they are shared process-wide and can be
 * reassigned at runtime.
 */
public class Info {

    //Define Media Player Url
    public static String StationURL ="http://stream.example/radio/radio.m3u";


    // Define Sharing e-mail address and subject
    public static String EmailId = "";
    public static String EmailSubject = "";

    // Define Notification Metadata
    public static String metaDataNoti = "";

    //Define Website URL
    public static String WebviewURL = "";


    //Define Google Play Store Link
    public static String GooglePlayURL="";


    //Define Station Name
    public static String StationName = "MUSIC MASTERCLASS RADIO";

    //Define Your Mobile No
    public static String MobileNo="+10000000000";


}
