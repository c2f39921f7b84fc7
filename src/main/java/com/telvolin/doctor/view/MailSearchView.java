/*
 * Builds the search results screen. getView inflates a container with two sections: the first gets
 * one row per MailPatientBean, the second one row per MailDoctorBean. getViewImeiHZ and
 * getViewImeiYS each build a single row and route its click back to MailSearchActivity: getJump
 * for a patient, getDoctor for a doctor. Every method catches and logs its own exceptions and
 * returns whatever view it had built, which may be null.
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
import com.telvolin.doctor.activity.MailSearchActivity;
import com.telvolin.doctor.entity.bean.MailDoctorBean;
import com.telvolin.doctor.entity.bean.MailPatientBean;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

import java.util.List;

public class MailSearchView {
    private Context context;
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;
    private MailSearchActivity mailSearchActivity;

    public MailSearchView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, MailSearchActivity mailSearchActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.mailSearchActivity = mailSearchActivity;
    }

    /**
     * 搜索的界面布局初始化
     */
    public View getView(List<MailPatientBean> list1, List<MailDoctorBean> list2) {
        // A null return means the layout itself failed to inflate; a non-null view may still have
        // fewer rows than the lists if an exception stopped the filling partway.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_mailsearch, null);

            LinearLayout ll_imsearch_zhuanru = (LinearLayout) view.findViewById(R.id.ll_imsearch_zhuanru);
            LinearLayout ll_imsearch_zhuanchu = (LinearLayout) view.findViewById(R.id.ll_imsearch_zhuanchu);

            TextView textView24 = (TextView) view.findViewById(R.id.textView24);
            textView24.setTypeface(siyuanREGULAR);

            TextView textView25 = (TextView) view.findViewById(R.id.textView25);
            textView25.setTypeface(siyuanREGULAR);

            // Clears any children the layout file puts in the two sections, so only the rows added
            // below appear.
            ll_imsearch_zhuanru.removeAllViews();
            ll_imsearch_zhuanchu.removeAllViews();

            // A null or empty list leaves its section empty, and rows are added in list order. An
            // exception while adding stops the loop and the partly filled view is returned. One
            // such case is a row builder that returned null, since ViewGroup.addView rejects a
            // null child.
            if (list1 != null && list1.size() > 0) {
                MLog.i("MailSearchActivity--jxHZ--list1.size():" + list1.size());
                for (int i = 0; i < list1.size(); i++) {
                    ll_imsearch_zhuanru.addView(getViewImeiHZ(list1.get(i)));
                }
            }

            if (list2 != null && list2.size() > 0) {
                MLog.i("MailSearchActivity--jxHZ--list2.size():" + list2.size());
                for (int i = 0; i < list2.size(); i++) {
                    ll_imsearch_zhuanchu.addView(getViewImeiYS(list2.get(i)));
                }
            }
        } catch (Exception e) {
            MLog.i("ImSearchView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * im搜索的最终呈现界面
     */
    public View getViewImeiHZ(MailPatientBean patientBean) {
        // Patient rows show only the picture and the name. The listener keeps this patientBean, so
        // a click passes the same object that was given here.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_mailsearch_imei, null);
            LinearLayout item_left = (LinearLayout) view.findViewById(R.id.item_left);
            ImageView conversation_icon = (ImageView) view.findViewById(R.id.conversation_icon);
            TextView conversation_title = (TextView) view.findViewById(R.id.conversation_title);

            GlideUtil.intoCircle2(context, patientBean.getProfilePicturePath(), conversation_icon, 4);
            conversation_title.setText(patientBean.getName());

            item_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    // With no activity the row does nothing when clicked instead of throwing.
                    if (mailSearchActivity != null) {
                        mailSearchActivity.getJump(patientBean);
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("ImSearchView--getViewImei--error:" + e.toString());
        }
        return view;
    }

    /**
     * im搜索的最终呈现界面
     */
    public View getViewImeiYS(MailDoctorBean doctorBean) {
        // Doctor rows fill four fields: the picture, the name, the organization name in
        // conversation_at_dq and the department name in conversation_last_msg.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_mailsearch_imys, null);
            LinearLayout item_left = (LinearLayout) view.findViewById(R.id.item_left);
            ImageView conversation_icon = (ImageView) view.findViewById(R.id.conversation_icon);
            TextView conversation_title = (TextView) view.findViewById(R.id.conversation_title);
            TextView tv_dq = (TextView) view.findViewById(R.id.conversation_at_dq);
            TextView conversation_last_msg = (TextView) view.findViewById(R.id.conversation_last_msg);

            GlideUtil.intoCircle2(context, doctorBean.getAvatar(), conversation_icon, 8);
            conversation_title.setText(doctorBean.getName());
            tv_dq.setText(doctorBean.getOrganizationName());
            conversation_last_msg.setText(doctorBean.getDepartmentName());

            item_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    // Hands the whole doctor bean to the activity; the row itself does not change
                    // on click.
                    if (mailSearchActivity != null) {
                        mailSearchActivity.getDoctor(doctorBean);
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("ImSearchView--getViewImei--error:" + e.toString());
        }
        return view;
    }
}
