/*
 * A record of one IM message kept for archiving: the message's header fields plus one slot per
 * element kind, each filled through its setter. Only some fields have getters, so the rest are
 * carried along rather than read back in this class. The SFY element classes hold reduced copies,
 * while the file and group-tips elements keep the SDK types as they are. elemType records the
 * element kind; nothing here checks that the matching slot is filled.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import java.util.List;

/**
 * 存档的一条聊天消息：V2TIMMessage 的字段加上各类元素（ImPresenter 写入，聊天记录页解析）
 * timestamp 是存档时的本地时间（TimeStamp.getDate()）
 */
public class MyMessage {

    private String msgID;
    /**
     * Holds a text date rather than epoch time; two values sort correctly as strings only when
     * both use the same fixed-width yyyy-MM-dd HH:mm:ss pattern.
     */
    private String timestamp;
    private String sender;
    private String nickName;
    private String friendRemark;
    private String nameCard;
    private String faceURL;
    private String groupID;
    private String userID;
    /**
     * seq, random and status have setters only, so they are written when the record is built and
     * never read back here.
     */
    private long seq;
    private long random;
    private int status;
    /**
     * Boolean fields default to false until set, so a record built without calling setSelf counts
     * as not self.
     */
    private boolean self;
    private boolean read;
    private boolean peerRead;
    /**
     * The setter stores the caller's list by reference, so later changes to that list show up in
     * this record.
     */
    private List<String> groupAtUserList;
    private int elemType;
    private SFYV2TIMTextElem textElem;
    /**
     * Only one element slot is normally meaningful per record; the others stay null unless a
     * setter fills them.
     */
    private SFYV2TIMCustomElem customElem;
    private SFYV2TIMImageElem imageElem;
    private SFYV2TIMVideoElem videoElem;
    private SFYV2TIMLocationElem locationElem;
    /**
     * Unlike the other element slots, these two hold SDK classes directly instead of SFY copies.
     */
    private V2TIMFileElem fileElem;
    private V2TIMGroupTipsElem groupTipsElem;
    /**
     * The local and cloud custom data are copied as given; no parsing happens in this class.
     */
    private String localCustomData;
    private int localCustomInt;
    private String cloudCustomData;
    /**
     * Both exclusion flags default to false when never set.
     */
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getFaceURL() {
        return faceURL;
    }

    public void setFaceURL(String faceURL) {
        this.faceURL = faceURL;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setRandom(long random) {
        this.random = random;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public void setGroupAtUserList(List<String> groupAtUserList) {
        this.groupAtUserList = groupAtUserList;
    }

    public int getElemType() {
        return elemType;
    }

    public void setElemType(int elemType) {
        this.elemType = elemType;
    }

    public SFYV2TIMTextElem getTextElem() {
        return textElem;
    }

    public void setTextElem(SFYV2TIMTextElem textElem) {
        this.textElem = textElem;
    }

    public SFYV2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public void setCustomElem(SFYV2TIMCustomElem customElem) {
        this.customElem = customElem;
    }

    public SFYV2TIMImageElem getImageElem() {
        return imageElem;
    }

    public void setImageElem(SFYV2TIMImageElem imageElem) {
        this.imageElem = imageElem;
    }

    public SFYV2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public void setVideoElem(SFYV2TIMVideoElem videoElem) {
        this.videoElem = videoElem;
    }

    public SFYV2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public void setLocationElem(SFYV2TIMLocationElem locationElem) {
        this.locationElem = locationElem;
    }

    public V2TIMFileElem getFileElem() {
        return fileElem;
    }

    public void setFileElem(V2TIMFileElem fileElem) {
        this.fileElem = fileElem;
    }

    public void setGroupTipsElem(V2TIMGroupTipsElem groupTipsElem) {
        this.groupTipsElem = groupTipsElem;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    public void setExcludedFromLastMessage(boolean excludedFromLastMessage) {
        this.excludedFromLastMessage = excludedFromLastMessage;
    }
}
