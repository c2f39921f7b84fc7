/*
 * Binds the message-info screen's views into the activity's fields and wires eight click targets
 * to the activity's single onViewClicked handler. The constructor finds every required view by id,
 * checks its type, and attaches the listeners in one pass. It throws on the first missing or
 * mistyped view. The private view fields remember each clicked view so that unbind can detach its
 * listener. Unbind then nulls the activity's fields, and it throws if it is called again.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class MailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings have already been
   * released.
   */
  private MailInfoActivity target;

  /**
   * These eight fields are the views that carry click listeners. Four of them (ll_title_left,
   * baizu_ll, ys_baizu_ll, ll_ys_fxx) have no activity field, so these references are the only way
   * unbind can reach them.
   */
  private View view7f0a035d;

  private View view7f0a03b3;

  private View view7f0a03b4;

  private View view7f0a03b6;

  private View view7f0a03de;

  private View view7f0a0079;

  private View view7f0a076c;

  private View view7f0a0414;

  /**
   * Searches from the window's decor view, which requires the activity's layout to be set first.
   * Otherwise the first required lookup throws IllegalStateException.
   */
  public MailInfoActivity_ViewBinding(MailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A layout variant lacking any of these ids, or giving one a different
   * class, makes construction throw. Fields assigned before that point stay set.
   */
  public MailInfoActivity_ViewBinding(final MailInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to name the field in the exception if the lookup or type
    // check fails.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_selectuser = Utils.findRequiredViewAsType(source, R.id.iv_selectuser, "field 'iv_selectuser'", ImageView.class);
    target.tv_selectuser_name = Utils.findRequiredViewAsType(source, R.id.tv_selectuser_name, "field 'tv_selectuser_name'", TextView.class);
    target.tv_selectuser_value = Utils.findRequiredViewAsType(source, R.id.tv_selectuser_value, "field 'tv_selectuser_value'", TextView.class);
    target.textView85 = Utils.findRequiredViewAsType(source, R.id.textView85, "field 'textView85'", TextView.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    // These four are bound as LinearLayout despite their tv_ prefix. The layout must declare them
    // as LinearLayout or a subclass, or the type check throws.
    target.tv_mailinfot_my = Utils.findRequiredViewAsType(source, R.id.tv_mailinfot_my, "field 'tv_mailinfot_my'", LinearLayout.class);
    target.tv_mailinfot_rgkf = Utils.findRequiredViewAsType(source, R.id.tv_mailinfot_rgkf, "field 'tv_mailinfot_rgkf'", LinearLayout.class);
    target.tv_mailinfot_ys = Utils.findRequiredViewAsType(source, R.id.tv_mailinfot_ys, "field 'tv_mailinfot_ys'", LinearLayout.class);
    target.tv_mailinfot_hz = Utils.findRequiredViewAsType(source, R.id.tv_mailinfot_hz, "field 'tv_mailinfot_hz'", LinearLayout.class);
    target.ll_mailinfot_zjd = Utils.findRequiredViewAsType(source, R.id.ll_mailinfot_zjd, "field 'll_mailinfot_zjd'", LinearLayout.class);
    target.ll_mailinfot_zjd_clickname = Utils.findRequiredViewAsType(source, R.id.ll_mailinfot_zjd_clickname, "field 'll_mailinfot_zjd_clickname'", LinearLayout.class);
    // The view is fetched once as a plain View, then cast for the field. The same instance goes
    // into view7f0a035d so unbind can later clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_mailinfot_zjd_click, "field 'll_mailinfot_zjd_click' and method 'onViewClicked'");
    target.ll_mailinfot_zjd_click = Utils.castView(view, R.id.ll_mailinfot_zjd_click, "field 'll_mailinfot_zjd_click'", LinearLayout.class);
    view7f0a035d = view;
    // The listener captures the final target, keeping the activity reachable from this view until
    // unbind. DebouncingOnClickListener forwards to doClick only for clicks it does not suppress
    // as repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain display fields with no listeners. Unbind only nulls them.
    target.tele_tv = Utils.findRequiredViewAsType(source, R.id.tele_tv, "field 'tele_tv'", TextView.class);
    target.tv_tele = Utils.findRequiredViewAsType(source, R.id.tv_tele, "field 'tv_tele'", TextView.class);
    target.baizu_tv = Utils.findRequiredViewAsType(source, R.id.baizu_tv, "field 'baizu_tv'", TextView.class);
    target.tv_baizu = Utils.findRequiredViewAsType(source, R.id.tv_baizu, "field 'tv_baizu'", TextView.class);
    target.rgkf_tv = Utils.findRequiredViewAsType(source, R.id.rgkf_tv, "field 'rgkf_tv'", TextView.class);
    target.tv_rgkf = Utils.findRequiredViewAsType(source, R.id.tv_rgkf, "field 'tv_rgkf'", TextView.class);
    target.gzfw_tv = Utils.findRequiredViewAsType(source, R.id.gzfw_tv, "field 'gzfw_tv'", TextView.class);
    target.tv_gzfw = Utils.findRequiredViewAsType(source, R.id.tv_gzfw, "field 'tv_gzfw'", TextView.class);
    target.ys_baizu_tv = Utils.findRequiredViewAsType(source, R.id.ys_baizu_tv, "field 'ys_baizu_tv'", TextView.class);
    target.ys_tv_baizu = Utils.findRequiredViewAsType(source, R.id.ys_tv_baizu, "field 'ys_tv_baizu'", TextView.class);
    target.textView82 = Utils.findRequiredViewAsType(source, R.id.textView82, "field 'textView82'", TextView.class);
    target.tv_ys_level = Utils.findRequiredViewAsType(source, R.id.tv_ys_level, "field 'tv_ys_level'", TextView.class);
    target.tv_ys_jg = Utils.findRequiredViewAsType(source, R.id.tv_ys_jg, "field 'tv_ys_jg'", TextView.class);
    target.tv_ys_jgname = Utils.findRequiredViewAsType(source, R.id.tv_ys_jgname, "field 'tv_ys_jgname'", TextView.class);
    target.tv_userlt = Utils.findRequiredViewAsType(source, R.id.tv_userlt, "field 'tv_userlt'", TextView.class);
    target.ll_my_clicklist = Utils.findRequiredViewAsType(source, R.id.ll_my_clicklist, "field 'll_my_clicklist'", LinearLayout.class);
    // ll_save_rgkf1, ll_save_rgkf2 and ll_save_userlt are each both a field and a click target.
    // All three feed the same handler, so onViewClicked must distinguish them by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.ll_save_rgkf1, "field 'll_save_rgkf1' and method 'onViewClicked'");
    target.ll_save_rgkf1 = Utils.castView(view, R.id.ll_save_rgkf1, "field 'll_save_rgkf1'", LinearLayout.class);
    view7f0a03b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_rgkf2, "field 'll_save_rgkf2' and method 'onViewClicked'");
    target.ll_save_rgkf2 = Utils.castView(view, R.id.ll_save_rgkf2, "field 'll_save_rgkf2'", LinearLayout.class);
    view7f0a03b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_userlt, "field 'll_save_userlt' and method 'onViewClicked'");
    target.ll_save_userlt = Utils.castView(view, R.id.ll_save_userlt, "field 'll_save_userlt'", LinearLayout.class);
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_jiankangdangan is bound as a field only. Clicks on it are not routed by this code.
    target.ll_jiankangdangan = Utils.findRequiredViewAsType(source, R.id.ll_jiankangdangan, "field 'll_jiankangdangan'", LinearLayout.class);
    // From here on the views are click-only. The activity gets no field, and the view is reachable
    // afterwards only through the fields of this object.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a03de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baizu_ll, "method 'onViewClicked'");
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ys_baizu_ll, "method 'onViewClicked'");
    view7f0a076c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ys_fxx, "method 'onViewClicked'");
    view7f0a0414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the nulling below can
    // still reach it.
    MailInfoActivity target = this.target;
    // Calling unbind twice, or after a failed constructor, throws here. A repeated call therefore
    // fails loudly instead of throwing a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field this object assigned. Code that touches them after unbind must
    // expect null.
    target.tv_title_name = null;
    target.iv_selectuser = null;
    target.tv_selectuser_name = null;
    target.tv_selectuser_value = null;
    target.textView85 = null;
    target.textView21 = null;
    target.tv_mailinfot_my = null;
    target.tv_mailinfot_rgkf = null;
    target.tv_mailinfot_ys = null;
    target.tv_mailinfot_hz = null;
    target.ll_mailinfot_zjd = null;
    target.ll_mailinfot_zjd_clickname = null;
    target.ll_mailinfot_zjd_click = null;
    target.tele_tv = null;
    target.tv_tele = null;
    target.baizu_tv = null;
    target.tv_baizu = null;
    target.rgkf_tv = null;
    target.tv_rgkf = null;
    target.gzfw_tv = null;
    target.tv_gzfw = null;
    target.ys_baizu_tv = null;
    target.ys_tv_baizu = null;
    target.textView82 = null;
    target.tv_ys_level = null;
    target.tv_ys_jg = null;
    target.tv_ys_jgname = null;
    target.tv_userlt = null;
    target.ll_my_clicklist = null;
    target.ll_save_rgkf1 = null;
    target.ll_save_rgkf2 = null;
    target.ll_save_userlt = null;
    target.ll_jiankangdangan = null;

    // Detaching each listener removes the captured reference to the activity. Clearing the field
    // releases the view. Each view gets both steps, in that order.
    view7f0a035d.setOnClickListener(null);
    view7f0a035d = null;
    view7f0a03b3.setOnClickListener(null);
    view7f0a03b3 = null;
    view7f0a03b4.setOnClickListener(null);
    view7f0a03b4 = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
    view7f0a03de.setOnClickListener(null);
    view7f0a03de = null;
    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
    view7f0a076c.setOnClickListener(null);
    view7f0a076c = null;
    view7f0a0414.setOnClickListener(null);
    view7f0a0414 = null;
  }
}
