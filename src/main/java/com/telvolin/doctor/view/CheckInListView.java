/*
 * Builds a check-in list screen. getView inflates the layout, sets fonts, creates the CheckInView
 * row builder, starts a SignInCount timer, and wires two areas that both close the owning
 * activity. setDatasList then pushes names onto the top of the list, keeping the container's
 * children and the name list in step. cancelCount stops the timer. getView must run before
 * setDatasList, because the container and the row builder are only assigned there.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.CheckInListActivity;
import com.telvolin.doctor.handle.SignInCount;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:自定义view
 */
public class CheckInListView {
    private Context context;
    private LinearLayout ll_list;//签到列表
    private LinearLayout ll_close;//关闭
    private LinearLayout ll_all_title;//点击区域
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;
    private SignInCount signInCount;//倒计时
    /**
     * 600000 ms is ten minutes, and the interval on the next line is five seconds. Both are handed
     * to SignInCount in getView.
     */
    private Long millisInFuture = 600000L;//倒计时总毫秒数
    private Long countDownInterval = 5000L;//倒计时间隔毫秒数
    private CheckInListActivity checkInListActivity;
    /**
     * Holds names in the same order as ll_list's children, newest at index 0. Its size serves as
     * the row count for the 20-row cap in setDatasList.
     */
    private List<String> liststrName = new ArrayList<>();//收集名字数据
    private CheckInView checkInView;//签到view

    public CheckInListView(CheckInListActivity checkInListActivity, Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.checkInListActivity = checkInListActivity;
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }


    /**
     * 获取签到列表界面
     */
    public View getView() {
        // Stays null if inflation throws. The catch below only logs and returns whatever was
        // assigned, so callers can receive null or a view with only some listeners set.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_checkin_list, null);
            ll_list = view.findViewById(R.id.ll_list);//签到列表
            ll_close = view.findViewById(R.id.ll_close);//关闭页面
            ll_all_title = view.findViewById(R.id.ll_all_title);//点击区域

            TextView textView27 = view.findViewById(R.id.textView27);
            textView27.setTypeface(siyuanREGULAR);
            TextView textView31 = view.findViewById(R.id.textView31);
            textView31.setTypeface(siyuanREGULAR);
            TextView textView32 = view.findViewById(R.id.textView32);
            textView32.setTypeface(siyuanREGULAR);
            TextView textView33 = view.findViewById(R.id.textView33);
            textView33.setTypeface(siyuanREGULAR);

            checkInView = new CheckInView(context, siyuanMEDIUM, siyuanREGULAR);

            // A new timer is created and started on every getView call. The reference kept here is
            // the one cancelCount stops.
            signInCount = new SignInCount(millisInFuture, countDownInterval, null, this);
            signInCount.start();
            // 关闭页面
            ll_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkInListActivity != null) {
                        checkInListActivity.closeActivity();
                    }
                }
            });
            // Tapping the title area closes the activity just as the close button does.
            ll_all_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MLog.i("CheckInListView--getView--cl_all_view--关闭");
                    if (checkInListActivity != null) {
                        checkInListActivity.closeActivity();
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("CheckInListView--getView--error:" + e.toString());
        }
        return view;

    }

    //添加签到记录
    public void setDatasList(String name) {
        // Null or empty names are ignored and change nothing.
        if (!TextUtils.isEmpty(name)) {
            // Rows are inserted at index 0 of both the container and the name list, so the newest
            // appears on top. Once 20 are held, a call removes the bottom row and its name instead
            // of inserting, which drops the count to 19 so the next call inserts again. Department
            // and time are fixed literals, so only the name differs between rows.
            if (liststrName.size() < 20) {//不足20条时添加，否则删除最后一条
                ll_list.addView(checkInView.getView(name, "妇女保健部", "2022-06-13 下午16:07"), 0);
                liststrName.add(0, name);
            } else {
                ll_list.removeViewAt(liststrName.size() - 1);
                liststrName.remove(liststrName.size() - 1);
            }
        }
    }


    //关闭页面时停止倒计时
    public void cancelCount() {
        // Does nothing if getView never created the timer.
        if (signInCount != null) {
            signInCount.cancel();
        }
    }
}
