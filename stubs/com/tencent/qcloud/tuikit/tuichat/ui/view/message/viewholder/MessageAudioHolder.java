// Stand-in for the Tencent chat UI kit (TUIKit tuichat) voice message holder: only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

/** A voice message (IM sound element): its length; a tap plays it. */
public class MessageAudioHolder extends MessageContentHolder {
    /** Bubble widths in px (60 dp and 250 dp). */
    public static final int AUDIO_MIN_WIDTH = (int) (60 * Resources.getSystem().getDisplayMetrics().density);
    public static final int AUDIO_MAX_WIDTH = (int) (250 * Resources.getSystem().getDisplayMetrics().density);
    private TextView audioText;

    public MessageAudioHolder(View itemView) {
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
    public void layoutVariableViews(final MessageInfo msg, int position) {
        if (audioText == null) {
            audioText = new TextView(rootView.getContext());
            audioText.setMinWidth(AUDIO_MIN_WIDTH);
            msgContentFrame.addView(audioText);
        }
        int seconds = msg.getTimMessage() != null && msg.getTimMessage().getSoundElem() != null
                ? msg.getTimMessage().getSoundElem().getDuration() : 0;
        audioText.setText(seconds + "''");
        audioText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioPlayer.getInstance().startPlay(msg.getDataPath(), null);
            }
        });
    }
}
