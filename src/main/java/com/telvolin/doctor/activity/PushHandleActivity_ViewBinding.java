/*
 * Binds cl_187 to PushHandleActivity and routes its clicks to onViewClicked through a debouncing
 * listener. unbind clears the field and the listener and may run once; a second call throws
 * IllegalStateException.
 */
package com.telvolin.doctor.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class PushHandleActivity_ViewBinding implements Unbinder {
  private PushHandleActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view7f0a00d3;

  public PushHandleActivity_ViewBinding(PushHandleActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PushHandleActivity_ViewBinding(final PushHandleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_187, "field 'cl_187' and method 'onViewClicked'");
    target.cl_187 = Utils.castView(view, R.id.cl_187, "field 'cl_187'", ConstraintLayout.class);
    view7f0a00d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushHandleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_187 = null;

    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
  }
}
