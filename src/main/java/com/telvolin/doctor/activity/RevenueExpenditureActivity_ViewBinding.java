/*
 * Connects RevenueExpenditureActivity's annotated fields and click handler to the views under a
 * root view, using ButterKnife's Utils lookups. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor finds and casts each id, assigns it to the
 * target and routes four views' clicks to onViewClicked. unbind reverses this exactly once: it
 * clears the target's fields and the four listeners, and a second call throws.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.telvolin.doctor.R;

public class RevenueExpenditureActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null at the start of unbind,
   * which is how a repeated call is detected.
   */
  private RevenueExpenditureActivity target;

  /**
   * These views are held only so unbind can remove their click listeners. ll_title_left has no
   * field in the activity, so llTitleLeftView is the only reference to it here.
   */
  private View textView312View;
  private View llZhichuView;
  private View llShouruView;
  private View llTitleLeftView;

  public RevenueExpenditureActivity_ViewBinding(RevenueExpenditureActivity target) {
    // The decor view is the root, so every id in the activity's layout can be found. The layout
    // must already be set, because each required lookup throws when its id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public RevenueExpenditureActivity_ViewBinding(final RevenueExpenditureActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds and casts in one step. The quoted text only names the field in the error raised when
    // the view is missing or of another type.
    target.textView311 = Utils.findRequiredViewAsType(source, R.id.textView311, "field 'textView311'", TextView.class);
    target.textView310 = Utils.findRequiredViewAsType(source, R.id.textView310, "field 'textView310'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field and kept
    // in a View field for unbinding.
    view = Utils.findRequiredView(source, R.id.textView312, "field 'textView312' and method 'onViewClicked'");
    target.textView312 = Utils.castView(view, R.id.textView312, "field 'textView312'", TextView.class);
    textView312View = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the clicked view to
    // onViewClicked, whose switch chooses an action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView313 = Utils.findRequiredViewAsType(source, R.id.textView313, "field 'textView313'", TextView.class);
    target.textView314 = Utils.findRequiredViewAsType(source, R.id.textView314, "field 'textView314'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhichu, "field 'll_zhichu' and method 'onViewClicked'");
    target.ll_zhichu = Utils.castView(view, R.id.ll_zhichu, "field 'll_zhichu'", LinearLayout.class);
    llZhichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouru, "field 'll_shouru' and method 'onViewClicked'");
    target.ll_shouru = Utils.castView(view, R.id.ll_shouru, "field 'll_shouru'", LinearLayout.class);
    llShouruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.citiesRecycler = Utils.findRequiredViewAsType(source, R.id.citiesRecycler, "field 'citiesRecycler'", RecyclerView.class);
    // Bound only for its click: the description mentions just the method, and nothing is assigned
    // to the target.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RevenueExpenditureActivity target = this.target;
    // Any second call to unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView311 = null;
    target.textView310 = null;
    target.textView312 = null;
    target.textView313 = null;
    target.textView314 = null;
    target.ll_zhichu = null;
    target.ll_shouru = null;
    target.xrefreshview = null;
    target.citiesRecycler = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listeners.
    textView312View.setOnClickListener(null);
    textView312View = null;
    llZhichuView.setOnClickListener(null);
    llZhichuView = null;
    llShouruView.setOnClickListener(null);
    llShouruView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
