/*
 * Binds ChooseDoctorActivity's cl_all view to its field and sends its clicks to onViewClicked,
 * then undoes both in unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredView fails if cl_all is not in that tree. unbind nulls target first, so a second
 * call throws IllegalStateException.
 */
package com.telvolin.doctor.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class ChooseDoctorActivity_ViewBinding implements Unbinder {
  private ChooseDoctorActivity target;

  private View view7f0a00d5;

  @UiThread
  public ChooseDoctorActivity_ViewBinding(ChooseDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDoctorActivity_ViewBinding(final ChooseDoctorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    // Kept so that unbind can remove the click listener.
    view7f0a00d5 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_all = null;

    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
  }
}
