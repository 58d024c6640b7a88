/*
 * Initialises the shared preferences holder once when the process starts, before any activity or
 * dialog needs it.
 */
package com.lannovik.fdyjec;

import android.app.Application;

import com.lannovik.fdyjec.ad.util.SharedPreUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
    }
}
