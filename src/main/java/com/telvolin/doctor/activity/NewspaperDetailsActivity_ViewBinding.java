/*
 * Butter Knife binder for NewspaperDetailsActivity. The constructor looks up each annotated view
 * in the given root, stores it in the activity's fields and wires the back area's click to
 * onViewClicked. unbind reverses this by clearing the fields and the listener, so the activity no
 * longer holds the views.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;
import com.telvolin.doctor.view.MyScrollView;

public class NewspaperDetailsActivity_ViewBinding implements Unbinder {
  private NewspaperDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View view7f0a03de;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before binding.
   */
  public NewspaperDetailsActivity_ViewBinding(NewspaperDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewspaperDetailsActivity_ViewBinding(final NewspaperDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.tv_newspaperdetails_title = Utils.findRequiredViewAsType(source, R.id.tv_newspaperdetails_title, "field 'tv_newspaperdetails_title'", TextView.class);
    target.ll_title_right = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'll_title_right'", LinearLayout.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_newspaperdetails_tou = Utils.findRequiredViewAsType(source, R.id.iv_newspaperdetails_tou, "field 'iv_newspaperdetails_tou'", ImageView.class);
    target.tv_newspaperdetails_name = Utils.findRequiredViewAsType(source, R.id.tv_newspaperdetails_name, "field 'tv_newspaperdetails_name'", TextView.class);
    target.tv_newspaperdetails_date = Utils.findRequiredViewAsType(source, R.id.tv_newspaperdetails_date, "field 'tv_newspaperdetails_date'", TextView.class);
    target.tv_newspaperdetails_jg = Utils.findRequiredViewAsType(source, R.id.tv_newspaperdetails_jg, "field 'tv_newspaperdetails_jg'", TextView.class);
    target.ll_newspaperdetails_value = Utils.findRequiredViewAsType(source, R.id.ll_newspaperdetails_value, "field 'll_newspaperdetails_value'", LinearLayout.class);
    target.textView84 = Utils.findRequiredViewAsType(source, R.id.textView84, "field 'textView84'", TextView.class);
    target.sv_newspaperdetails_list = Utils.findRequiredViewAsType(source, R.id.sv_newspaperdetails_list, "field 'sv_newspaperdetails_list'", MyScrollView.class);
    target.wv_newwebview_webview = Utils.findRequiredViewAsType(source, R.id.wv_newwebview_webview, "field 'wv_newwebview_webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a03de = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap on the back area calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewspaperDetailsActivity target = this.target;
    // A second unbind call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_newspaperdetails_title = null;
    target.ll_title_right = null;
    target.tv_title_name = null;
    target.iv_newspaperdetails_tou = null;
    target.tv_newspaperdetails_name = null;
    target.tv_newspaperdetails_date = null;
    target.tv_newspaperdetails_jg = null;
    target.ll_newspaperdetails_value = null;
    target.textView84 = null;
    target.sv_newspaperdetails_list = null;
    target.wv_newwebview_webview = null;

    // Removing the listener lets the view drop its reference to the binder and, through it, to
    // target.
    view7f0a03de.setOnClickListener(null);
    view7f0a03de = null;
  }
}
