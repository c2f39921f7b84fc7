/*
 * Builds one row of a selectable list for LeftFragment. getViewI fills a fresh row from a
 * LeftFragmentBean and wires a click that reports the row's position back to the fragment. That
 * click calls the fragment's datahandle with the position and then its viewHandle, in that order.
 * The row only reads selection state, through getIsclick, and never changes it.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.fragment.LeftFragment;
import com.telvolin.doctor.handle.bean.LeftFragmentBean;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

public class LeftFragmentView {

    private Context context;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private LeftFragment leftFragment;

    public LeftFragmentView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, LeftFragment leftFragment) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.leftFragment = leftFragment;
    }

    /**
     * Typefaces are set before the null check, so a null bean still yields a styled row with no
     * text and no click listener. Exceptions are logged, and the partly built row is returned, or
     * null if inflation failed.
     */
    public View getViewI(LeftFragmentBean leftFragmentBean, int number) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_left_fragment, null);
            LinearLayout ll_left_click = (LinearLayout) view.findViewById(R.id.ll_left_click);
            ImageView imageView42 = (ImageView) view.findViewById(R.id.imageView42);//头像
            ImageView imageView43 = (ImageView) view.findViewById(R.id.imageView43);//勾选
            TextView textView91 = (TextView) view.findViewById(R.id.textView91);
            textView91.setTypeface(siyuanMEDIUM);
            TextView textView90 = (TextView) view.findViewById(R.id.textView90);
            textView90.setTypeface(siyuanREGULAR);

            if (leftFragmentBean != null) {
                // Only the value 1 counts as selected: it gets the main_zi_grey5 background and a
                // visible check mark. Any other value gets the scratch_screen_grey background and
                // hides the mark.
                if (leftFragmentBean.getIsclick() == 1) {
                    ll_left_click.setBackgroundResource(R.color.main_zi_grey5);
                    imageView43.setVisibility(View.VISIBLE);
                } else {
                    ll_left_click.setBackgroundResource(R.color.scratch_screen_grey);
                    imageView43.setVisibility(View.GONE);
                }

                GlideUtil.intoCircle2(context, leftFragmentBean.getTouxiang(), imageView42, 6);
                textView91.setText(leftFragmentBean.getName());
                // Joins the two fields with two spaces, so A and B give "A  B". By Java string
                // rules, a null field shows as the text null.
                textView90.setText(leftFragmentBean.getJigou() + "  " + leftFragmentBean.getKeshi());


                ll_left_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // number is fixed when the row is built, so if the list order changes
                        // without rebuilding the rows, a click reports the old position.
                        if (leftFragment != null) {
                            leftFragment.datahandle(number);
                            leftFragment.viewHandle();
                        }
                    }
                });
            }
        } catch (Exception e) {
            MLog.i("LeftFragmentView--getViewI--error:" + e.toString());
        }
        return view;
    }


}
