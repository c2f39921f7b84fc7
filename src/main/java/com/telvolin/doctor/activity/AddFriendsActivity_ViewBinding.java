/*
 * Connects AddFriendsActivity's annotated fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor looks up each required view by id, assigns it to the
 * activity's field, and routes clicks on the three clickable views to onViewClicked. It keeps
 * those three views so unbind can detach their listeners.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class AddFriendsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private AddFriendsActivity target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View llCommonwordsQuedingView;

  private View llWeSousuoView;

  private View llTitleLeftView;

  /**
   * With no source view given, lookups run against the activity window's decor view, so the
   * content view must already be set.
   */
  public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendsActivity_ViewBinding(final AddFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type, so the layout and the fields must stay in step.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.add_wording = Utils.findRequiredViewAsType(source, R.id.add_wording, "field 'add_wording'", EditText.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_commonwords_queding, "field 'll_commonwords_queding' and method 'onViewClicked'");
    target.ll_commonwords_queding = Utils.castView(view, R.id.ll_commonwords_queding, "field 'll_commonwords_queding'", LinearLayout.class);
    llCommonwordsQuedingView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after another, so rapid taps on
    // the confirm or search button reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_medicalcode_all = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_all, "field 'll_medicalcode_all'", LinearLayout.class);
    target.ll_commonwords_click = Utils.findRequiredViewAsType(source, R.id.ll_commonwords_click, "field 'll_commonwords_click'", LinearLayout.class);
    target.ll_ditus = Utils.findRequiredViewAsType(source, R.id.ll_ditus, "field 'll_ditus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_we_sousuo, "field 'll_we_sousuo' and method 'onViewClicked'");
    target.ll_we_sousuo = Utils.castView(view, R.id.ll_we_sousuo, "field 'll_we_sousuo'", LinearLayout.class);
    llWeSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sv_list = Utils.findRequiredViewAsType(source, R.id.sv_list, "field 'sv_list'", ScrollView.class);
    // The back area has no field in the activity; it is looked up only to attach the click
    // handler.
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
    AddFriendsActivity target = this.target;
    // A second unbind throws instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.add_wording = null;
    target.ll_list = null;
    target.ll_commonwords_queding = null;
    target.ll_medicalcode_all = null;
    target.ll_commonwords_click = null;
    target.ll_ditus = null;
    target.ll_we_sousuo = null;
    target.sv_list = null;

    // Listeners are detached so these views no longer hold a reference back to the activity.
    llCommonwordsQuedingView.setOnClickListener(null);
    llCommonwordsQuedingView = null;
    llWeSousuoView.setOnClickListener(null);
    llWeSousuoView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
