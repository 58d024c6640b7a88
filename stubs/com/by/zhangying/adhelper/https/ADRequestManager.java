// Stand-in for the ad SDK com.by.zhangying.adhelper (an ad service, not rebuilt here). No ad switch
// service exists here: every switch request answers at once that the switch is off (code 0).
package com.by.zhangying.adhelper.https;

import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;

public class ADRequestManager {
    private static final ADRequestManager INSTANCE = new ADRequestManager();

    public static ADRequestManager getInstance() {
        return INSTANCE;
    }

    public void requestOFF(OnOFFListener listener, String appKey) {
        listener.onOffSuccess(0);
    }

    public void requestTencentOFF(OnTencentOFFListener listener, String appKey) {
        listener.onTencentOffSuccess(0);
    }
}
