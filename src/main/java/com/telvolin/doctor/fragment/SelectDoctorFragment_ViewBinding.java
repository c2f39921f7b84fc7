/*
 * Wires SelectDoctorFragment to its inflated layout for Butter Knife. The constructor looks up
 * each view by id, assigns it to the fragment's field, and attaches click listeners to the two tab
 * views and the title-left view; all three listeners call onViewClicked. unbind reverses this
 * exactly once: it sets the fields to null, detaches the listeners, and throws if called again.
 */
package com.telvolin.doctor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.telvolin.doctor.R;
import com.telvolin.doctor.util.LetterNavigationBar;

public class SelectDoctorFragment_ViewBinding implements Unbinder {
  private SelectDoctorFragment target;

  /**
   * These keep the clickable views so that unbind can remove their listeners.
   */
  private View viewPlaceJh;

  private View viewPlaceQh;

  private View viewTitleLeft;

  public SelectDoctorFragment_ViewBinding(final SelectDoctorFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is missing from
    // the layout. The AsType form also checks the view's class.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_place_jh, "field 'll_place_jh' and method 'onViewClicked'");
    target.ll_place_jh = Utils.castView(view, R.id.ll_place_jh, "field 'll_place_jh'", LinearLayout.class);
    viewPlaceJh = view;
    // DebouncingOnClickListener suppresses further clicks that arrive in quick succession after
    // one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_plece_jh = Utils.findRequiredViewAsType(source, R.id.tv_plece_jh, "field 'tv_plece_jh'", TextView.class);
    target.ll_plece_jh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_jh_di, "field 'll_plece_jh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_place_qh, "field 'll_place_qh' and method 'onViewClicked'");
    target.ll_place_qh = Utils.castView(view, R.id.ll_place_qh, "field 'll_place_qh'", LinearLayout.class);
    viewPlaceQh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_plece_qh = Utils.findRequiredViewAsType(source, R.id.tv_plece_qh, "field 'tv_plece_qh'", TextView.class);
    target.ll_plece_qh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_qh_di, "field 'll_plece_qh_di'", LinearLayout.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.citiesRecycler = Utils.findRequiredViewAsType(source, R.id.citiesRecycler, "field 'citiesRecycler'", RecyclerView.class);
    target.letterNavigationBar = Utils.findRequiredViewAsType(source, R.id.letterNavigationBar, "field 'letterNavigationBar'", LetterNavigationBar.class);
    // This view has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDoctorFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.ll_place_jh = null;
    target.tv_plece_jh = null;
    target.ll_plece_jh_di = null;
    target.ll_place_qh = null;
    target.tv_plece_qh = null;
    target.ll_plece_qh_di = null;
    target.xrefreshview = null;
    target.citiesRecycler = null;
    target.letterNavigationBar = null;

    // Detaching the listeners means these views no longer hold the fragment through the anonymous
    // listener classes.
    viewPlaceJh.setOnClickListener(null);
    viewPlaceJh = null;
    viewPlaceQh.setOnClickListener(null);
    viewPlaceQh = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
