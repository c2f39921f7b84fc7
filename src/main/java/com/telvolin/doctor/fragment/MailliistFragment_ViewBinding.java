/*
 * Connects MailliistFragment's view fields to the views in an inflated layout and sends clicks on
 * four of those views to the fragment's onViewClicked, using Butter Knife helpers. The constructor
 * looks up each view by resource ID in source and stores it in the target's field. It also keeps
 * its own reference to each clickable view. unbind later nulls the fields and removes the
 * listeners. The constructor must run before the fragment reads any bound field, and unbind may
 * run only once for each binding.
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
import com.telvolin.doctor.util.LetterNavigationBar;

public class MailliistFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards. A null here is how a second unbind is detected.
   */
  private MailliistFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this view. The other ClickView
   * fields serve the same purpose.
   */
  private View llTitleViewRight01ClickView;

  private View llPlaceJhClickView;

  private View llPlaceQhClickView;

  private View llTitleViewTouxiangClickView;

  /**
   * Each required lookup throws if the ID is absent from source, and the description string names
   * the field in the error. The layout must therefore contain every ID used here.
   */
  @UiThread
  public MailliistFragment_ViewBinding(final MailliistFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw view while the view is cast into its field,
    // stored for unbind and given a listener.
    View view;
    target.tv_title_view_name = Utils.findRequiredViewAsType(source, R.id.tv_title_view_name, "field 'tv_title_view_name'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.iv_title_view_right1 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_right1, "field 'iv_title_view_right1'", ImageView.class);
    target.iv_title_view_touxiang = Utils.findRequiredViewAsType(source, R.id.iv_title_view_touxiang, "field 'iv_title_view_touxiang'", ImageView.class);
    target.iv_title_view_hongdian2 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_hongdian2, "field 'iv_title_view_hongdian2'", ImageView.class);
    // The description names both the field and the method because this view fills a field and also
    // forwards clicks.
    view = Utils.findRequiredView(source, R.id.ll_title_view_right01, "field 'll_title_view_right01' and method 'onViewClicked'");
    target.ll_title_view_right01 = Utils.castView(view, R.id.ll_title_view_right01, "field 'll_title_view_right01'", LinearLayout.class);
    llTitleViewRight01ClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been released on the main thread. A fast double tap therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_jh, "field 'll_place_jh' and method 'onViewClicked'");
    target.ll_place_jh = Utils.castView(view, R.id.ll_place_jh, "field 'll_place_jh'", LinearLayout.class);
    llPlaceJhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_plece_jh = Utils.findRequiredViewAsType(source, R.id.tv_plece_jh, "field 'tv_plece_jh'", TextView.class);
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
    target.tv_plece_qh = Utils.findRequiredViewAsType(source, R.id.tv_plece_qh, "field 'tv_plece_qh'", TextView.class);
    target.ll_plece_qh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_qh_di, "field 'll_plece_qh_di'", LinearLayout.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.citiesRecycler = Utils.findRequiredViewAsType(source, R.id.citiesRecycler, "field 'citiesRecycler'", RecyclerView.class);
    target.letterNavigationBar = Utils.findRequiredViewAsType(source, R.id.letterNavigationBar, "field 'letterNavigationBar'", LetterNavigationBar.class);
    view = Utils.findRequiredView(source, R.id.ll_title_view_touxiang, "field 'll_title_view_touxiang' and method 'onViewClicked'");
    target.ll_title_view_touxiang = Utils.castView(view, R.id.ll_title_view_touxiang, "field 'll_title_view_touxiang'", LinearLayout.class);
    llTitleViewTouxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called a second time. Subclasses that override this must call
   * super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MailliistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later unbind call hits the guard above even if a
    // step below throws.
    this.target = null;

    target.tv_title_view_name = null;
    target.textView13 = null;
    target.textView14 = null;
    target.iv_title_view_right1 = null;
    target.iv_title_view_touxiang = null;
    target.iv_title_view_hongdian2 = null;
    target.ll_title_view_right01 = null;
    target.ll_place_jh = null;
    target.tv_plece_jh = null;
    target.ll_plece_jh_di = null;
    target.ll_place_qh = null;
    target.tv_plece_qh = null;
    target.ll_plece_qh_di = null;
    target.xrefreshview = null;
    target.citiesRecycler = null;
    target.letterNavigationBar = null;
    target.ll_title_view_touxiang = null;

    // Removing the listeners drops the anonymous listener objects, and each of them captures
    // target. After this the views no longer keep the fragment reachable.
    llTitleViewRight01ClickView.setOnClickListener(null);
    llTitleViewRight01ClickView = null;
    llPlaceJhClickView.setOnClickListener(null);
    llPlaceJhClickView = null;
    llPlaceQhClickView.setOnClickListener(null);
    llPlaceQhClickView = null;
    llTitleViewTouxiangClickView.setOnClickListener(null);
    llTitleViewTouxiangClickView = null;
  }
}
