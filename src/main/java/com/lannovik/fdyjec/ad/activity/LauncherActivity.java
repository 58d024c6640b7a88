/*
 * Launch screen that runs a fixed chain before handing off to GuidePagerActivity. If the stored
 * first-start flag is false, UserPolicyDialog must be dismissed first. On API 23 and up, three
 * runtime permissions are then requested. Next come two ad switch requests in sequence:
 * requestOFF, whose callbacks call requestTencentOFF, whose callbacks call
 * skipToGuidePagerActivity. The results land in static flags on Constants, which ADHelper.init
 * then reads. Failure callbacks never break the chain.
 */
package com.lannovik.fdyjec.ad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.dialog.PermissionDialog;
import com.by.zhangying.adhelper.https.ADRequestManager;
import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;
import com.lannovik.fdyjec.R;
import com.lannovik.fdyjec.ad.base.base.BaseActivity;
import com.lannovik.fdyjec.ad.util.AD;
import com.lannovik.fdyjec.ad.util.Constants;
import com.lannovik.fdyjec.ad.util.SharedPreUtils;
import com.lannovik.fdyjec.ui.activity.GuidePagerActivity;
import com.lannovik.fdyjec.ui.dialog.UserPolicyDialog;

public class LauncherActivity extends BaseActivity implements OnOFFListener, OnTencentOFFListener {

    // App key at the ad switch service
    private static final String AD_APP_KEY = "YOUR_AD_APP_KEY";

    /**
     * The request code is matched in onRequestPermissionsResult, and results carrying any other
     * code are ignored.
     */
    private final int PERMISSION_CODE = 200;
    private final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Lets the permission explanation dialog appear only once per activity instance. The second
     * denial skips straight to the switch request.
     */
    private boolean isFirst = true;

    @Override
    protected void initStatusBar() {
        // requestWindowFeature only takes effect if it runs before the content view is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The default of false means a missing key is treated as a first start, so the policy
        // dialog is shown.
        boolean isFirstStart = SharedPreUtils.getInstance().getBoolean(AD.IS_FIRST_START, false);

        if (!isFirstStart) {
            UserPolicyDialog dialog = new UserPolicyDialog(this, new UserPolicyDialog.OnDialogDismissListener() {
                @Override
                public void displayAd() {
                    // When this activity is not the task root and was started by a launcher MAIN
                    // intent, it just finishes. Tapping the icon again then returns to the running
                    // task instead of restarting the chain.
                    if (!isTaskRoot()) {
                        Intent intent = getIntent();
                        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                            finish();
                            return;
                        }
                    }
                    // Below API 23, permissions are granted at install, so the chain moves
                    // straight to the switch request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(PERMISSIONS, PERMISSION_CODE);
                    } else {
                        ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_KEY);
                    }
                }
            });
            dialog.show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(PERMISSIONS, PERMISSION_CODE);
            } else {
                ADRequestManager.getInstance().requestOFF(this, AD_APP_KEY);
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE:
                boolean[] shouldShow = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldShow[i] = shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }
                onRequestPermissionsResult(permissions, grantResults, shouldShow);
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean[] shouldShow) {
        // Example: if 2 of the 3 permissions are granted, grantNum is 2, not 3, so the denial
        // branch runs.
        int grantNum = 0;
        for (int i = 0, len = permissions.length; i < len; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantNum++;
            }
        }

        if (grantNum != permissions.length) {
            if (isFirst) {
                // Clicking OK clears isFirst before asking again. A second denial then reaches the
                // else branch and continues without another dialog. Cancel continues at once.
                PermissionDialog dialog = new PermissionDialog(this, new PermissionDialog.OnClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void onClick() {
                        isFirst = false;
                        requestPermissions(PERMISSIONS, PERMISSION_CODE);
                    }

                    @Override
                    public void onCancel() {
                        ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_KEY);
                    }
                });
                dialog.show();
            } else {
                ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_KEY);
            }
        } else {
            ADRequestManager.getInstance().requestOFF(LauncherActivity.this, AD_APP_KEY);
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_launch;
    }

    @Override
    public void onOffSuccess(int code) {
        Log.e("kd", "code = " + code);
        // Only code 1 turns the flag on. Any other code turns it off.
        if (code == 1) {
            Constants.AD_JRTT_OFF = true;
        } else {
            Constants.AD_JRTT_OFF = false;
        }
        ADRequestManager.getInstance().requestTencentOFF(this, AD_APP_KEY);
    }

    @Override
    public void onOffFail(int code, String msg) {
        Log.e("kd", "onOffFail = " + msg);
        // On failure AD_JRTT_OFF keeps whatever value it already had, and the second switch is
        // still requested.
        ADRequestManager.getInstance().requestTencentOFF(this, AD_APP_KEY);
    }

    private void skipToGuidePagerActivity() {
        // Runs only after both switch callbacks have settled, so ADHelper.init sees the final
        // values of both flags. The launcher finishes inside the showCoopenAD callback, so Back
        // does not return to it.
        ADHelper.init(this, Constants.AD_JRTT_OFF, Constants.AD_Tencent_OFF, Constants.AD_SHOW_ORDER, Constants.getID());
        ADHelper.createPageFactory(this).showCoopenAD(this, () -> {
            startActivity(new Intent(LauncherActivity.this, GuidePagerActivity.class));
            finish();
        });
    }

    @Override
    public void onTencentOffSuccess(int code) {
        Log.e("kd", "Tencetcode = " + code);
        // Same rule as the first switch: 1 means on, and anything else means off.
        if (code == 1) {
            Constants.AD_Tencent_OFF = true;
        } else {
            Constants.AD_Tencent_OFF = false;
        }
        skipToGuidePagerActivity();
    }

    @Override
    public void onTencentOffFail(int code, String msg) {
        Log.e("kd", "onTencentOffFail = " + code);
        // Failure keeps the previous AD_Tencent_OFF value and still moves on to the splash ad.
        skipToGuidePagerActivity();
    }
}
