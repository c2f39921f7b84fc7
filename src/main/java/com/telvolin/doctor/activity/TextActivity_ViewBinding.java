/*
 * Binds the views of a TextActivity layout into the activity's fields and wires three of them to
 * its click handler, then undoes all of it on unbind. The binding looks up eight views by id and
 * checks their types. It finds three clickable views: the two save rows and the title-left area.
 * Each clickable view gets a debouncing listener that forwards to target.onViewClicked. The
 * binding keeps those three views itself so unbind can detach their listeners. unbind works once;
 * after the first call target is null, so a second call throws.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class TextActivity_ViewBinding implements Unbinder {
    private TextActivity target;

    /**
     * These are held only so unbind can remove their listeners; ll_title_left has no activity
     * field, so this is its only reference.
     */
    private View save01View;
    private View save02View;
    private View titleLeftView;

    public TextActivity_ViewBinding(TextActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public TextActivity_ViewBinding(final TextActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.et_names1 = Utils.findRequiredViewAsType(source, R.id.et_names1, "field 'et_names1'", EditText.class);
        target.ll_qianming = Utils.findRequiredViewAsType(source, R.id.ll_qianming, "field 'll_qianming'", LinearLayout.class);
        target.ll_bqybz = Utils.findRequiredViewAsType(source, R.id.ll_bqybz, "field 'll_bqybz'", LinearLayout.class);
        target.textView79 = Utils.findRequiredViewAsType(source, R.id.textView79, "field 'textView79'", TextView.class);
        target.textView80 = Utils.findRequiredViewAsType(source, R.id.textView80, "field 'textView80'", TextView.class);
        target.edit_biaoqian = Utils.findRequiredViewAsType(source, R.id.edit_biaoqian, "field 'edit_biaoqian'", EditText.class);
        target.edit_beizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'edit_beizhu'", EditText.class);
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error; castView then checks the type separately.
        view = Utils.findRequiredView(source, R.id.ll_save01, "field 'll_save01' and method 'onViewClicked'");
        target.ll_save01 = Utils.castView(view, R.id.ll_save01, "field 'll_save01'", LinearLayout.class);
        save01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save02, "field 'll_save02' and method 'onViewClicked'");
        target.ll_save02 = Utils.castView(view, R.id.ll_save02, "field 'll_save02'", LinearLayout.class);
        save02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_title_left only triggers onViewClicked; no field on the activity receives it.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TextActivity target = this.target;
        // target doubles as the bound flag: the first unbind nulls it, so any later call fails
        // here instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.et_names1 = null;
        target.ll_qianming = null;
        target.ll_bqybz = null;
        target.textView79 = null;
        target.textView80 = null;
        target.edit_biaoqian = null;
        target.edit_beizhu = null;
        target.ll_save01 = null;
        target.ll_save02 = null;

        // Listeners are removed through the saved views because the activity's fields were just
        // nulled, and title-left never had a field.
        save01View.setOnClickListener(null);
        save01View = null;
        save02View.setOnClickListener(null);
        save02View = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
