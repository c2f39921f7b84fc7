/*
 * Wires a news fragment's views: the constructor looks up each required view by id in the given
 * root, stores it in the matching field of the fragment, and hooks the three tab containers to the
 * fragment's onViewClicked. unbind releases all of it: it drops the target, nulls every field it
 * set and detaches the three click listeners, and it may run only once.
 */
package com.telvolin.doctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.telvolin.doctor.R;

public class NewspaperFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private NewspaperFragment target;

  /**
   * The three click views are kept here only so that unbind can remove their listeners later.
   */
  private View llPlaceJhClickView;

  private View llPlaceQhClickView;

  private View llPlaceZhClickView;

  @UiThread
  public NewspaperFragment_ViewBinding(final NewspaperFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so every id listed here must exist in the
    // fragment's layout.
    target.rv_new_list = Utils.findRequiredViewAsType(source, R.id.rv_new_list, "field 'rv_new_list'", RecyclerView.class);
    target.iv_title_view_hongdian2 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_hongdian2, "field 'iv_title_view_hongdian2'", ImageView.class);
    target.iv_title_view_right1 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_right1, "field 'iv_title_view_right1'", ImageView.class);
    target.iv_title_view_touxiang = Utils.findRequiredViewAsType(source, R.id.iv_title_view_touxiang, "field 'iv_title_view_touxiang'", ImageView.class);
    // The three tabs are both bound fields and click targets of onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_place_jh, "field 'll_place_jh' and method 'onViewClicked'");
    // The cast is split from the lookup so the same View can also receive the listener below.
    target.ll_place_jh = Utils.castView(view, R.id.ll_place_jh, "field 'll_place_jh'", LinearLayout.class);
    llPlaceJhClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view; all three tabs share this one method, so the view is the only
        // way to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.ll_plece_jh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_jh_di, "field 'll_plece_jh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_place_qh, "field 'll_place_qh' and method 'onViewClicked'");
    target.ll_place_qh = Utils.castView(view, R.id.ll_place_qh, "field 'll_place_qh'", LinearLayout.class);
    llPlaceQhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_plece_qh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_qh_di, "field 'll_plece_qh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_place_zh, "field 'll_place_zh' and method 'onViewClicked'");
    target.ll_place_zh = Utils.castView(view, R.id.ll_place_zh, "field 'll_place_zh'", LinearLayout.class);
    llPlaceZhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_plece_zh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_zh_di, "field 'll_plece_zh_di'", LinearLayout.class);
    target.tv_plece_jh = Utils.findRequiredViewAsType(source, R.id.tv_plece_jh, "field 'tv_plece_jh'", TextView.class);
    target.tv_plece_qh = Utils.findRequiredViewAsType(source, R.id.tv_plece_qh, "field 'tv_plece_qh'", TextView.class);
    target.tv_plece_zh = Utils.findRequiredViewAsType(source, R.id.tv_plece_zh, "field 'tv_plece_zh'", TextView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.tv_title_view_name = Utils.findRequiredViewAsType(source, R.id.tv_title_view_name, "field 'tv_title_view_name'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView186 = Utils.findRequiredViewAsType(source, R.id.textView186, "field 'textView186'", TextView.class);
    target.textView187 = Utils.findRequiredViewAsType(source, R.id.textView187, "field 'textView187'", TextView.class);
    target.ll_shu1 = Utils.findRequiredViewAsType(source, R.id.ll_shu1, "field 'll_shu1'", LinearLayout.class);
    target.ll_shu2 = Utils.findRequiredViewAsType(source, R.id.ll_shu2, "field 'll_shu2'", LinearLayout.class);
    target.ll_shu3 = Utils.findRequiredViewAsType(source, R.id.ll_shu3, "field 'll_shu3'", LinearLayout.class);
    target.textView185 = Utils.findRequiredViewAsType(source, R.id.textView185, "field 'textView185'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be cleared before the fragment's fields are nulled.
    NewspaperFragment target = this.target;
    // A second call finds target already null and throws, which signals that the binding was
    // released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding on to those
    // views.
    target.rv_new_list = null;
    target.iv_title_view_hongdian2 = null;
    target.iv_title_view_right1 = null;
    target.iv_title_view_touxiang = null;
    target.ll_place_jh = null;
    target.ll_plece_jh_di = null;
    target.ll_place_qh = null;
    target.ll_plece_qh_di = null;
    target.ll_place_zh = null;
    target.ll_plece_zh_di = null;
    target.tv_plece_jh = null;
    target.tv_plece_qh = null;
    target.tv_plece_zh = null;
    target.xrefreshview = null;
    target.textView13 = null;
    target.tv_title_view_name = null;
    target.textView14 = null;
    target.textView186 = null;
    target.textView187 = null;
    target.ll_shu1 = null;
    target.ll_shu2 = null;
    target.ll_shu3 = null;
    target.textView185 = null;

    // Each listener captures target, so it is removed from its view before the view field is
    // cleared; otherwise a view that outlives this binding would keep the fragment reachable.
    llPlaceJhClickView.setOnClickListener(null);
    llPlaceJhClickView = null;
    llPlaceQhClickView.setOnClickListener(null);
    llPlaceQhClickView = null;
    llPlaceZhClickView.setOnClickListener(null);
    llPlaceZhClickView = null;
  }
}
