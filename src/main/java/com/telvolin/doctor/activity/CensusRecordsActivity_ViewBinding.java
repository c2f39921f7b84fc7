/*
 * Binds tv_title_name and ll_list on CensusRecordsActivity and sends debounced clicks on
 * ll_title_left to onViewClicked. The click view is kept so unbind can detach its listener. unbind
 * clears everything once and throws if called again.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class CensusRecordsActivity_ViewBinding implements Unbinder {
    private CensusRecordsActivity target;

    private View llTitleLeftView;

    public CensusRecordsActivity_ViewBinding(CensusRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CensusRecordsActivity_ViewBinding(final CensusRecordsActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
        // The title's back view has no field on the activity and is held here only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        llTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CensusRecordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a repeated unbind fails at the null check
        // above.
        this.target = null;

        target.tv_title_name = null;
        target.ll_list = null;

        llTitleLeftView.setOnClickListener(null);
        llTitleLeftView = null;
    }
}
