/*
 * Holds the preferences key that UserPolicyDialog writes and that launch reads to skip the dialog.
 */
package com.lannovik.fdyjec.ad.util;

public class AD {
    // True once the user has agreed to the user agreement and privacy policy
    public static final String IS_FIRST_START = "is_first_start";
}
