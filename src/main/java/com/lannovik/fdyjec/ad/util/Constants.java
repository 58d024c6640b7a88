/*
 * Keeps process-wide ad settings in static fields, so any change lasts only until the process
 * ends.
 */
package com.lannovik.fdyjec.ad.util;

public class Constants {
    // Ad switches, set from the switch service's answers at start-up
    public static boolean AD_JRTT_OFF = false;
    public static boolean AD_Tencent_OFF = false;
    // Which ad network ADHelper tries first
    public static final int AD_SHOW_ORDER = 0;

    // Ad id at the ad service
    public static String getID() {
        return "YOUR_AD_ID";
    }
}
