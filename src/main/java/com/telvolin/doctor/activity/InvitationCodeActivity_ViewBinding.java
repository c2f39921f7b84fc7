/*
 * Connects InvitationCodeActivity's fields and click handler to the views of its layout. The
 * constructor looks up each required view by id and stores it in the activity's package-visible
 * field. It then attaches debouncing listeners to the two clickable rows, and both forward to
 * onViewClicked. unbind clears those fields and listeners, and it may run only once for each
 * binding.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
    /**
     * Needed by unbind to clear the activity's fields; null after unbind, which marks the binding
     * as already cleared.
     */
    private InvitationCodeActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View viewTitleLeft;
    private View viewYqmTianxie;

    /**
     * Uses the window's decor view as the root, so the whole activity layout is searched; the
     * content view must already be set.
     */
    public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is absent or the view is not of the
        // given type, so the layout and the field types must agree.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.editTextNumber = Utils.findRequiredViewAsType(source, R.id.editTextNumber, "field 'editTextNumber'", EditText.class);
        target.textView301 = Utils.findRequiredViewAsType(source, R.id.textView301, "field 'textView301'", TextView.class);
        target.textView300 = Utils.findRequiredViewAsType(source, R.id.textView300, "field 'textView300'", TextView.class);
        target.textView302 = Utils.findRequiredViewAsType(source, R.id.textView302, "field 'textView302'", TextView.class);
        target.textView125 = Utils.findRequiredViewAsType(source, R.id.textView125, "field 'textView125'", TextView.class);
        target.textView304 = Utils.findRequiredViewAsType(source, R.id.textView304, "field 'textView304'", TextView.class);
        target.imageView134 = Utils.findRequiredViewAsType(source, R.id.imageView134, "field 'imageView134'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        // The debouncing listener ignores repeat clicks in quick succession, so a double tap on
        // back does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yqm_tianxie, "method 'onViewClicked'");
        viewYqmTianxie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InvitationCodeActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.editTextNumber = null;
        target.textView301 = null;
        target.textView300 = null;
        target.textView302 = null;
        target.textView125 = null;
        target.textView304 = null;
        target.imageView134 = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewYqmTianxie.setOnClickListener(null);
        viewYqmTianxie = null;
    }
}
