/*
 * Binds the views of CTImageHandle2Activity in the ButterKnife style, assigning each annotated
 * field from a root view. Clicks on ll_banner_diclick and ll_title_left go to onViewClicked
 * through debounced listeners. Both clicked views are kept so unbind can detach their listeners.
 * unbind clears the fields and can run only once.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;
import com.telvolin.doctor.handle.BannerView;

public class CTImageHandle2Activity_ViewBinding implements Unbinder {
    private CTImageHandle2Activity target;

    private View llBannerDiclickView;
    private View llTitleLeftView;

    public CTImageHandle2Activity_ViewBinding(CTImageHandle2Activity target) {
        // Without an explicit root, the lookup searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CTImageHandle2Activity_ViewBinding(final CTImageHandle2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // its quoted text names the field in the message.
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.ltAddDot, "field 'tv_number'", TextView.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
        target.ll_banner_view = Utils.findRequiredViewAsType(source, R.id.ll_banner_view, "field 'll_banner_view'", LinearLayout.class);
        target.ll_banner_di = Utils.findRequiredViewAsType(source, R.id.ll_banner_di, "field 'll_banner_di'", LinearLayout.class);
        // A single lookup serves both the field and the click handler, so the view is found once
        // and cast separately.
        view = Utils.findRequiredView(source, R.id.ll_banner_diclick, "field 'll_banner_diclick' and method 'onViewClicked'");
        target.ll_banner_diclick = Utils.castView(view, R.id.ll_banner_diclick, "field 'll_banner_diclick'", LinearLayout.class);
        llBannerDiclickView = view;
        // The debouncing listener drops quick repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_title_left has no field on the activity and is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        llTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CTImageHandle2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the null check and throws
        // IllegalStateException.
        this.target = null;

        target.tv_number = null;
        target.tv_title_name = null;
        target.bannerView = null;
        target.ll_banner_view = null;
        target.ll_banner_di = null;
        target.ll_banner_diclick = null;

        // Listeners are removed so the views no longer hold callbacks into the activity.
        llBannerDiclickView.setOnClickListener(null);
        llBannerDiclickView = null;
        llTitleLeftView.setOnClickListener(null);
        llTitleLeftView = null;
    }
}
