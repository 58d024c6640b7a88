/*
 * Checks the feedback screen under Robolectric: that the guide screen reaches it, the
 * 150-character counter, the check and clearing on commit, and the back arrow. Each test gets a
 * fresh, fully created IssueHelpActivity from open.
 */
package com.lannovik.fdyjec.ad.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lannovik.fdyjec.R;
import com.lannovik.fdyjec.ui.activity.GuidePagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IssueHelpActivityTest {
    private IssueHelpActivity activity;

    @Before
    public void open() {
        // setup runs create, start, resume and visible, so bound views and their listeners exist
        // before each test body.
        activity = Robolectric.buildActivity(IssueHelpActivity.class).setup().get();
    }

    // ButterKnife turns clicks back on by a task on the main looper.
    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling also runs anything the click posted, so the toasts and field changes are there
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String repeat(int n) {
        // A new char array holds only '\0', so replacing that character gives n copies of one
        // character. For example, n of 3 gives a three-character string.
        return new String(new char[n]).replace('\0', '意');
    }

    @Test
    public void guidePagerEntryOpensFeedback() {
        GuidePagerActivity guide = Robolectric.buildActivity(GuidePagerActivity.class).setup().get();
        // No idling is needed here, because the started intent is recorded during performClick.
        guide.findViewById(R.id.btn_feedback).performClick();
        assertEquals(IssueHelpActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void counterFollowsSuggestionAndPast150ShowsToast() {
        activity.mEtInputSuggestion.setText(repeat(120));
        assertEquals("120/150", activity.mTvCount.getText().toString());

        // With 151 characters the toast appears and the counter keeps its last value of 120 rather
        // than showing 151.
        activity.mEtInputSuggestion.setText(repeat(151));
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("120/150", activity.mTvCount.getText().toString());
    }

    @Test
    public void commitNeedsSuggestionAndClearsBothFields() {
        activity.mEtInputContact.setText("13800000000");
        // A contact alone isn't enough. With an empty suggestion the commit is refused with a
        // prompt toast.
        click(R.id.btn_commit);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        activity.mEtInputSuggestion.setText("希望增加夜间模式");
        click(R.id.btn_commit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful commit both fields are emptied, and the counter follows the cleared
        // text back to 0/150.
        assertEquals("", activity.mEtInputSuggestion.getText().toString());
        assertEquals("", activity.mEtInputContact.getText().toString());
        assertEquals("0/150", activity.mTvCount.getText().toString());
    }

    @Test
    public void backArrowFinishes() {
        click(R.id.iv_back);
        // isFinishing is true as soon as finish has been called, even though Robolectric doesn't
        // destroy the activity.
        assertTrue(activity.isFinishing());
    }
}
