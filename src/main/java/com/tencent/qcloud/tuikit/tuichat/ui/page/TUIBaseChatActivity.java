/*
 * Base class for the one-to-one chat screen. onCreate reads the peer id, resolves the archiving
 * and voice-to-text services through ARouter, wires the list, the input view and the buttons,
 * registers an IM listener and loads the newest page of history. Both sent and received messages
 * end in addMessage, which appends a row and may request voice-to-text; sent ones also go to
 * saveIM for archiving. onActivityResult turns the results of the phrase picker, the doctor picker
 * and the gallery into outgoing messages. onDestroy undoes the listener, the recorder and the
 * global reference set up here.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvolin.doctor.activity.ChooseDoctorActivity;
import com.telvolin.doctor.activity.CommonWordsDoctorActivity;
import com.telvolin.doctor.activity.EjectActivity;
import com.telvolin.doctor.util.PhotoQUtil;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ImidBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ImidPatients;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.VoiceToTextParameter;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.interfaces.iVoiceToText;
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
import com.tencent.qcloud.tuikit.tuichat.util.SpUtils;
import com.tencent.qcloud.tuikit.tuichat.util.iIMSave;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 单聊页面：extras chatId（对方 IM 账号）、chatName（标题）。
 * 显示与对方的消息，收到新消息时追加，输入框的消息经 IM 发给对方。
 */
