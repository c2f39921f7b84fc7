/*
 * Builds small label-and-value row Views, each public method inflating its own layout resource and
 * filling its TextViews with the given strings and one of the two typefaces stored by the
 * constructor. The context and typefaces are set once and shared by every call, and no other state
 * is kept, so the methods can be called in any order. Each call inflates a new View, and a View
 * can have only one parent, so each result is added to one container. Every method catches any
 * exception, passes its text to MLog.i and returns what was inflated, or null if inflation itself
 * failed.
 */
package com.telvolin.doctor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.util.MLog;

//字体用这个 靠左
public class TextValueView {

    /**
     * Used only to get a LayoutInflater for each inflation.
     */
    private Context context;

    /**
     * Applied only by getView and getView2; every other method that sets text uses siyuanREGULAR.
     */
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;

    public TextValueView(Context context,Typeface siyuanMEDIUM,Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM=siyuanMEDIUM;
        this.siyuanREGULAR=siyuanREGULAR;
    }

    /**
     * Fills the view_textvalue layout: str1 goes to the textvalue_title view and str2 to
     * textvalue_value, both in siyuanMEDIUM.
     */
    public View getView(String str1,String str2) {
        View view = null;
        try {
            // With a null root the inflated view carries no parent layout params yet; the
            // container that later adds it supplies them.
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue, null);
            TextView tv1=(TextView) view.findViewById(R.id.textvalue_title);
            tv1.setTypeface(siyuanMEDIUM);
            TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanMEDIUM);
            tv1.setText(str1);
            tv2.setText(str2);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    //靠右
    public View getView2(String str1,String str2) {
        // Same steps as getView but with the view_textvalue2 layout, which must hold the same two
        // ids.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue2, null);
            TextView tv1=(TextView) view.findViewById(R.id.textvalue_title);
            tv1.setTypeface(siyuanMEDIUM);
            TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanMEDIUM);
            tv1.setText(str1);
            tv2.setText(str2);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    //靠左 文字长度限制
    public View getView3(String str1, final String str2, final Activity activity) {
        // Fills view_textvalue3 in siyuanREGULAR, including the extra textView65 label, and
        // shortens long values.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue3, null);
            TextView tv1=(TextView) view.findViewById(R.id.textvalue_title);
            tv1.setTypeface(siyuanREGULAR);
            final TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanREGULAR);
            TextView tv3=(TextView) view.findViewById(R.id.textView65);
            tv3.setTypeface(siyuanREGULAR);
            //更多
            LinearLayout ll_gengduo=(LinearLayout)view.findViewById(R.id.ll_textvalue_gengduo);
            // ll_textvalue_gengduo is shown only when the value is cut; ll_textvalue_clickgengduo
            // receives the listener set below.
            LinearLayout ll_clickgengduo=(LinearLayout)view.findViewById(R.id.ll_textvalue_clickgengduo);

            tv1.setText(str1);
            // A null value or one of up to 26 characters goes to the else branch unchanged; a
            // longer one is cut. Example: a 40-character value becomes its first 23 characters
            // plus "...", 26 characters shown; a 26-character value is shown whole.
            if(str2!=null&&str2.length()>26){
                ll_gengduo.setVisibility(View.VISIBLE);
                // substring(0,23) cannot go out of range here because the branch requires more
                // than 26 characters.
                tv2.setText(str2.substring(0,23)+"...");
                ll_clickgengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }else{
                // GONE, unlike INVISIBLE, also removes the block's space from the row.
                ll_gengduo.setVisibility(View.GONE);
                // TextView treats null as empty text, so a null str2 shows an empty value field.
                tv2.setText(str2);
            }
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    //小字体 靠左
    public View getView4(String str1,String str2) {
        // getView4, getView5, getView6, getView8, getView10, getView101 and getView11 share this
        // body and differ only in the layout they inflate; all set siyuanREGULAR on both fields.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue4, null);
            TextView tv1=(TextView) view.findViewById(R.id.textvalue_title);
            tv1.setTypeface(siyuanREGULAR);
            TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanREGULAR);
            tv1.setText(str1);
            tv2.setText(str2);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    //小字体 靠左 都为灰色
    public View getView5(String str1,String str2) {
        // Same as getView4 with the view_textvalue5 layout.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue5, null);
            TextView tv1=(TextView) view.findViewById(R.id.textvalue_title);
            tv1.setTypeface(siyuanREGULAR);
            TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanREGULAR);
            tv1.setText(str1);
            tv2.setText(str2);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    //大字体 靠左 绿色
    public View getView6(String str1,String str2) {
        // Same as getView4 with the view_textvalue6 layout.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue6, null);
            TextView tv1=(TextView) view.findViewById(R.id.textvalue_title);
            tv1.setTypeface(siyuanREGULAR);
            TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanREGULAR);
            tv1.setText(str1);
            tv2.setText(str2);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    //虚线
    public View getViewHeng() {
        // Inflates view_textvalueheng as is; no text or typeface is set, so the layout alone
        // decides its look.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalueheng, null);

        } catch (Exception e) {
            MLog.i("TitleClickView--getViewHeng--error:" + e.toString());
        }
        return view;
    }

    //大文字居中 灰色
    public View getView7(String str2) {
        // Only textvalue_value is looked up and filled, so view_textvalue7 needs no
        // textvalue_title id.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue7, null);
            TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanREGULAR);
            tv2.setText(str2);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    //大文字居中，文字颜色读取
    public View getView8(String str1,String str2) {
        // Any text colour comes from the view_textvalue8 layout; this method sets none.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue8, null);
            TextView tv1=(TextView) view.findViewById(R.id.textvalue_title);
            tv1.setTypeface(siyuanREGULAR);
            TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanREGULAR);
            tv1.setText(str1);
            tv2.setText(str2);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    //大文字居中 灰色
    public View getView9(String str2) {
        // Same single-field steps as getView7, with the view_textvalue9 layout.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue9, null);
            TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanREGULAR);
            tv2.setText(str2);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    //中 字体 靠左
    public View getView10(String str1,String str2) {
        // Same as getView4 with the view_textvalue10 layout.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue10, null);
            TextView tv1=(TextView) view.findViewById(R.id.textvalue_title);
            tv1.setTypeface(siyuanREGULAR);
            TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanREGULAR);
            tv1.setText(str1);
            tv2.setText(str2);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }
    /**
     * Same body as getView10 with the view_textvalue101 layout.
     */
    public View getView101(String str1,String str2) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue101, null);
            TextView tv1=(TextView) view.findViewById(R.id.textvalue_title);
            tv1.setTypeface(siyuanREGULAR);
            TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanREGULAR);
            tv1.setText(str1);
            tv2.setText(str2);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    //大字体 靠右 绿色
    public View getView11(String str1,String str2) {
        // Same as getView4 with the view_textvalue11 layout.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue11, null);
            TextView tv1=(TextView) view.findViewById(R.id.textvalue_title);
            tv1.setTypeface(siyuanREGULAR);
            TextView tv2=(TextView) view.findViewById(R.id.textvalue_value);
            tv2.setTypeface(siyuanREGULAR);
            tv1.setText(str1);
            tv2.setText(str2);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    //空白
    public View getViewKong() {
        // Inflates view_textvaluekong and sets nothing on it; like getViewHeng it takes no
        // arguments.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvaluekong, null);

        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }
}
