/*
 * Connects My2Fragment's view fields to the views in an inflated layout and sends clicks on eight
 * views to the fragment's onViewClicked, using Butter Knife helpers. Three of the clickable views
 * also fill fields. The other five are looked up only to get a listener. The constructor must run
 * before the fragment reads any bound field, and unbind, which may run only once, nulls the fields
 * and removes every listener.
 */
package com.telvolin.doctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class My2Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards. A null here is how a second unbind is detected.
   */
  private My2Fragment target;

  /**
   * Each ClickView field exists only so that unbind can remove the listener from that view.
   */
  private View imageView8ClickView;

  private View ll03ClickView;

  private View ll04ClickView;

  /**
   * Unlike the three views above, this view and the ones after it fill no field in My2Fragment.
   */
  private View bianjiClickView;

  private View myclick01ClickView;

  private View myclick02ClickView;

  private View ll01ClickView;

  private View ll02ClickView;

  /**
   * Each required lookup throws, naming the field or method from its description string, when the
   * ID is absent from source. The layout must therefore contain all of these IDs.
   */
  @UiThread
  public My2Fragment_ViewBinding(final My2Fragment target, View source) {
    this.target = target;

    View view;
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.tv_myclick_view_img = Utils.findRequiredViewAsType(source, R.id.tv_myclick_view_img, "field 'tv_myclick_view_img'", TextView.class);
    target.tv_myclick_view_img5 = Utils.findRequiredViewAsType(source, R.id.tv_myclick_view_img5, "field 'tv_myclick_view_img5'", TextView.class);
    target.tv_myclick_view_img3 = Utils.findRequiredViewAsType(source, R.id.tv_myclick_view_img3, "field 'tv_myclick_view_img3'", TextView.class);
    target.tv_myclick_view_img1 = Utils.findRequiredViewAsType(source, R.id.tv_myclick_view_img1, "field 'tv_myclick_view_img1'", TextView.class);
    target.tv_myclick_view_img6 = Utils.findRequiredViewAsType(source, R.id.tv_myclick_view_img6, "field 'tv_myclick_view_img6'", TextView.class);
    target.tv_myclick_view_img2 = Utils.findRequiredViewAsType(source, R.id.tv_myclick_view_img2, "field 'tv_myclick_view_img2'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    // imageView8, ll_03 and ll_04 both fill fields and take clicks. They go through
    // findRequiredView and then castView, which checks that the view has the stated class before
    // it is stored.
    view = Utils.findRequiredView(source, R.id.imageView8, "field 'imageView8' and method 'onViewClicked'");
    target.imageView8 = Utils.castView(view, R.id.imageView8, "field 'imageView8'", ImageView.class);
    imageView8ClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been released on the main thread. A quick double tap therefore opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_03, "field 'll_03' and method 'onViewClicked'");
    target.ll_03 = Utils.castView(view, R.id.ll_03, "field 'll_03'", LinearLayout.class);
    ll03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_04, "field 'll_04' and method 'onViewClicked'");
    target.ll_04 = Utils.castView(view, R.id.ll_04, "field 'll_04'", LinearLayout.class);
    ll04ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_ge_03 = Utils.findRequiredViewAsType(source, R.id.ll_ge_03, "field 'll_ge_03'", LinearLayout.class);
    // The description names only the method because no field receives this view. A missing ID
    // still throws.
    view = Utils.findRequiredView(source, R.id.ll_my_fragment_bianji, "method 'onViewClicked'");
    bianjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myclick_01, "method 'onViewClicked'");
    myclick01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myclick_02, "method 'onViewClicked'");
    myclick02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_01, "method 'onViewClicked'");
    ll01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_02, "method 'onViewClicked'");
    ll02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called a second time. Subclasses that override this must call
   * super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    My2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the guard above.
    this.target = null;

    target.textView8 = null;
    target.textView11 = null;
    target.textView9 = null;
    target.tv_myclick_view_img = null;
    target.tv_myclick_view_img5 = null;
    target.tv_myclick_view_img3 = null;
    target.tv_myclick_view_img1 = null;
    target.tv_myclick_view_img6 = null;
    target.tv_myclick_view_img2 = null;
    target.textView12 = null;
    target.imageView8 = null;
    target.ll_03 = null;
    target.ll_04 = null;
    target.ll_ge_03 = null;

    // Removing the listeners drops the anonymous listener objects, and each of them captures
    // target. The views then no longer keep the fragment reachable after unbinding.
    imageView8ClickView.setOnClickListener(null);
    imageView8ClickView = null;
    ll03ClickView.setOnClickListener(null);
    ll03ClickView = null;
    ll04ClickView.setOnClickListener(null);
    ll04ClickView = null;
    bianjiClickView.setOnClickListener(null);
    bianjiClickView = null;
    myclick01ClickView.setOnClickListener(null);
    myclick01ClickView = null;
    myclick02ClickView.setOnClickListener(null);
    myclick02ClickView = null;
    ll01ClickView.setOnClickListener(null);
    ll01ClickView = null;
    ll02ClickView.setOnClickListener(null);
    ll02ClickView = null;
  }
}
