/*
 * Binds SearchDateActivity's cl_all field to the view with that id under the given root and
 * forwards its clicks to onViewClicked through a debouncing listener. unbind clears the field and
 * the listener once and throws if it is called again.
 */
package com.telvolin.doctor.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class SearchDateActivity_ViewBinding implements Unbinder {
  private SearchDateActivity target;

  private View clAllView;

  public SearchDateActivity_ViewBinding(SearchDateActivity target) {
    // The decor view is the root, so the activity's layout must already be set for the required
    // lookup of cl_all to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDateActivity_ViewBinding(final SearchDateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    clAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_all = null;

    clAllView.setOnClickListener(null);
    clAllView = null;
  }
}
