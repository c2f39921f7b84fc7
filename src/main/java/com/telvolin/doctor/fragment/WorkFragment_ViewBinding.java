/*
 * Connects WorkFragment's annotated fields and click handler to the views of an inflated layout.
 * The constructor looks up every bound id in the source view, casts it to the field's type and
 * stores it in the fragment. The two tab views and the overlay also get a debouncing click
 * listener that forwards to onViewClicked. unbind undoes this once: it clears the fragment's
 * fields and detaches the three listeners, keeping those three views for that purpose.
 */
package com.telvolin.doctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private WorkFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View leftView;
  private View rightView;
  private View detailsView;

  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, so the layout
    // must contain every bound view.
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.ll_title_view_right01 = Utils.findRequiredViewAsType(source, R.id.ll_title_view_right01, "field 'll_title_view_right01'", LinearLayout.class);
    target.ll_title_view_touxiang = Utils.findRequiredViewAsType(source, R.id.ll_title_view_touxiang, "field 'll_title_view_touxiang'", LinearLayout.class);
    target.iv_title_view_hongdian2 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_hongdian2, "field 'iv_title_view_hongdian2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_titleclick_left, "field 'll_titleclick_left' and method 'onViewClicked'");
    target.ll_titleclick_left = Utils.castView(view, R.id.ll_titleclick_left, "field 'll_titleclick_left'", LinearLayout.class);
    leftView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleclick_left = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_left, "field 'tv_titleclick_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_titleclick_right, "field 'll_titleclick_right' and method 'onViewClicked'");
    target.ll_titleclick_right = Utils.castView(view, R.id.ll_titleclick_right, "field 'll_titleclick_right'", LinearLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleclick_right = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_right, "field 'tv_titleclick_right'", TextView.class);
    target.ll_work_list = Utils.findRequiredViewAsType(source, R.id.ll_work_list, "field 'll_work_list'", LinearLayout.class);
    target.work_fragment_list = Utils.findRequiredViewAsType(source, R.id.work_fragment_list, "field 'work_fragment_list'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.cl_acyivity_details, "field 'cl_acyivity_details' and method 'onViewClicked'");
    target.cl_acyivity_details = Utils.castView(view, R.id.cl_acyivity_details, "field 'cl_acyivity_details'", ConstraintLayout.class);
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_activity_details = Utils.findRequiredViewAsType(source, R.id.ll_activity_details, "field 'll_activity_details'", LinearLayout.class);
    target.ll_activity_type = Utils.findRequiredViewAsType(source, R.id.ll_activity_type, "field 'll_activity_type'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView14 = null;
    target.ll_title_view_right01 = null;
    target.ll_title_view_touxiang = null;
    target.iv_title_view_hongdian2 = null;
    target.ll_titleclick_left = null;
    target.tv_titleclick_left = null;
    target.ll_titleclick_right = null;
    target.tv_titleclick_right = null;
    target.ll_work_list = null;
    target.work_fragment_list = null;
    target.cl_acyivity_details = null;
    target.ll_activity_details = null;
    target.ll_activity_type = null;

    // Listeners are detached so these views no longer call back into a fragment whose view fields
    // are now null.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
  }
}
