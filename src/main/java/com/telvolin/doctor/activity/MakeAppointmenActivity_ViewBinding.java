/*
 * Binds MakeAppointmenActivity's single fragment container, ll_main_fragment, from the decor view
 * or a given root, and throws if that id is missing or is not a LinearLayout. No listeners are
 * attached, so unbind only clears that field, and a second unbind throws.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class MakeAppointmenActivity_ViewBinding implements Unbinder {
  private MakeAppointmenActivity target;

  public MakeAppointmenActivity_ViewBinding(MakeAppointmenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeAppointmenActivity_ViewBinding(MakeAppointmenActivity target, View source) {
    this.target = target;

    target.ll_main_fragment = Utils.findRequiredViewAsType(source, R.id.ll_main_fragment, "field 'll_main_fragment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MakeAppointmenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_fragment = null;
  }
}
