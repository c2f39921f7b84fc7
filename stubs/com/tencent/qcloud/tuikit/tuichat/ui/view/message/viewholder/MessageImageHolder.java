// Stand-in for the Tencent chat UI kit (TUIKit tuichat) image/video message holder: only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

/** An image or video message: the picture at the message's data path (a video shows its first frame). */
public class MessageImageHolder extends MessageContentHolder {
    private ImageView contentImage;

    public MessageImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        if (contentImage == null) {
            contentImage = new ImageView(rootView.getContext());
            contentImage.setAdjustViewBounds(true);
            contentImage.setMaxWidth(MessageAudioHolder.AUDIO_MAX_WIDTH);
            msgContentFrame.addView(contentImage);
        }
        Glide.with(rootView.getContext()).load(msg.getDataPath()).into(contentImage);
    }
}
