/*
 * Binds MainIIActivity's views: a DrawerLayout with its content and menu frames, two further
 * containers, five icon and label pairs, a header row with its text, and five clickable
 * containers. All five click listeners forward to the one method onViewClicked, so that method
 * must branch on the view passed in. The clickable containers are stored here, not in the
 * activity, so that unbind can later detach their listeners. Unbind also nulls every activity
 * field set in the constructor and may be called only once.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class MainIIActivity_ViewBinding implements Unbinder {
  private MainIIActivity target;

  /**
   * Kept only for unbind, which needs the view to clear its listener; no activity field points at
   * it.
   */
  private View view7f09027f;

  private View view7f09027d;

  private View view7f090279;

  private View view7f090276;

  private View view7f09027c;

  public MainIIActivity_ViewBinding(MainIIActivity target) {
    // Searches from the decor view, so this form only works after the activity has set its content
    // view; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MainIIActivity_ViewBinding(final MainIIActivity target, View source) {
    this.target = target;

    View view;
    // The lookup checks the class, so drawer_layout must be an androidx DrawerLayout or a
    // subclass, and content_frame below must be a ConstraintLayout, or binding throws
    // IllegalStateException.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.content_frame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'content_frame'", ConstraintLayout.class);
    target.menu_frame = Utils.findRequiredViewAsType(source, R.id.menu_frame, "field 'menu_frame'", LinearLayout.class);
    target.ll_hui_zhezhao = Utils.findRequiredViewAsType(source, R.id.ll_hui_zhezhao, "field 'll_hui_zhezhao'", LinearLayout.class);
    target.ll_menu_frame_left = Utils.findRequiredViewAsType(source, R.id.ll_menu_frame_left, "field 'll_menu_frame_left'", LinearLayout.class);
    target.iv_main_1 = Utils.findRequiredViewAsType(source, R.id.iv_main_1, "field 'iv_main_1'", ImageView.class);
    target.iv_main_2 = Utils.findRequiredViewAsType(source, R.id.iv_main_2, "field 'iv_main_2'", ImageView.class);
    target.iv_main_3 = Utils.findRequiredViewAsType(source, R.id.iv_main_3, "field 'iv_main_3'", ImageView.class);
    target.iv_main_4 = Utils.findRequiredViewAsType(source, R.id.iv_main_4, "field 'iv_main_4'", ImageView.class);
    target.iv_main_5 = Utils.findRequiredViewAsType(source, R.id.iv_main_5, "field 'iv_main_5'", ImageView.class);
    target.tv_main_1 = Utils.findRequiredViewAsType(source, R.id.tv_main_1, "field 'tv_main_1'", TextView.class);
    target.tv_main_2 = Utils.findRequiredViewAsType(source, R.id.tv_main_2, "field 'tv_main_2'", TextView.class);
    target.tv_main_3 = Utils.findRequiredViewAsType(source, R.id.tv_main_3, "field 'tv_main_3'", TextView.class);
    target.tv_main_4 = Utils.findRequiredViewAsType(source, R.id.tv_main_4, "field 'tv_main_4'", TextView.class);
    target.tv_main_5 = Utils.findRequiredViewAsType(source, R.id.tv_main_5, "field 'tv_main_5'", TextView.class);
    target.ll_main_h1 = Utils.findRequiredViewAsType(source, R.id.ll_main_h1, "field 'll_main_h1'", LinearLayout.class);
    target.tv_main_h1 = Utils.findRequiredViewAsType(source, R.id.tv_main_h1, "field 'tv_main_h1'", TextView.class);
    // ll_main_1 through ll_main_5 get no activity field; each lives only in its view7f field here,
    // for unbind's use.
    view = Utils.findRequiredView(source, R.id.ll_main_1, "method 'onViewClicked'");
    view7f09027f = view;
    // The debouncing listener ignores a click that comes before the previous click's deferred
    // re-enable, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped container itself, so onViewClicked has to tell the five containers
        // apart by their ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_2, "method 'onViewClicked'");
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_3, "method 'onViewClicked'");
    view7f090279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_4, "method 'onViewClicked'");
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_5, "method 'onViewClicked'");
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainIIActivity target = this.target;
    // Calling unbind twice throws here, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields all read null, so any code touching them after unbind
    // must check first.
    target.drawerLayout = null;
    target.content_frame = null;
    target.menu_frame = null;
    target.ll_hui_zhezhao = null;
    target.ll_menu_frame_left = null;
    target.iv_main_1 = null;
    target.iv_main_2 = null;
    target.iv_main_3 = null;
    target.iv_main_4 = null;
    target.iv_main_5 = null;
    target.tv_main_1 = null;
    target.tv_main_2 = null;
    target.tv_main_3 = null;
    target.tv_main_4 = null;
    target.tv_main_5 = null;
    target.ll_main_h1 = null;
    target.tv_main_h1 = null;

    // Removing the listeners drops their captured reference to the activity before the view fields
    // are cleared.
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f090279.setOnClickListener(null);
    view7f090279 = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
  }
}
