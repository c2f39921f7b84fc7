/*
 * Binds cl_all and ll_all of a CheckInListActivity into its fields and clears them in unbind,
 * which throws if called a second time. No click listeners are set here; the activity uses ll_all
 * only as the popup anchor.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

/**
 * 报到页面列表
 */

public class CheckInListActivity_ViewBinding implements Unbinder {
    private CheckInListActivity target;

    public CheckInListActivity_ViewBinding(CheckInListActivity target) {
        // Looks the views up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CheckInListActivity_ViewBinding(CheckInListActivity target, View source) {
        this.target = target;

        target.cl_all = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CheckInListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_all = null;
        target.ll_all = null;
    }
}
