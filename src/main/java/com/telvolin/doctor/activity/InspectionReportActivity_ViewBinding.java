/*
 * Connects InspectionReportActivity's title text, its three container layouts and the back
 * button's click handler to views in a layout, and clears them on unbind.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class InspectionReportActivity_ViewBinding implements Unbinder {
  private InspectionReportActivity target;

  private View llTitleLeftView;

  public InspectionReportActivity_ViewBinding(InspectionReportActivity target) {
    // Searches from the window's decor view, so all ids must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionReportActivity_ViewBinding(final InspectionReportActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if an id is missing or has an unexpected view type, which keeps the
    // layout and these fields in step.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.ll_medicalcode_title = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_title, "field 'll_medicalcode_title'", LinearLayout.class);
    target.ll_121 = Utils.findRequiredViewAsType(source, R.id.ll_121, "field 'll_121'", LinearLayout.class);
    target.ll_tx = Utils.findRequiredViewAsType(source, R.id.ll_tx, "field 'll_tx'", LinearLayout.class);
    // Only the click is bound for the back button; no field keeps this view in the activity.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    // The debouncing listener drops a fast repeat tap, so finish is requested once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionReportActivity target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.ll_medicalcode_title = null;
    target.ll_121 = null;
    target.ll_tx = null;

    // Detaching the listener releases the listener's reference to the activity.
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
