/*
 * Renders message-history entries for a reply list with one row layout, filling it according to
 * the mode given to the constructor. onBindViewHolder writes a header line into textView248. For
 * image, complaint and daily-report modes it also clears ll_adapter_ime and adds views built by
 * the ReplyView passed in. The list and mode are kept as given, so every row of one adapter is
 * rendered in the same mode.
 */
package com.telvolin.doctor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.ReplyListActivity;
import com.telvolin.doctor.base.MyMessageHistory;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.ReplyView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows one message-history entry per row; the constructor's type picks the rendering: 0 search
 * hit, 2 image grid, 3 complaint card, 4 daily report. Any other type binds nothing into the row.
 */
public class ReplyAdapter extends BaseRecyclerAdapter<ReplyAdapter.ReplyAdapterViewHolder> {

    private Context mContext;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private List<MyMessageHistory> mmList;
    private ReplyListActivity replyListActivity;
    /**
     * Fixed at construction; each bind branches on this one value for every row.
     */
    private int type = 0;
    private ReplyView reportView;
    public ReplyAdapter(Context mContext, Typeface siyuanMEDIUM, Typeface siyuanREGULAR,
                        List<MyMessageHistory> mmList, ReplyListActivity replyListActivity, int type, ReplyView reportView) {
        this.mContext = mContext;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.mmList = mmList;
        this.replyListActivity = replyListActivity;
        this.type = type;
        this.reportView = reportView;
    }

    /**
     * Five spaces placed between the timestamp and the nickname in header lines.
     */
    private String jiange = "     ";
    @Override
    public ReplyAdapterViewHolder getViewHolder(View view) {
        return new ReplyAdapterViewHolder(view);
    }

