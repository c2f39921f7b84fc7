// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    /** duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, duration));
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO, new V2TIMVideoElem(videoFilePath, duration, snapshotPath));
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FILE, new V2TIMFileElem(filePath, fileName));
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION, new V2TIMLocationElem(desc, longitude, latitude));
    }

    /**
     * Sends a one-to-one message from the signed-in user to receiver (groups are not served): it is
     * stored in both users' conversations and handed to the receiver's message listeners.
     * Returns the message id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().send(message, receiver, callback);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.listenersOf(im.msgListeners, im.getLoginUser()).add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().removeListener(V2TIMManager.getInstance().msgListeners, listener);
    }

    /**
     * Up to count messages of the signed-in user's chat with userID that are older than lastMsg
     * (null: from the newest), newest first.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String self = im.getLoginUser();
        if (self == null) {
            im.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        V2TIMConversation c = im.conversationsOf(self).get(userID);
        if (c != null) {
            for (int i = c.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                V2TIMMessage m = c.messages.get(i);
                if (lastMsg == null || m.seq < lastMsg.seq) result.add(m);
            }
        }
        im.succeed(callback, result);
    }

    /** Marks the chat with userID read for the signed-in user; the sender's copies become peer-read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String self = im.getLoginUser();
        if (self == null) {
            im.fail(callback, V2TIMManager.ERR_NOT_LOGIN, "not logged in");
            return;
        }
        V2TIMConversation c = im.conversationsOf(self).get(userID);
        if (c != null) {
            for (V2TIMMessage m : c.messages) m.read = true;
            c.unreadCount = 0;
            V2TIMConversation peer = im.conversationsOf(userID).get(self);
            if (peer != null) {
                for (V2TIMMessage m : peer.messages) if (m.self) m.peerRead = true;
            }
            im.conversationChanged(self, c, false);
        }
        im.succeed(callback);
    }
}
