/*
 * Fragment that only inflates fragment_blank; its initPage adds nothing to the layout. newInstance
 * hands out one shared static instance. onDestroy releases that instance only when it is the one
 * being destroyed, so the next request builds a new fragment.
 */
package com.telvolin.doctor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseFragment;

public class BlankFragment extends BaseFragment {

    private static final String            This_Fragment_RUN = "BlankFragment";
    public static        BlankFragment       fragment;
    public static BlankFragment newInstance( ) {
        if ( fragment == null ) {
            fragment = new BlankFragment( );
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
        return inflater.inflate( R.layout.fragment_blank , container , false );
    }

    /**
     * Nothing to populate after inflation; the page consists of the layout alone.
     */
    @Override protected void initPage( ) {


    }
}
