/*
 * Binds the views of an OptionActivity layout into the activity's fields and sends clicks on three
 * of them to one handler, onViewClicked, which tells them apart by the View passed in. The
 * constructor looks each view up by id and fails at once if a required view is missing or has the
 * wrong type. unbind reverses all of it and may run only once per binding.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class OptionActivity_ViewBinding implements Unbinder {
  private OptionActivity target;

  private View clListAllClickView;
  private View llClickCancelClickView;
  private View llClickDefineClickView;

  public OptionActivity_ViewBinding(OptionActivity target) {
    // Without an explicit root, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OptionActivity_ViewBinding(final OptionActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept both as a field and in clListAllClickView, so unbind can later detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.cl_list_all, "field 'cl_list_all' and method 'onViewClicked'");
    target.cl_list_all = Utils.castView(view, R.id.cl_list_all, "field 'cl_list_all'", LinearLayout.class);
    clListAllClickView = view;
    // Clicks are debounced by the ButterKnife listener before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_list_op = Utils.findRequiredViewAsType(source, R.id.ll_list_op, "field 'll_list_op'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_click_cancel, "field 'll_click_cancel' and method 'onViewClicked'");
    target.ll_click_cancel = Utils.castView(view, R.id.ll_click_cancel, "field 'll_click_cancel'", LinearLayout.class);
    llClickCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView81 = Utils.findRequiredViewAsType(source, R.id.textView81, "field 'textView81'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_click_define, "field 'll_click_define' and method 'onViewClicked'");
    target.ll_click_define = Utils.castView(view, R.id.ll_click_define, "field 'll_click_define'", LinearLayout.class);
    llClickDefineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView78 = Utils.findRequiredViewAsType(source, R.id.textView78, "field 'textView78'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_list_all = null;
    target.ll_list_op = null;
    target.ll_click_cancel = null;
    target.textView81 = null;
    target.ll_click_define = null;
    target.textView78 = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    clListAllClickView.setOnClickListener(null);
    clListAllClickView = null;
    llClickCancelClickView.setOnClickListener(null);
    llClickCancelClickView = null;
    llClickDefineClickView.setOnClickListener(null);
    llClickDefineClickView = null;
  }
}
