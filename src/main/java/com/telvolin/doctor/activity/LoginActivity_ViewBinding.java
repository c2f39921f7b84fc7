/*
 * Looks up the login screen's views by id, stores them in the activity's fields, and routes clicks
 * on thirteen views to the activity's single onViewClicked method. The constructor does all
 * lookups and listener wiring at once and fails fast if any required view is missing or has the
 * wrong type. The view fields keep each clickable view so unbind can later detach its listener.
 * The intended order is construction, then at most one unbind; unbind clears the activity's fields
 * and the listeners, and it throws if called again.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses null as its "already cleared" marker.
   */
  private LoginActivity target;

  /**
   * Each of these fields holds a view that got a click listener. They exist only so unbind can
   * remove that listener. This matters most for click-only views such as the login button, which
   * the activity has no field for.
   */
  private View view7f0a0265;

  private View view7f0a0264;

  private View view7f0a0095;

  private View view7f0a02e2;

  private View view7f0a02e3;

  private View view7f0a02dc;

  private View view7f0a02dd;

  private View view7f0a02de;

  private View view7f0a02df;

  private View view7f0a02b6;

  private View view7f0a02b7;

  private View view7f0a02b8;

  private View view7f0a02b9;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The activity's content view must already be set, or every required lookup fails.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up and typed in sequence. The first missing or mistyped view throws, and it
   * leaves the fields assigned before it in place.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // an EditText. The quoted description names the field in that message.
    target.et_activity_login_phone_number = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_number, "field 'et_activity_login_phone_number'", EditText.class);
    // This view is both a field and a click target. It is found once as a plain View, cast to
    // ImageView for the field, and the same instance is kept in view7f0a0265 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_phone_number_delete, "field 'iv_activity_login_phone_number_delete' and method 'onViewClicked'");
    target.iv_activity_login_phone_number_delete = Utils.castView(view, R.id.iv_activity_login_phone_number_delete, "field 'iv_activity_login_phone_number_delete'", ImageView.class);
    view7f0a0265 = view;
    // The anonymous listener captures the final target parameter, so the view holds a path to the
    // activity until unbind removes it. DebouncingOnClickListener calls doClick only for clicks it
    // does not suppress as repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_activity_login_password = Utils.findRequiredViewAsType(source, R.id.et_activity_login_password, "field 'et_activity_login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_password_visible, "field 'iv_activity_login_password_visible' and method 'onViewClicked'");
    target.iv_activity_login_password_visible = Utils.castView(view, R.id.iv_activity_login_password_visible, "field 'iv_activity_login_password_visible'", ImageView.class);
    view7f0a0264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views: these get no listener, so unbind only has to null them.
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    target.textView45 = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'textView45'", TextView.class);
    target.textView47 = Utils.findRequiredViewAsType(source, R.id.textView47, "field 'textView47'", TextView.class);
    target.textView48 = Utils.findRequiredViewAsType(source, R.id.textView48, "field 'textView48'", TextView.class);
    target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
    target.textView50 = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'textView50'", TextView.class);
    target.textView51 = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'textView51'", TextView.class);
    target.iv_r1 = Utils.findRequiredViewAsType(source, R.id.iv_r1, "field 'iv_r1'", ImageView.class);
    target.iv_r2 = Utils.findRequiredViewAsType(source, R.id.iv_r2, "field 'iv_r2'", ImageView.class);
    target.iv_r3 = Utils.findRequiredViewAsType(source, R.id.iv_r3, "field 'iv_r3'", ImageView.class);
    target.iv_r4 = Utils.findRequiredViewAsType(source, R.id.iv_r4, "field 'iv_r4'", ImageView.class);
    // The login button, like the rows below, is bound only for clicks. It has no activity field,
    // and its sole reference here is view7f0a0095.
    view = Utils.findRequiredView(source, R.id.bt_activity_login_to_login, "method 'onViewClicked'");
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_wjma, "method 'onViewClicked'");
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_zc, "method 'onViewClicked'");
    view7f0a02e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four cl rows and the four linearlayout rows that follow all forward to the same
    // onViewClicked. The view passed in is the only thing that tells these clicks apart.
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl1, "method 'onViewClicked'");
    view7f0a02dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl2, "method 'onViewClicked'");
    view7f0a02dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl3, "method 'onViewClicked'");
    view7f0a02de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl4, "method 'onViewClicked'");
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout11, "method 'onViewClicked'");
    view7f0a02b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout22, "method 'onViewClicked'");
    view7f0a02b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout33, "method 'onViewClicked'");
    view7f0a02b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout44, "method 'onViewClicked'");
    view7f0a02b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local before being nulled, so the clearing below still has the
    // activity to work on.
    LoginActivity target = this.target;
    // A second unbind, or one after a constructor that threw, fails here instead of dereferencing
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views. Any code that uses these fields after unbind
    // sees null.
    target.et_activity_login_phone_number = null;
    target.iv_activity_login_phone_number_delete = null;
    target.et_activity_login_password = null;
    target.iv_activity_login_password_visible = null;
    target.textView44 = null;
    target.textView45 = null;
    target.textView47 = null;
    target.textView48 = null;
    target.textView49 = null;
    target.textView50 = null;
    target.textView51 = null;
    target.iv_r1 = null;
    target.iv_r2 = null;
    target.iv_r3 = null;
    target.iv_r4 = null;

    // Removing each listener breaks the view-to-activity link held by the captured target. Nulling
    // the field then releases the view from this object.
    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
    view7f0a02e3.setOnClickListener(null);
    view7f0a02e3 = null;
    view7f0a02dc.setOnClickListener(null);
    view7f0a02dc = null;
    view7f0a02dd.setOnClickListener(null);
    view7f0a02dd = null;
    view7f0a02de.setOnClickListener(null);
    view7f0a02de = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a02b6.setOnClickListener(null);
    view7f0a02b6 = null;
    view7f0a02b7.setOnClickListener(null);
    view7f0a02b7 = null;
    view7f0a02b8.setOnClickListener(null);
    view7f0a02b8 = null;
    view7f0a02b9.setOnClickListener(null);
    view7f0a02b9 = null;
  }
}
