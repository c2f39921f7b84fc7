/*
 * Wires a CheckReservationFormActivity by looking up eight views into its fields. Its three
 * clickable areas, ll_title_left, ll_click1 and ll_click2, all forward to onViewClicked, which
 * tells them apart by view ID. unbind reverses every step and may run only once: it clears target
 * first and throws when target is already null.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

/**
 * 检查预约单
 */

public class CheckReservationFormActivity_ViewBinding implements Unbinder {
    private CheckReservationFormActivity target;
    /**
     * One field per click source lets unbind remove exactly those listeners, since the activity
     * stores none of these three views.
     */
    private View viewaf1;
    private View viewaf2;
    private View viewaf3;

    public CheckReservationFormActivity_ViewBinding(CheckReservationFormActivity target) {
        // Defaults the lookup root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CheckReservationFormActivity_ViewBinding(final CheckReservationFormActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup checks both presence and type, throwing with the quoted member name, for
        // example "field 'll_du1'", if the ID is missing or the view has another class.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.imageView104 = Utils.findRequiredViewAsType(source, R.id.imageView104, "field 'imageView104'", ImageView.class);
        target.textView214 = Utils.findRequiredViewAsType(source, R.id.textView214, "field 'textView214'", TextView.class);
        target.textView213 = Utils.findRequiredViewAsType(source, R.id.textView213, "field 'textView213'", TextView.class);
        target.textView215 = Utils.findRequiredViewAsType(source, R.id.textView215, "field 'textView215'", TextView.class);
        target.textView216 = Utils.findRequiredViewAsType(source, R.id.textView216, "field 'textView216'", TextView.class);
        target.ll_du1 = Utils.findRequiredViewAsType(source, R.id.ll_du1, "field 'll_du1'", LinearLayout.class);
        target.ll_du2 = Utils.findRequiredViewAsType(source, R.id.ll_du2, "field 'll_du2'", LinearLayout.class);
        // The local view is reused for each click source, and the listener bodies read the final
        // constructor parameter target, which is why that parameter is declared final.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        viewaf1 = view;
        // Debouncing filters rapid repeat clicks before they are forwarded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_click1, "method 'onViewClicked'");
        viewaf2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_click2, "method 'onViewClicked'");
        viewaf3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckReservationFormActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.imageView104 = null;
        target.textView214 = null;
        target.textView213 = null;
        target.textView215 = null;
        target.textView216 = null;
        target.ll_du1 = null;
        target.ll_du2 = null;

        // Each listener is removed before its field is nulled; swapping these steps would lose the
        // only reference needed to detach it.
        viewaf1.setOnClickListener(null);
        viewaf1 = null;
        viewaf2.setOnClickListener(null);
        viewaf2 = null;
        viewaf3.setOnClickListener(null);
        viewaf3 = null;
    }
}
