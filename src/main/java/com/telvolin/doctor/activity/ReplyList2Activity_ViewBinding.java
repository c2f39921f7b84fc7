/*
 * Connects the layout's views to ReplyList2Activity fields: the constructor finds each view by
 * resource id under source and stores it in the matching target field. It also attaches debouncing
 * click listeners to ll_title_right and ll_title_left, and both forward to target.onViewClicked.
 * unbind undoes this once, clearing the fields and the listeners.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.telvolin.doctor.R;

public class ReplyList2Activity_ViewBinding implements Unbinder {
  private ReplyList2Activity target;

  private View llTitleRightView;

  private View llTitleLeftView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ReplyList2Activity_ViewBinding(ReplyList2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplyList2Activity_ViewBinding(final ReplyList2Activity target, View source) {
    this.target = target;

    // Each findRequired call throws when the id is absent or the view has a different type, and
    // the quoted text names the field in that error.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
    View view;
    // ll_title_right is both a field and a click target, so it is looked up once, cast for the
    // field and kept in llTitleRightView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'll_title_right' and method 'onViewClicked'");
    target.ll_title_right = Utils.castView(view, R.id.ll_title_right, "field 'll_title_right'", LinearLayout.class);
    llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.rv_new_list = Utils.findRequiredViewAsType(source, R.id.rv_new_list, "field 'rv_new_list'", RecyclerView.class);
    target.ll_none = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'll_none'", LinearLayout.class);
    // ll_title_left is only a click target, so no target field receives it.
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
    ReplyList2Activity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_right = null;
    target.ll_title_right = null;
    target.xrefreshview = null;
    target.rv_new_list = null;
    target.ll_none = null;

    // Clearing the listeners drops their reference to the activity.
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
