/*
 * Binds a list of news records into a scrolling list. Each record shows as a video card, an image
 * card or a text card, and tapping a card opens a detail screen. onBindViewHolder picks the card
 * by checking the record's video URL, then its cover URL, then its title, hides the other two
 * containers and fills the chosen one from the record. Video taps go through getActivitySP and
 * image or text taps through getActivityTW; each packs strings into a Bundle and starts an
 * activity from the stored context. The record list is held by reference, so the item count and
 * each bind read its current contents.
 */
package com.telvolin.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.tencent.qcloud.tuicore.util.DateStrUtil;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.NewspaperDetailsActivity;
import com.telvolin.doctor.activity.videoActivity;
import com.telvolin.doctor.entity.bean.Newspaper2Bean;
import com.telvolin.doctor.fragment.NewspaperFragment;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

import java.util.List;

public class NewspaperAdapter extends BaseRecyclerAdapter<NewspaperAdapter.NewspaperAdapterViewHolder> {

    /**
     * Used to resolve title colors, load cover images and start the detail activities.
     */
    private Context mContext;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private int screenWidth;
    /**
     * The caller's list itself, not a copy, so later changes the caller makes are what
     * getAdapterItemCount and the next binds see.
     */
    private List<Newspaper2Bean.DataDTO.RecordsDTO> dbList;
    private NewspaperFragment newspaperFragment;
    public NewspaperAdapter(Context mContext, Typeface siyuanMEDIUM, Typeface siyuanREGULAR,
                            int screenWidth, List<Newspaper2Bean.DataDTO.RecordsDTO> dbList, NewspaperFragment newspaperFragment) {
        this.mContext = mContext;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.screenWidth = screenWidth;
        this.dbList = dbList;
        this.newspaperFragment = newspaperFragment;
        // These are color resource ids, not color values; ContextCompat.getColor turns zi_hei into
        // the actual title color at bind time.
        zi_hei = R.color.main_black;
        zi_hui = R.color.dark_grey_3;
    }

    @Override
    public NewspaperAdapterViewHolder getViewHolder(View view) {
        return new NewspaperAdapterViewHolder(view);
    }

