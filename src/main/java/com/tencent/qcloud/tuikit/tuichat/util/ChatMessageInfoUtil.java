/*
 * Turns IM SDK messages into the MessageInfo objects the chat list shows. createMessageInfo copies
 * the shared fields and then the type-specific ones by element type. The build methods create a
 * new SDK text or custom message and pass it through buildSelfMessage, which marks it as the
 * user's own and stamps the local time. The two location helpers split one location description
 * into a name and an address.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

import org.json.JSONObject;

/**
 * V2TIMMessage 与界面 MessageInfo 之间的转换
 */
public class ChatMessageInfoUtil {

    /** 文字消息（输入框发送） */
    public static MessageInfo buildTextMessage(String text) {
        return buildSelfMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /**
     * 语音消息：文件已上传，url 与时长（秒）写在自定义消息 json 里（Type 2），duration 为毫秒
     */
    public static MessageInfo buildAudioMessage2(String url, String json, int duration) {
        // The json bytes use the platform default charset, which on Android is UTF-8. The url is
        // kept in dataPath, the field the other types use for their file path.
        MessageInfo info = buildSelfMessage(V2TIMManager.getMessageManager().createCustomMessage(json.getBytes()));
        info.setDataPath(url);
        return info;
    }

    private static MessageInfo buildSelfMessage(V2TIMMessage v2TIMMessage) {
        MessageInfo info = createMessageInfo(v2TIMMessage);
        // Overrides what createMessageInfo copied: a locally built message always counts as own,
        // and its time is the device clock in seconds, e.g. 12345678 ms becomes 12345.
        info.setSelf(true);
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    /** 收到或读取到的 IM 消息转换为 MessageInfo */
    public static MessageInfo createMessageInfo(V2TIMMessage v2TIMMessage) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(v2TIMMessage);
        info.setId(v2TIMMessage.getMsgID());
        info.setUserId(v2TIMMessage.getUserID());
        info.setFaceUrl(v2TIMMessage.getFaceUrl());
        info.setNickName(v2TIMMessage.getNickName());
        info.setSelf(v2TIMMessage.isSelf());
        info.setMsgTime(v2TIMMessage.getTimestamp());
        // Common fields are set before this block, so a message whose element fails to read still
        // comes back with its id, sender and time.
        try {
            // Element types with no case here leave msgType and the type-specific fields
            // untouched.
            switch (v2TIMMessage.getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                    info.setExtra(v2TIMMessage.getTextElem().getText());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                    // Only tagged here; the payload stays in the V2TIMMessage for the row to read.
                    info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                    info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                    info.setDataPath(v2TIMMessage.getImageElem().getPath());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                    info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                    info.setDataPath(v2TIMMessage.getVideoElem().getVideoPath());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                    info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                    info.setDataPath(v2TIMMessage.getSoundElem().getPath());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                    info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                    info.setDataPath(v2TIMMessage.getFileElem().getPath());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                    info.setMsgType(MessageInfo.MSG_TYPE_LOCATION);
                    info.setLongitude(v2TIMMessage.getLocationElem().getLongitude());
                    info.setLatitude(v2TIMMessage.getLocationElem().getLatitude());
                    // The same desc string is parsed twice, once for Name and once for Address.
                    info.setDesc(locationName(v2TIMMessage.getLocationElem().getDesc()));
                    info.setAddress(locationAddress(v2TIMMessage.getLocationElem().getDesc()));
                    break;
            }
        } catch (Exception e) {
            Log.i("yxy", "ChatMessageInfoUtil--createMessageInfo--error:" + e.toString());
        }
        return info;
    }

    /**
     * 位置描述为 json，Name 为地点名称（聊天页与历史记录 MyMessageAdapter 共用）；不是 json 时原样返回
     */
    public static String locationName(String desc) {
        try {
            // E.g. {"Name":"A","Address":"B"} gives A, while plain text or json without Name
            // throws and the whole desc comes back.
            return new JSONObject(desc).getString("Name");
        } catch (Exception e) {
            Log.i("yxy", "ChatMessageInfoUtil--locationName--error:" + e.toString());
            return desc;
        }
    }

    /**
     * 位置描述 json 中的 Address（见 DescBean）；没有时为 null
     */
    public static String locationAddress(String desc) {
        try {
            // A missing Address key or non-json input yields null.
            return new JSONObject(desc).optString("Address", null);
        } catch (Exception e) {
            return null;
        }
    }
}
