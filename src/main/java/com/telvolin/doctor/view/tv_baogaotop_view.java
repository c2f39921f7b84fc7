/*
 * Builds a collapsible report header from a layout, sets the two given typefaces on its text
 * views, and switches between a collapsed and an expanded look when its clickable row is tapped.
 * The click listener and getView both read and write the one shrinkState field, so every view
 * built from one instance shares that flag, and a later getView opens in whatever state the last
 * tap left. getViewYS only inflates a second layout.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvolin.doctor.R;
import com.telvolin.doctor.util.MLog;

public class tv_baogaotop_view {

    private Context context;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * Starting at 1 makes the first view from getView appear collapsed.
     */
    private int shrinkState =1;  //0 展开状态  1 收缩状态

    public tv_baogaotop_view(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context=context;
        this.siyuanMEDIUM=siyuanMEDIUM;
        this.siyuanREGULAR=siyuanREGULAR;
    }

    public View getView(){
        View v = null;
        try {
            // Inflated with no parent, so the caller must attach the returned view itself.
            v = LayoutInflater.from(context).inflate(R.layout.tv_baogaotop_view, null);
            ConstraintLayout guideline_all=v.findViewById(R.id.guideline_all);
            TextView textView70=v.findViewById(R.id.textView70);
            textView70.setTypeface(siyuanMEDIUM);
            TextView textView69=v.findViewById(R.id.textView69);
            textView69.setTypeface(siyuanREGULAR);
            TextView textView68=v.findViewById(R.id.textView68);
            textView68.setTypeface(siyuanREGULAR);
            TextView textView67=v.findViewById(R.id.textView67);
            textView67.setTypeface(siyuanREGULAR);
            TextView textView66=v.findViewById(R.id.textView66);
            textView66.setTypeface(siyuanREGULAR);
            TextView textView63=v.findViewById(R.id.textView63);
            textView63.setTypeface(siyuanREGULAR);
            TextView textView62=v.findViewById(R.id.textView62);
            textView62.setTypeface(siyuanREGULAR);
            TextView textView52=v.findViewById(R.id.textView52);
            textView52.setTypeface(siyuanREGULAR);
            ImageView imageView29=v.findViewById(R.id.imageView29);
            // This up arrow is replaced at once by the state branch below, which sets the arrow
            // for the current state.
            imageView29.setBackgroundResource(R.mipmap.bai_shangjiao);

            LinearLayout ll_tr_click=v.findViewById(R.id.ll_tr_click);
            // Each tap flips the state and then redraws, e.g. shrinkState 1 becomes 0 and fangda
            // shows the four hidden text views.
            ll_tr_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(shrinkState==0){
                        shrinkState=1;
                        suoxiaio(guideline_all,textView66,textView63,textView62,textView52,imageView29);
                    }else{
                        shrinkState=0;
                        fangda(guideline_all,textView66,textView63,textView62,textView52,imageView29);
                    }
                }
            });
            // Applies the shared state so a new view matches it without a tap.
            if(shrinkState==1){
                suoxiaio(guideline_all,textView66,textView63,textView62,textView52,imageView29);
            }else{
                fangda(guideline_all,textView66,textView63,textView62,textView52,imageView29);
            }
        } catch (Exception e) {
            // If inflation fails the method returns null; a later failure, such as findViewById
            // returning null and setTypeface throwing, returns a view that is only partly set up.
            MLog.i("tv_baogaotop_view--getView--error:"+e.toString());
        }
        return v;
    }

    /**
     * Collapsed look: narrow background, four text views GONE so they take no space, down arrow.
     */
    private void suoxiaio(ConstraintLayout guideline_all, TextView textView66, TextView textView63, TextView textView62, TextView textView52, ImageView imageView29) {
        guideline_all.setBackgroundResource(R.mipmap.top_gh_zai);
        textView66.setVisibility(View.GONE);
        textView63.setVisibility(View.GONE);
        textView62.setVisibility(View.GONE);
        textView52.setVisibility(View.GONE);
        imageView29.setBackgroundResource(R.mipmap.bai_xiajiao);
    }


    /**
     * Undoes suoxiaio step by step, restoring the wide background, the four text views and the up
     * arrow.
     */
    private void fangda(ConstraintLayout guideline_all, TextView textView66, TextView textView63, TextView textView62, TextView textView52, ImageView imageView29) {
        guideline_all.setBackgroundResource(R.mipmap.top_gh_kuan);
        textView66.setVisibility(View.VISIBLE);
        textView63.setVisibility(View.VISIBLE);
        textView62.setVisibility(View.VISIBLE);
        textView52.setVisibility(View.VISIBLE);
        imageView29.setBackgroundResource(R.mipmap.bai_shangjiao);
    }


    /**
     * Sets no typefaces and has no toggle; returns null if inflation throws.
     */
    public View getViewYS() {
        View v = null;
        try {
            v = LayoutInflater.from(context).inflate(R.layout.tv_baogaoys_view, null);
        } catch (Exception e) {
            MLog.i("tv_baogaotop_view--getViewYS--error:"+e.toString());
        }
        return v;
    }
}