    @Override
    public NewspaperAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Every row inflates the same layout holding all three card containers, and the bind step
        // decides which one is visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_newspaper, parent, false);
        return new NewspaperAdapterViewHolder(view);
    }

    private int zi_hei;
    private int zi_hui;
    @Override
    public void onBindViewHolder(NewspaperAdapterViewHolder holder, int position, boolean isItem) {
        try {
            // A null list or a position past its end leaves the row exactly as it was, with no
            // container hidden or filled.
            if(dbList!=null&&dbList.size() > position){
                Newspaper2Bean.DataDTO.RecordsDTO responseDTO = dbList.get(position);

                // A null record likewise binds nothing.
                if(responseDTO!=null){
                    //1.视频列表
                    if(!TextUtils.isEmpty(responseDTO.getVideoUrl())){
                        // Each branch sets the visibility of all three containers because rows are
                        // recycled; without this a row reused from another card type would keep
                        // that card showing.
                        holder.ll_newspaperadapter_vidio.setVisibility(View.VISIBLE);
                        holder.ll_newspaperadapter_text.setVisibility(View.GONE);
                        holder.ll_newspaperadapter_image.setVisibility(View.GONE);

                        String title = responseDTO.getTitle();
                        holder.tv_newspaperadapter_vidio_title.setText(title);
                        holder.tv_newspaperadapter_vidio_title.setTextColor(ContextCompat.getColor(mContext, zi_hei));

                        String nameStr = "";
                        //作者
                        if(!TextUtils.isEmpty(responseDTO.getAuthor())){
                            nameStr = nameStr + responseDTO.getAuthor().trim();
                        }
                        // The author is trimmed; with no author the name is set to an empty
                        // string, which also clears text left from a recycled row.
                        holder.tv_newspaperadapter_vidio_name.setText(nameStr);

                        // The comment-count text is emptied on every video bind.
                        holder.tv_newspaperadapter_vidio_pinglun.setText("");

                        String timeStr = "";
                        // A null or empty creation time leaves the date blank; otherwise the value
                        // is turned into text, parsed as a server time and reformatted by the two
                        // utility calls.
                        if(!TextUtils.isEmpty(responseDTO.getCreatedAt())){
                            timeStr = DateTimeUtil.getTimeFormatText2(DateStrUtil.parseServerTime(""+responseDTO.getCreatedAt(), null));
                        }
                        holder.tv_newspaperadapter_vidio_date.setText(timeStr);

                        GlideUtil.intoCircle2(mContext, responseDTO.getCoverUrl(), holder.iv_newspaperadapter_vidio,8);


                        // The listener is replaced on each bind and captures this bind's record,
                        // so a tap opens the record the row was last bound to.
                        holder.ll_newspaperadapter_vidio.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The video URL is checked again when the tap happens, and the
                                // URL, title and cover are handed to the video screen.
                                if(!TextUtils.isEmpty(responseDTO.getVideoUrl())){
                                    getActivitySP(""+responseDTO.getId(), responseDTO.getVideoUrl(), responseDTO.getTitle(), responseDTO.getCoverUrl());
                                }
                            }
                        });

                    } else {
                        //2 图片列表
                        if(!TextUtils.isEmpty(responseDTO.getCoverUrl())){
                            holder.ll_newspaperadapter_text.setVisibility(View.GONE);
                            holder.ll_newspaperadapter_vidio.setVisibility(View.GONE);
                            holder.ll_newspaperadapter_image.setVisibility(View.VISIBLE);

                            String title = responseDTO.getTitle();
                            MLog.i("NewspaperView--getDataResult--图片--title2:"+title);
                            holder.tv_newspaperadapter_image_title.setText(title);
                            holder.tv_newspaperadapter_image_title.setTextColor(ContextCompat.getColor(mContext, zi_hei));

                            String nameStr = "";

                            //作者
                            if(!TextUtils.isEmpty("")){
                                nameStr = nameStr +  responseDTO.getCreator().trim() + " ";
                            }

                            // The trimmed author becomes the name text; with no author the name
                            // stays empty.
                            if(!TextUtils.isEmpty(responseDTO.getAuthor())){
                                nameStr = nameStr + responseDTO.getAuthor().trim();
                            }

                            // Names longer than nine characters are cut to their first eight plus
                            // "...": a 12-character author becomes 8 characters and the dots, 11
                            // in all, while a 9-character author is shown whole.
                            if(nameStr!=null&&nameStr.length() > 9){
                                nameStr = nameStr.substring(0, 8) + "...";
                            }
                            holder.tv_newspaperadapter_image_name.setText(nameStr);

                            holder.tv_newspaperadapter_image_pinglun.setText("");

                            String timeStr = "";
                            if(!TextUtils.isEmpty(responseDTO.getCreatedAt())){
                                timeStr = DateTimeUtil.getTimeFormatText2(DateStrUtil.parseServerTime(""+responseDTO.getCreatedAt(), null));
                            }
                            holder.tv_newspaperadapter_image_date.setText(timeStr);


                            // A tap opens the article screen only when the record has a non-empty
                            // id; organization, head image and web URL go out as empty strings,
                            // and the creation time is turned into text by concatenation.
                            holder.ll_newspaperadapter_image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(!TextUtils.isEmpty(responseDTO.getId())){
                                        // The title is trimmed here; a null title is passed on as
                                        // an empty string.
                                        getActivityTW(responseDTO.getId(), responseDTO.getTitle() == null ? "" : responseDTO.getTitle().trim(), responseDTO.getAuthor(), "", "", responseDTO.getCreatedAt()+"", responseDTO.getContent(), "");
                                    }
                                }
                            });

                            // The cover is loaded after the texts and listener are set, from the
                            // same URL that selected this branch.
                            GlideUtil.intoCircle2(mContext, responseDTO.getCoverUrl(), holder.iv_newspaperadapter_image,4);

                        } else {
                            //3文字列表
                            if(!TextUtils.isEmpty(responseDTO.getTitle())){
                                holder.ll_newspaperadapter_text.setVisibility(View.VISIBLE);
                                holder.ll_newspaperadapter_vidio.setVisibility(View.GONE);
                                holder.ll_newspaperadapter_image.setVisibility(View.GONE);

                                String title = responseDTO.getTitle();
                                holder.tv_newspaperadapter_text_title.setText(title);
                                holder.tv_newspaperadapter_text_title.setTextColor(ContextCompat.getColor(mContext, zi_hei));

                                String nameStr = "";
                                //作者
                                if(!TextUtils.isEmpty("")){
                                    nameStr = nameStr +  responseDTO.getCreator().trim() + " ";
                                }

                                if(!TextUtils.isEmpty(responseDTO.getAuthor())){
                                    nameStr = nameStr + responseDTO.getAuthor().trim();
                                }
                                // Like the video card, the text card shows the trimmed author with
                                // no length limit.
                                holder.tv_newspaperadapter_text_name.setText(nameStr);

                                holder.tv_newspaperadapter_text_pinglun.setText("");

                                String timeStr = "";
                                if(!TextUtils.isEmpty(responseDTO.getCreatedAt())){
                                    timeStr = DateTimeUtil.getTimeFormatText2(DateStrUtil.parseServerTime(""+responseDTO.getCreatedAt(), null));
                                }
                                holder.tv_newspaperadapter_text_date.setText(timeStr);
                                // As with the other cards, the listener is replaced on each bind
                                // and captures the current record.
                                holder.ll_newspaperadapter_text.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if(!TextUtils.isEmpty(responseDTO.getId())){
                                            getActivityTW(responseDTO.getId(), responseDTO.getTitle().trim(), responseDTO.getAuthor(), "", "", responseDTO.getCreatedAt()+"", responseDTO.getContent(), "");
                                        }
                                    }
                                });

                            } else { //空
                                // A record with no video URL, cover URL or title hides all three
                                // containers, so the row shows no card.
                                holder.ll_newspaperadapter_vidio.setVisibility(View.GONE);
                                holder.ll_newspaperadapter_text.setVisibility(View.GONE);
                                holder.ll_newspaperadapter_image.setVisibility(View.GONE);
                            }

                        }


                    }
                }
            }
        } catch (Exception e){
            // Any exception during binding is logged and swallowed, so the row keeps whatever was
            // set before the failure.
            MLog.i("PickUpGoodsAdapter--onBindViewHolder--error:"+e.toString());
        }
    }

    /**
     * 图文详情页
     * */
    private void getActivityTW(String id,String text_title,String text_autor,String text_organization,String headimage,
                               String text_date,String text,String weburl) {
        // The Bundle keys are what the receiving activity must read, so renaming one here needs
        // the same change on the receiving side.
        try {
            Intent intent = new Intent(mContext, NewspaperDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("text_title", text_title);
            bundle.putString("text_autor", text_autor);
            bundle.putString("text_organization", text_organization);
            bundle.putString("headimage", headimage);
            bundle.putString("text_date", text_date);
            bundle.putString("text", text);
            bundle.putString("weburl", weburl);
            intent.putExtras(bundle);
            // Any exception from building the intent or starting the activity is logged and the
            // tap does nothing.
            mContext.startActivity(intent);
        } catch (Exception e){
            MLog.i("PickUpGoodsAdapter--getActivityTW--error:"+e.toString());
        }
    }

    /**
     * 视频详情页
     * */
    private void getActivitySP(String id, String path, String name, String image) {
        try {
            // The video screen receives the path, name and cover image under the three video_
            // keys.
            Intent intent = new Intent(mContext, videoActivity.class);
            //用Bundle携带数据
            Bundle bundle = new Bundle();
            bundle.putString("video_path", path);
            bundle.putString("video_name", name);
            bundle.putString("video_image", image);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } catch (Exception e){
            MLog.i("PickUpGoodsAdapter--getActivitySP--error:"+e.toString());
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty, so no rows are bound.
        return dbList != null?dbList.size():0;
    }

    /**
     * Holds the views of one inflated row, looked up once so rebinding does not search the layout
     * again.
     */
    static class NewspaperAdapterViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_newspaperadapter_text;
        LinearLayout ll_newspaperadapter_image;
        LinearLayout ll_newspaperadapter_vidio;

        TextView tv_newspaperadapter_text_title;
        TextView tv_newspaperadapter_text_name;
        TextView tv_newspaperadapter_text_pinglun;
        TextView tv_newspaperadapter_text_date;

        TextView tv_newspaperadapter_image_title;
        TextView tv_newspaperadapter_image_name;
        TextView tv_newspaperadapter_image_pinglun;
        TextView tv_newspaperadapter_image_date;
        ImageView iv_newspaperadapter_image;

        TextView tv_newspaperadapter_vidio_title;
        TextView tv_newspaperadapter_vidio_name;
        TextView tv_newspaperadapter_vidio_pinglun;
        TextView tv_newspaperadapter_vidio_date;
        ImageView iv_newspaperadapter_vidio;

        public NewspaperAdapterViewHolder(View view) {
            super(view);
            ll_newspaperadapter_text = view.findViewById(R.id.ll_newspaperadapter_text);
            ll_newspaperadapter_image = view.findViewById(R.id.ll_newspaperadapter_image);
            ll_newspaperadapter_vidio = view.findViewById(R.id.ll_newspaperadapter_vidio);
            tv_newspaperadapter_text_title = view.findViewById(R.id.tv_newspaperadapter_text_title);
            tv_newspaperadapter_text_name = view.findViewById(R.id.tv_newspaperadapter_text_name);
            tv_newspaperadapter_text_pinglun = view.findViewById(R.id.tv_newspaperadapter_text_pinglun);
            tv_newspaperadapter_text_date = view.findViewById(R.id.tv_newspaperadapter_text_date);

            // The image title is looked up under the id ending in "title2", so the layout must
            // keep that id for this field to be found.
            tv_newspaperadapter_image_title = view.findViewById(R.id.tv_newspaperadapter_image_title2);
            tv_newspaperadapter_image_name = view.findViewById(R.id.tv_newspaperadapter_image_name);
            tv_newspaperadapter_image_pinglun = view.findViewById(R.id.tv_newspaperadapter_image_pinglun);
            tv_newspaperadapter_image_date = view.findViewById(R.id.tv_newspaperadapter_image_date);
            iv_newspaperadapter_image = view.findViewById(R.id.iv_newspaperadapter_image);

            tv_newspaperadapter_vidio_title = view.findViewById(R.id.tv_newspaperadapter_vidio_title);
            tv_newspaperadapter_vidio_name = view.findViewById(R.id.tv_newspaperadapter_vidio_name);
            tv_newspaperadapter_vidio_pinglun = view.findViewById(R.id.tv_newspaperadapter_vidio_pinglun);
            tv_newspaperadapter_vidio_date = view.findViewById(R.id.tv_newspaperadapter_vidio_date);
            iv_newspaperadapter_vidio = view.findViewById(R.id.iv_newspaperadapter_vidio);

        }

    }
}
