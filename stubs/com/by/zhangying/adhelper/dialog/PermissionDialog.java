// Stand-in for the ad SDK com.by.zhangying.adhelper (an ad service, not rebuilt here): a plain
// dialog telling that the app asks for permissions, with a retry and a cancel button.
package com.by.zhangying.adhelper.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class PermissionDialog {

    public interface OnClickListener {
        void onClick();

        void onCancel();
    }

    private final AlertDialog mDialog;

    public PermissionDialog(Context context, final OnClickListener listener) {
        mDialog = new AlertDialog.Builder(context)
                .setMessage("应用需要电话状态、存储和位置权限，请允许")
                .setCancelable(false)
                .setPositiveButton("重新授权", (dialog, which) -> listener.onClick())
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
