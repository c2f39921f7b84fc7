package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ImidBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ImidPatients;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageAudioHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageCustomHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageFileHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageImageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageLocationHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageTextHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;
import com.tencent.qcloud.tuikit.tuichat.util.iIMSave;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊页面：extras chatId（对方 IM 账号）、chatName（标题）。
 * 显示与对方的消息，收到新消息时追加，输入框的消息经 IM 发给对方。
 */
public abstract class TUIBaseChatActivity extends AppCompatActivity {
    private static final String TAG = "TUIBaseChatActivity";
    /** 一次读取的历史消息条数 */
    private static final int MSG_PAGE_COUNT = 20;
    public InputView inputView;
    protected String chatId;
    protected ChatAdapter adapter;
    private RecyclerView messageList;
    private ImidBean imidBean;
    private ImidPatients imidPatients;
    private V2TIMAdvancedMsgListener msgListener;
    /** 消息存档服务（app 的 ImPresenter，路由 /app/iIMSave） */
    private iIMSave imSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        TuiKitApplication.getInstance().setTuiBaseChatActivity(this);
        try {
            chatId = getIntent().getStringExtra("chatId");
            imSave = (iIMSave) ARouter.getInstance().build("/app/iIMSave").navigation();
            TextView titleText = findViewById(R.id.chat_title_tv);
            titleText.setText(getIntent().getStringExtra("chatName"));
            messageList = findViewById(R.id.chat_message_rv);
            messageList.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ChatAdapter();
            messageList.setAdapter(adapter);
            inputView = findViewById(R.id.chat_input_view);
            inputView.setMessageHandler(new InputView.MessageHandler() {
                @Override
                public void sendMessage(MessageInfo msg) {
                    sendChatMessage(msg);
                }
            });
            msgListener = new V2TIMAdvancedMsgListener() {
                @Override
                public void onRecvNewMessage(V2TIMMessage msg) {
                    if (chatId != null && chatId.equals(msg.getUserID())) {
                        addMessage(ChatMessageInfoUtil.createMessageInfo(msg));
                        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
                    }
                }
            };
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
            loadMessages();
        } catch (Exception e) {
            Log.i("yxy", TAG + "--onCreate--error:" + e.toString());
        }
    }

    /** 读取最近的消息（IM 返回新的在前，显示时旧的在上） */
    private void loadMessages() {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, MSG_PAGE_COUNT, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                for (int i = v2TIMMessages.size() - 1; i >= 0; i--) {
                    adapter.messages.add(ChatMessageInfoUtil.createMessageInfo(v2TIMMessages.get(i)));
                }
                adapter.notifyDataSetChanged();
                messageList.scrollToPosition(adapter.getItemCount() - 1);
                V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("yxy", TAG + "--loadMessages--error:" + code + " " + desc);
            }
        });
    }

    private void sendChatMessage(MessageInfo msg) {
        V2TIMManager.getMessageManager().sendMessage(msg.getTimMessage(), chatId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                addMessage(ChatMessageInfoUtil.createMessageInfo(v2TIMMessage));
                saveIM(msg, v2TIMMessage);
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("yxy", TAG + "--sendChatMessage--error:" + code + " " + desc);
            }
        });
    }

    /**
     * 发出的消息按类型交给 iIMSave 存档（语音 Type 2 由 iIMSave 上传后自己发出并存档）
     */
    private void saveIM(MessageInfo msg, V2TIMMessage m) {
        try {
            switch (m.getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    imSave.getImText(m, m.getTextElem().getText());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                    imSave.getImImageOrVideo(m, msg.getDataPath(), 3);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                    imSave.getImImageOrVideo(m, msg.getDataPath(), 4);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                    imSave.getImFile(m, msg.getDataPath());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                    imSave.getImPosition(m, m.getLocationElem().getDesc(), m.getLocationElem().getLongitude(), m.getLocationElem().getLatitude());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                    String data = new String(m.getCustomElem().getData());
                    int type = new JSONObject(data).optInt("Type");
                    if (type == 9 || type == 10) {
                        imSave.getImCallStatus(m, data, type);
                    } else if (type == 11) {
                        imSave.getImAdvisoryNotice(m, data);
                    } else if (type == 12 || type == 13) {
                        imSave.getImConsultationSheet(m, data, type);
                    }
                    break;
            }
        } catch (Exception e) {
            Log.i("yxy", TAG + "--saveIM--error:" + e.toString());
        }
    }

    private void addMessage(MessageInfo msg) {
        adapter.messages.add(msg);
        adapter.notifyItemInserted(adapter.messages.size() - 1);
        messageList.scrollToPosition(adapter.messages.size() - 1);
    }

    public void setImidBean(ImidBean imidBean) {
        this.imidBean = imidBean;
    }

    public void setImidPatients(ImidPatients imidPatients) {
        this.imidPatients = imidPatients;
    }

    @Override
    protected void onDestroy() {
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        }
        if (TuiKitApplication.getInstance().getTuiBaseChatActivity() == this) {
            TuiKitApplication.getInstance().setTuiBaseChatActivity(null);
        }
        super.onDestroy();
    }

    /**
     * 消息列表：按 IM 消息元素类型选 holder，时间分隔由 MessageEmptyHolder 画
     */
    protected class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ICommonMessageAdapter {
        final List<MessageInfo> messages = new ArrayList<>();

        @Override
        public MessageInfo getItem(int position) {
            return messages.get(position);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            return messages.get(position).getTimMessage().getElemType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false);
            MessageBaseHolder holder;
            switch (viewType) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                    holder = new MessageCustomHolder(view);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                    holder = new MessageLocationHolder(view);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                    holder = new MessageImageHolder(view);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                    holder = new MessageAudioHolder(view);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                    holder = new MessageFileHolder(view);
                    break;
                default:
                    holder = new MessageTextHolder(view);
                    break;
            }
            holder.setAdapter(this);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((MessageBaseHolder) holder).layoutViews(messages.get(position), position);
        }
    }
}
