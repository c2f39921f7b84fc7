/*
 * Shows the inspection-site layout as one shared fragment instance with no page setup; initPage
 * does nothing.
 */
package com.telvolin.doctor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseFragment;

public class InspectionSiteFragment extends BaseFragment {
    private static final String This_Fragment_RUN = "InspectionSiteFragment";
    public static InspectionSiteFragment fragment;

    /**
     * Creates the instance on first call and then returns the same object every time.
     */
    public static InspectionSiteFragment newInstance() {
        if (fragment == null) {
            fragment = new InspectionSiteFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }
    @Override
    protected View initView(LayoutInflater inflater,ViewGroup container) {
        return inflater.inflate(R.layout.fragment_inspection_site, container, false);
    }

    @Override
    protected void initPage() {

    }
}
