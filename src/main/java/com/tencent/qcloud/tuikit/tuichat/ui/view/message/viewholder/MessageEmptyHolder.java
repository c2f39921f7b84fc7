/*
 * Base view holder for a chat message row. The constructor finds the shared row views, inflates
 * the subclass's content layout into the content frame, and makes a tap on the content area call
 * shmb on the current chat activity's input view when both exist. layoutViews styles the time
 * label from properties and shows a time header only when this message is at least ten minutes
 * after the previous adapter item. It also writes message times to spUtils under the Dateolt key.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.util.SpUtils;

import java.util.Date;

public abstract class MessageEmptyHolder extends MessageBaseHolder {
    /**
     * Key under which message times are written to spUtils.
     */
    public static String Dateolt ="OldTimeSystem";
    public TextView chatTimeText;
    public FrameLayout msgContentFrame;
    public RelativeLayout rightGroupLayout;

    public RelativeLayout mContentLayout;

    private SpUtils spUtils;


    public CheckBox mMutiSelectCheckBox;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        try {
            rootView = itemView;
            chatTimeText = itemView.findViewById(R.id.chat_time_tv);
            msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
            mMutiSelectCheckBox = itemView.findViewById(R.id.select_checkbox);
            rightGroupLayout = itemView.findViewById(R.id.right_group_layout);
            mContentLayout=itemView.findViewById(R.id.messsage_content_layout);
            spUtils = new SpUtils("yxy_handle_system", TUIChatService.getAppContext());
            // Subclass hooks run here, inside the super constructor, so subclass fields are not
            // yet set by their own initializers.
            initVariableLayout();
            mContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                Log.i("yxy","imet 底部容器---mContentLayout:");
                    if (TuiKitApplication.getInstance().getTuiBaseChatActivity()!=null && TuiKitApplication.getInstance().getTuiBaseChatActivity().inputView!=null){
                        TuiKitApplication.getInstance().getTuiBaseChatActivity().inputView.shmb();
                    }
                }
            });
        }catch (Exception e){
             Log.i("yxy","com.tencent.qcloud.tuikit.tuichat---MessageEmptyHolder--MessageEmptyHolder--error:"+e.toString());
        }
    }

    /**
     * Inflates only into an empty frame, so a repeat call does not stack a second child;
     * initVariableViews runs either way.
     */
    private void setVariableLayout(int layout) {
        if (msgContentFrame.getChildCount() == 0) {
            //inflate child layout to content container
            View.inflate(rootView.getContext(), layout, msgContentFrame);
        }
        initVariableViews();
    }

    private void initVariableLayout() {
        //inflate the content container by child view if contains
        if (getVariableLayout() != 0) {
            setVariableLayout(getVariableLayout());
        }
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        try {
            // Each style override is applied only when set (non-null or non-zero); otherwise the
            // layout's defaults stay.
            if (properties.getChatTimeBubble() != null) {
                chatTimeText.setBackground(properties.getChatTimeBubble());
            }

            if (properties.getChatTimeFontColor() != 0) {
                chatTimeText.setTextColor(properties.getChatTimeFontColor());
            }

            if (properties.getChatTimeFontSize() != 0) {
                chatTimeText.setTextSize(properties.getChatTimeFontSize());
            }

            Long.valueOf(spUtils.getLong(Dateolt, new Date().getTime()));

            // Times are in seconds (they are multiplied by 1000 for Date), so 600 is ten minutes.
            // Example: previous 1000, current 1600 gives 600, so the header shows; current 1599
            // hides it.
            if (position > 1) {//如果不是第一条消息
                MessageInfo preMsg = mAdapter.getItem(position - 1);
                // A missing previous item hides the header and stops here.
                if (preMsg == null) {
                    chatTimeText.setVisibility(View.GONE);
                    return;
                }
                spUtils.putLong(Dateolt,preMsg.getMsgTime());
               // 10 分钟
                if (msg.getMsgTime() - preMsg.getMsgTime() >= 600) {
                    chatTimeText.setVisibility(View.VISIBLE);
                    spUtils.putLong(Dateolt,msg.getMsgTime());
                    chatTimeText.setText("------" + DateTimeUtil.getTimeChatText( new Date(msg.getMsgTime() * 1000)) + "------");
                } else {
                    chatTimeText.setVisibility(View.GONE);
                }
            } else {//如果是第一条消息
                // Positions 0 and 1 always show the header, formatted with getTimeChatText2
                // instead of getTimeChatText.
                chatTimeText.setVisibility(View.VISIBLE);
                spUtils.putLong(Dateolt,msg.getMsgTime());
                chatTimeText.setText("------" + DateTimeUtil.getTimeChatText2(new Date(msg.getMsgTime() * 1000)) + "------");
            }

        }catch (Exception e){
            // Errors are logged only, so the label keeps whatever state was set before the
            // failure.
            Log.i("yxy","com.tencent.qcloud.tuikit.tuichat---MessageEmptyHolder--layoutViews--error:"+e.toString());
        }
    }

    /**
     * Returns the content layout resource id, or 0 for none.
     */
    public abstract int getVariableLayout();

    public abstract void initVariableViews();

}
