/*
 * Binds a text message into a chat row. initVariableViews finds the body TextView, and
 * layoutVariableViews renders msg.getExtra() through FaceManager so emoji are shown. It then
 * applies the configured font size and either the left or the right text colour from properties. A
 * zero property value counts as unset, and the view keeps whatever size or colour it already has.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

/**
 * 文本消息实现类
 */
public class MessageTextHolder extends MessageContentHolder {
    private TextView msgBodyText;

    public MessageTextHolder(View itemView) {
        super(itemView);

    }


    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgBodyText.setVisibility(View.VISIBLE);
        msgBodyText.setTypeface(siyuanREGULAR);

        // The body comes from getExtra(); when that is null the text is cleared in the reused
        // view.
        if (msg.getExtra() != null) {
             FaceManager.handlerEmojiText(msgBodyText, msg.getExtra().toString(), false);
        } else {
            msgBodyText.setText("");
        }
        if (properties.getChatContextFontSize() != 0){
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        // Own messages take the right-side colour and others take the left-side colour; when the
        // chosen colour is 0, setTextColor is skipped and the reused view keeps its previous
        // colour.
        if (msg.isSelf()){
            if (properties.getRightChatContentFontColor() != 0){
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0){
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }

    }

}
