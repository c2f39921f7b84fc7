// Stand-in for the Tencent chat UI kit (TUIKit tuichat) file message holder: only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

import java.io.File;

/** A file message: the file's name. */
public class MessageFileHolder extends MessageContentHolder {
    private TextView fileNameText;

    public MessageFileHolder(View itemView) {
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
        if (fileNameText == null) {
            fileNameText = new TextView(rootView.getContext());
            msgContentFrame.addView(fileNameText);
        }
        fileNameText.setText(msg.getDataPath() == null ? "" : new File(msg.getDataPath()).getName());
    }
}
