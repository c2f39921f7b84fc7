/*
 * Wires five views of the Slogan3Activity layout to the activity's single onViewClicked(View)
 * handler, following Butter Knife's binding pattern. The one-argument constructor searches from
 * the activity window's decor view. Each view is looked up by id as a required view, and the
 * description string names the target method for lookup error messages. Each
 * DebouncingOnClickListener forwards the clicked view, so the activity tells the five apart by id.
 * unbind() detaches every listener, drops all references and may run only once.
 */
package com.telvolin.doctor.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class Slogan3Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind(); a null value marks the bindings as
   * already released.
   */
  private Slogan3Activity target;

  private View clAllView;
  private View llQrscView;
  private View llQrhyView;
  private View llQxscView;
  private View llTjhyView;

  @UiThread
  public Slogan3Activity_ViewBinding(Slogan3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Slogan3Activity_ViewBinding(final Slogan3Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_all, "method 'onViewClicked'");
    clAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qrsc, "method 'onViewClicked'");
    llQrscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qrhy, "method 'onViewClicked'");
    llQrhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qxsc, "method 'onViewClicked'");
    llQxscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tjhy, "method 'onViewClicked'");
    llTjhyView = view;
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
    // A second unbind() call fails here before touching the views, whose fields are already null
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, so the view no longer holds an
    // anonymous listener that captures the activity.
    clAllView.setOnClickListener(null);
    clAllView = null;
    llQrscView.setOnClickListener(null);
    llQrscView = null;
    llQrhyView.setOnClickListener(null);
    llQrhyView = null;
    llQxscView.setOnClickListener(null);
    llQxscView = null;
    llTjhyView.setOnClickListener(null);
    llTjhyView = null;
  }
}
