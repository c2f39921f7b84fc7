/*
 * Shows a stored message history in a refreshable RecyclerView, reusing the chat kit's message
 * holders to draw each row. Each MyMessage record in dbList is turned into a MessageInfo by getMSG
 * whenever a row is bound or fetched through getItem, so no converted result is kept between
 * calls. The element type stored on each record serves as the view type, which picks the holder
 * class in onCreateViewHolder; that holder then lays out the converted MessageInfo. Whether a
 * bubble counts as the user's own is decided by comparing the record's sender with the IM id kept
 * in the owning activity's preferences.
 */
package com.telvolin.doctor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageAudioHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageCustomHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageFileHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageImageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageLocationHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageTextHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.ReplyList2Activity;
import com.telvolin.doctor.util.MLog;

import java.text.SimpleDateFormat;
import java.util.List;


/**
 * dbList is held by reference, not copied, so the caller's list and the rows shown here are the
 * same object; RecyclerView only redraws after the caller notifies the adapter of a change.
 */
public class MyMessageAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> implements ICommonMessageAdapter {
    private Context mContext;
    private ReplyList2Activity replyList2Activity;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private List<MyMessage> dbList;//消息列表

    public MyMessageAdapter(Context mContext, Typeface siyuanMEDIUM,
                            Typeface siyuanREGULAR, List<MyMessage> dbList, ReplyList2Activity aActivity) {
        this.mContext = mContext;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.dbList = dbList;
        replyList2Activity = aActivity;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new MyMessageAdapterViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        MLog.i("MyMessageAdapter--onCreateViewHolder--viewType:" + viewType);
        //创建渲染的View
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Every view type inflates the same item layout; only the holder class wrapped around it
        // differs.
        View contentView = layoutInflater.inflate(R.layout.message_adapter_item_content, viewGroup, false);
        MessageContentHolder contentHolder = null;
        // viewType comes from getAdapterItemViewType, which returns the record's stored element
        // type; image and video share one holder.
        switch (viewType) {
            // 文本消息
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                contentHolder = new MessageTextHolder(contentView);
                break;
            // 图片或者视频消息
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                contentHolder = new MessageImageHolder(contentView);
                break;
            // 语音消息
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                contentHolder = new MessageAudioHolder(contentView);
                break;

            // 文件消息
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                contentHolder = new MessageFileHolder(contentView);
                break;
            // 地理位置消息
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                contentHolder = new MessageLocationHolder(contentView);
                break;
            //自定义消息
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                contentHolder = new MessageCustomHolder(contentView);
                break;
        }
        // Any type without a case, including the -1 returned for a position past the end of the
        // list, falls back to the text holder, so this method never returns null.
        if (contentHolder == null) {
            contentHolder = new MessageTextHolder(contentView);
        }
        // Gives the holder a reference back to this adapter through the ICommonMessageAdapter
        // interface.
        contentHolder.setAdapter(this);
        return contentHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        // Any exception during binding, including a ClassCastException if the holder is not a
        // MessageBaseHolder, is logged and swallowed, so one bad record does not stop the list
        // from drawing.
        try {
            // Positions past the end of dbList are skipped without binding, so the holder keeps
            // whatever it showed before.
            if (null != dbList && dbList.size() > position) {
                // Converted afresh on each bind; getMSG hands back a MessageInfo even when
                // conversion fails partway.
                MessageInfo msg = getMSG(dbList.get(position));

                ((MessageBaseHolder) holder).setOnItemClickListener(null);
                ((MessageBaseHolder) holder).setHistoryTypes(1);
                if (null != msg) {
                    msg.getId();
                }
                MLog.i("MyMessageAdapter--onBindViewHolder--getItemViewType(position):" + getItemViewType(position));
                getItemViewType(position);
                ((MessageBaseHolder) holder).layoutViews(msg, position);
            }
        } catch (Exception e) {
            MLog.i("MyMessageAdapter--onBindViewHolder--error:" + e.toString());
        }
    }

    static class MyMessageAdapterViewHolder extends RecyclerView.ViewHolder {

