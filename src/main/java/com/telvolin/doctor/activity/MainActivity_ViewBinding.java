/*
 * Wires MainActivity's views and click handling once its layout is in place, following Butter
 * Knife's binding pattern. The constructor finds thirteen views by id and stores them in the
 * activity's fields. It then attaches a listener to each of four containers, and every listener
 * forwards to the single method onViewClicked. The containers are also kept here so that unbind,
 * which may run only once, can null the activity's fields and detach every listener.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held only so unbind can remove this view's listener later; the activity itself gets no field
   * for this view.
   */
  private View view7f090217;

  private View view7f090218;

  private View view7f090219;

  private View view7f090215;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // if the id is absent from the layout or the view is not of the given class.
    target.iv_main_1 = Utils.findRequiredViewAsType(source, R.id.iv_main_1, "field 'iv_main_1'", ImageView.class);
    target.iv_main_2 = Utils.findRequiredViewAsType(source, R.id.iv_main_2, "field 'iv_main_2'", ImageView.class);
    target.iv_main_3 = Utils.findRequiredViewAsType(source, R.id.iv_main_3, "field 'iv_main_3'", ImageView.class);
    target.iv_main_4 = Utils.findRequiredViewAsType(source, R.id.iv_main_4, "field 'iv_main_4'", ImageView.class);
    target.tv_main_1 = Utils.findRequiredViewAsType(source, R.id.tv_main_1, "field 'tv_main_1'", TextView.class);
    target.tv_main_2 = Utils.findRequiredViewAsType(source, R.id.tv_main_2, "field 'tv_main_2'", TextView.class);
    target.tv_main_3 = Utils.findRequiredViewAsType(source, R.id.tv_main_3, "field 'tv_main_3'", TextView.class);
    target.tv_main_4 = Utils.findRequiredViewAsType(source, R.id.tv_main_4, "field 'tv_main_4'", TextView.class);
    target.ll_main_h1 = Utils.findRequiredViewAsType(source, R.id.ll_main_h1, "field 'll_main_h1'", LinearLayout.class);
    target.tv_main_h1 = Utils.findRequiredViewAsType(source, R.id.tv_main_h1, "field 'tv_main_h1'", TextView.class);
    target.ll_main_h3 = Utils.findRequiredViewAsType(source, R.id.ll_main_h3, "field 'll_main_h3'", LinearLayout.class);
    target.ll_main_dibar = Utils.findRequiredViewAsType(source, R.id.ll_main_dibar, "field 'll_main_dibar'", LinearLayout.class);
    target.ll_main_dibar_hou = Utils.findRequiredViewAsType(source, R.id.ll_main_dibar_hou, "field 'll_main_dibar_hou'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_main_1, "method 'onViewClicked'");
    view7f090217 = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_2, "method 'onViewClicked'");
    view7f090218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_3, "method 'onViewClicked'");
    view7f090219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_4, "method 'onViewClicked'");
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of silently passing, because target is cleared just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_main_1 = null;
    target.iv_main_2 = null;
    target.iv_main_3 = null;
    target.iv_main_4 = null;
    target.tv_main_1 = null;
    target.tv_main_2 = null;
    target.tv_main_3 = null;
    target.tv_main_4 = null;
    target.ll_main_h1 = null;
    target.tv_main_h1 = null;
    target.ll_main_h3 = null;
    target.ll_main_dibar = null;
    target.ll_main_dibar_hou = null;

    // The anonymous listeners hold the activity through target, so detaching them lets these views
    // stop referencing it.
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f090218.setOnClickListener(null);
    view7f090218 = null;
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
  }
}
