/*
 * Wires EjectActivity's views with Butter Knife: it looks up cl_all and ll_top under the decor
 * view and sends debounced clicks on cl_all to onViewClicked. unbind clears both fields and the
 * click listener, and a second call throws.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class EjectActivity_ViewBinding implements Unbinder {
  private EjectActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on cl_all.
   */
  private View view7f0a00d5;

  @UiThread
  public EjectActivity_ViewBinding(EjectActivity target) {
    // Uses the window's decor view as the search root, so both ids must be in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EjectActivity_ViewBinding(final EjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if cl_all is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EjectActivity target = this.target;
    // Clearing target marks the binding as used up, so a second unbind fails here instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_all = null;
    target.ll_top = null;

    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
  }
}
