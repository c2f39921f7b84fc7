/*
 * Connects MakeAppointmenDetailsActivity's ButterKnife-annotated fields and its click method to
 * the views of a layout. The constructor looks up each view by id, stores it on the activity, and
 * gives the three clickable views a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind reverses all of this, after which the activity's view fields are null and must not be
 * used.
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

public class MakeAppointmenDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value marks that the bindings are already gone.
   */
  private MakeAppointmenDetailsActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f0a02fc;

  private View view7f0a02f7;

  private View view7f0a03de;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public MakeAppointmenDetailsActivity_ViewBinding(MakeAppointmenDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeAppointmenDetailsActivity_ViewBinding(final MakeAppointmenDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView283 = Utils.findRequiredViewAsType(source, R.id.textView283, "field 'textView283'", TextView.class);
    target.textView284 = Utils.findRequiredViewAsType(source, R.id.textView284, "field 'textView284'", TextView.class);
    target.textView285 = Utils.findRequiredViewAsType(source, R.id.textView285, "field 'textView285'", TextView.class);
    target.textView287 = Utils.findRequiredViewAsType(source, R.id.textView287, "field 'textView287'", TextView.class);
    target.textView286 = Utils.findRequiredViewAsType(source, R.id.textView286, "field 'textView286'", TextView.class);
    target.textView288 = Utils.findRequiredViewAsType(source, R.id.textView288, "field 'textView288'", TextView.class);
    target.textView289 = Utils.findRequiredViewAsType(source, R.id.textView289, "field 'textView289'", TextView.class);
    target.textView290 = Utils.findRequiredViewAsType(source, R.id.textView290, "field 'textView290'", TextView.class);
    target.textView291 = Utils.findRequiredViewAsType(source, R.id.textView291, "field 'textView291'", TextView.class);
    target.textView292 = Utils.findRequiredViewAsType(source, R.id.textView292, "field 'textView292'", TextView.class);
    target.textView293 = Utils.findRequiredViewAsType(source, R.id.textView293, "field 'textView293'", TextView.class);
    target.textView294 = Utils.findRequiredViewAsType(source, R.id.textView294, "field 'textView294'", TextView.class);
    target.textView295 = Utils.findRequiredViewAsType(source, R.id.textView295, "field 'textView295'", TextView.class);
    target.textView296 = Utils.findRequiredViewAsType(source, R.id.textView296, "field 'textView296'", TextView.class);
    target.textView297 = Utils.findRequiredViewAsType(source, R.id.textView297, "field 'textView297'", TextView.class);
    target.textView298 = Utils.findRequiredViewAsType(source, R.id.textView298, "field 'textView298'", TextView.class);
    target.textView299 = Utils.findRequiredViewAsType(source, R.id.textView299, "field 'textView299'", TextView.class);
    target.ll_appo_shang = Utils.findRequiredViewAsType(source, R.id.ll_appo_shang, "field 'll_appo_shang'", LinearLayout.class);
    target.ll_appo_xia = Utils.findRequiredViewAsType(source, R.id.ll_appo_xia, "field 'll_appo_xia'", LinearLayout.class);
    target.imageView133 = Utils.findRequiredViewAsType(source, R.id.imageView133, "field 'imageView133'", ImageView.class);
    target.ll_appo_tou = Utils.findRequiredViewAsType(source, R.id.ll_appo_tou, "field 'll_appo_tou'", LinearLayout.class);
    // These views need both a field and a click listener, so the plain lookup is followed by
    // castView to the field's type.
    view = Utils.findRequiredView(source, R.id.ll_appo_zhuanfa, "field 'll_appo_zhuanfa' and method 'onViewClicked'");
    target.ll_appo_zhuanfa = Utils.castView(view, R.id.ll_appo_zhuanfa, "field 'll_appo_zhuanfa'", LinearLayout.class);
    view7f0a02fc = view;
    // The debouncing listener filters rapid repeated clicks before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appo_tongyi, "field 'll_appo_tongyi' and method 'onViewClicked'");
    target.ll_appo_tongyi = Utils.castView(view, R.id.ll_appo_tongyi, "field 'll_appo_tongyi'", LinearLayout.class);
    view7f0a02f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_title_left has no field on the activity; it is bound only so its clicks reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a03de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeAppointmenDetailsActivity target = this.target;
    // A second unbind call throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call throws, even if clearing the fields below
    // fails.
    this.target = null;

    target.tv_title_name = null;
    target.textView283 = null;
    target.textView284 = null;
    target.textView285 = null;
    target.textView287 = null;
    target.textView286 = null;
    target.textView288 = null;
    target.textView289 = null;
    target.textView290 = null;
    target.textView291 = null;
    target.textView292 = null;
    target.textView293 = null;
    target.textView294 = null;
    target.textView295 = null;
    target.textView296 = null;
    target.textView297 = null;
    target.textView298 = null;
    target.textView299 = null;
    target.ll_appo_shang = null;
    target.ll_appo_xia = null;
    target.imageView133 = null;
    target.ll_appo_tou = null;
    target.ll_appo_zhuanfa = null;
    target.ll_appo_tongyi = null;

    // Removing the listeners drops their references to the activity, which the anonymous listener
    // classes hold.
    view7f0a02fc.setOnClickListener(null);
    view7f0a02fc = null;
    view7f0a02f7.setOnClickListener(null);
    view7f0a02f7 = null;
    view7f0a03de.setOnClickListener(null);
    view7f0a03de = null;
  }
}
