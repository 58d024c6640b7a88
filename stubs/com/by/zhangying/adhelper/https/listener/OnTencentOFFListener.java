// Stand-in for the ad SDK com.by.zhangying.adhelper (an ad service, not rebuilt here).
package com.by.zhangying.adhelper.https.listener;

public interface OnTencentOFFListener {
    void onTencentOffSuccess(int code);

    void onTencentOffFail(int code, String msg);
}
