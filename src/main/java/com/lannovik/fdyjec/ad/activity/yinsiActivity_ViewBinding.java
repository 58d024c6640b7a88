/*
 * ButterKnife binding for yinsiActivity. It fills the two text view fields from the window's decor
 * view when constructed and nulls them in unbind. The field lookups throw if either id is missing
 * or has the wrong type.
 */
package com.lannovik.fdyjec.ad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovik.fdyjec.R;

public class yinsiActivity_ViewBinding implements Unbinder {
    private yinsiActivity target;

    @UiThread
    public yinsiActivity_ViewBinding(yinsiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public yinsiActivity_ViewBinding(yinsiActivity target, View source) {
        this.target = target;

        target.mTvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'mTvYinsi'", TextView.class);
        target.mTvYonghu = Utils.findRequiredViewAsType(source, R.id.tv_yonghu, "field 'mTvYonghu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        yinsiActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvYinsi = null;
        target.mTvYonghu = null;
    }
}
