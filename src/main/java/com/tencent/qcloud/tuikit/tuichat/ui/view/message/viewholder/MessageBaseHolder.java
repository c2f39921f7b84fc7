/*
 * Base row holder for the chat list. It keeps the adapter, the display properties, a
 * history/online flag and one long-press listener, which callers set before binding. Subclasses
 * draw each message in layoutViews, which gets the message and its list position.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;

/**
 * 消息行的基类：持有适配器（取上一条消息比较时间）、显示属性和长按监听
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public ICommonMessageAdapter mAdapter;
    public Properties properties = new Properties();
    /**
     * Same view as itemView, kept under this name for subclasses.
     */
    public View rootView;
    /** 0 在线聊天（自定义消息取 V2TIMMessage 数据），1 历史记录（取 MyMessage 数据） */
    public int historyTypes = 0;
    public OnItemLongClickListener onItemLongClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public void setAdapter(ICommonMessageAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Stores the listener that subclasses call on long press; a later call replaces it, and null
     * leaves it unset.
     */
    public void setOnItemClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setHistoryTypes(int historyTypes) {
        this.historyTypes = historyTypes;
    }

    /**
     * Called on every bind, including for recycled holders, so implementations must set every view
     * state rather than assume defaults.
     */
    public abstract void layoutViews(MessageInfo msg, int position);

    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);
    }

    /**
     * 聊天界面的字体、颜色设置；0 或 null 表示未设置，使用布局自带的值
     */
    public static class Properties {
        private Drawable chatTimeBubble;
        private int chatTimeFontColor;
        private int chatTimeFontSize;
        private int chatContextFontSize;
        private int rightChatContentFontColor;
        private int leftChatContentFontColor;

        /**
         * Getters hand back the raw field, so callers should apply a value only when it is
         * non-zero or non-null.
         */
        public Drawable getChatTimeBubble() {
            return chatTimeBubble;
        }

        public int getChatTimeFontColor() {
            return chatTimeFontColor;
        }

        public int getChatTimeFontSize() {
            return chatTimeFontSize;
        }

        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }
    }
}
