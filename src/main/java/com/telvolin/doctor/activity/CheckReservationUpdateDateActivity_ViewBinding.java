/*
 * Binds CheckReservationUpdateDateActivity's views to its fields and routes seven clickable ids to
 * its onViewClicked. The two-argument constructor resolves each id under the source view and casts
 * it to the field's type. For clickable ids it also attaches a debouncing listener. cl_all and
 * ll_dialogyan_confirm serve as both a field and a click target, while ll_rili and the four arrow
 * containers are kept only for their listeners. unbind reverses this exactly once, nulling the
 * activity's fields and detaching every listener.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.telvolin.doctor.R;

public class CheckReservationUpdateDateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private CheckReservationUpdateDateActivity target;

  /**
   * Each stored click view exists so unbind can remove its listener; five of the seven have no
   * matching field on the activity.
   */
  private View clAllView;

  private View llDialogyanConfirmView;

  private View llRiliView;

  private View llSelectdateNianJianView;

  private View llSelectdateNianJiaView;

  private View llSelectdateYueJianView;

  private View llSelectdateYueJiaView;

  public CheckReservationUpdateDateActivity_ViewBinding(CheckReservationUpdateDateActivity target) {
    // Using the decor view as the root lets the lookups find any id in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CheckReservationUpdateDateActivity_ViewBinding(
      final CheckReservationUpdateDateActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is absent or has another class, so the layout must keep every id
    // listed here, including calendarView as a CalendarView.
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    clAllView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the view to
    // onViewClicked, where the view id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.textView217 = Utils.findRequiredViewAsType(source, R.id.textView217, "field 'textView217'", TextView.class);
    target.tv_selectdate_date = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_date, "field 'tv_selectdate_date'", TextView.class);
    target.tv_selectdate_nian = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_nian, "field 'tv_selectdate_nian'", TextView.class);
    target.tv_selectdate_yue = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_yue, "field 'tv_selectdate_yue'", TextView.class);
    target.textView218 = Utils.findRequiredViewAsType(source, R.id.textView218, "field 'textView218'", TextView.class);
    target.textView219 = Utils.findRequiredViewAsType(source, R.id.textView219, "field 'textView219'", TextView.class);
    target.tv_dialogyan_queding = Utils.findRequiredViewAsType(source, R.id.tv_dialogyan_queding, "field 'tv_dialogyan_queding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialogyan_confirm, "field 'll_dialogyan_confirm' and method 'onViewClicked'");
    target.ll_dialogyan_confirm = Utils.castView(view, R.id.ll_dialogyan_confirm, "field 'll_dialogyan_confirm'", LinearLayout.class);
    llDialogyanConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageView16 = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView16'", ImageView.class);
    target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
    target.imageView18 = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'imageView18'", ImageView.class);
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    // ll_rili needs only a click listener, so it is resolved without a cast and no activity field
    // is set.
    view = Utils.findRequiredView(source, R.id.ll_rili, "method 'onViewClicked'");
    llRiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectdate_nian_jian, "method 'onViewClicked'");
    llSelectdateNianJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectdate_nian_jia, "method 'onViewClicked'");
    llSelectdateNianJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectdate_yue_jian, "method 'onViewClicked'");
    llSelectdateYueJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container for the month-forward arrow; its clicks reach the ll_selectdate_yue_jia branch,
    // which wraps month 12 into the next year.
    view = Utils.findRequiredView(source, R.id.ll_selectdate_yue_jia, "method 'onViewClicked'");
    llSelectdateYueJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckReservationUpdateDateActivity target = this.target;
    // Throws on a second call instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; the locally held target keeps them
    // reachable until this method returns.
    target.cl_all = null;
    target.calendarView = null;
    target.textView217 = null;
    target.tv_selectdate_date = null;
    target.tv_selectdate_nian = null;
    target.tv_selectdate_yue = null;
    target.textView218 = null;
    target.textView219 = null;
    target.tv_dialogyan_queding = null;
    target.ll_dialogyan_confirm = null;
    target.imageView16 = null;
    target.imageView17 = null;
    target.imageView18 = null;
    target.imageView19 = null;

    // Detaching the listeners drops the anonymous callbacks, which each hold a reference to the
    // activity.
    clAllView.setOnClickListener(null);
    clAllView = null;
    llDialogyanConfirmView.setOnClickListener(null);
    llDialogyanConfirmView = null;
    llRiliView.setOnClickListener(null);
    llRiliView = null;
    llSelectdateNianJianView.setOnClickListener(null);
    llSelectdateNianJianView = null;
    llSelectdateNianJiaView.setOnClickListener(null);
    llSelectdateNianJiaView = null;
    llSelectdateYueJianView.setOnClickListener(null);
    llSelectdateYueJianView = null;
    llSelectdateYueJiaView.setOnClickListener(null);
    llSelectdateYueJiaView = null;
  }
}
