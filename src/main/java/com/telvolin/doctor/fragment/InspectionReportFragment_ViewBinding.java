/*
 * Binds InspectionReportFragment's ll_list from the inflated layout and clears it again on unbind;
 * a second unbind throws.
 */
package com.telvolin.doctor.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class InspectionReportFragment_ViewBinding implements butterknife.Unbinder {
    private com.telvolin.doctor.fragment.InspectionReportFragment target;


    public InspectionReportFragment_ViewBinding(InspectionReportFragment target, View source) {
        this.target = target;

        // Throws if the layout has no ll_list or it is not a LinearLayout.
        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        InspectionReportFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so a repeat call fails at the check above.
        this.target = null;

        target.ll_list = null;

    }
}
