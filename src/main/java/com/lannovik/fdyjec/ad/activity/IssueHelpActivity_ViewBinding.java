/*
 * ButterKnife binding for IssueHelpActivity. The constructor looks up the three input and counter
 * views into the activity's fields and routes the back and commit buttons to onViewClicked. It
 * keeps both button views so that unbind can detach their listeners and null every reference.
 * unbind works once per binding.
 */
package com.lannovik.fdyjec.ad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovik.fdyjec.R;

public class IssueHelpActivity_ViewBinding implements Unbinder {
    private IssueHelpActivity target;

    private View ivBackView;
    private View btnCommitView;

    @UiThread
    public IssueHelpActivity_ViewBinding(IssueHelpActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IssueHelpActivity_ViewBinding(final IssueHelpActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.mEtInputSuggestion = Utils.findRequiredViewAsType(source, R.id.et_input_suggestion, "field 'mEtInputSuggestion'", EditText.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mEtInputContact = Utils.findRequiredViewAsType(source, R.id.et_input_contact, "field 'mEtInputContact'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap on commit is
        // handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IssueHelpActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtInputSuggestion = null;
        target.mTvCount = null;
        target.mEtInputContact = null;

        // Removing the listeners stops the views from holding anonymous listeners that reference
        // the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
