/*
 * Binds the cl_all view of CommonWordsDoctorActivity, routes its clicks to onViewClicked, and
 * releases both on unbind.
 */
package com.telvolin.doctor.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class CommonWordsDoctorActivity_ViewBinding implements Unbinder {
  private CommonWordsDoctorActivity target;

  private View view7f0a00d5;

  public CommonWordsDoctorActivity_ViewBinding(CommonWordsDoctorActivity target) {
    // Uses the window's decor view as the root in which cl_all is searched for.
    this(target, target.getWindow().getDecorView());
  }

  public CommonWordsDoctorActivity_ViewBinding(final CommonWordsDoctorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no cl_all.
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    view7f0a00d5 = view;
    // Debounced clicks are forwarded to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonWordsDoctorActivity target = this.target;
    // A second unbind throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_all = null;

    // Removing the listener drops this view's reference back to the activity.
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
  }
}
