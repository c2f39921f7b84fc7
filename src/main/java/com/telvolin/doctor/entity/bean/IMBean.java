package com.telvolin.doctor.entity.bean;

/**
 * @ClassName IMBean
 * @Description 即时通讯模型
 */
public class IMBean {

    public IMBean() {
    }

    /**
     * Strings default to empty rather than null, so unset fields serialize as "" and getters never
     * return null unless a setter passes null.
     */
    private String fromId = "";//发送消息者账号ID
    /**
     * Ids of the sender type differ from those of the receiver type below: sender doctor is 1,
     * receiver doctor is 9.
     */
    private int fromIdType;//1 医生 8 患者
    private String toId = "";//接收消息方账号ID(一对一)  接收群组Id(群聊)
    /**
     * 10 marks a group, to go with conversation type 2.
     */
    private int toIdType;//2 患者 9 医生  10 群
    /**
     * Default 0 matches none of the listed message types, so it must be set before sending.
     */
    private int messageType;//文本 1 音频 2 图片 3 视频 4 自定义
    /**
     * Default 0 is neither single nor group chat, so it must also be set.
     */
    private int conversation;//会话类型 1=单聊 2=群聊
    private String text = "";//文本-json包体
    private String audioPath = "";//音频-路径 音频 MD5/kb/时间s
    private String picturePath = "";//图片-路径
    private String videoPath = "";//视频-im视频
    private String messageJson = "";//系统消息-json包体
    /**
     * Default extra field sent with every message unless replaced; it tags the sender as the
     * android side for push filtering.
     */
    private String loactionJson = "{\"type\":\"android\"}";//附加字段，用于多端同步时的移动端 Push 过滤

    /**
     * 发送消息者账号ID
     */

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    /**
     * 发送消息者账户ID类型
     */

    public int getFromIdType() {
        return fromIdType;
    }

    public void setFromIdType(int fromIdType) {
        this.fromIdType = fromIdType;
    }

    /**
     * 接收消息 账户ID | 群组ID
     */

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    /**
     * 接收消息 账户ID类型
     */

    public int getToIdType() {
        return toIdType;
    }

    public void setToIdType(int toIdType) {
        this.toIdType = toIdType;
    }

    /**
     * 消息类型 文本  音频  图片  视频
     */

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * 文字消息
     */

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * 音频消息
     */

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    /**
     * 图片消息
     */

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    /**
     * 视频消息
     */

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * 用户自定义消息
     */

    public String getMessageJson() {
        return messageJson;
    }

    public void setMessageJson(String messageJson) {
        this.messageJson = messageJson;
    }

    public String getLoactionJson() {
        return loactionJson;
    }

    public void setLoactionJson(String loactionJson) {
        this.loactionJson = loactionJson;
    }

    /**
     * 会话类型
     * <p>
     * 为1 表示单聊消息,且有且只有一对一的会话ID
     * 为2 表示群聊消息,此时会话ID 为 GroupID 群组ID
     */


    public int getConversation() {
        return conversation;
    }

    public void setConversation(int conversation) {
        this.conversation = conversation;
    }

}
