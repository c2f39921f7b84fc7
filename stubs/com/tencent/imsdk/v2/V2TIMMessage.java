// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): only the members this app calls; an in-memory IM service in this process.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * One message as one user sees it. The sender's copy and the receiver's copy share msgID, seq and
 * timestamp; userID is the other side of the one-to-one chat, isSelf tells who sent it.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;

    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    String msgID;
    long timestamp;
    String sender;
    String nickName;
    String faceUrl;
    String userID;
    long seq;
    long random;
    int status;
    boolean self;
    boolean read;
    boolean peerRead;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMElem elem;

    public V2TIMMessage() {
    }

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    /** The receiver's copy of a sent message. */
    V2TIMMessage copyForReceiver() {
        V2TIMMessage m = new V2TIMMessage(elemType, elem);
        m.msgID = msgID;
        m.timestamp = timestamp;
        m.sender = sender;
        m.nickName = nickName;
        m.faceUrl = faceUrl;
        m.userID = sender;
        m.seq = seq;
        m.random = random;
        m.status = status;
        m.self = false;
        m.read = false;
        return m;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    /** Friend remarks are not kept by the stand-in. */
    public String getFriendRemark() {
        return null;
    }

    /** Group name cards: one-to-one chats have none. */
    public String getNameCard() {
        return null;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** One-to-one chats only: no group. */
    public String getGroupID() {
        return null;
    }

    public String getUserID() {
        return userID;
    }

    public long getSeq() {
        return seq;
    }

    public long getRandom() {
        return random;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public List<String> getGroupAtUserList() {
        return null;
    }

    public int getElemType() {
        return elemType;
    }

    private V2TIMElem elem(int type) {
        return elemType == type ? elem : null;
    }

    public V2TIMTextElem getTextElem() {
        return (V2TIMTextElem) elem(V2TIM_ELEM_TYPE_TEXT);
    }

    public V2TIMCustomElem getCustomElem() {
        return (V2TIMCustomElem) elem(V2TIM_ELEM_TYPE_CUSTOM);
    }

    public V2TIMImageElem getImageElem() {
        return (V2TIMImageElem) elem(V2TIM_ELEM_TYPE_IMAGE);
    }

    public V2TIMSoundElem getSoundElem() {
        return (V2TIMSoundElem) elem(V2TIM_ELEM_TYPE_SOUND);
    }

    public V2TIMVideoElem getVideoElem() {
        return (V2TIMVideoElem) elem(V2TIM_ELEM_TYPE_VIDEO);
    }

    public V2TIMFileElem getFileElem() {
        return (V2TIMFileElem) elem(V2TIM_ELEM_TYPE_FILE);
    }

    public V2TIMLocationElem getLocationElem() {
        return (V2TIMLocationElem) elem(V2TIM_ELEM_TYPE_LOCATION);
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return null;
    }

    /** Local and cloud custom data: nothing in this app sets them. */
    public String getLocalCustomData() {
        return null;
    }

    public int getLocalCustomInt() {
        return 0;
    }

    public String getCloudCustomData() {
        return null;
    }

    /** Every message counts as unread and as the last message. */
    public boolean isExcludedFromUnreadCount() {
        return false;
    }

    public boolean isExcludedFromLastMessage() {
        return false;
    }
}
