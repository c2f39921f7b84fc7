// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

import java.util.List;

/** Conversation changes of the user who was signed in when the listener was added. */
public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
