/*
 * Builds the message tab's list from the IM SDK: loadConversation fetches a page, drops blocked
 * user IDs, maps each conversation to a ConversationInfo and swaps the result into the adapter's
 * list, then hands that same new list to TuiKitApplication and InfoFragment for searching. The SDK
 * listener is registered in onCreateView and removed in onDestroyView, so a recreated view never
 * leaves a second listener behind. Each row shows the show name, a last-message summary and an
 * unread badge, and a tap opens a one-to-one chat.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.fragment.InfoFragment;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.presenter.Constants;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.setting.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页的会话列表：列出当前登录用户的会话（黑名单 Constants.kflist 中的不显示），点击打开单聊页面；
 * 会话有新消息或已读变化时重新加载。
 */
public class TUIConversationFragment extends Fragment {
    private static final String TAG = "TUIConversationFragment";
    private JudgmentPermissions jpss;
    /**
     * Backing list the adapter reads by position; it is cleared and refilled only after a whole
     * page has been mapped, so a failing load leaves the old rows in place.
     */
    private final List<ConversationInfo> conversationInfoList = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();

    /**
     * Both callbacks trigger a full reload rather than patching rows, so the shown rows always
     * come from a fresh fetch with the same filter.
     */
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadConversation();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversation();
        }
    };

    public void setJpss(JudgmentPermissions jpss) {
        this.jpss = jpss;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tui_conversation_fragment, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.tui_conversation_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Registered before the first load so changes arriving during that fetch still cause a
        // reload.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        loadConversation();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removing the listener keeps the SDK from calling back into a fragment whose view is
        // gone, and balances the add in onCreateView.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        super.onDestroyView();
    }

    //加载会话列表
    private void loadConversation() {
        // Asks for conversations from sequence 0, at most 100, so one call covers only the first
        // 100; the result arrives later in the callback, not before this method returns.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                try {
                    List<ConversationInfo> list = new ArrayList<>();
                    for (V2TIMConversation conversation : result.getConversationList()) {
                        // User IDs in Constants.kflist never show, whatever their unread count.
                        if (Constants.kflist.contains(conversation.getUserID())) {
                            continue;
                        }
                        ConversationInfo info = new ConversationInfo();
                        info.setId(conversation.getUserID());
                        info.setShowName(conversation.getShowName());
                        info.setConversation(conversation);
                        list.add(info);
                    }
                    // Clearing and refilling the same list object keeps the adapter pointed at it;
                    // notifyDataSetChanged then redraws every row.
                    conversationInfoList.clear();
                    conversationInfoList.addAll(list);
                    adapter.notifyDataSetChanged();
                    //搜索页和消息页使用已加载的会话
                    TuiKitApplication.getInstance().loadedConversationInfoList = list;
                    // The static InfoFragment.fragment may be null, and is only handed the list
                    // when set.
                    if (InfoFragment.fragment != null) {
                        InfoFragment.fragment.setLoadedConversationInfoList(list);
                    }
                } catch (Exception e) {
                    Log.i("yxy", TAG + "--loadConversation--error:" + e.toString());
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On failure nothing is cleared, so the list keeps its last successful contents.
                Log.i("yxy", TAG + "--loadConversation--onError:" + code + " " + desc);
            }
        });
    }

    //最后一条消息的摘要
    private static String lastMessageText(V2TIMMessage message) {
        // A conversation with no last message shows an empty summary.
        if (message == null) {
            return "";
        }
        // Only text shows its own content; the listed media types get a bracketed label, and every
        // other type, a custom card for example, falls to the generic default label.
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return "[语音]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                return "[文件]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                return "[位置]";
            default:
                return "[消息]";
        }
    }

    /**
     * Views are looked up on each bind, so the holder needs no fields of its own.
     */
    private class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.tui_conversation_item, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // wrap the inflated row.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // info is final so the click listener below captures this row's entry.
            final ConversationInfo info = conversationInfoList.get(position);
            V2TIMConversation conversation = info.getConversation();
            ((TextView) holder.itemView.findViewById(R.id.tui_conversation_name)).setText(info.getShowName());
            ((TextView) holder.itemView.findViewById(R.id.tui_conversation_last)).setText(lastMessageText(conversation.getLastMessage()));
            TextView unread = holder.itemView.findViewById(R.id.tui_conversation_unread);
            unread.setText(String.valueOf(conversation.getUnreadCount()));
            // The count is always written but the badge is hidden at zero, so a recycled row never
            // shows a stale number.
            unread.setVisibility(conversation.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            // The listener is replaced on every bind, so a recycled row opens the conversation it
            // now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a C2C chat with the conversation's user ID and show name.
                    ContactUtils.startChatActivity(info.getId(), V2TIMConversation.V2TIM_C2C, info.getShowName(), "");
                }
            });
        }

        @Override
        public int getItemCount() {
            return conversationInfoList.size();
        }
    }
}
