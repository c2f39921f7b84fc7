/*
 * Wires MailSearchActivity's views and click handling. The constructor looks up each required view
 * by id in the source view, assigns it to the matching field on the target, and routes clicks on
 * ll_search and ll_agreement_quxiao to onViewClicked through DebouncingOnClickListener. unbind
 * reverses all of this and can succeed only once.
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

public class MailSearchActivity_ViewBinding implements Unbinder {
    private MailSearchActivity target;

    private View viewLlSearch;
    private View viewLlAgreementQuxiao;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set when this runs.
     */
    public MailSearchActivity_ViewBinding(MailSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MailSearchActivity_ViewBinding(final MailSearchActivity target, View source) {
        this.target = target;

        View view;
        target.add_wording = Utils.findRequiredViewAsType(source, R.id.add_wording, "field 'add_wording'", EditText.class);
        // The same ll_search view becomes both the field and the click source. It is kept in
        // viewLlSearch so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        viewLlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_agreement_list = Utils.findRequiredViewAsType(source, R.id.ll_agreement_list, "field 'll_agreement_list'", LinearLayout.class);
        target.oll_agreement_list = Utils.findRequiredViewAsType(source, R.id.oll_agreement_list, "field 'oll_agreement_list'", ObservableScrollView.class);
        // ll_agreement_quxiao has no field on the activity; it is stored here only so its listener
        // can be removed later.
        view = Utils.findRequiredView(source, R.id.ll_agreement_quxiao, "method 'onViewClicked'");
        viewLlAgreementQuxiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MailSearchActivity target = this.target;
        // A second unbind finds target already null and throws, because target is cleared below
        // before the fields and listeners are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.add_wording = null;
        target.ll_search = null;
        target.ll_agreement_list = null;
        target.oll_agreement_list = null;

        viewLlSearch.setOnClickListener(null);
        viewLlSearch = null;
        viewLlAgreementQuxiao.setOnClickListener(null);
        viewLlAgreementQuxiao = null;
    }
}
