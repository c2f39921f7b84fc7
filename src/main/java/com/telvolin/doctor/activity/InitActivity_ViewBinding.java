/*
 * Connects InitActivity's view fields and its countdown click handler to views in a layout, and
 * releases them again on unbind.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class InitActivity_ViewBinding implements Unbinder {
  private InitActivity target;

  private View clMainJishuView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's content.
   */
  public InitActivity_ViewBinding(InitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitActivity_ViewBinding(final InitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has the wrong type, so the
    // layout and the fields must stay in step.
    target.tv_main_text = Utils.findRequiredViewAsType(source, R.id.tv_main_text, "field 'tv_main_text'", TextView.class);
    target.iv_main_jishu = Utils.findRequiredViewAsType(source, R.id.iv_main_jishu, "field 'iv_main_jishu'", ImageView.class);
    target.tv_main_jishu = Utils.findRequiredViewAsType(source, R.id.tv_main_jishu, "field 'tv_main_jishu'", TextView.class);
    target.tv_main_miao = Utils.findRequiredViewAsType(source, R.id.tv_main_miao, "field 'tv_main_miao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_main_jishu, "method 'onViewClicked'");
    clMainJishuView = view;
    // Clicks pass through a debouncing listener so a fast double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InitActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_main_text = null;
    target.iv_main_jishu = null;
    target.tv_main_jishu = null;
    target.tv_main_miao = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    clMainJishuView.setOnClickListener(null);
    clMainJishuView = null;
  }
}
