/*
 * Binds NewWebViewActivity's title TextView and WebView fields and its title-bar click to a view
 * tree, the decor view by default. Clicks on ll_title_left go through a DebouncingOnClickListener
 * to onViewClicked. unbind nulls the fields, removes the listener and may run only once.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class NewWebViewActivity_ViewBinding implements Unbinder {
  private NewWebViewActivity target;

  private View titleLeftView;

  @UiThread
  public NewWebViewActivity_ViewBinding(NewWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWebViewActivity_ViewBinding(final NewWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // The field wv_newwebview_webview is filled from the id wvwv_newwebview_webview, so the layout
    // must use that id or the lookup throws.
    target.wv_newwebview_webview = Utils.findRequiredViewAsType(source, R.id.wvwv_newwebview_webview, "field 'wv_newwebview_webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    NewWebViewActivity target = this.target;
    // Clearing target before the fields makes any second unbind fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.wv_newwebview_webview = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
