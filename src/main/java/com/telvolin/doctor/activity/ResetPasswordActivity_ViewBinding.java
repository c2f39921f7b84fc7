/*
 * Connects ResetPasswordActivity's fields and clicks to views in its layout through ButterKnife's
 * Unbinder. The constructor looks up nine views into the activity's fields and sends four
 * clickable views to onViewClicked, keeping those four here. unbind later nulls the fields and
 * detaches the listeners. Every lookup is required, so the layout must already be set when this is
 * built.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private ResetPasswordActivity target;

  private View btLoginToLoginView;

  private View titleLeftView;

  private View phoneDeleteView;

  private View phoneYzmView;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    // A required lookup fails, with an error that quotes the given description, when the id is
    // missing or the view has another type, instead of leaving the field null.
    target.tv_titletext1_value = Utils.findRequiredViewAsType(source, R.id.tv_titletext1_value, "field 'tv_titletext1_value'", TextView.class);
    target.tv_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.tv_activity_login_phone_yzm, "field 'tv_activity_login_phone_yzm'", TextView.class);
    target.et_activity_login_phone_number = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_number, "field 'et_activity_login_phone_number'", EditText.class);
    target.et_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_yzm, "field 'et_activity_login_phone_yzm'", EditText.class);
    target.et_activity_login_phone_pass1 = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_pass1, "field 'et_activity_login_phone_pass1'", EditText.class);
    target.et_activity_login_phone_pass2 = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_pass2, "field 'et_activity_login_phone_pass2'", EditText.class);
    // The two RelativeLayouts are bound only as fields and get no click listener.
    target.rl_activity_login_phone_pass1 = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_phone_pass1, "field 'rl_activity_login_phone_pass1'", RelativeLayout.class);
    target.rl_activity_login_phone_pass2 = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_phone_pass2, "field 'rl_activity_login_phone_pass2'", RelativeLayout.class);
    View view;
    // The submit button is both a field and a click target, so it is found once, cast to Button,
    // and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login' and method 'onViewClicked'");
    target.bt_activity_login_to_login = Utils.castView(view, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login'", Button.class);
    btLoginToLoginView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, delete and code views are only click targets, so they are kept here only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_login_phone_number_delete, "method 'onViewClicked'");
    phoneDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_phone_yzm, "method 'onViewClicked'");
    phoneYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Because target is cleared first, any later call lands on this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titletext1_value = null;
    target.tv_activity_login_phone_yzm = null;
    target.et_activity_login_phone_number = null;
    target.et_activity_login_phone_yzm = null;
    target.et_activity_login_phone_pass1 = null;
    target.et_activity_login_phone_pass2 = null;
    target.rl_activity_login_phone_pass1 = null;
    target.rl_activity_login_phone_pass2 = null;
    target.bt_activity_login_to_login = null;

    // Each anonymous listener captures the activity, so a listener left on a view would keep the
    // activity reachable from it.
    btLoginToLoginView.setOnClickListener(null);
    btLoginToLoginView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    phoneDeleteView.setOnClickListener(null);
    phoneDeleteView = null;
    phoneYzmView.setOnClickListener(null);
    phoneYzmView = null;
  }
}
