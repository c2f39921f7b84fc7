/*
 * Binds ArchivesHomeRecordsActivity's title text, title icon and tab container to its layout.
 * Clicks on the back area go to onViewClicked through a debouncing listener. The constructor must
 * run after the content view is set, since every lookup is required and throws on a missing id.
 * unbind clears the fields and the listener and may be called only once.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class ArchivesHomeRecordsActivity_ViewBinding implements Unbinder {
  private ArchivesHomeRecordsActivity target;

  /**
   * Held only so unbind can detach the back area's click listener.
   */
  private View view2102;

  public ArchivesHomeRecordsActivity_ViewBinding(ArchivesHomeRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArchivesHomeRecordsActivity_ViewBinding(final ArchivesHomeRecordsActivity target,
      View source) {
    this.target = target;

    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    target.ll_archiveshomerecords_title = Utils.findRequiredViewAsType(source, R.id.ll_archiveshomerecords_title, "field 'll_archiveshomerecords_title'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view2102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ArchivesHomeRecordsActivity target = this.target;
    // Throws on a second unbind because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_archiveshomerecords_title = null;

    view2102.setOnClickListener(null);
    view2102 = null;
  }
}
