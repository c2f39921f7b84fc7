/*
 * Wires a DoctorActivity to its layout: each listed field of the activity is found by id under a
 * source view and assigned, and four views get click listeners that forward to the activity's
 * onViewClicked. The constructor must run before the activity touches those fields. unbind
 * reverses the work by nulling every field and detaching the listeners, after which this object
 * cannot be used again.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class DoctorActivity_ViewBinding implements Unbinder {
  private DoctorActivity target;

  /**
   * The four clickable views are kept here, apart from the activity's fields, so unbind can detach
   * their listeners, including ll_title_left, which has no field on the activity.
   */
  private View viewZhuyeLl;

  private View viewYsBaizuLl;

  private View viewLlYsFxx;

  private View viewLlTitleLeft;

  /**
   * Binds against the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups by id find nothing and throw.
   */
  public DoctorActivity_ViewBinding(DoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorActivity_ViewBinding(final DoctorActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call looks the id up under source and casts it; a missing id or
    // a wrong widget type raises an exception whose message uses the quoted description, so the
    // layout and these types must stay in step.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_selectuser = Utils.findRequiredViewAsType(source, R.id.iv_selectuser, "field 'iv_selectuser'", ImageView.class);
    target.tv_selectuser_name = Utils.findRequiredViewAsType(source, R.id.tv_selectuser_name, "field 'tv_selectuser_name'", TextView.class);
    target.tv_selectuser_value = Utils.findRequiredViewAsType(source, R.id.tv_selectuser_value, "field 'tv_selectuser_value'", TextView.class);
    target.tv_ys_level = Utils.findRequiredViewAsType(source, R.id.tv_ys_level, "field 'tv_ys_level'", TextView.class);
    target.tv_ys_jgname = Utils.findRequiredViewAsType(source, R.id.tv_ys_jgname, "field 'tv_ys_jgname'", TextView.class);
    target.textView175 = Utils.findRequiredViewAsType(source, R.id.textView175, "field 'textView175'", TextView.class);
    target.ys_baizu_tv = Utils.findRequiredViewAsType(source, R.id.ys_baizu_tv, "field 'ys_baizu_tv'", TextView.class);
    target.textView82 = Utils.findRequiredViewAsType(source, R.id.textView82, "field 'textView82'", TextView.class);
    target.tv_ys_jg = Utils.findRequiredViewAsType(source, R.id.tv_ys_jg, "field 'tv_ys_jg'", TextView.class);
    target.tv_ys_ks = Utils.findRequiredViewAsType(source, R.id.tv_ys_ks, "field 'tv_ys_ks'", TextView.class);
    // Views that are both fields and click targets are found first as a plain View and then cast,
    // so the same instance serves as the field, the kept reference and the click source.
    view = Utils.findRequiredView(source, R.id.zhuye_ll, "field 'zhuye_ll' and method 'onViewClicked'");
    target.zhuye_ll = Utils.castView(view, R.id.zhuye_ll, "field 'zhuye_ll'", LinearLayout.class);
    viewZhuyeLl = view;
    // DebouncingOnClickListener drops clicks that follow too closely on another, then hands the
    // clicked view to onViewClicked, which receives all four click sources and gets the view to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ys_baizu_ll, "field 'ys_baizu_ll' and method 'onViewClicked'");
    target.ys_baizu_ll = Utils.castView(view, R.id.ys_baizu_ll, "field 'ys_baizu_ll'", RelativeLayout.class);
    viewYsBaizuLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ys_fxx, "field 'll_ys_fxx' and method 'onViewClicked'");
    target.ll_ys_fxx = Utils.castView(view, R.id.ll_ys_fxx, "field 'll_ys_fxx'", LinearLayout.class);
    viewLlYsFxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_mailinfot_touxian = Utils.findRequiredViewAsType(source, R.id.ll_mailinfot_touxian, "field 'll_mailinfot_touxian'", LinearLayout.class);
    target.ys_baizu_doctor = Utils.findRequiredViewAsType(source, R.id.ys_baizu_doctor, "field 'ys_baizu_doctor'", LinearLayout.class);
    target.ys_baizu_daozhen = Utils.findRequiredViewAsType(source, R.id.ys_baizu_daozhen, "field 'ys_baizu_daozhen'", LinearLayout.class);
    // ll_title_left is only a click source: nothing is assigned on the activity, and
    // viewLlTitleLeft is its only reference here.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewLlTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind fail with this
    // exception instead of acting on already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_selectuser = null;
    target.tv_selectuser_name = null;
    target.tv_selectuser_value = null;
    target.tv_ys_level = null;
    target.tv_ys_jgname = null;
    target.textView175 = null;
    target.ys_baizu_tv = null;
    target.textView82 = null;
    target.tv_ys_jg = null;
    target.tv_ys_ks = null;
    target.zhuye_ll = null;
    target.ys_baizu_ll = null;
    target.ll_ys_fxx = null;
    target.ll_mailinfot_touxian = null;
    target.ys_baizu_doctor = null;
    target.ys_baizu_daozhen = null;

    // Clearing the listeners drops the anonymous classes, which capture the activity, so views
    // that outlive this binding no longer keep the activity reachable.
    viewZhuyeLl.setOnClickListener(null);
    viewZhuyeLl = null;
    viewYsBaizuLl.setOnClickListener(null);
    viewYsBaizuLl = null;
    viewLlYsFxx.setOnClickListener(null);
    viewLlYsFxx = null;
    viewLlTitleLeft.setOnClickListener(null);
    viewLlTitleLeft = null;
  }
}
