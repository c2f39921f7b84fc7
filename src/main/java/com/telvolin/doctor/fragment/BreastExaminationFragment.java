/*
 * Fragment that shows the static fragment_breast_examination layout; its initPage adds nothing. As
 * with the other fragments here, newInstance reuses one static instance. onDestroy clears the
 * static field only if it still points at the instance being destroyed.
 */
package com.telvolin.doctor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseFragment;

public class BreastExaminationFragment extends BaseFragment {

    private static final String            This_Fragment_RUN = "BreastExaminationFragment";
    public static        BreastExaminationFragment       fragment;
    public static BreastExaminationFragment newInstance( ) {
        if ( fragment == null ) {
            fragment = new BreastExaminationFragment( );
        }
        return fragment;
    }

    @Override public void onDestroy( ) {
        super.onDestroy( );
        if ( fragment == this ) {
            fragment = null;
        }
    }

    @Override protected View initView( LayoutInflater inflater , ViewGroup container ) {
        return inflater.inflate( R.layout.fragment_breast_examination , container , false );
    }

    @Override protected void initPage( ) {

    }

}
