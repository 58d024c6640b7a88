/*
 * Shows the guide layout with one feedback button that opens IssueHelpActivity. The status-bar
 * hook is left empty, so the theme's status bar stays as it is.
 */
package com.lannovik.fdyjec.ui.activity;

import android.content.Intent;

import com.lannovik.fdyjec.R;
import com.lannovik.fdyjec.ad.activity.IssueHelpActivity;
import com.lannovik.fdyjec.ad.base.base.BaseActivity;

/**
 * Where start-up ends. It leads to the feedback screen.
 */
public class GuidePagerActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_guide_pager;
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void initClick() {
        super.initClick();
        // Uses findViewById rather than a bound field. This works because BaseActivity has already
        // set the layout before initClick runs.
        findViewById(R.id.btn_feedback).setOnClickListener(v ->
                startActivity(new Intent(this, IssueHelpActivity.class)));
    }
}
