/*
 * Binds UpdateActivity's exit_cl field to its ConstraintLayout and clears it on unbind. The
 * one-argument constructor searches the window's decor view, so the layout must be set first. A
 * second unbind throws IllegalStateException.
 */
package com.telvolin.doctor.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class UpdateActivity_ViewBinding implements Unbinder {
    private UpdateActivity target;

    public UpdateActivity_ViewBinding(UpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a ConstraintLayout.
        target.exit_cl = Utils.findRequiredViewAsType(source, R.id.exit_cl, "field 'exit_cl'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        UpdateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exit_cl = null;
    }
}
