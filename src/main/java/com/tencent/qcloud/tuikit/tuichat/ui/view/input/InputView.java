/*
 * Horizontal input bar built in code from an EditText that takes the spare width and a send
 * button. A click sends the typed text through startTextRecord2, which wraps it as a text
 * MessageInfo and passes it to the current MessageHandler. Nothing is sent until setMessageHandler
 * has been called. shmb hides the keyboard for callers.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;

/**
 * 聊天输入区：输入框加发送按钮，消息交给 MessageHandler（聊天页）发送
 */
public class InputView extends LinearLayout {
    private EditText textInput;
    private Button sendButton;
    private MessageHandler messageHandler;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        textInput = new EditText(context);
        // A width of 0 with weight 1 lets the field fill whatever width the button leaves.
        addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = textInput.getText().toString();
                // Whitespace-only input is ignored, but non-blank text is sent untrimmed, with its
                // spaces kept.
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                startTextRecord2(text);
                textInput.setText("");
            }
        });
    }

    /**
     * Only one handler is held, and a later call replaces the earlier one.
     */
    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    /**
     * 发送一条文字消息（也供其他页面调用，如接单后发送“[预约单已接单]”）
     */
    public void startTextRecord2(String text) {
        // Unlike the button path, this does not check for blank text, and failures while building
        // or sending are logged, not thrown.
        try {
            if (messageHandler != null) {
                messageHandler.sendMessage(ChatMessageInfoUtil.buildTextMessage(text));
            }
        } catch (Exception e) {
            Log.i("yxy", "InputView--startTextRecord2--error:" + e.toString());
        }
    }

    /**
     * 收起软键盘
     */
    public void shmb() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
            textInput.clearFocus();
        } catch (Exception e) {
            Log.i("yxy", "InputView--shmb--error:" + e.toString());
        }
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
