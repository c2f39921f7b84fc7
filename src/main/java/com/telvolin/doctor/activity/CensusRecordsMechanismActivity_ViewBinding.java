/*
 * Binds four views of a CensusRecordsMechanismActivity into its fields and sends clicks on
 * ll_title_left to its onViewClicked. unbind undoes both steps. The constructor must run before
 * unbind, and unbind may run only once: it clears target first, so a second call throws.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

/**
 * 统计类 -机构记录
 */

public class CensusRecordsMechanismActivity_ViewBinding implements Unbinder {
    private CensusRecordsMechanismActivity target;
    /**
     * Kept so unbind can detach the click listener from ll_title_left, since the activity holds no
     * field for that view.
     */
    private View viewaee;

    public CensusRecordsMechanismActivity_ViewBinding(CensusRecordsMechanismActivity target) {
        // Uses the window's decor view as the lookup root, so every ID is searched across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public CensusRecordsMechanismActivity_ViewBinding(final CensusRecordsMechanismActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws at bind time with the quoted member name if the layout lacks the ID
        // or holds a view of another class.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.ll_medicalcode_title = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_title, "field 'll_medicalcode_title'", LinearLayout.class);
        target.ll_medicalcode_list = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_list, "field 'll_medicalcode_list'", LinearLayout.class);
        target.ll_medicalcode_ism_di = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_ism_di, "field 'll_medicalcode_ism_di'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        viewaee = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CensusRecordsMechanismActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind fail loudly instead of
        // silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.ll_medicalcode_title = null;
        target.ll_medicalcode_list = null;
        target.ll_medicalcode_ism_di = null;

        viewaee.setOnClickListener(null);
        viewaee = null;
    }
}
