/*
 * Connects ImSearchActivity's annotated view fields and its click handler to the views of its
 * layout. The constructor looks up each required view in source, assigns it to the activity, and
 * attaches click listeners that forward to onViewClicked for the clear and cancel controls. Those
 * two views are kept in fields so unbind can detach their listeners. unbind nulls the activity's
 * view fields and may run only once.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;
import com.telvolin.doctor.view.ObservableScrollView;

public class ImSearchActivity_ViewBinding implements Unbinder {
    private ImSearchActivity target;

    private View viewLlSearch;

    private View viewLlAgreementQuxiao;

    public ImSearchActivity_ViewBinding(ImSearchActivity target) {
        // With no source given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ImSearchActivity_ViewBinding(final ImSearchActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the quoted field if the id is missing
        // from the layout or has the wrong type.
        target.add_wording = Utils.findRequiredViewAsType(source, R.id.add_wording, "field 'add_wording'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        viewLlSearch = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_agreement_list = Utils.findRequiredViewAsType(source, R.id.ll_agreement_list, "field 'll_agreement_list'", LinearLayout.class);
        target.oll_agreement_list = Utils.findRequiredViewAsType(source, R.id.oll_agreement_list, "field 'oll_agreement_list'", ObservableScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_agreement_quxiao, "method 'onViewClicked'");
        viewLlAgreementQuxiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImSearchActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.add_wording = null;
        target.ll_search = null;
        target.ll_agreement_list = null;
        target.oll_agreement_list = null;

        // Removing the listeners stops these views from keeping a reference to the activity after
        // unbinding.
        viewLlSearch.setOnClickListener(null);
        viewLlSearch = null;
        viewLlAgreementQuxiao.setOnClickListener(null);
        viewLlAgreementQuxiao = null;
    }
}
