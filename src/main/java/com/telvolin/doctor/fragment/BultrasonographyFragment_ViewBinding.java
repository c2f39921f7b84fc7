/*
 * Fills the fragment's two LinearLayout fields from views found by id in the given root view, and
 * sets them back to null on unbind. A missing id or a view of another type makes the constructor
 * throw.
 */
package com.telvolin.doctor.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class BultrasonographyFragment_ViewBinding implements Unbinder {
    private BultrasonographyFragment target;

    public BultrasonographyFragment_ViewBinding(BultrasonographyFragment target, View source) {
        this.target = target;

        target.ll_medicalcode_title = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_title, "field 'll_medicalcode_title'", LinearLayout.class);
        target.ll_medicalcode_list = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_list, "field 'll_medicalcode_list'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BultrasonographyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target first makes any later unbind call fail the check above and
        // throw, so the fields are cleared only once.
        this.target = null;

        target.ll_medicalcode_title = null;
        target.ll_medicalcode_list = null;
    }
}
