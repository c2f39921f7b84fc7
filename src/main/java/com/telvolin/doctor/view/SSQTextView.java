/*
 * Inflates one tappable item for a TextNumBean and shows the bean's value. The bean's click flag
 * chooses between a plain style and a highlighted style, and a tap passes the bean to the owning
 * ListDialog's guanbi.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.dialog.ListDialog;
import com.telvolin.doctor.handle.bean.TextNumBean;
import com.telvolin.doctor.util.MLog;

public class SSQTextView {



    private Context context;

    private ListDialog dialog;

    private Typeface siyuanREGULAR;    //思源黑体CN-REGULAR



    /**
     * Overwritten on every getView call, so it holds the bean of the most recently built item, not
     * necessarily the one that was tapped.
     */
    private TextNumBean textNumBean;



    public SSQTextView(Context context, ListDialog dialog, Typeface siyuanREGULAR) {

        this.dialog = dialog;

        this.context = context;

        this.siyuanREGULAR = siyuanREGULAR;

    }



    /**
     * A null bean throws at getValue. The exception is caught and the inflated view is returned
     * without text or a listener.
     */
    public View getView(TextNumBean textBean) {

        View view = null;

        try {

            view = LayoutInflater.from(context).inflate(R.layout.view_ssq, null);



            final LinearLayout ll_ssqview_t = (LinearLayout) view.findViewById(R.id.ll_ssqview_t);

            final TextView tv_ssqview_t = (TextView) view.findViewById(R.id.tv_ssqview_t);



            textNumBean = textBean;



            tv_ssqview_t.setText(textBean.getValue());

            tv_ssqview_t.setTypeface(siyuanREGULAR);



            // A false click flag gives the plain background with dark grey text, and a true flag
            // gives the highlighted background.
            if (!textBean.getClick()){

                ll_ssqview_t.setBackgroundResource(R.drawable.yuanjiao_min_bai_hui);

                tv_ssqview_t.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_6)) ;

            }else{

                ll_ssqview_t.setBackgroundResource(R.drawable.yuanjiao_min_bai_qianlan2);

                tv_ssqview_t.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey)) ;

            }



            ll_ssqview_t.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {

                    // Passes the bean captured for this item, not the shared field, so each item
                    // reports its own bean to the dialog.
                    dialog.guanbi(textBean);

                }

            });



        }catch (Exception e) {

            MLog.i("SSQTextView-getView--error:" + e.toString());

        }



        return view;

    }

}
