// Stand-in for the ad SDK com.by.zhangying.adhelper (an ad service, not rebuilt here).
package com.by.zhangying.adhelper.https.listener;

public interface OnOFFListener {
    void onOffSuccess(int code);

    void onOffFail(int code, String msg);
}