public abstract class TUIBaseChatActivity extends AppCompatActivity {
    private static final String TAG = "TUIBaseChatActivity";
    /** 一次读取的历史消息条数 */
    private static final int MSG_PAGE_COUNT = 20;
    /** 常用语、转诊通知的请求码（相册沿用 PhotoQUtil.REQUEST_SELECT_PICTURE） */
    private static final int REQUEST_COMMON_WORDS = 11;
    private static final int REQUEST_CHOOSE_DOCTOR = 12;
    /** 标题栏菜单（转文字开关）的请求码 */
    private static final int REQUEST_MENU = 13;
    public InputView inputView;
    /**
     * Peer IM user id from the chatId extra. When it is missing, the incoming-message filter drops
     * every message.
     */
    protected String chatId;
    /**
     * Its messages list drives the RecyclerView, and every change to it is followed by a notify
     * call on the adapter.
     */
    protected ChatAdapter adapter;
    private RecyclerView messageList;
    private ImidBean imidBean;
    private ImidPatients imidPatients;
    /**
     * Kept so that onDestroy can remove the same listener instance from the IM manager.
     */
    private V2TIMAdvancedMsgListener msgListener;
    /** 消息存档服务（app 的 ImPresenter，路由 /app/iIMSave） */
    private iIMSave imSave;
    /** 语音转文字服务（app 的 VoiceToTextPresenter，路由 /app/iVoiceToText），结果回到 TUIC2CChatActivity.voiceToTextHandle */
    private iVoiceToText voiceToText;
    /**
     * Forwards input-view messages to sendChatMessage; stopRecord also hands it to
     * imSave.getImVoiceMessage.
     */
    private InputView.MessageHandler messageHandler;
    /** 按住说话：录音器、录音文件、开始时间 */
    private MediaRecorder recorder;
    /**
     * Absolute path of the current recording, set in startRecord and read in stopRecord.
     */
    private String voicePath;
    /**
     * Taken from the monotonic clock, so the measured length stays correct even if the wall clock
     * changes during recording.
     */
    private long voiceStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        // Registered as the current chat page before the try block, so the reference is set even
        // if later setup throws; onDestroy clears it only while it still points here.
        TuiKitApplication.getInstance().setTuiBaseChatActivity(this);
        // All setup sits in one try block: an exception skips every remaining step, e.g. the
        // listener registration and history load, and is only logged.
        try {
            chatId = getIntent().getStringExtra("chatId");
            imSave = (iIMSave) ARouter.getInstance().build("/app/iIMSave").navigation();
            voiceToText = (iVoiceToText) ARouter.getInstance().build("/app/iVoiceToText").navigation();
            TextView titleText = findViewById(R.id.chat_title_tv);
            titleText.setText(getIntent().getStringExtra("chatName"));
            messageList = findViewById(R.id.chat_message_rv);
            messageList.setLayoutManager(new LinearLayoutManager(this));
            // The adapter must exist before loadMessages, because the history callback writes into
            // adapter.messages.
            adapter = new ChatAdapter();
            messageList.setAdapter(adapter);
            inputView = findViewById(R.id.chat_input_view);
            // Stored in a field because stopRecord passes the same handler on to the archiving
            // service.
            messageHandler = new InputView.MessageHandler() {
                @Override
                public void sendMessage(MessageInfo msg) {
                    sendChatMessage(msg);
                }
            };
            inputView.setMessageHandler(messageHandler);
            findViewById(R.id.chat_menu_iv).setOnClickListener(clickListener);
            findViewById(R.id.chat_common_words_btn).setOnClickListener(clickListener);
            findViewById(R.id.chat_picture_btn).setOnClickListener(clickListener);
            // Pressing starts recording; lifting the finger or a cancelled gesture stops it.
            // Returning false leaves the event for the button's own handling.
            findViewById(R.id.chat_voice_btn).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        startRecord();
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        stopRecord();
                    }
                    return false;
                }
            });
            msgListener = new V2TIMAdvancedMsgListener() {
                @Override
                public void onRecvNewMessage(V2TIMMessage msg) {
                    // Only messages from the open chat's peer are shown and marked read; messages
                    // from other users are ignored here.
                    if (chatId != null && chatId.equals(msg.getUserID())) {
                        addMessage(ChatMessageInfoUtil.createMessageInfo(msg));
                        // Marking the chat read after each shown message keeps its unread count at
                        // zero while the page is open.
                        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
                    }
                }
            };
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
            // The listener is registered before history loads, so a message that arrives first is
            // appended first, and the history rows land after it.
            loadMessages();
        } catch (Exception e) {
            Log.i("yxy", TAG + "--onCreate--error:" + e.toString());
        }
    }

    /** 读取最近的消息（IM 返回新的在前，显示时旧的在上） */
    private void loadMessages() {
        // A null last message asks for the newest page, up to MSG_PAGE_COUNT messages.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, MSG_PAGE_COUNT, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                // The SDK list is newest first, so walking it from the end appends oldest first;
                // e.g. [m3, m2, m1] becomes m1, m2, m3, with m3 at the bottom.
                for (int i = v2TIMMessages.size() - 1; i >= 0; i--) {
                    adapter.messages.add(ChatMessageInfoUtil.createMessageInfo(v2TIMMessages.get(i)));
                }
                adapter.notifyDataSetChanged();
                // Scrolls so that the newest message is visible.
                messageList.scrollToPosition(adapter.getItemCount() - 1);
                V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, null);
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("yxy", TAG + "--loadMessages--error:" + code + " " + desc);
            }
        });
    }

    /** 标题栏菜单、常用语、图片 */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (v.getId() == R.id.chat_menu_iv) {
                    // 菜单：转文字开关、会话记录、举报
                    startActivityForResult(new Intent(TUIBaseChatActivity.this, EjectActivity.class).putExtra("type", 3), REQUEST_MENU);
                } else if (v.getId() == R.id.chat_common_words_btn) {
                    // Doctor id, organization, department and type come from the yxydoctor_system
                    // preferences, defaulting to empty strings and 0 when unset.
                    SpUtils spUtils = new SpUtils("yxydoctor_system", TUIBaseChatActivity.this);
                    Intent intent = new Intent(TUIBaseChatActivity.this, CommonWordsDoctorActivity.class);
                    intent.putExtra("doctorid", spUtils.getString("yxy_USER_ID", ""));
                    intent.putExtra("imid", chatId);
                    intent.putExtra("organizationId", spUtils.getString("yxy_USER_Organization_id", ""));
                    intent.putExtra("departmentId", spUtils.getString("yxy_USER_Department_id", ""));
                    intent.putExtra("doctorType", spUtils.getInt("yxy_USER_TYPE", 0));
                    // The chosen phrase comes back with result code 1001 and is put into the input
                    // view rather than sent.
                    startActivityForResult(intent, REQUEST_COMMON_WORDS);
                } else if (v.getId() == R.id.chat_picture_btn) {
                    // The gallery result returns under PhotoQUtil.REQUEST_SELECT_PICTURE.
                    PhotoQUtil.getInstance().dispatchSelectPictureIntent(TUIBaseChatActivity.this);
                }
            } catch (Exception e) {
                Log.i("yxy", TAG + "--onClick--error:" + e.toString());
            }
        }
    };

    /**
     * 长按文字消息或语音卡片（Type 2）：选医生发转诊通知
     */
    private void chooseDoctor(MessageInfo msg) {
        try {
            V2TIMMessage m = msg.getTimMessage();
            Intent intent = new Intent(this, ChooseDoctorActivity.class);
            // Both doctorid and myDoctor carry the peer's chat id.
            intent.putExtra("doctorid", chatId);
            intent.putExtra("myDoctor", chatId);
            // Text messages pass usedType 1 with the text; custom messages pass usedType 2 with
            // the voice URL and length, but only for JSON Type 2. Every other kind returns without
            // opening the picker.
            if (m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                intent.putExtra("usedType", "1");
                intent.putExtra("myMessage", m.getTextElem().getText());
            } else if (m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                JSONObject json = new JSONObject(new String(m.getCustomElem().getData()));
                // optInt yields 0 when Type is absent, so such cards are skipped as well.
                if (json.optInt("Type") != 2) {
                    return;
                }
                intent.putExtra("usedType", "2");
                intent.putExtra("VoiceUrl", json.optString("VoiceUrl"));
                intent.putExtra("VoiceTime", json.optString("VoiceTime"));
            } else {
                return;
            }
            // The result is read under REQUEST_CHOOSE_DOCTOR and is sent only when isFS is 1.
            startActivityForResult(intent, REQUEST_CHOOSE_DOCTOR);
        } catch (Exception e) {
            Log.i("yxy", TAG + "--chooseDoctor--error:" + e.toString());
        }
    }

    /** 按住说话：录音到缓存目录的文件 */
    private void startRecord() {
        try {
            // The millisecond timestamp in the name gives each recording its own file in the cache
            // directory.
            voicePath = new File(getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start; calling them out of order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voicePath);
            recorder.prepare();
            recorder.start();
            voiceStart = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            Log.i("yxy", TAG + "--startRecord--error:" + e.toString());
            // On failure, the partly set-up recorder is released so the next press starts from a
            // fresh one.
            releaseRecorder();
        }
    }

    /** 松开：文件与时长（毫秒，ImPresenter 折成秒）交给 iIMSave，上传后发出语音消息并存档 */
    private void stopRecord() {
        try {
            // stop throws a RuntimeException when nothing usable was recorded, e.g. on a very
            // short press or when start failed; the catch logs it and no voice message is sent.
            recorder.stop();
            recorder.release();
            recorder = null;
            // The length is in milliseconds from the monotonic clock, e.g. a press from 1000 to
            // 4500 passes 3500.
            imSave.getImVoiceMessage(messageHandler, voicePath, (int) (SystemClock.elapsedRealtime() - voiceStart));
        } catch (Exception e) {
            Log.i("yxy", TAG + "--stopRecord--error:" + e.toString());
        } finally {
            // If stop threw, this frees the recorder; after a normal stop the field is already
            // null, so nothing happens.
            releaseRecorder();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            // Nulling the field after release stops a second release on the same object.
            recorder.release();
            recorder = null;
        }
    }

    /** 常用语（1001）、转诊通知（1102）、相册图片的结果作为消息发出；菜单开启转文字后语音卡片转文字 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Any return from the menu re-runs voice-to-text over every loaded message while
            // isDKFY is 1, whatever the result code.
            if (requestCode == REQUEST_MENU && TuiKitApplication.getInstance().isDKFY == 1) {
                voiceToText(adapter.messages);
            } else if (requestCode == REQUEST_COMMON_WORDS && resultCode == 1001) {
                // The phrase is placed in the input view through startTextRecord2 instead of being
                // sent right away.
                inputView.startTextRecord2(data.getStringExtra("values"));
            } else if (requestCode == REQUEST_CHOOSE_DOCTOR && resultCode == 1102 && "1".equals(data.getStringExtra("isFS"))) {
                // The returned values string becomes the bytes of a custom message, in the default
                // charset, and is sent.
                sendChatMessage(ChatMessageInfoUtil.createMessageInfo(V2TIMManager.getMessageManager().createCustomMessage(data.getStringExtra("values").getBytes())));
            } else if (requestCode == PhotoQUtil.REQUEST_SELECT_PICTURE && resultCode == RESULT_OK) {
                // PhotoQUtil resolves the picked image to a path, which is then sent as an image
                // message.
                String path = PhotoQUtil.getInstance().parseApiImagePath(this, data);
                sendChatMessage(ChatMessageInfoUtil.createMessageInfo(V2TIMManager.getMessageManager().createImageMessage(path)));
            }
        } catch (Exception e) {
            Log.i("yxy", TAG + "--onActivityResult--error:" + e.toString());
        }
    }

    private void sendChatMessage(MessageInfo msg) {
        // Sent to chatId as a one-to-one message: no group id, priority 0, not limited to online
        // users, no offline push info.
        V2TIMManager.getMessageManager().sendMessage(msg.getTimMessage(), chatId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // The message is shown only after the server accepts it, using the message the SDK
                // returns; on error it is only logged and never appears in the list.
                addMessage(ChatMessageInfoUtil.createMessageInfo(v2TIMMessage));
                // The original MessageInfo goes along, because the data path for image, video and
                // file messages comes from it rather than from the SDK message.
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
            // Custom messages are archived by their JSON Type: 9 and 10 as call status, 11 as a
            // notice, 12 and 13 as a consultation sheet. Other custom types, and sound messages,
            // are not archived here.
            switch (m.getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    imSave.getImText(m, m.getTextElem().getText());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                    // The last argument tells the archive service an image (3) from a video (4).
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
                    // optInt returns 0 for a missing Type, which matches no branch, so the message
                    // is not archived.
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
        // Only the new last row is notified instead of the whole list, and the view then scrolls
        // to it.
        adapter.notifyItemInserted(adapter.messages.size() - 1);
        messageList.scrollToPosition(adapter.messages.size() - 1);
        // With isDKFY on, each appended message is checked; a non-voice message builds an empty
        // request, which is not sent.
        if (TuiKitApplication.getInstance().isDKFY == 1) {
            voiceToText(Collections.singletonList(msg));
        }
    }

    /** 转文字：语音卡片（Type 2）的消息 id 与语音地址交给 iVoiceToText */
    private void voiceToText(List<MessageInfo> messages) {
        try {
            VoiceToTextParameter parameter = new VoiceToTextParameter();
            for (MessageInfo msg : messages) {
                V2TIMMessage m = msg.getTimMessage();
                // Only custom messages with JSON Type 2 count; e.g. a text plus two voice cards
                // yields two entries.
                if (m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    JSONObject json = new JSONObject(new String(m.getCustomElem().getData()));
                    if (json.optInt("Type") == 2) {
                        parameter.getVoiceList().add(new VoiceToTextParameter.VoiceListDTO(m.getMsgID(), json.optString("VoiceUrl")));
                    }
                }
            }
            // An empty list skips the service call.
            if (parameter.getVoiceList().size() > 0) {
                voiceToText.getVoiceToText(parameter);
            }
        } catch (Exception e) {
            Log.i("yxy", TAG + "--voiceToText--error:" + e.toString());
        }
    }

    public void setImidBean(ImidBean imidBean) {
        this.imidBean = imidBean;
    }

    public void setImidPatients(ImidPatients imidPatients) {
        this.imidPatients = imidPatients;
    }

    @Override
    protected void onDestroy() {
        // Null only when onCreate failed before the listener was created.
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        }
        releaseRecorder();
        // Cleared only while the global still points here, so a newer chat page that registered
        // itself in its own onCreate is not erased.
        if (TuiKitApplication.getInstance().getTuiBaseChatActivity() == this) {
            TuiKitApplication.getInstance().setTuiBaseChatActivity(null);
        }
        super.onDestroy();
    }

    /**
     * 消息列表：按 IM 消息元素类型选 holder，时间分隔由 MessageEmptyHolder 画
     */
    protected class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ICommonMessageAdapter {
        /**
         * Backs getItemCount and getItem; rows are addressed by their index in this list.
         */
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
            // The view type is the row's IM element type, e.g. images and videos both map to the
            // image holder.
            return messages.get(position).getTimMessage().getElemType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every kind inflates the same item layout; the holder class decides how to fill it.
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
                // Text and any element kind not listed above use the text holder.
                default:
                    holder = new MessageTextHolder(view);
                    break;
            }
            holder.setAdapter(this);
            // A long press on any row calls chooseDoctor, which opens the picker only for text
            // messages and Type 2 voice cards.
            holder.setOnItemClickListener(new MessageBaseHolder.OnItemLongClickListener() {
                @Override
                public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                    chooseDoctor(messageInfo);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((MessageBaseHolder) holder).layoutViews(messages.get(position), position);
        }
    }
}
