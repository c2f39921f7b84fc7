/*
 * Binds MyInformationActicity's annotated fields and click handler in the Butter Knife style. The
 * constructor looks up each view id under a source view, casts it to the field's type and assigns
 * it onto the target. For the eight clickable ids it also attaches a DebouncingOnClickListener
 * that forwards to onViewClicked. The clickable views are kept in this object's own fields, so
 * unbind can detach their listeners after the target's fields are cleared. unbind can succeed only
 * once.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class MyInformationActicity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private MyInformationActicity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener even after the target's
   * field for it has been nulled.
   */
  private View viewXinxiLl;

  private View viewNameLl;

  private View viewSexLl;

  private View viewTeleLl;

  private View viewPassLl;

  private View viewZzczLl;

  private View viewZxyhLl;

  /**
   * ll_title_left has no field on the target, so this is the only reference kept to it.
   */
  private View viewTitleLeft;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's content view can
   * be found.
   */
  public MyInformationActicity_ViewBinding(MyInformationActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup fails with an exception naming the quoted field when the id is absent
   * or the view has the wrong type, so the layout must contain every id bound here.
   */
  public MyInformationActicity_ViewBinding(final MyInformationActicity target, View source) {
    this.target = target;

    // Reused as a temporary for every view that needs both a field and a click listener.
    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tele_tv = Utils.findRequiredViewAsType(source, R.id.tele_tv, "field 'tele_tv'", TextView.class);
    target.tv_tele = Utils.findRequiredViewAsType(source, R.id.tv_tele, "field 'tv_tele'", TextView.class);
    target.pass_tv = Utils.findRequiredViewAsType(source, R.id.pass_tv, "field 'pass_tv'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.zzcz_tv = Utils.findRequiredViewAsType(source, R.id.zzcz_tv, "field 'zzcz_tv'", TextView.class);
    target.textView92 = Utils.findRequiredViewAsType(source, R.id.textView92, "field 'textView92'", TextView.class);
    // Looked up untyped and cast separately because the same view also gets a listener. The
    // description string names both uses so a failure message points at the field and the method.
    view = Utils.findRequiredView(source, R.id.xinxi_ll, "field 'xinxi_ll' and method 'onViewClicked'");
    target.xinxi_ll = Utils.castView(view, R.id.xinxi_ll, "field 'xinxi_ll'", ConstraintLayout.class);
    viewXinxiLl = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // cannot start the same activity or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Divider views are bound by type only and get no listener.
    target.ll_myclick_view_di1 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di1, "field 'll_myclick_view_di1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.name_ll, "field 'name_ll' and method 'onViewClicked'");
    target.name_ll = Utils.castView(view, R.id.name_ll, "field 'name_ll'", ConstraintLayout.class);
    viewNameLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_ll, "field 'sex_ll' and method 'onViewClicked'");
    target.sex_ll = Utils.castView(view, R.id.sex_ll, "field 'sex_ll'", ConstraintLayout.class);
    viewSexLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tele_ll, "field 'tele_ll' and method 'onViewClicked'");
    target.tele_ll = Utils.castView(view, R.id.tele_ll, "field 'tele_ll'", RelativeLayout.class);
    viewTeleLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_myclick_view_di3 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di3, "field 'll_myclick_view_di3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pass_ll, "field 'pass_ll' and method 'onViewClicked'");
    target.pass_ll = Utils.castView(view, R.id.pass_ll, "field 'pass_ll'", RelativeLayout.class);
    viewPassLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzcz_ll, "field 'zzcz_ll' and method 'onViewClicked'");
    target.zzcz_ll = Utils.castView(view, R.id.zzcz_ll, "field 'zzcz_ll'", RelativeLayout.class);
    viewZzczLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zxyh_ll, "field 'zxyh_ll' and method 'onViewClicked'");
    target.zxyh_ll = Utils.castView(view, R.id.zxyh_ll, "field 'zxyh_ll'", RelativeLayout.class);
    viewZxyhLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_myclick_view_di0 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di0, "field 'll_myclick_view_di0'", LinearLayout.class);
    target.nametext_ll = Utils.findRequiredViewAsType(source, R.id.nametext_ll, "field 'nametext_ll'", ConstraintLayout.class);
    target.tv_nametext = Utils.findRequiredViewAsType(source, R.id.tv_nametext, "field 'tv_nametext'", TextView.class);
    target.ll_myclick_view_di4 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di4, "field 'll_myclick_view_di4'", LinearLayout.class);
    target.ll_myclick_view_di5 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di5, "field 'll_myclick_view_di5'", LinearLayout.class);
    target.ll_myclick_view_di6 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di6, "field 'll_myclick_view_di6'", LinearLayout.class);
    target.ll_myclick_view_di7 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di7, "field 'll_myclick_view_di7'", LinearLayout.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.ll_name_w1 = Utils.findRequiredViewAsType(source, R.id.ll_name_w1, "field 'll_name_w1'", LinearLayout.class);
    // The back control gets only a click listener, so its description mentions just the method.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears everything the constructor set up; call it once, after which the target's view fields
   * are null.
   */
  @Override
  public void unbind() {
    MyInformationActicity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that the binding counts as released from this point
    // on.
    this.target = null;

    target.tv_title_name = null;
    target.tv_sex = null;
    target.tv_name = null;
    target.tele_tv = null;
    target.tv_tele = null;
    target.pass_tv = null;
    target.tv_pass = null;
    target.zzcz_tv = null;
    target.textView92 = null;
    target.xinxi_ll = null;
    target.ll_myclick_view_di1 = null;
    target.name_ll = null;
    target.sex_ll = null;
    target.tele_ll = null;
    target.ll_myclick_view_di3 = null;
    target.pass_ll = null;
    target.zzcz_ll = null;
    target.zxyh_ll = null;
    target.ll_myclick_view_di0 = null;
    target.nametext_ll = null;
    target.tv_nametext = null;
    target.ll_myclick_view_di4 = null;
    target.ll_myclick_view_di5 = null;
    target.ll_myclick_view_di6 = null;
    target.ll_myclick_view_di7 = null;
    target.iv_arrow = null;
    target.ll_name_w1 = null;

    // Removing the listeners stops the views from reaching the target through the anonymous
    // listener classes, each of which captured it.
    viewXinxiLl.setOnClickListener(null);
    viewXinxiLl = null;
    viewNameLl.setOnClickListener(null);
    viewNameLl = null;
    viewSexLl.setOnClickListener(null);
    viewSexLl = null;
    viewTeleLl.setOnClickListener(null);
    viewTeleLl = null;
    viewPassLl.setOnClickListener(null);
    viewPassLl = null;
    viewZzczLl.setOnClickListener(null);
    viewZzczLl = null;
    viewZxyhLl.setOnClickListener(null);
    viewZxyhLl = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
