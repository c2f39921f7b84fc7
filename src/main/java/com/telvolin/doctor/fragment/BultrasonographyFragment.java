/*
 * Builds a paged report form from JSON held in the string resource baogao_s2. getData parses the
 * first element of "data" into one tab per child, recording each tab's title and a
 * ReportOptionBean tree built recursively by getROBean and getROption. pageDisplay shows a title
 * bar when there is more than one tab. listView then draws the tab selected by page into
 * ll_medicalcode_list. handleScrollHeng switches page on swipes, and onActivityResult swaps in a
 * child edited in OptionActivity; both redraw. initPage must create titleBarView and
 * reportOptionView before getData, because parsing ends in drawing.
 */
package com.telvolin.doctor.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.OptionActivity;
import com.telvolin.doctor.base.BaseFragment;
import com.telvolin.doctor.handle.bean.ReportOption;
import com.telvolin.doctor.handle.bean.ReportOptionBean;
import com.telvolin.doctor.interfaces.iScrollHeng;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.ReportOptionView;
import com.telvolin.doctor.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BultrasonographyFragment extends BaseFragment implements iScrollHeng {

    private static final String            This_Fragment_RUN = "BultrasonographyFragment";
    public static        BultrasonographyFragment       fragment;
    public static BultrasonographyFragment newInstance( ) {
        if ( fragment == null ) {
            fragment = new BultrasonographyFragment( );
        }
        return fragment;
    }

    @Override public void onDestroy( ) {
        super.onDestroy( );
        if ( fragment == this ) {
            fragment = null;
        }
    }

    private TitleBarView         titleBarView;
    private ReportOptionView     reportOptionView;


    @Override protected View initView( LayoutInflater inflater , ViewGroup container ) {
        return inflater.inflate( R.layout.fragment_bultrasonography , container , false );
    }

    @Override protected void initPage( ) {

        try {
            // Both helpers are built before getData, since getData finishes by calling pageDisplay
            // and listView, which use them.
            titleBarView = new TitleBarView( getContext( ) , this, siyuanMEDIUM, siyuanREGULAR);
            reportOptionView = new ReportOptionView( getContext( ) , this , null ,siyuanMEDIUM, siyuanREGULAR );
            getData( );
        } catch ( Exception e ) {
            MLog.i( This_Fragment_RUN+"--initHandle--error:" + e.toString( ) );
        }

    }

    @BindView(R.id.ll_medicalcode_title)
    LinearLayout       ll_medicalcode_title;

    @BindView(R.id.ll_medicalcode_list)
    LinearLayout       ll_medicalcode_list;

    /**
     * titleText and pagebean are filled in step by step in getData, so entry i of each describes
     * the same tab.
     */
    private List< String >  titleText       = new ArrayList<>();
    private List< ReportOptionBean >  pagebean = new ArrayList<>();

    private void pageDisplay( ) {
        try {
            MLog.i( This_Fragment_RUN+"--getData--titleText.size():" + titleText.size( ) );
            // One tab hides the title strip and several tabs add a bar of titles; with zero tabs
            // visibility is left as is. pageDisplay runs once per successful getData, so one bar
            // is added.
            if ( titleText.size( ) == 1 ) {
                ll_medicalcode_title.setVisibility( View.GONE );
            } else if ( titleText.size( ) > 1 ) {
                ll_medicalcode_title.setVisibility( View.VISIBLE );
                ll_medicalcode_title.addView( titleBarView.getZView3( titleText ) );
            }
            listView( );
        } catch ( Exception e ) {
            MLog.i( This_Fragment_RUN+"--pageDisplay--error:" + e.toString( ) );
        }


    }

    /**
     * Index into pagebean of the tab being shown; starts at the first tab and is changed by
     * handleScrollHeng.
     */
    public int page = 0;
    public void listView() {
        try {
            // Clearing first makes each call a full redraw rather than an append. If page is out
            // of range, get throws after this line, so the list is left empty and the error is
            // logged.
            ll_medicalcode_list.removeAllViews();
            ReportOptionBean bean = (ReportOptionBean)pagebean.get(page);
            List child;
            int i;
            if(bean != null) {
                // Nested child beans are drawn first, then the bean's option rows, then one
                // getViewKong view at the end.
                child = bean.getChildren();
                if(child != null && child.size() > 0) {
                    for(i = 0; i < child.size(); ++i) {
                        ll_medicalcode_list.addView(reportOptionView.getView((ReportOptionBean)child.get(i), i));
                    }
                }

                child = bean.getData();
                if(child != null && child.size() > 0) {
                    for(i = 0; i < child.size(); ++i) {
                        ll_medicalcode_list.addView(reportOptionView.getViewOption((ReportOption)child.get(i), null,this));
                    }
                }

                ll_medicalcode_list.addView(reportOptionView.getViewKong());
            }
        } catch (Exception e) {
            MLog.i("BultrasonographyFragment--private void listView()--error:" + e.toString());
        }

    }

    private void getData( ) {
        try {
            // The report structure comes from this resource text, parsed as a JSON object below.
            String data = String.format( getContext().getString( R.string.baogao_s2 ) );

            JSONObject jsonObject = new JSONObject( data );

            //标题
            JSONArray data1 = jsonObject.getJSONArray( "data" );
            // Only input with exactly one top-level "data" element is used; any other length
            // leaves both lists empty and draws nothing.
            if(data1.length() == 1) {
                JSONArray data2 = data1.getJSONObject(0).getJSONArray("children");
                MLog.i("BultrasonographyFragment--getData--data1.length():" + data2.length());
                titleText.clear();
                pagebean.clear();

                for(int i = 0; i < data2.length(); ++i) {
                    JSONObject data3 = data2.getJSONObject(i);
                    titleText.add(data3.getString("title"));
                    // Each tab's own down_type chooses how its children are read. A tab without
                    // down_type makes getInt throw, which stops the loop and skips pageDisplay.
                    ReportOptionBean roBean = getROBean(data3, data3.getInt("down_type"));
                    pagebean.add(roBean);
                }

                pageDisplay();
            }

        } catch ( Exception e ) {
            MLog.i( This_Fragment_RUN+"--getData--error:" + e.toString( ) );
        }
    }

    /**
     * Copies each field that is present and non-null. type decides what "children" holds: 1 means
     * nested beans, read recursively with each child's own down_type (0 when absent, so that
     * child's children are ignored). 2 means ReportOption rows. Any other value skips children.
     * Example: a tab with down_type 1 whose child has down_type 2 yields a bean whose child
     * carries a data list of options. On an exception the partly filled bean is still returned.
     */
    private ReportOptionBean getROBean( JSONObject obj , int type ) {
        ReportOptionBean robean = new ReportOptionBean( );
        try {
            if (obj != null) {
                if(!obj.isNull("title")) {
                    robean.setTitle(obj.getString("title"));
                }

                if(!obj.isNull("level")) {
                    robean.setLevel(obj.getInt("level"));
                }

                if(!obj.isNull("isClick")) {
                    robean.setClick(obj.getBoolean("isClick"));
                }

                if(!obj.isNull("down_type")) {
                    robean.setDown_type(obj.getInt("down_type"));
                }

                if(!obj.isNull("type")) {
                    robean.setType(obj.getString("type"));
                }

                if(!obj.isNull("children")) {
                    int i;
                    JSONObject obj11;
                    JSONArray childdata;
                    if(type == 1) {
                        childdata = obj.getJSONArray("children");
                        ArrayList child = new ArrayList();

                        for(i = 0; i < childdata.length(); ++i) {
                            JSONObject obj1 = childdata.getJSONObject(i);
                            int type1 = 0;
                            if(!obj1.isNull("down_type")) {
                                type1 = obj1.getInt("down_type");
                            }

                            ReportOptionBean bean = this.getROBean(obj1, type1);
                            child.add(bean);
                        }

                        robean.setChildren(child);
                    } else if(type == 2) {
                        childdata = obj.getJSONArray("children");
                        ArrayList options = new ArrayList();

                        for(i = 0; i < childdata.length(); ++i) {
                            obj11 = childdata.getJSONObject(i);
                            ReportOption reportOption = this.getROption(obj11);
                            options.add(reportOption);
                        }

                        robean.setData(options);
                    }
                }
            }
        } catch ( Exception e ) {
            MLog.i( This_Fragment_RUN+"--getROBean--error:" + e.toString( ) );
        }

        return robean;
    }

    /**
     * Copies type, isClick and the "data" string list when present; on a parse error the partly
     * filled option is returned.
     */
    private ReportOption getROption( JSONObject obj ) {
        ReportOption optionBean = new ReportOption( );
        try {
            if (!obj.isNull("type")) {
                optionBean.setType(obj.getInt("type"));
            }

            if(!obj.isNull("isClick")) {
                optionBean.setClick(obj.getBoolean("isClick"));
            }

            if(!obj.isNull("data")) {
                JSONArray data1 = obj.getJSONArray("data");
                ArrayList data = new ArrayList();

                for(int i = 0; i < data1.length(); ++i) {
                    // JSONArray.getString coerces non-string elements such as numbers to their
                    // text form.
                    String data3 = data1.getString(i);
                    data.add(data3);
                }

                optionBean.setData(data);
            }
        } catch ( Exception e ) {
            MLog.i( This_Fragment_RUN+"--getROption--error:" + e.toString( ) );
        }

        return optionBean;
    }


    @Override public void onActivityResult( int requestCode , int resultCode , Intent data ) {
        super.onActivityResult( requestCode , resultCode , data );

        // Only results for the request code ReportOptionView.view_return that come back with
        // OptionActivity.This_Activity_Return are handled; data is read without a null check in
        // this branch.
        if ( requestCode == ReportOptionView.view_return && resultCode == OptionActivity.This_Activity_Return ) {

            String returnjson = data.getStringExtra( "return_json" );
            data.getIntExtra( "return_type" , 0 );
            // A missing bean_number defaults to -1, which skips the replacement but still redraws.
            int bean_number = data.getIntExtra( "bean_number" , -1 );

            if (! TextUtils.isEmpty( returnjson ) && bean_number >= 0) {
                ReportOptionBean bean = GsonUtils.changeGsonToBean( returnjson,ReportOptionBean.class );
                // bean_number must index an existing child of the current page; otherwise this
                // line throws, and nothing here catches it.
                pagebean.get(page).getChildren().set(bean_number, bean);
            }

            // The list is redrawn so the replaced child appears at once.
            listView( );
        }
    }

    //viewpage 的滑动回调
    @Override public void handleScrollHeng( int position , int status ) {
        // A swipe to position 2, for example, highlights the third title via handleHeng4, sets
        // page to 2 and redraws with pagebean.get(2).
        MLog.i(This_Fragment_RUN + "--handleScrollHeng--type:" + position + "--status:" + status);
        titleBarView.handleHeng4( position );
        page = position;
        listView();
    }
}
