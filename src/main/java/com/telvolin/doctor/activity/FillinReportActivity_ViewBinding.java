/*
 * Wires FillinReportActivity's views with Butter Knife. It looks up the two header containers and
 * the title under the decor view and assigns them to the activity's fields. It registers debounced
 * click listeners on ll_title_left, ll_title_right2 and ll_title_right1, all of which go to the
 * single onViewClicked, which tells them apart by view id. unbind clears the three fields and the
 * three listeners, and it throws if called a second time.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class FillinReportActivity_ViewBinding implements Unbinder {
  private FillinReportActivity target;

  /**
   * Back-area view, kept only so unbind can remove its click listener.
   */
  private View view7f0a03de;

  /**
   * Kept only so unbind can remove the listener on ll_title_right2.
   */
  private View view7f0a03e4;

  /**
   * Kept only so unbind can remove the listener on ll_title_right1.
   */
  private View view7f0a03e3;

  @UiThread
  public FillinReportActivity_ViewBinding(FillinReportActivity target) {
    // Uses the decor view as the search root, so every bound id must be in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillinReportActivity_ViewBinding(final FillinReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the text names the
    // field for that error.
    target.ll_text_top = Utils.findRequiredViewAsType(source, R.id.ll_text_top, "field 'll_text_top'", LinearLayout.class);
    target.ll_text_xuanyisheng = Utils.findRequiredViewAsType(source, R.id.ll_text_xuanyisheng, "field 'll_text_xuanyisheng'", LinearLayout.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a03de = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right2, "method 'onViewClicked'");
    view7f0a03e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right1, "method 'onViewClicked'");
    view7f0a03e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillinReportActivity target = this.target;
    // Clearing target makes a second unbind fail here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_text_top = null;
    target.ll_text_xuanyisheng = null;
    target.tv_title_name = null;

    // Removing the listeners stops taps after unbind from reaching an activity whose fields are
    // now null.
    view7f0a03de.setOnClickListener(null);
    view7f0a03de = null;
    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a03e3.setOnClickListener(null);
    view7f0a03e3 = null;
  }
}
