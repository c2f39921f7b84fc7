/*
 * Connects AgreementActivity's view fields and click handling to its layout through ButterKnife's
 * Unbinder contract. The constructor looks up each required id under a root view and stores it in
 * the activity's field. It also attaches a debouncing listener that forwards clicks to the
 * activity's single onViewClicked, which tells the views apart by id. The clickable views are kept
 * here so unbind can detach their listeners, and unbind may run only once.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * released.
   */
  private AgreementActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view2043;

  private View view2044;

  private View view2045;

  private View view2046;

  private View view2102;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window; the content view must already be set.
   */
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, and the
    // quoted text names the field in the message.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_agreement_value = Utils.findRequiredViewAsType(source, R.id.tv_agreement_value, "field 'tv_agreement_value'", TextView.class);
    target.tv_agreement_value2 = Utils.findRequiredViewAsType(source, R.id.tv_agreement_value2, "field 'tv_agreement_value2'", TextView.class);
    target.ll_agreement_d = Utils.findRequiredViewAsType(source, R.id.ll_agreement_d, "field 'll_agreement_d'", LinearLayout.class);
    View view;
    // The four agreement TextViews are stored as fields and also made clickable, and all of them
    // go to the same handler, so onViewClicked has to switch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_agreement_d1, "field 'tv_agreement_d1' and method 'onViewClicked'");
    target.tv_agreement_d1 = Utils.castView(view, R.id.tv_agreement_d1, "field 'tv_agreement_d1'", TextView.class);
    view2043 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_d2, "field 'tv_agreement_d2' and method 'onViewClicked'");
    target.tv_agreement_d2 = Utils.castView(view, R.id.tv_agreement_d2, "field 'tv_agreement_d2'", TextView.class);
    view2044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_d3, "field 'tv_agreement_d3' and method 'onViewClicked'");
    target.tv_agreement_d3 = Utils.castView(view, R.id.tv_agreement_d3, "field 'tv_agreement_d3'", TextView.class);
    view2045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_d4, "field 'tv_agreement_d4' and method 'onViewClicked'");
    target.tv_agreement_d4 = Utils.castView(view, R.id.tv_agreement_d4, "field 'tv_agreement_d4'", TextView.class);
    view2046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back area has no field in the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view2102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.tv_agreement_value = null;
    target.tv_agreement_value2 = null;
    target.ll_agreement_d = null;
    target.tv_agreement_d1 = null;
    target.tv_agreement_d2 = null;
    target.tv_agreement_d3 = null;
    target.tv_agreement_d4 = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous listener classes.
    view2043.setOnClickListener(null);
    view2043 = null;
    view2044.setOnClickListener(null);
    view2044 = null;
    view2045.setOnClickListener(null);
    view2045 = null;
    view2046.setOnClickListener(null);
    view2046 = null;
    view2102.setOnClickListener(null);
    view2102 = null;
  }
}
