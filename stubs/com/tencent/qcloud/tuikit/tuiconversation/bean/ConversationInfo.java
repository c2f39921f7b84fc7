// Stand-in for the Tencent chat UI kit (TUIKit tuiconversation): only the members this app calls.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

/** One row of the conversation list: the chat id (the peer's user id), its display name and the IM conversation. */
public class ConversationInfo {
    private String id;
    private String showName;
    private V2TIMConversation conversation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public void setConversation(V2TIMConversation conversation) {
        this.conversation = conversation;
    }
}
