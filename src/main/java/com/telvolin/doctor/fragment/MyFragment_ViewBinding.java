/*
 * Binds a MyFragment to its inflated view. The constructor looks up eight TextViews by id and
 * writes them straight into the fragment's fields. It then attaches a debouncing click listener to
 * four row views, each forwarding to onViewClicked. The row views are kept so that unbind can
 * detach those listeners. unbind nulls everything and may run only once per binding.
 */
package com.telvolin.doctor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyFragment target;

  /**
   * The row views are stored only so unbind can remove their listeners.
   */
  private View llMyclick01View;

  private View ll01View;

  private View ll02View;

  private View ll03View;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each of the four clickable rows in turn.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or is not a TextView; the
    // description string names the field in that error.
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.tv_myclick_view_img = Utils.findRequiredViewAsType(source, R.id.tv_myclick_view_img, "field 'tv_myclick_view_img'", TextView.class);
    target.tv_myclick_view_img1 = Utils.findRequiredViewAsType(source, R.id.tv_myclick_view_img1, "field 'tv_myclick_view_img1'", TextView.class);
    target.tv_myclick_view_img2 = Utils.findRequiredViewAsType(source, R.id.tv_myclick_view_img2, "field 'tv_myclick_view_img2'", TextView.class);
    target.tv_myclick_view_img3 = Utils.findRequiredViewAsType(source, R.id.tv_myclick_view_img3, "field 'tv_myclick_view_img3'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_myclick_01, "method 'onViewClicked'");
    llMyclick01View = view;
    // A debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_01, "method 'onViewClicked'");
    ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_02, "method 'onViewClicked'");
    ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_03, "method 'onViewClicked'");
    ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Copies target to a local before clearing the field, so the fragment's views can still be
    // nulled after the binding is marked cleared; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView8 = null;
    target.textView11 = null;
    target.textView9 = null;
    target.tv_myclick_view_img = null;
    target.tv_myclick_view_img1 = null;
    target.tv_myclick_view_img2 = null;
    target.tv_myclick_view_img3 = null;
    target.textView12 = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // fragment.
    llMyclick01View.setOnClickListener(null);
    llMyclick01View = null;
    ll01View.setOnClickListener(null);
    ll01View = null;
    ll02View.setOnClickListener(null);
    ll02View = null;
    ll03View.setOnClickListener(null);
    ll03View = null;
  }
}
