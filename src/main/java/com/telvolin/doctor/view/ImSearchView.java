/*
 * Builds the conversation search results panel. getView fills one container with a row per
 * ConversationInfo, each made by getViewImei, and tapping a row opens that conversation through
 * ImSearchActivity.startChatActivity with its id and display name. Apart from the captured id and
 * name, the rows hold no state of their own.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.ImSearchActivity;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

import java.util.List;

public class ImSearchView {


    private Context context;


    private Typeface siyuanMEDIUM;//思源黑体加粗
    private Typeface siyuanREGULAR;//思源黑体

    private ImSearchActivity imSearchActivity;

    public ImSearchView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, ImSearchActivity imSearchActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.imSearchActivity = imSearchActivity;
    }

    public View getView(List<ConversationInfo> datas) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_imsearch, null);
            final LinearLayout ll_zhuanru = (LinearLayout) view.findViewById(R.id.ll_imsearch_zhuanru);
            final LinearLayout ll_zhuanchu = (LinearLayout) view.findViewById(R.id.ll_imsearch_zhuanchu);

            TextView textView24 = (TextView) view.findViewById(R.id.textView24);
            TextView textView25 = (TextView) view.findViewById(R.id.textView25);

            textView24.setTypeface(siyuanREGULAR);
            textView25.setTypeface(siyuanREGULAR);

            // Both containers are emptied on either branch, so a null or empty list gives a panel
            // with no rows. Results are added only to ll_zhuanru.
            if (datas != null && datas.size() > 0) {
                ll_zhuanru.removeAllViews();
                ll_zhuanchu.removeAllViews();
                // Rows are added in list order. If an exception is thrown partway through, it is
                // caught below: rows already added stay and the rest are dropped.
                for (int i = 0; i < datas.size(); i++) {
                    ConversationInfo conversationInfo = datas.get(i);
                    View imei = getViewImei(conversationInfo.getId(), conversationInfo.getShowName(), conversationInfo.getConversation().getFaceUrl());
                    ll_zhuanru.addView(imei);
                }
            } else {
                ll_zhuanru.removeAllViews();
                ll_zhuanchu.removeAllViews();
            }

        } catch (Exception e) {
            MLog.i("ImSearchView--getView--error:" + e.toString());
        }
        return view;
    }


    /**
     * Builds one result row. imid and name are final so the click listener can capture them, while
     * faceUrl is used only for loading the avatar.
     */
    public View getViewImei(final String imid, final String name, String faceUrl) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_imsearch_imei, null);
            final LinearLayout itemLeft = (LinearLayout) view.findViewById(R.id.item_left);
            ImageView conversationIcon = (ImageView) view.findViewById(R.id.conversation_icon);
            TextView conversationTitle = (TextView) view.findViewById(R.id.conversation_title);

            GlideUtil.intoCircle2(context, faceUrl, conversationIcon, 4);
            conversationTitle.setText(name);
            itemLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null activity the row does nothing when tapped.
                    if (imSearchActivity != null) {
                        imSearchActivity.startChatActivity(imid, name);
                    }
                }
            });
        } catch (Exception e) {
            // On failure, the view built so far is returned to getView, which adds it as a row; it
            // is null if inflation failed.
            MLog.i("ImSearchView--getViewImei--error:" + e.toString());
        }
        return view;
    }

}
