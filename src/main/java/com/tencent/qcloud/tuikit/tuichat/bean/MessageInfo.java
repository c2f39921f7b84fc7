/*
 * Display model for one chat message: plain fields with getters and setters, plus links to the IM
 * message and to the archived record it was built from. msgType takes the MSG_TYPE_ constants,
 * which are all multiples of 16.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;

/**
 * 聊天消息（界面用）：在线消息由 ChatMessageInfoUtil 从 V2TIMMessage 生成，
 * 历史记录由 MyMessageAdapter 从 MyMessage 生成（myMessage 保存原记录）。
 */
public class MessageInfo {
    /**
     * Codes are spaced by 16 up to 96 and then jump to 128, so values such as 112 match no
     * constant.
     */
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_VIDEO = 64;
    public static final int MSG_TYPE_FILE = 80;
    public static final int MSG_TYPE_LOCATION = 96;
    public static final int MSG_TYPE_CUSTOM = 128;

    private String id;
    private String userId;
    private String faceUrl;
    private String nickName;
    private boolean self;
    /** 秒 */
    private long msgTime;
    /**
     * Untyped payload; whoever reads it must know what was stored in order to cast it.
     */
    private Object extra;
    private int msgType;
    private String dataPath;
    private String desc;
    private String address;
    /**
     * Coordinates default to 0.0 when unset, so a point at 0,0 cannot be told apart from a missing
     * one.
     */
    private double latitude;
    private double longitude;
    /** 语音是否已听（0 未听，显示小红点） */
    private int customInt;
    /**
     * getCustomElemData reads through this reference; while it is null that method returns null
     * instead of failing.
     */
    private V2TIMMessage timMessage;
    private MyMessage myMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    /**
     * The value is in seconds; multiply by 1000 before building a Date, e.g. 1700000000 becomes
     * 1700000000000 ms.
     */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /** 位置消息里发送方写入的地址，为空时 MessageLocationHolder 用 TUIConfig.address */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public MyMessage getMyMessage() {
        return myMessage;
    }

    public void setMyMessage(MyMessage myMessage) {
        this.myMessage = myMessage;
    }

    /** 自定义消息的数据（JSON 字节），不是自定义消息时为 null */
    public byte[] getCustomElemData() {
        // Both checks matter: without an IM message, or when its custom element is null, there is
        // nothing to read.
        if (timMessage == null || timMessage.getCustomElem() == null) {
            return null;
        }
        // Callers decode these bytes themselves, e.g. as new String(bytes) and then as JSON, the
        // way the chat page reads Type and VoiceUrl.
        return timMessage.getCustomElem().getData();
    }
}
