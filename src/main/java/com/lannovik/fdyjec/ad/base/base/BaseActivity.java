/*
 * Gives every screen one onCreate template: subclasses supply the layout id and the status-bar
 * set-up, and may override the three empty hooks that run after the views are bound.
 */
package com.lannovik.fdyjec.ad.base.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Runs the screen's set-up in a fixed order: window features first, as they must come before any
 * content, then the content view, the view bindings, data, widgets and click handlers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(getContentId());
        // Binding has to follow setContentView, because ButterKnife looks its views up in the
        // layout just set. The hooks after it can then use bound fields.
        ButterKnife.bind(this);
        // On a fresh start savedInstanceState is null. It is only non-null when the activity is
        // being recreated.
        initData(savedInstanceState);
        initWidget();
        initClick();
    }

    protected abstract int getContentId();

    protected abstract void initStatusBar();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }
}
