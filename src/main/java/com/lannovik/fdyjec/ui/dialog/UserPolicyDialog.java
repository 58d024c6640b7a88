/*
 * Builds the whole view in the constructor. The two policy links start yinsiActivity with a
 * resolved title, passing a flg of 0 for the agreement and 1 for the policy. The agree button
 * stores the flag, closes the dialog and then hands control back through the listener.
 */
package com.lannovik.fdyjec.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;

import com.lannovik.fdyjec.R;
import com.lannovik.fdyjec.ad.activity.yinsiActivity;
import com.lannovik.fdyjec.ad.util.AD;
import com.lannovik.fdyjec.ad.util.SharedPreUtils;

/**
 * Asks on a first launch for agreement to the user agreement and privacy policy. Agreeing is
 * recorded so later launches skip it; declining closes the activity. Back and outside touches
 * don't dismiss it.
 */
public class UserPolicyDialog extends Dialog {

    /**
     * Called only after agreeing, once the flag is stored and the dialog is gone, so the owner can
     * carry on.
     */
    public interface OnDialogDismissListener {
        void displayAd();
    }

    public UserPolicyDialog(final Context context, final OnDialogDismissListener listener) {
        super(context);
        // Has to come before setContentView, because window features can't be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_policy);
        setCancelable(false);
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> openPolicy(R.string.user_agreement, 0));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> openPolicy(R.string.privacy_policy, 1));
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // Stored before the listener runs, so anything the listener starts already sees the
            // agreement.
            SharedPreUtils.getInstance().putBoolean(AD.IS_FIRST_START, true);
            dismiss();
            listener.displayAd();
        });
        findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            // The context has to be an Activity, or the cast on the next line throws
            // ClassCastException.
            dismiss();
            ((Activity) context).finish();
        });
    }

    private void openPolicy(int titleId, int flg) {
        Context context = getContext();
        // The title string is resolved here, so yinsiActivity receives text rather than a resource
        // id.
        context.startActivity(new Intent(context, yinsiActivity.class)
                .putExtra("title", context.getString(titleId))
                .putExtra("flg", flg));
    }
}