    @Override
    public ReplyAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reply, parent, false);
        return new ReplyAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReplyAdapterViewHolder holder, int position, boolean isItem) {
        try {
            if(mmList!=null&&mmList.size() > position){
                // The medium typeface is applied on every bind, before the mode check.
                holder.textView248.setTypeface(siyuanMEDIUM);
                MyMessageHistory myMessageHistory = mmList.get(position);
                // Modes 0 to 4 hide the first container and show the second; any other mode
                // changes neither.
                if(type == 0||type == 1||type == 2||type == 3||type == 4){
                    holder.ll_adapter_f1.setVisibility(View.GONE);
                    holder.ll_adapter_f2.setVisibility(View.VISIBLE);

                    // The entry's date text is the default header; modes 0, 1, 3 and 4 overwrite
                    // it below, while mode 2 keeps it.
                    holder.textView248.setText(myMessageHistory.getDates());

                    // Mode 1 takes the same path as mode 0, building the header from the
                    // timestamp, the spacing, the nickname, a full-width colon and the message
                    // text; a missing text element throws and is caught below.
                    if(type == 0||type == 1){ //搜索结果、日期
                        MyMessage myMessage = myMessageHistory.getMyMessage();
                        holder.textView248.setText(myMessage.getTimestamp()+jiange+myMessage.getNickName()+"："+myMessage.getTextElem().getText());
                    } else if(type == 2){ //图片
                        ArrayList<String> imageurls = myMessageHistory.getImageurls();
                        // Old child views are cleared first, so an empty URL list leaves the row
                        // without images.
                        holder.ll_adapter_ime.removeAllViews();
                        // The list is read without a null check, so a null list throws and is
                        // caught below.
                        if(imageurls.size() > 0){
                            // images are added in rows of four
                            String[] strs = {"","","",""};
                            for(int i = 0 ; i < imageurls.size(); i++){
                                String s = imageurls.get(i);
                                // Slot i%4 takes each URL. For six URLs, indexes 0 to 3 fill all
                                // four slots and at i=3 a row starting at index 0 is added; the
                                // slots are then cleared, indexes 4 and 5 fill slots 0 and 1, and
                                // at the last index a row starting at 4 is added with slots 2 and
                                // 3 empty.
                                strs[i%4] = s;
                                if((i%4)==3||i==imageurls.size()-1){
                                    MLog.i("ReplyAdapter--getDate--urls:"+strs.toString());
                                    // The same array is reused after each add and cleared
                                    // afterwards, so getViewImage receives the slot contents at
                                    // this moment together with the index of the row's first
                                    // image.
                                    holder.ll_adapter_ime.addView(reportView.getViewImage(strs, i - i%4, imageurls));
                                    strs[0] = "";
                                    strs[1] = "";
                                    strs[2] = "";
                                    strs[3] = "";
                                }
                            }
                        }
                    } else if(type == 3){ //投诉
                        MyMessage myMessage = myMessageHistory.getMyMessage();
                        // Keeps only the part of the timestamp before the first space, then the
                        // spacing, the nickname and "发起".
                        String s = myMessage.getTimestamp().split(" ")[0];
                        String nickName = myMessage.getNickName();
                        holder.textView248.setText(s+jiange+nickName+"发起");
                        // A new MessageInfo wraps the message so getViewTZ receives it alongside
                        // the raw custom data.
                        MessageInfo messageInfo = new MessageInfo();
                        messageInfo.setMyMessage(myMessage);
                        holder.ll_adapter_ime.removeAllViews();
                        holder.ll_adapter_ime.addView(reportView.getViewTZ(myMessage.getCustomElem().getData(), messageInfo));
                    } else if(type == 4){ //日报
                        MyMessage myMessage = myMessageHistory.getMyMessage();
                        String s = myMessage.getTimestamp().split(" ")[0];
                        // The header is the timestamp's part before the first space followed by
                        // "日".
                        holder.textView248.setText(s+"日");
                        holder.ll_adapter_ime.removeAllViews();
                        // The custom data must be JSON; otherwise a JSONException is caught below
                        // and the container stays empty, since it was already cleared.
                        JSONObject jsonObject = new JSONObject(myMessage.getCustomElem().getData());
                        int fenkuai = 0;
                        // The report Type picks the view variant: 12 gives 1, 13 gives 2, and any
                        // other number or a missing Type gives 0. A non-numeric Type throws
                        // NumberFormatException and the row stays empty.
                        if (!jsonObject.isNull("Type")) {
                            // This local shadows the adapter's type field inside the block.
                            String type = jsonObject.get("Type").toString().trim();
                            int typeInt = Integer.parseInt(type);
                            if (typeInt == 12) {
                                fenkuai = 1;
                            } else if (typeInt == 13) {
                                fenkuai = 2;
                            } else {
                                fenkuai = 0;
                            }
                        }
                        // Clearing again right before the add leaves the daily-report view as the
                        // container's only child.
                        holder.ll_adapter_ime.removeAllViews();
                        holder.ll_adapter_ime.addView(
                                reportView.getViewD(fenkuai,
                                        myMessage.getCustomElem().getData(),
                                        myMessageHistory.getFanyi()));
                    }
                }
            }
        } catch (Exception e){
            // Any exception is logged and the row keeps whatever was set before the failure.
            MLog.i("ReplyAdapter--onBindViewHolder--error:"+e.toString());
        }
    }

    private void imView() {

    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty.
        return mmList != null?mmList.size():0;
    }

    /**
     * Holds the two outer containers, the header text and the container that receives the
     * generated views.
     */
    static class ReplyAdapterViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_adapter_f1;
        LinearLayout ll_adapter_f2;
        TextView textView248;
        LinearLayout ll_adapter_ime;

        public ReplyAdapterViewHolder(View view) {
            super(view);
            ll_adapter_f1 = view.findViewById(R.id.ll_adapter_f1);
            ll_adapter_f2 = view.findViewById(R.id.ll_adapter_f2);
            textView248 = view.findViewById(R.id.textView248);
            ll_adapter_ime = view.findViewById(R.id.ll_adapter_ime);
        }

    }
}
