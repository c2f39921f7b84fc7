/*
 * Shows a fixed layout with no page setup, handed out as one shared instance through newInstance,
 * which creates it on first use.
 */
package com.telvolin.doctor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseFragment;

public class GynaecologyFragment extends BaseFragment {
    private static final String This_Fragment_RUN = "GynaecologyFragment";

    public static GynaecologyFragment fragment;

    public static GynaecologyFragment newInstance() {
        if (fragment == null) {
            fragment = new GynaecologyFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the instance held in the static field clears it, so destroying some other instance
        // leaves the shared one in place.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_gynaecology, container, false);
        return view;
    }

    @Override
    protected void initPage() {

    }
}
