/*
 * Message row that places the content frame by sender and leaves the actual content to subclasses.
 * The constructor finds the read label, the audio red dot and the content row, and loads a font
 * from the app assets. layoutViews runs the parent bind first, resets those views, aligns and
 * wires the frame, then calls layoutVariableViews. mContentLayout and msgContentFrame are
 * inherited.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

/**
 * 消息内容行：自己发的消息靠右，对方的靠左，内容由子类画在 msgContentFrame 里
 */
public abstract class MessageContentHolder extends MessageEmptyHolder {
    public Typeface siyuanREGULAR;
    /** 语音未听小红点 */
    public TextView unreadAudioTextRed;
    public TextView isReadText;
    private LinearLayout msgContentLinear;

    public MessageContentHolder(View itemView) {
        super(itemView);
        // An id not found in the layout leaves that field null and a font load failure is only
        // logged. layoutViews can then hit a null, log it and skip its remaining steps,
        // layoutVariableViews included.
        try {
            msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
            isReadText = itemView.findViewById(R.id.is_read_tv);
            unreadAudioTextRed = itemView.findViewById(R.id.audio_unread);
            siyuanREGULAR = Typeface.createFromAsset(TUIChatService.getAppContext().getAssets(), "siyuan_regular.ttf");
        } catch (Exception e) {
            Log.i("yxy", "MessageContentHolder--MessageContentHolder--error:" + e.toString());
        }
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        try {
            mContentLayout.setVisibility(View.VISIBLE);
            msgContentFrame.setVisibility(View.VISIBLE);
            // Holders are recycled, so the read label and red dot are hidden on every bind, and
            // subclasses show them again when needed.
            isReadText.setVisibility(View.GONE);
            unreadAudioTextRed.setVisibility(View.GONE);
            // 自己的消息靠右，对方的靠左
            ViewGroup.LayoutParams params = msgContentFrame.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            msgContentFrame.setLayoutParams(params);
            msgContentLinear.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
            msgContentFrame.setOnLongClickListener(reportLongClick(msg, position));
            layoutVariableViews(msg, position);
        } catch (Exception e) {
            Log.i("yxy", "MessageContentHolder--layoutViews--error:" + e.toString());
        }
    }

    /**
     * 长按消息内容交给聊天页（转诊通知）
     */
    protected View.OnLongClickListener reportLongClick(final MessageInfo msg, final int position) {
        return new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onMessageLongClick(v, position, msg);
                }
                // Returning false leaves the long press unconsumed, so Android may still fire a
                // click on release.
                return false;
            }
        };
    }

    public abstract void layoutVariableViews(MessageInfo msg, int position);
}
