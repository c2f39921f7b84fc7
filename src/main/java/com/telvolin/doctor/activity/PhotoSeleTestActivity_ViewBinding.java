/*
 * Looks up the required cl_all view in a PhotoSeleTestActivity's window and stores it in the
 * activity's field, failing at once if it is missing or is not a LinearLayout. unbind clears the
 * field and throws if it is called a second time.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class PhotoSeleTestActivity_ViewBinding implements Unbinder {
  private PhotoSeleTestActivity target;

  public PhotoSeleTestActivity_ViewBinding(PhotoSeleTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSeleTestActivity_ViewBinding(PhotoSeleTestActivity target, View source) {
    this.target = target;

    target.cl_all = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'cl_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoSeleTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_all = null;
  }
}
