/*
 * Binds LeftFragment's two text views, avatar image and list container from the inflated layout,
 * and nulls them on unbind so the fragment keeps no views after unbinding.
 */
package com.telvolin.doctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class LeftFragment_ViewBinding implements butterknife.Unbinder {
    private com.telvolin.doctor.fragment.LeftFragment target;


    public LeftFragment_ViewBinding(LeftFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not the given class.
        target.imageView42 = Utils.findRequiredViewAsType(source, R.id.imageView42, "field 'imageView42'", ImageView.class);
        target.textView91 = Utils.findRequiredViewAsType(source, R.id.textView91, "field 'textView91'", TextView.class);
        target.textView90 = Utils.findRequiredViewAsType(source, R.id.textView90, "field 'textView90'", TextView.class);
        target.ll_left_list = Utils.findRequiredViewAsType(source, R.id.ll_left_list, "field 'll_left_list'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        LeftFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind throws instead of running again.
        this.target = null;

        target.imageView42 = null;
        target.textView91 = null;
        target.textView90 = null;
        target.ll_left_list = null;

    }
}
