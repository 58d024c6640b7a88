// Stand-in for the ad SDK com.by.zhangying.adhelper (an ad service, not rebuilt here). No ad
// network exists here: init keeps nothing and the opening ad is skipped at once.
package com.by.zhangying.adhelper;

import android.app.Activity;
import android.content.Context;

public class ADHelper {

    public static void init(Context context, boolean jrttOff, boolean tencentOff, int showOrder, String id) {
    }

    public static PageFactory createPageFactory(Activity activity) {
        return new PageFactory();
    }

    public static class PageFactory {
        // Calls onClose as an opening ad does when it ends
        public void showCoopenAD(Activity activity, Runnable onClose) {
            onClose.run();
        }
    }
}
