/*
 * Checks that the policy dialog's two links open yinsiActivity with the right title and flg, and
 * which text view that screen shows. The links are reached through a real first launch, so the
 * intents tested are the ones the dialog builds.
 */
package com.lannovik.fdyjec.ad.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lannovik.fdyjec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class yinsiActivityTest {

    @Test
    public void policyLinksOpenPrivacyPolicyAndUserAgreement() throws Exception {
        // Preferences start empty, so this is a first launch and it brings up the policy dialog
        // whose links are clicked.
        LauncherActivity launcher = LauncherActivityTest.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // Robolectric only records the started intent, so the test builds the activity from it by
        // hand.
        yinsiActivity activity = Robolectric.buildActivity(yinsiActivity.class, intent).setup().get();
        assertEquals("隐私政策", activity.toolBarTitle.getText().toString());
        // A flg of 1 shows mTvYinsi and hides mTvYonghu.
        assertEquals(View.VISIBLE, activity.mTvYinsi.getVisibility());
        assertEquals(View.GONE, activity.mTvYonghu.getVisibility());

        dialog.findViewById(R.id.tv_user_agreement).performClick();
        intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(yinsiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("用户协议", intent.getStringExtra("title"));
        // The default of 1 makes the check fail when the extra is missing as well as when it is 1.
        assertTrue(intent.getIntExtra("flg", 1) != 1);
    }

    @Test
    public void noFlagShowsUserAgreementAndBackCloses() {
        // With no flg extra at all, the screen shows mTvYonghu.
        yinsiActivity activity = Robolectric.buildActivity(yinsiActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.mTvYonghu.getVisibility());
        assertEquals(View.GONE, activity.mTvYinsi.getVisibility());

        // The toolbar's back view ends the screen, and isFinishing confirms that finish was
        // called.
        activity.toolBarOnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
