/*
 * Binds system-message rows for SystemMessageActivity into a RecyclerView. A row with teletype 0
 * shows title, content, time and an optional logo, plus, depending on getIsQX, one of two action
 * buttons. Any other teletype hides that block and fills a tip container with a view from
 * LXTSView. Button clicks pass the row's DataDTO to clickAdapter. Message type "2" opens a
 * friend-request dialog whose buttons call the activity's tjhy or jjhy, and type "1" with an order
 * code opens MakeAppointmenDetailsActivity. The activity also supplies, through its spUtils, the
 * login time shown when a message has no date.
 */
package com.telvolin.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.MakeAppointmenDetailsActivity;
import com.telvolin.doctor.activity.SystemMessageActivity;
import com.telvolin.doctor.dialog.IsCodeDialog;
import com.telvolin.doctor.entity.bean.SystemMessage2Bean;
import com.telvolin.doctor.entity.bean.SysytemMailBean;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.LXTSView;

import java.util.List;

public class SystemMessage2Adapter extends BaseRecyclerAdapter<SystemMessage2Adapter.SystemMessageAdapterViewHolder> {
    private Context mContext;
    private List<SystemMessage2Bean> dbList;
    /**
     * Used both for its spUtils during binding and as the handler for friend-request answers. The
     * bind path reads it without a null check, so a null value throws there and the error is
     * caught and logged.
     */
    private SystemMessageActivity systemMessageActivity;
    private int level;
    private String imageurl;
    /**
     * Supplies the tip view for rows whose teletype is not 0. When it is null, the tip container
     * is shown but its children are not touched.
     */
    private LXTSView lxtsView;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public SystemMessage2Adapter(Context context,Typeface siyuanMEDIUM, Typeface siyuanREGULAR, List<SystemMessage2Bean> dbList, SystemMessageActivity systemMessageActivity,int level,String imageurl,LXTSView lxtsView) {
        mContext = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.dbList = dbList;
        this.systemMessageActivity = systemMessageActivity;
        this.level = level;
        this.imageurl = imageurl;
        this.lxtsView = lxtsView;
    }

    @Override
    public SystemMessageAdapterViewHolder getViewHolder(View itemView) {
        return new SystemMessageAdapterViewHolder(itemView);
    }

