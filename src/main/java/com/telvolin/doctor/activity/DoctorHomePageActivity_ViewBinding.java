/*
 * Connects a DoctorHomePageActivity to its layout: the constructor assigns each view field the
 * activity marks with @BindView by looking up its id under a source view, and hooks the two tab
 * headers and the back area to onViewClicked. unbind undoes this once, nulling every field and
 * detaching the three listeners, and a second call throws.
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

public class DoctorHomePageActivity_ViewBinding implements Unbinder {
  private DoctorHomePageActivity target;

  /**
   * Kept so unbind can remove the listeners; viewLlTitleLeft is the only handle on the back area,
   * since the activity has no field for it.
   */
  private View viewLlPlaceJh;

  private View viewLlPlaceZh;

  private View viewLlTitleLeft;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be in place before
   * this runs, or the required lookups throw.
   */
  public DoctorHomePageActivity_ViewBinding(DoctorHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorHomePageActivity_ViewBinding(final DoctorHomePageActivity target, View source) {
    this.target = target;

    View view;
    // The types here must match both the layout widgets and the activity's declarations; a missing
    // id or a mismatched type throws with the quoted description.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView177 = Utils.findRequiredViewAsType(source, R.id.textView177, "field 'textView177'", TextView.class);
    target.textView176 = Utils.findRequiredViewAsType(source, R.id.textView176, "field 'textView176'", TextView.class);
    target.textView179 = Utils.findRequiredViewAsType(source, R.id.textView179, "field 'textView179'", TextView.class);
    target.textView178 = Utils.findRequiredViewAsType(source, R.id.textView178, "field 'textView178'", TextView.class);
    target.textView181 = Utils.findRequiredViewAsType(source, R.id.textView181, "field 'textView181'", TextView.class);
    target.textView180 = Utils.findRequiredViewAsType(source, R.id.textView180, "field 'textView180'", TextView.class);
    target.textView184 = Utils.findRequiredViewAsType(source, R.id.textView184, "field 'textView184'", TextView.class);
    target.textView183 = Utils.findRequiredViewAsType(source, R.id.textView183, "field 'textView183'", TextView.class);
    target.textView182 = Utils.findRequiredViewAsType(source, R.id.textView182, "field 'textView182'", TextView.class);
    target.imageView75 = Utils.findRequiredViewAsType(source, R.id.imageView75, "field 'imageView75'", ImageView.class);
    // Found as a plain View and then cast, so one instance becomes the field, the kept reference
    // and the click source.
    view = Utils.findRequiredView(source, R.id.ll_place_jh, "field 'll_place_jh' and method 'onViewClicked'");
    target.ll_place_jh = Utils.castView(view, R.id.ll_place_jh, "field 'll_place_jh'", LinearLayout.class);
    viewLlPlaceJh = view;
    // The debouncing listener drops clicks that come in quick succession and passes the view on,
    // letting onViewClicked pick the tab by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_plece_jh = Utils.findRequiredViewAsType(source, R.id.tv_plece_jh, "field 'tv_plece_jh'", TextView.class);
    target.ll_plece_jh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_jh_di, "field 'll_plece_jh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_place_zh, "field 'll_place_zh' and method 'onViewClicked'");
    target.ll_place_zh = Utils.castView(view, R.id.ll_place_zh, "field 'll_place_zh'", LinearLayout.class);
    viewLlPlaceZh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_plece_zh = Utils.findRequiredViewAsType(source, R.id.tv_plece_zh, "field 'tv_plece_zh'", TextView.class);
    target.ll_plece_zh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_zh_di, "field 'll_plece_zh_di'", LinearLayout.class);
    target.ll_textlist = Utils.findRequiredViewAsType(source, R.id.ll_textlist, "field 'll_textlist'", LinearLayout.class);
    // The back area is bound only as a click source, so no field on the activity is assigned for
    // it.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewLlTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorHomePageActivity target = this.target;
    // The target is copied and cleared before anything else, so a repeated unbind throws here
    // instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.textView177 = null;
    target.textView176 = null;
    target.textView179 = null;
    target.textView178 = null;
    target.textView181 = null;
    target.textView180 = null;
    target.textView184 = null;
    target.textView183 = null;
    target.textView182 = null;
    target.imageView75 = null;
    target.ll_place_jh = null;
    target.tv_plece_jh = null;
    target.ll_plece_jh_di = null;
    target.ll_place_zh = null;
    target.tv_plece_zh = null;
    target.ll_plece_zh_di = null;
    target.ll_textlist = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable.
    viewLlPlaceJh.setOnClickListener(null);
    viewLlPlaceJh = null;
    viewLlPlaceZh.setOnClickListener(null);
    viewLlPlaceZh = null;
    viewLlTitleLeft.setOnClickListener(null);
    viewLlTitleLeft = null;
  }
}