        public MyMessageAdapterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Copies user, avatar, time and element data from a stored record into a new MessageInfo.
     * Later checks override earlier ones: a record with both text and an image ends as
     * MSG_TYPE_IMAGE, and a location overrides either. If any step throws, the partly filled
     * MessageInfo is still returned, and the final setTimMessage and setMyMessage calls may not
     * have run.
     */
    private MessageInfo getMSG(MyMessage myMessage) {
        MessageInfo messageInfo = new MessageInfo();
        try {
            messageInfo.setUserId(myMessage.getUserID());
            messageInfo.setFaceUrl(myMessage.getFaceURL());
            messageInfo.setNickName(myMessage.getNickName());
            // A record counts as sent by the user only when the stored IM id is present and equals
            // its sender; a missing activity, missing preferences or an empty id marks every
            // message as received.
            if (null != replyList2Activity && null != replyList2Activity.spUtils && !TextUtils.isEmpty(replyList2Activity.spUtils.getString("yxy_USER_IMID", ""))) {
                if (replyList2Activity.spUtils.getString("yxy_USER_IMID", "").equals(myMessage.getSender())) {
                    messageInfo.setSelf(true);
                } else {
                    messageInfo.setSelf(false);
                }
            } else {
                messageInfo.setSelf(false);
            }
            messageInfo.setFaceUrl(myMessage.getFaceURL());
            // The stored yyyy-MM-dd HH:mm:ss time, in the device's zone as TimeStamp.getDate() wrote it,
            // in seconds as the divider reads it; 0 without one.
            if (!TextUtils.isEmpty(myMessage.getTimestamp())) {
                // A timestamp that does not match the pattern throws ParseException, which the
                // catch below logs before returning the MessageInfo with every later field unset.
                // Example: a parsed value of 1700000000123 ms divided by 1000 gives 1700000000.
                messageInfo.setMsgTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(myMessage.getTimestamp()).getTime() / 1000);
            } else {
                messageInfo.setMsgTime(0L);
            }
            //文字
            if (myMessage.getTextElem() != null && !TextUtils.isEmpty(myMessage.getTextElem().getText())) {
                messageInfo.setExtra(myMessage.getTextElem().getText());
                // Text uses the literal type 0; a record with text and none of the later elements
                // keeps this type.
                messageInfo.setMsgType(0);
            }
            //图片
            if (myMessage.getImageElem() != null && !TextUtils.isEmpty(myMessage.getImageElem().getPath())) {
                // Image, video and file are mutually exclusive here: only the first non-empty
                // path, in that order, is used.
                messageInfo.setDataPath(myMessage.getImageElem().getPath());
                messageInfo.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
            } else if (myMessage.getVideoElem() != null && !TextUtils.isEmpty(myMessage.getVideoElem().getVideoPath())) {
                MLog.i("MyMessageAdapter--getMSG--myMessage.getVideoElem().getVideoPath():" + myMessage.getVideoElem().getVideoPath());
                messageInfo.setDataPath(myMessage.getVideoElem().getVideoPath());
                messageInfo.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
            } else if (myMessage.getFileElem() != null && !TextUtils.isEmpty(myMessage.getFileElem().getPath())) {
                messageInfo.setDataPath(myMessage.getFileElem().getPath());
                messageInfo.setMsgType(MessageInfo.MSG_TYPE_FILE);
            }
            //地址信息
            if (myMessage.getLocationElem() != null && !TextUtils.isEmpty(myMessage.getLocationElem().getDesc())) {
                // The location description is read as JSON with "Name" and "Address" keys;
                // otherwise the raw description is shown as it is.
                messageInfo.setDesc(ChatMessageInfoUtil.locationName(myMessage.getLocationElem().getDesc()));
                messageInfo.setAddress(ChatMessageInfoUtil.locationAddress(myMessage.getLocationElem().getDesc()));
                messageInfo.setLongitude(myMessage.getLocationElem().getLongitude());
                messageInfo.setLatitude(myMessage.getLocationElem().getLatitude());
                messageInfo.setMsgType(MessageInfo.MSG_TYPE_LOCATION);
            }
            messageInfo.setTimMessage(getV2TIMMessage(myMessage, messageInfo.getMsgType()));
            messageInfo.setMyMessage(myMessage);
        } catch (Exception e) {
            MLog.i("MyMessageAdapter--getMSG--error:" + e.toString());
        }
        return messageInfo;
    }

    private V2TIMMessage getV2TIMMessage(MyMessage myMessage, int msgType) {
        V2TIMMessage v2TIMMessage = new V2TIMMessage();
        return v2TIMMessage;
    }


    @Override
    public MessageInfo getItem(int position) {
        // Unlike onBindViewHolder, there is no null or bounds check here, so a null dbList or an
        // out-of-range position throws.
        return getMSG(dbList.get(position));
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty.
        return dbList != null ? dbList.size() : 0;
    }

    @Override
    public int getAdapterItemViewType(int position) {
        if (null != dbList && dbList.size() > position) {
            // The stored element type is returned unchanged as the view type, so it has to match
            // the V2TIMMessage element constants switched on in onCreateViewHolder; any other
            // value gets the text holder.
            return dbList.get(position).getElemType();
        }
        return -1;
    }

}
