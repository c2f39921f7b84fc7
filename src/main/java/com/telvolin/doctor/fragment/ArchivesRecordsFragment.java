/*
 * Shows a patient archive menu of six entries, split into two rows of three, and opens
 * ArchivesHomeRecordsActivity for whichever entry is chosen. initPage first has buildMenuBeans
 * fill mcblist with six beans, each taking its label from archivesPage and an icon. It then asks
 * MyClickView for one view per bean. The first three views go into ll_archives_records_gyck and
 * the last three into ll_archives_records_zbygxy. myClick turns an entry index into the
 * "page_type" extra of the Intent it starts. newInstance and onDestroy share the static fragment
 * field, so callers reuse one instance until it is destroyed.
 */
package com.telvolin.doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.ArchivesHomeRecordsActivity;
import com.telvolin.doctor.base.BaseFragment;
import com.telvolin.doctor.handle.bean.MyClickBean;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.MyClickView;

import java.util.ArrayList;
import java.util.List;

public class ArchivesRecordsFragment extends BaseFragment {

    private static final String            This_Fragment_RUN = "ArchivesCaseFragment";
    /**
     * Instance handed out by newInstance; onDestroy resets it so the next newInstance call builds
     * a fresh fragment.
     */
    public static        ArchivesRecordsFragment fragment;

    /**
     * Labels in display order; buildMenuBeans gives bean i the label at index i, so changing this
     * order also changes which row an entry lands in.
     */
    public static String[] archivesPage = new String[]{"症状描述","体征数值","健康评测","生活和行为方式","生物学特征","环境特征"};

    /**
     * Creates the fragment lazily; every later call returns that same object until onDestroy
     * clears the field.
     */
    public static ArchivesRecordsFragment newInstance( ) {
        if ( fragment == null ) {
            fragment = new ArchivesRecordsFragment( );
        }
        return fragment;
    }

    @Override public void onDestroy( ) {
        super.onDestroy( );
        // The identity check leaves the field alone if it already points at some other instance.
        if ( fragment == this ) {
            fragment = null;
        }
    }

    @Override protected View initView( LayoutInflater inflater , ViewGroup container ) {
        return inflater.inflate( R.layout.fragment_archives_records , container , false );
    }

    @BindView(R.id.ll_archives_records_gyck)
    LinearLayout  ll_archives_records_gyck;

    @BindView(R.id.ll_archives_records_zbygxy)
    LinearLayout  ll_archives_records_zbygxy;

    @Override protected void initPage( ) {

        try {
            myClickView = new MyClickView( getContext( ) , null , this, null );
            buildMenuBeans( );
            // The bound of 6 matches the six beans from buildMenuBeans: indexes 0–2 fill the first
            // row and 3–5 the second. If the list were shorter, get would throw, and the catch
            // would leave the rows partly filled.
            for ( int i = 0 ; i < 6 ; i++ ) {
                MyClickBean bean = mcblist.get( i );
                if ( i < 3 ) {
                    ll_archives_records_gyck.addView( myClickView.getView( i , bean.getName( ) , bean.getIsNew( ) , bean.getImageurl( ), 1, 0 ) );
                } else {
                    ll_archives_records_zbygxy.addView(
                            myClickView.getView( i , bean.getName( ) , bean.getIsNew( ) ,
                                    bean.getImageurl( )  , 1,0) );
                }

            }
        } catch ( Exception e ) {
            // Failures are only logged, so a broken menu shows as empty or partial rows rather
            // than a crash.
            MLog.i( This_Fragment_RUN + "--initHandle--error:" + e.toString( ) );
        }

    }

    private MyClickView    myClickView;
    private List< MyClickBean >  mcblist = new ArrayList<>();
    //病人档案主页记录方式
    private void buildMenuBeans( ) {
        // Clearing first keeps the list at six entries if initPage runs again, so indexes 0–5
        // still line up with archivesPage.
        mcblist.clear( );

        MyClickBean bean0 = new MyClickBean( );
        bean0.setName( archivesPage[0] );
        bean0.setImageurl( R.mipmap.jkda_zizhuzhengzhuang );
        bean0.setIsNew( 0 );
        mcblist.add( bean0 );

        MyClickBean bean1 = new MyClickBean( );
        bean1.setName( archivesPage[1] );
        bean1.setImageurl( R.mipmap.jkda_tizhengjilu );
        bean1.setIsNew( 0 );
        mcblist.add( bean1 );

        MyClickBean bean2 = new MyClickBean( );
        bean2.setName( archivesPage[2] );
        bean2.setImageurl( R.mipmap.jkda_jiangkangpingce );
        bean2.setIsNew( 0 );
        mcblist.add( bean2 );

        MyClickBean bean3 = new MyClickBean( );
        bean3.setName( archivesPage[3] );
        bean3.setImageurl( R.mipmap.jkda_shegnhuoxingwei );
        bean3.setIsNew( 0 );
        mcblist.add( bean3 );

        MyClickBean bean4 = new MyClickBean( );
        bean4.setName( archivesPage[4] );
        bean4.setImageurl( R.mipmap.jkda_shegnwuxue );
        bean4.setIsNew( 0 );
        mcblist.add( bean4 );

        MyClickBean bean5 = new MyClickBean( );
        bean5.setName( archivesPage[5] );
        bean5.setImageurl( R.mipmap.jkda_huanjingtezhen );
        bean5.setIsNew( 0 );
        mcblist.add( bean5 );

    }
    //点击事件
    public void myClick(int count){
        // The count is passed on unchanged as "page_type", so myClick(4) starts the activity with
        // page_type 4. getContext() supplies both the Intent context and the launcher, so the
        // fragment must be attached when this is called.
        MLog.i("ArchivesRecordsFragment--myClick--count:"+count);
        Intent intent = new Intent(getContext(),ArchivesHomeRecordsActivity.class);
        Bundle bundle = new Bundle( );
        bundle.putInt( "page_type" , count );
        intent.putExtras( bundle );
        getContext( ).startActivity( intent );
    }

}
