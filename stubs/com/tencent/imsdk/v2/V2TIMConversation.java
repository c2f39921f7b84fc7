// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** One user's one-to-one conversation with userID; name and avatar are the peer's profile. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String userID;
    /** Oldest first. */
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    /** The peer's nickname, or the peer's id when it has none. */
    public String getShowName() {
        String name = V2TIMManager.getInstance().profile(userID).getNickName();
        return name == null || name.length() == 0 ? userID : name;
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().profile(userID).getFaceUrl();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
