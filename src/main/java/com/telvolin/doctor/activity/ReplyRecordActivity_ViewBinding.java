/*
 * Connects ReplyRecordActivity's fields and clicks to views in its layout through ButterKnife's
 * Unbinder. The constructor looks up each view by id, stores it in the activity and sends all six
 * clickable views to onViewClicked. The click views are also kept here so that unbind can detach
 * their listeners. Every lookup is required, so the layout must already be set when this is built.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class ReplyRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private ReplyRecordActivity target;

  private View llSearchView;

  private View llTitleLeftView;

  private View llAgreementC1View;

  private View llAgreementC2View;

  private View llAgreementC3View;

  private View llAgreementC4View;

  public ReplyRecordActivity_ViewBinding(ReplyRecordActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReplyRecordActivity_ViewBinding(final ReplyRecordActivity target, View source) {
    this.target = target;

    // A required lookup fails, with an error that quotes the given description, when the id is
    // missing or the view has another type, instead of leaving the field null.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView242 = Utils.findRequiredViewAsType(source, R.id.textView242, "field 'textView242'", TextView.class);
    target.textView243 = Utils.findRequiredViewAsType(source, R.id.textView243, "field 'textView243'", TextView.class);
    target.textView244 = Utils.findRequiredViewAsType(source, R.id.textView244, "field 'textView244'", TextView.class);
    target.textView245 = Utils.findRequiredViewAsType(source, R.id.textView245, "field 'textView245'", TextView.class);
    target.textView241 = Utils.findRequiredViewAsType(source, R.id.textView241, "field 'textView241'", TextView.class);
    target.add_wording = Utils.findRequiredViewAsType(source, R.id.add_wording, "field 'add_wording'", EditText.class);
    View view;
    // ll_search is both a field and a click target, so it is found once, cast to LinearLayout, and
    // that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only click targets and have no field in the activity, so they are kept here
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_c1, "method 'onViewClicked'");
    llAgreementC1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_c2, "method 'onViewClicked'");
    llAgreementC2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_c3, "method 'onViewClicked'");
    llAgreementC3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_c4, "method 'onViewClicked'");
    llAgreementC4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplyRecordActivity target = this.target;
    // Because target is cleared first, any later call lands on this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views it held.
    target.tv_title_name = null;
    target.textView242 = null;
    target.textView243 = null;
    target.textView244 = null;
    target.textView245 = null;
    target.textView241 = null;
    target.add_wording = null;
    target.ll_search = null;

    // Each anonymous listener captures the activity, so a listener left on a view would keep the
    // activity reachable from it.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    llAgreementC1View.setOnClickListener(null);
    llAgreementC1View = null;
    llAgreementC2View.setOnClickListener(null);
    llAgreementC2View = null;
    llAgreementC3View.setOnClickListener(null);
    llAgreementC3View = null;
    llAgreementC4View.setOnClickListener(null);
    llAgreementC4View = null;
  }
}
