/*
 * Wires ExternalNameActivity's views with Butter Knife. It looks up the title, the four labels and
 * the name input under the decor view and assigns them to the activity's fields. Clicks on the
 * back area ll_title_left and the save area ll_save2 both go to the single onViewClicked, which
 * tells them apart by view id. unbind clears every field and both listeners, and it throws if
 * called a second time.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class ExternalNameActivity_ViewBinding implements Unbinder {
  private ExternalNameActivity target;

  /**
   * Back-area view, kept only so unbind can remove its click listener.
   */
  private View view7f0a03de;

  /**
   * Save-area view, kept only so unbind can remove its click listener.
   */
  private View view7f0a03b2;

  @UiThread
  public ExternalNameActivity_ViewBinding(ExternalNameActivity target) {
    // Uses the decor view as the search root, so every id must be in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExternalNameActivity_ViewBinding(final ExternalNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the text
    // names the field for that error.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView194 = Utils.findRequiredViewAsType(source, R.id.textView194, "field 'textView194'", TextView.class);
    target.textView192 = Utils.findRequiredViewAsType(source, R.id.textView192, "field 'textView192'", TextView.class);
    target.textView193 = Utils.findRequiredViewAsType(source, R.id.textView193, "field 'textView193'", TextView.class);
    target.textView195 = Utils.findRequiredViewAsType(source, R.id.textView195, "field 'textView195'", TextView.class);
    target.et_names1 = Utils.findRequiredViewAsType(source, R.id.et_names1, "field 'et_names1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a03de = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap on save submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save2, "method 'onViewClicked'");
    view7f0a03b2 = view;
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
    ExternalNameActivity target = this.target;
    // Clearing target makes a second unbind fail here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.textView194 = null;
    target.textView192 = null;
    target.textView193 = null;
    target.textView195 = null;
    target.et_names1 = null;

    // Removing the listeners stops clicks after unbind from reaching an activity whose fields are
    // now null.
    view7f0a03de.setOnClickListener(null);
    view7f0a03de = null;
    view7f0a03b2.setOnClickListener(null);
    view7f0a03b2 = null;
  }
}
