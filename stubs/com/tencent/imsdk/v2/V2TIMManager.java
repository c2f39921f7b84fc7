// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The IM service, kept in memory: user profiles, each user's one-to-one conversations and
 * messages, friends and pending friend requests. Any user id signs in with any non-empty sig;
 * one user is signed in at a time. Listeners belong to the user signed in when they were added
 * (those added before any sign-in go to the next user who signs in), so a message sent to a user
 * reaches that user's listeners in this process. Callbacks run on the main looper, after the call.
 */
public class V2TIMManager {
    static final int ERR_FILE_NOT_FOUND = 6008;
    static final int ERR_NOT_LOGIN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    private final Random random = new Random();
    private String loginUser;
    private long lastSeq;
    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, Set<String>> pendingRequests = new HashMap<>();
    final Map<String, V2TIMOfflinePushConfig> pushConfigs = new HashMap<>();
    final Map<String, List<V2TIMAdvancedMsgListener>> msgListeners = new HashMap<>();
    final Map<String, List<V2TIMConversationListener>> conversationListeners = new HashMap<>();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    /** The service runs in this process: nothing to connect to. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        return true;
    }

    /** Signs userID in (switching from whoever was signed in); the sig only has to be non-empty. */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.length() == 0 || userSig == null || userSig.length() == 0) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        profile(userID);
        claimListeners(msgListeners, userID);
        claimListeners(conversationListeners, userID);
        succeed(callback);
        // like a sync with the server after sign-in: the user's conversations are announced
        final List<V2TIMConversation> synced = new ArrayList<>(conversationsOf(userID).values());
        if (!synced.isEmpty()) {
            for (final V2TIMConversationListener l : new ArrayList<>(listenersOf(conversationListeners, userID))) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        l.onNewConversation(synced);
                    }
                });
            }
        }
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Updates the signed-in user's profile with the fields set on info. */
    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGIN, "not logged in");
            return;
        }
        V2TIMUserFullInfo me = profile(loginUser);
        if (info.getNickName() != null) me.setNickname(info.getNickName());
        if (info.getFaceUrl() != null) me.setFaceUrl(info.getFaceUrl());
        if (info.allowTypeSet) me.setAllowType(info.getAllowType());
        succeed(callback);
    }

    // ---- the store, used by the managers ----

    synchronized V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            users.put(userID, info);
        }
        return info;
    }

    synchronized Map<String, V2TIMConversation> conversationsOf(String owner) {
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        return map;
    }

    synchronized Set<String> friendsOf(String userID) {
        Set<String> set = friends.get(userID);
        if (set == null) {
            set = new LinkedHashSet<>();
            friends.put(userID, set);
        }
        return set;
    }

    synchronized Set<String> pendingRequestsOf(String userID) {
        Set<String> set = pendingRequests.get(userID);
        if (set == null) {
            set = new LinkedHashSet<>();
            pendingRequests.put(userID, set);
        }
        return set;
    }

    synchronized <T> List<T> listenersOf(Map<String, List<T>> map, String userID) {
        List<T> list = map.get(userID);
        if (list == null) {
            list = new ArrayList<>();
            map.put(userID, list);
        }
        return list;
    }

    synchronized <T> void removeListener(Map<String, List<T>> map, T listener) {
        for (List<T> list : map.values()) list.remove(listener);
    }

    private <T> void claimListeners(Map<String, List<T>> map, String userID) {
        List<T> waiting = map.remove(null);
        if (waiting != null) listenersOf(map, userID).addAll(waiting);
    }

    /** Stores message in the sender's and the receiver's conversations and hands it to the receiver. */
    synchronized String send(final V2TIMMessage message, String receiver, V2TIMSendCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            fail(callback, ERR_NOT_LOGIN, "not logged in");
            return null;
        }
        if (receiver == null || receiver.length() == 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            fail(callback, ERR_INVALID_PARAMETERS, "receiver is empty (only one-to-one chats are served)");
            return null;
        }
        V2TIMUserFullInfo me = profile(loginUser);
        message.seq = ++lastSeq;
        message.msgID = loginUser + "-" + message.seq;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.random = random.nextInt() & 0xffffffffL;
        message.sender = loginUser;
        message.nickName = me.getNickName();
        message.faceUrl = me.getFaceUrl();
        message.userID = receiver;
        message.self = true;
        message.read = true;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        store(loginUser, receiver, message);

        final V2TIMMessage copy = message.copyForReceiver();
        store(receiver, loginUser, copy);
        for (final V2TIMAdvancedMsgListener l : new ArrayList<>(listenersOf(msgListeners, receiver))) {
            post(new Runnable() {
                @Override
                public void run() {
                    l.onRecvNewMessage(copy);
                }
            });
        }
        succeed(callback, message);
        return message.msgID;
    }

    private void store(String owner, String peer, V2TIMMessage m) {
        Map<String, V2TIMConversation> map = conversationsOf(owner);
        V2TIMConversation c = map.get(peer);
        boolean isNew = c == null;
        if (isNew) {
            c = new V2TIMConversation(peer);
            map.put(peer, c);
        }
        c.messages.add(m);
        if (!m.self) c.unreadCount++;
        conversationChanged(owner, c, isNew);
    }

    synchronized void conversationChanged(String owner, V2TIMConversation c, final boolean isNew) {
        final List<V2TIMConversation> changed = new ArrayList<>();
        changed.add(c);
        for (final V2TIMConversationListener l : new ArrayList<>(listenersOf(conversationListeners, owner))) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (isNew) l.onNewConversation(changed);
                    else l.onConversationChanged(changed);
                }
            });
        }
    }

    void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    void succeed(final V2TIMCallback callback) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    <T> void succeed(final V2TIMValueCallback<T> callback, final T value) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    void fail(final V2TIMCallback callback, final int code, final String desc) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    void fail(final V2TIMValueCallback<?> callback, final int code, final String desc) {
        if (callback == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }
}
