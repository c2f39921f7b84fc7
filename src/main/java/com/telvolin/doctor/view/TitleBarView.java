/*
 * Builds horizontally scrolling tab bars from title lists and later redraws them around a newly
 * selected index, delegating each tab to one ScrollTitleView made in the constructor. getView
 * fills bar 1, getZView and getZView3 fill bar 2 and getZView2 fills bar 3, each storing its
 * container, scroll view and lists in fields. A handle method must follow its builder: handleHeng1
 * after getView, handleHeng2 or handleHeng4 after getZView or getZView3, handleHeng3 after
 * getZView2. The handle methods have no try/catch, so calling one first throws a
 * NullPointerException to the caller.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.telvolin.doctor.R;
import com.telvolin.doctor.interfaces.iScrollHeng;
import com.telvolin.doctor.util.MLog;

import java.util.List;

public class TitleBarView {

    private Context context;
    private ScrollTitleView scrollTitleView;
    /**
     * Written by every builder, so the last builder called decides what handleHeng2, handleHeng3
     * and handleHeng4 redraw.
     */
    private List<String> titles;
    /**
     * Set only by getView, so bar 1 keeps its list when another builder replaces titles.
     */
    private List<String> titles1;
    private List<Integer> types;
    private List<Integer> urls;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * Starts at 0, so tabs built by getView, getZView and getZView3 get 0 as the selected index
     * until a handle method changes it.
     */
    private int clickNumber = 0;
    /**
     * Re-read from scrollTitleView.getViewWhigt() at the start of each handle method and used as
     * the scroll step per tab.
     */
    private int viewWhigt = 0;

    private iScrollHeng iscrollheng;

    private LinearLayout ll_titlebar1;
    private HorizontalScrollView hs_titlebar1;

    private LinearLayout ll_titlebar2;
    private HorizontalScrollView hs_titlebar2;

    private LinearLayout ll_titlebar3;
    private HorizontalScrollView hs_titlebar3;


    public TitleBarView(Context context, iScrollHeng iscrollheng,Typeface siyuanMEDIUM,Typeface siyuanREGULAR) {
        this.context = context;
        this.iscrollheng = iscrollheng;
        this.siyuanMEDIUM=siyuanMEDIUM;
        this.siyuanREGULAR=siyuanREGULAR;
        // One ScrollTitleView serves all three bars, so every handle method reads the same
        // getViewWhigt value.
        scrollTitleView = new ScrollTitleView(context,iscrollheng,siyuanMEDIUM,siyuanREGULAR);
    }

    //顶部tab滑动效果1
    public View getView(List<String> titles) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_titlebar, null);
            this.titles = titles;
            // Both fields hold the same list object, so later changes the caller makes to it also
            // reach handleHeng1.
            this.titles1 = titles;
            ll_titlebar1 = (LinearLayout) view.findViewById(R.id.ll_titlebar);
            hs_titlebar1 = (HorizontalScrollView) view.findViewById(R.id.hs_titlebar);
            // A null list or a tab that fails to build stops the loop; the catch below returns the
            // bar with the tabs added so far.
            for (int i = 0; i < this.titles.size(); i++) {
                View view2 = scrollTitleView.getViewII(this.titles.get(i), i, clickNumber);
                ll_titlebar1.addView(view2);
            }
        } catch (Exception e) {
            MLog.i("ViewMyView-getView--error:" + e.toString());
        }
        return view;
    }
    //顶部tab滑动效果1
    public View getZView(List<String> titles) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_titlebar2, null);
            this.titles = titles;
            ll_titlebar2 = (LinearLayout) view.findViewById(R.id.ll_titlebar);
            hs_titlebar2 = (HorizontalScrollView) view.findViewById(R.id.hs_titlebar);
            for (int i = 0; i < this.titles.size(); i++) {
                View view2 = scrollTitleView.getViewII(this.titles.get(i), i, clickNumber);
                ll_titlebar2.addView(view2);
            }
        } catch (Exception e) {
            MLog.i("ViewMyView-getView--error:" + e.toString());
        }
        return view;
    }
    //顶部tab滑动效果1
    public View getZView3(List<String> titles) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_titlebar2, null);
            this.titles = titles;
            ll_titlebar2 = (LinearLayout) view.findViewById(R.id.ll_titlebar);
            hs_titlebar2 = (HorizontalScrollView) view.findViewById(R.id.hs_titlebar);
            for (int i = 0; i < this.titles.size(); i++) {
                // Same as getZView except each tab comes from getViewIV, which handleHeng4 also
                // uses when redrawing.
                View view2 = scrollTitleView.getViewIV(this.titles.get(i), i, clickNumber);
                ll_titlebar2.addView(view2);
            }
        } catch (Exception e) {
            MLog.i("ViewMyView-getView--error:" + e.toString());
        }
        return view;
    }


    //顶部tab滑动效果3
    public View getZView2(List<String> titles,List<Integer> urls,List<Integer> types) {
        // urls and types are read at the same index as titles, so both must be at least as long
        // and hold no null element; otherwise the catch leaves the bar with only the tabs added
        // before the failure.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_titlebar2, null);
            this.titles = titles;
            this.types = types;
            this.urls = urls;
            ll_titlebar3 = (LinearLayout) view.findViewById(R.id.ll_titlebar);
            hs_titlebar3 = (HorizontalScrollView) view.findViewById(R.id.hs_titlebar);
            for (int i = 0; i < this.titles.size(); i++) {
                View view2 = scrollTitleView.getViewIII(this.titles.get(i),this.urls.get(i).intValue(),this.types.get(i).intValue(),  i);
                ll_titlebar3.addView(view2);
            }
        } catch (Exception e) {
            MLog.i("ViewMyView-getView--error:" + e.toString());
        }
        return view;
    }

    //滑动处理
    public void handleHeng1(int clickNumber) {
        this.clickNumber=clickNumber;
        viewWhigt = scrollTitleView.getViewWhigt();

        // Old tabs are removed first so the bar holds exactly one view per title after each call.
        ll_titlebar1.removeAllViews();
        for (int i = 0; i < titles1.size(); i++) {
            View view2 = scrollTitleView.getViewII(titles1.get(i), i, this.clickNumber);
            ll_titlebar1.addView(view2);
        }
        // Scrolls for any index that is at least 2 or below size minus 3. Example with 6 titles
        // and viewWhigt 100: index 0 passes 0 < 3 and targets x = -100, which HorizontalScrollView
        // clamps to 0; index 4 targets x = 300, putting the previous tab at the left edge when
        // tabs are 100 wide.
        if (clickNumber >=2 || clickNumber < titles1.size()-3) {
            hs_titlebar1.smoothScrollTo(viewWhigt * (clickNumber-1), 0);
        }
    }

    //滑动处理
    public void handleHeng2(int clickNumber) {
        this.clickNumber=clickNumber;
        viewWhigt = scrollTitleView.getViewWhigt();

        ll_titlebar2.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            View view2 = scrollTitleView.getViewII(titles.get(i), i, this.clickNumber);
            ll_titlebar2.addView(view2);
        }
        // Example with 4 titles (size minus 3 is 1): index 0 scrolls to 0, index 1 leaves the
        // position, index 2 takes the else branch and targets viewWhigt. With 10 titles no index
        // meets both tests, so index 0 targets -viewWhigt, clamped to 0.
        if (clickNumber <2 && clickNumber >= titles.size()-3) {
            if(clickNumber==0){
                hs_titlebar2.smoothScrollTo(0, 0);
            }
        }else{
            hs_titlebar2.smoothScrollTo(viewWhigt * (clickNumber-1), 0);
        }
    }

    //滑动处理3
    public void handleHeng3(int clickNumber) {
        this.clickNumber=clickNumber;
        viewWhigt = scrollTitleView.getViewWhigt();
        MLog.i("ViewMyView-getView--clickNumber:" + this.clickNumber + "--viewWhigt:" + viewWhigt);

        ll_titlebar3.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            // getViewIII receives no clickNumber; each tab is rebuilt from its title, url, type
            // and index only.
            View view2 = scrollTitleView.getViewIII( titles.get(i),urls.get(i).intValue(),types.get(i).intValue(),  i);
            ll_titlebar3.addView(view2);
        }
        if (clickNumber >= 2 || clickNumber < titles.size()-3) {
            hs_titlebar3.smoothScrollTo(viewWhigt * (clickNumber-1), 0);
        }
    }

    //滑动处理
    public void handleHeng4(int clickNumber) {
        // Same steps as handleHeng2 but rebuilds tabs with getViewIV, matching getZView3.
        this.clickNumber=clickNumber;
        viewWhigt = scrollTitleView.getViewWhigt();

        ll_titlebar2.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            View view2 = scrollTitleView.getViewIV(titles.get(i), i, this.clickNumber);
            ll_titlebar2.addView(view2);
        }
        if (clickNumber <2 && clickNumber >= titles.size()-3) {
            if(clickNumber==0){
                hs_titlebar2.smoothScrollTo(0, 0);
            }
        }else{
            hs_titlebar2.smoothScrollTo(viewWhigt * (clickNumber-1), 0);
        }
    }
}
