// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    /**
     * The signed-in user's conversations, the latest message first; nextSeq is the index to start
     * from (0 for the first page).
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String self = im.getLoginUser();
        if (self == null) {
            im.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>(im.conversationsOf(self).values());
        Collections.sort(all, new Comparator<V2TIMConversation>() {
            @Override
            public int compare(V2TIMConversation a, V2TIMConversation b) {
                return Long.compare(time(b), time(a));
            }
        });
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        im.succeed(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to))));
    }

    private static long time(V2TIMConversation c) {
        V2TIMMessage last = c.getLastMessage();
        return last == null ? 0 : last.seq;
    }

    /** Listens for the signed-in user's conversations. */
    public void addConversationListener(V2TIMConversationListener listener) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.listenersOf(im.conversationListeners, im.getLoginUser()).add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().removeListener(V2TIMManager.getInstance().conversationListeners, listener);
    }
}
