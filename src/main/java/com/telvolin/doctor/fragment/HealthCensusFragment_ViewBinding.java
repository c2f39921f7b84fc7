/*
 * Fills HealthCensusFragment's two LinearLayout fields from views found by id in the root view,
 * and sets them back to null on unbind. A missing id or a view of the wrong type makes the
 * constructor throw.
 */
package com.telvolin.doctor.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class HealthCensusFragment_ViewBinding implements Unbinder {
    private HealthCensusFragment target;

    public HealthCensusFragment_ViewBinding(HealthCensusFragment target, View source) {
        this.target = target;

        target.ll_acchivescase_view_zd = Utils.findRequiredViewAsType(source, R.id.ll_acchivescase_view_zd, "field 'll_acchivescase_view_zd'", LinearLayout.class);
        target.ll_wu_list = Utils.findRequiredViewAsType(source, R.id.ll_wu_list, "field 'll_wu_list'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HealthCensusFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first makes a repeated unbind fail the null check above
        // instead of clearing the fields twice.
        this.target = null;

        target.ll_acchivescase_view_zd = null;
        target.ll_wu_list = null;
    }
}
