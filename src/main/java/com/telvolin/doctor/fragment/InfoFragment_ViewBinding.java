/*
 * Binds the views of an InfoFragment's layout to the fragment's fields and routes clicks on twelve
 * views to the fragment's single onViewClicked method. The constructor does all lookups against
 * the given root view. It assigns twenty fields on the target and keeps each clickable view in its
 * own private field. unbind later uses those fields to null the target's fields and remove every
 * listener. The binding is meant to be unbound once; a second unbind throws.
 */
package com.telvolin.doctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.telvolin.doctor.R;
import com.telvolin.doctor.util.TextBannerView;

public class InfoFragment_ViewBinding implements butterknife.Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, and that null is the check that
   * stops a second unbind.
   */
  private com.telvolin.doctor.fragment.InfoFragment target;

  /**
   * Each of these view fields holds one clickable view for the lifetime of the binding, only so
   * that unbind can remove its click listener. Views 2131231243 and 2131231244 hold ll_xz_2 and
   * ll_xz_3, and 2131231296 holds ll_xz_1, so pair fields with views through the constructor
   * rather than by the digits.
   */
  private android.view.View view2131231375;

  private android.view.View view2131231383;

  private android.view.View view2131230880;

  private android.view.View view2131231121;

  private android.view.View view2131231118;

  private android.view.View view2131231028;

  private android.view.View view2131231030;

  private android.view.View view2131231241;

  private android.view.View view2131231242;

  private android.view.View view2131231243;

  private android.view.View view2131231244;

  private android.view.View view2131231296;

  /**
   * source must be the inflated root that contains every id used below. Any missing id or wrong
   * view class throws from the ButterKnife Utils calls, so the layout and the fragment's fields
   * have to stay in step.
   */
  public InfoFragment_ViewBinding(final com.telvolin.doctor.fragment.InfoFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names only the field, and Utils puts it into the exception message
    // when the view is absent or of another class.
    target.tv_title_view_name = Utils.findRequiredViewAsType(source, R.id.tv_title_view_name, "field 'tv_title_view_name'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    // For a view that is both a field and a click target, it is looked up once with
    // findRequiredView and then cast with castView. The description names both uses so a failure
    // message shows each of them.
    view = Utils.findRequiredView(source, R.id.textView14, "field 'textView14' and method 'onViewClicked'");
    target.textView14 = Utils.castView(view, R.id.textView14, "field 'textView14'", TextView.class);
    // Kept so unbind can detach this view's listener after the target's field has been nulled.
    view2131231375 = view;
    // Every listener forwards the clicked view to the same target.onViewClicked, so that method
    // has to tell the views apart itself, for example by id. DebouncingOnClickListener drops a
    // click that comes in before it re-enables after an earlier one.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_title_view_right1 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_right1, "field 'iv_title_view_right1'", ImageView.class);
    target.iv_title_view_touxiang = Utils.findRequiredViewAsType(source, R.id.iv_title_view_touxiang, "field 'iv_title_view_touxiang'", ImageView.class);
    target.iv_title_view_hongdian2 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_hongdian2, "field 'iv_title_view_hongdian2'", ImageView.class);
    target.ll_init_list = Utils.findRequiredViewAsType(source, R.id.ll_init_list, "field 'll_init_list'", LinearLayout.class);
    target.tv_banner2 = Utils.findRequiredViewAsType(source, R.id.tv_banner2, "field 'tv_banner2'", TextBannerView.class);
    target.ll_activity_list = Utils.findRequiredViewAsType(source, R.id.ll_activity_list, "field 'll_activity_list'", LinearLayout.class);
    target.ll_activity_list_top = Utils.findRequiredViewAsType(source, R.id.ll_activity_list_top, "field 'll_activity_list_top'", LinearLayout.class);
    target.osv_activity_list = Utils.findRequiredViewAsType(source, R.id.osv_activity_list, "field 'osv_activity_list'", com.telvolin.doctor.view.ObservableScrollView.class);
    target.ll_activity_list_list = Utils.findRequiredViewAsType(source, R.id.ll_activity_list_list, "field 'll_activity_list_list'", LinearLayout.class);
    target.ll_main_dibar_init = Utils.findRequiredViewAsType(source, R.id.ll_main_dibar_init, "field 'll_main_dibar_init'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_xuanshi, "field 'll_xuanshi' and method 'onViewClicked'");
    target.ll_xuanshi = Utils.castView(view, R.id.ll_xuanshi, "field 'll_xuanshi'", LinearLayout.class);
    view2131231121 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is spelled cl_acyivity_details in the layout and on the fragment, and both must match
    // this lookup.
    view = Utils.findRequiredView(source, R.id.cl_acyivity_details, "field 'cl_acyivity_details' and method 'onViewClicked'");
    target.cl_acyivity_details = Utils.castView(view, R.id.cl_acyivity_details, "field 'cl_acyivity_details'", ConstraintLayout.class);
    view2131231118 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_activity_details = Utils.findRequiredViewAsType(source, R.id.ll_activity_details, "field 'll_activity_details'", LinearLayout.class);
    target.ll_activity_type = Utils.findRequiredViewAsType(source, R.id.ll_activity_type, "field 'll_activity_type'", LinearLayout.class);
    target.textView34 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'textView34'", TextView.class);
    target.textView35 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'textView35'", TextView.class);
    target.textView36 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'textView36'", TextView.class);
    // Views from here on get only a click handler and have no field on the fragment, so the
    // private field is their only reference in this binding.
    view = Utils.findRequiredView(source, R.id.ll_title_view_right01, "method 'onViewClicked'");
    view2131231383 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_view_touxiang, "method 'onViewClicked'");
    view2131231030 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView41, "method 'onViewClicked'");
    view2131230880 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_banner, "method 'onViewClicked'");
    view2131231028 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity1, "method 'onViewClicked'");
    view2131231241 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity2, "method 'onViewClicked'");
    view2131231242 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_xz_1 goes into field 2131231296, while ll_xz_2 and ll_xz_3 below go into 2131231243 and
    // 2131231244.
    view = Utils.findRequiredView(source, R.id.ll_xz_1, "method 'onViewClicked'");
    view2131231296 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xz_2, "method 'onViewClicked'");
    view2131231243 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xz_3, "method 'onViewClicked'");
    view2131231244 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    com.telvolin.doctor.fragment.InfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other work, so a repeated call throws at the check above
    // instead of working on nulled fields.
    this.target = null;

    target.tv_title_view_name = null;
    target.textView13 = null;
    target.textView14 = null;
    target.iv_title_view_right1 = null;
    target.iv_title_view_touxiang = null;
    target.iv_title_view_hongdian2 = null;
    target.ll_init_list = null;
    target.tv_banner2 = null;
    target.ll_activity_list = null;
    target.ll_activity_list_top = null;
    target.osv_activity_list = null;
    target.ll_activity_list_list = null;
    target.ll_main_dibar_init = null;
    target.ll_xuanshi = null;
    target.cl_acyivity_details = null;
    target.ll_activity_details = null;
    target.ll_activity_type = null;
    target.textView34 = null;
    target.textView35 = null;
    target.textView36 = null;

    // Each anonymous listener captures target, so a view that stays alive would keep the fragment
    // reachable; setting the listener to null breaks that link. Each stored view is dereferenced
    // here, so this step needs a constructor that finished.
    view2131231375.setOnClickListener(null);
    view2131231375 = null;
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231242.setOnClickListener(null);
    view2131231242 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
  }
}