    @Override
    public SystemMessageAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_systemmessage2, parent, false);
        return new SystemMessageAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SystemMessageAdapterViewHolder viewHolder, int pos, boolean isItem) {
        try {
            // The size check skips a position past the end of the list. A null bean leaves the
            // recycled holder unchanged.
            if (dbList != null && dbList.size() > pos) {
                final SystemMessage2Bean rdto = dbList.get(pos);
                if (rdto != null) {
                    // Each branch sets both the content block and the tip container, so a holder
                    // reused across the two kinds of row shows only one of them.
                    if (rdto.getTeletype() == 0) {
                        viewHolder.ll_neirong.setVisibility(View.VISIBLE);
                        viewHolder.ll_telt_tishi.setVisibility(View.GONE);

                        viewHolder.tv_title.setText(rdto.getTitle());
                        viewHolder.tv_title.setTypeface(siyuanMEDIUM);

                        viewHolder.tv_value.setText(rdto.getValue());
                        viewHolder.tv_value.setTypeface(siyuanREGULAR);

                        if (1 == rdto.getIsQX()) {
                            viewHolder.ll_dian.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.ll_dian.setVisibility(View.GONE);
                        }
                        viewHolder.ll_dian.setVisibility(View.GONE);

                        viewHolder.tv_shijian.setTypeface(siyuanREGULAR);
                        // The login time stored under "LoginDateTime", or an empty string if none
                        // is stored, is the fallback text for messages without a date.
                        String time = systemMessageActivity.spUtils.getString("LoginDateTime", "");
                        // Both branches hide ll_shijian but still write the same text into
                        // tv_shijian and textView23.
                        if (!TextUtils.isEmpty(rdto.getFodate())) {
                            viewHolder.ll_shijian.setVisibility(View.GONE);
                            viewHolder.tv_shijian.setText("" + rdto.getFodate());
                            viewHolder.textView23.setText("" + rdto.getFodate());
                        } else {
                            viewHolder.ll_shijian.setVisibility(View.GONE);
                            viewHolder.tv_shijian.setText(time);
                            viewHolder.textView23.setText(time);
                        }

                        // getIsQX 1 shows the certification button, 2 shows the renewal button,
                        // and any other value hides the whole button row. So a reused holder never
                        // shows a button from its previous row.
                        if (1 == rdto.getIsQX()) {
                            viewHolder.ll_click.setVisibility(View.VISIBLE);
                            viewHolder.ll_click_sfrz.setVisibility(View.VISIBLE);
                            viewHolder.ll_click_zdxc.setVisibility(View.GONE);
                            // rdto is final and captured, so the click works on this row's message
                            // even after later binds.
                            viewHolder.ll_click_sfrz.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    clickAdapter(rdto.getDataDTO());
                                }
                            });
                        } else if (2 == rdto.getIsQX()) {
                            viewHolder.ll_click.setVisibility(View.VISIBLE);
                            viewHolder.ll_click_sfrz.setVisibility(View.GONE);
                            viewHolder.ll_click_zdxc.setVisibility(View.VISIBLE);
                            // In case 2 the listener is attached to the visible renewal button.
                            viewHolder.ll_click_zdxc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    clickAdapter(rdto.getDataDTO());
                                }
                            });
                        } else {
                            viewHolder.ll_click.setVisibility(View.GONE);
                            viewHolder.ll_click_sfrz.setVisibility(View.GONE);
                            viewHolder.ll_click_zdxc.setVisibility(View.GONE);
                        }
                        // The logo is shown only when a URL exists. Hiding it otherwise stops a
                        // reused holder from keeping an earlier row's logo.
                        if (!TextUtils.isEmpty(rdto.getLogourl())) {
                            viewHolder.imageView85.setVisibility(View.VISIBLE);
                            GlideUtil.intoC(mContext, rdto.getLogourl(), viewHolder.imageView85);
                        } else {
                            viewHolder.imageView85.setVisibility(View.GONE);
                        }

                    } else {
                        viewHolder.ll_neirong.setVisibility(View.GONE);
                        viewHolder.ll_telt_tishi.setVisibility(View.VISIBLE);
                        viewHolder.ll_dian.setVisibility(View.GONE);
                        if (lxtsView != null){

                            // Old children are removed before the new view is added, so the
                            // container holds a single tip view even after the holder has been
                            // reused.
                            viewHolder.ll_telt_tishi.removeAllViews();
                            viewHolder.ll_telt_tishi.addView(lxtsView.getView(1));
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Binding errors are logged and swallowed, so one bad row leaves the rest of the list
            // working.
            MLog.i("SystemMessageAdapter--onBindViewHolder--error:" + e.toString());
        }
    }

    /**
     * Does nothing for a null DataDTO, for any type other than "2" or "1", or for type "1" without
     * an order code.
     */
    private void clickAdapter(SysytemMailBean.DataDTO dataDTO){
        if (dataDTO != null){
            if ("2".equals(dataDTO.getMessageType())){
                    // Builds a dialog that asks whether to accept the sender's friend request. The
                    // accept and reject buttons get empty labels and pass both the data and the
                    // dialog to the activity's tjhy and jjhy.
                    final IsCodeDialog isCodeDialog = new IsCodeDialog(mContext,siyuanMEDIUM,siyuanREGULAR);
                    isCodeDialog.setText("是否同意<" + dataDTO.getFromDisPlayName() + ">的好友请求");
                    isCodeDialog.setTitle("好友申请");
                    isCodeDialog.setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The null check means a dialog opened without an activity does
                            // nothing when a button is pressed.
                            if (systemMessageActivity != null) {
                                systemMessageActivity.tjhy(dataDTO,isCodeDialog);
                            }
                        }
                    }).setNegativeButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (systemMessageActivity != null) {
                                systemMessageActivity.jjhy(dataDTO,isCodeDialog);
                            }
                        }
                    });
                    // The dialog is shown only after both button listeners are attached.
                    isCodeDialog.show();
            }else if ("1".equals(dataDTO.getMessageType()) && !TextUtils.isEmpty(dataDTO.getOrderCode())){
                // The order code is the only extra sent, under the key "ordercode".
                Intent intent = new Intent(mContext, MakeAppointmenDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ordercode", dataDTO.getOrderCode());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        if (dbList != null) {
            return dbList.size();
        } else {
            return 0;
        }
    }

    static class SystemMessageAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tou;//头像
        LinearLayout ll_dian;//小圆点
        TextView tv_title;//标题
        TextView tv_value;//内容
        LinearLayout ll_click;
        LinearLayout ll_click_sfrz;//申请认证
        LinearLayout ll_click_zdxc;//投票续存
        LinearLayout ll_shijian;
        TextView tv_shijian;//时间
        ImageView imageView85;
        TextView textView88;
        TextView textView89;
        TextView textView23;
        LinearLayout ll_neirong;
        LinearLayout ll_telt_tishi;
        /**
         * Resolves every child view once when the holder is created, so binding only changes
         * visibility, text and listeners.
         */
        public SystemMessageAdapterViewHolder(View itemView) {
            super(itemView);
            iv_tou = itemView.findViewById(R.id.iv_tou);
            ll_dian = itemView.findViewById(R.id.ll_dian);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_value = itemView.findViewById(R.id.tv_value);
            ll_click = itemView.findViewById(R.id.ll_click);
            ll_click_sfrz = itemView.findViewById(R.id.ll_click_sfrz);
            ll_click_zdxc = itemView.findViewById(R.id.ll_click_zdxc);
            ll_shijian = itemView.findViewById(R.id.ll_shijian);
            tv_shijian = itemView.findViewById(R.id.tv_shijian);
            imageView85 = itemView.findViewById(R.id.imageView85);
            textView88 = itemView.findViewById(R.id.textView88);
            textView89 = itemView.findViewById(R.id.textView89);
            textView23 = itemView.findViewById(R.id.textView23);
            ll_neirong = itemView.findViewById(R.id.ll_neirong);
            ll_telt_tishi = itemView.findViewById(R.id.ll_telt_tishi);
        }
    }

}
