/*
 * Wires CheckReservationFormTransparentActivity's views to its fields and click handler, and later
 * undoes that wiring. The constructor looks up each id under the source view and stores typed
 * references on the activity. It attaches debouncing click listeners to ll_vl, ll_all and
 * ll_quxiao, and each listener forwards to onViewClicked. The View references kept here let unbind
 * detach those listeners, and unbind may run only once per binding.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class CheckReservationFormTransparentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a null value marks the binding as already
   * released.
   */
  private CheckReservationFormTransparentActivity target;

  private View llVlView;

  private View llAllView;

  private View llQuxiaoView;

  public CheckReservationFormTransparentActivity_ViewBinding(
      CheckReservationFormTransparentActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CheckReservationFormTransparentActivity_ViewBinding(
      final CheckReservationFormTransparentActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or its view has a different class, so a layout
    // change must keep these ids and view types.
    target.imageView104 = Utils.findRequiredViewAsType(source, R.id.imageView104, "field 'imageView104'", ImageView.class);
    target.textView214 = Utils.findRequiredViewAsType(source, R.id.textView214, "field 'textView214'", TextView.class);
    target.textView213 = Utils.findRequiredViewAsType(source, R.id.textView213, "field 'textView213'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vl, "field 'll_vl' and method 'onViewClicked'");
    target.ll_vl = Utils.castView(view, R.id.ll_vl, "field 'll_vl'", LinearLayout.class);
    llVlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_vlvl = Utils.findRequiredViewAsType(source, R.id.ll_vlvl, "field 'll_vlvl'", LinearLayout.class);
    target.ll_vlvl2 = Utils.findRequiredViewAsType(source, R.id.ll_vlvl2, "field 'll_vlvl2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onViewClicked'");
    target.ll_all = Utils.castView(view, R.id.ll_all, "field 'll_all'", ConstraintLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_quxiao is looked up only for its click listener; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.ll_quxiao, "method 'onViewClicked'");
    llQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckReservationFormTransparentActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView104 = null;
    target.textView214 = null;
    target.textView213 = null;
    target.ll_vl = null;
    target.ll_vlvl = null;
    target.ll_vlvl2 = null;
    target.ll_all = null;

    // Removing the listeners stops these views from referencing the activity through the anonymous
    // callbacks.
    llVlView.setOnClickListener(null);
    llVlView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llQuxiaoView.setOnClickListener(null);
    llQuxiaoView = null;
  }
}
