/*
 * Renders a list of appointment order records as cards and opens an order's detail screen when its
 * card is tapped. Each bind applies the regular typeface to the card's text views, fills in the
 * service name and paid amount, and switches visibility and colours according to the taker,
 * receiver status and arrive status fields. The list is held by reference from the caller, and
 * only the last row shows an extra footer view.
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
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.MakeAppointmenDetailsActivity;
import com.telvolin.doctor.activity.MyOrderListActivity;
import com.telvolin.doctor.handle.bean.MyOrderBean;

import java.util.List;

public class MyOrderListAdapter extends BaseRecyclerAdapter<MyOrderListAdapter.MyOrderListAdapterHolder> {
    private Context ctx;
    private MyOrderListActivity myOrderListActivity;
    /**
     * The caller's list, not a copy; getAdapterItemCount reads its current size each time.
     */
    private List<MyOrderBean.DataDTO.RecordsDTO> sData;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public MyOrderListAdapter(Context context, MyOrderListActivity aActivity,
                             List<MyOrderBean.DataDTO.RecordsDTO> dbList, Typeface siyuanMEDIUM,
                             Typeface siyuanREGULAR) {
        ctx = context;
        myOrderListActivity = aActivity;
        sData = dbList;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    @Override
    public MyOrderListAdapterHolder getViewHolder(View view) {
        return new MyOrderListAdapterHolder(view);
    }

    @Override
    public MyOrderListAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType,
                                                      boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myorderlist, parent,
                false);
        return new MyOrderListAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyOrderListAdapterHolder holder, int position,
                                 boolean isItem) {
        try {
            // sData.get(position) throws for an out-of-range position; the catch below only prints
            // the stack trace, so any views not yet set keep their earlier content.
            if (null != sData && null != sData.get(position)) {
                holder.textView305.setTypeface(siyuanREGULAR);
                holder.textView306.setTypeface(siyuanREGULAR);
                holder.textView284.setTypeface(siyuanREGULAR);
                holder.textView283.setTypeface(siyuanREGULAR);
                holder.textView282.setTypeface(siyuanREGULAR);
                holder.textView308.setTypeface(siyuanREGULAR);
                holder.textView307.setTypeface(siyuanREGULAR);
                holder.textView309.setTypeface(siyuanREGULAR);
                MyOrderBean.DataDTO.RecordsDTO imo = sData.get(position);
                holder.textView305.setText(imo.getServiceName());
                holder.textView308.setText(imo.getServiceName());
                // Concatenating with an empty string turns the paid amount into text, whatever its
                // type.
                holder.textView309.setText(imo.getPaidMoney() + "");
                // An empty or null taker name hides ll_appo_zhong and leaves textView283 with its
                // previous text, which a recycled holder may carry over from another row.
                if (!TextUtils.isEmpty(imo.getSinglePerson())) {
                    holder.textView283.setText(imo.getSinglePerson() + "接单");
                    holder.ll_appo_zhong.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_appo_zhong.setVisibility(View.GONE);
                }
                // This block runs after the taker check and sets ll_appo_zhong again, so the
                // receiver status decides its final visibility: "1" shows it along with the
                // meeting time, and any other value hides it and clears the time.
                if ("1".equals(imo.getOrderReceiverStatus())) {
                    holder.textView306.setText(imo.getOrderReceiverStatusName());
                    holder.ll_appo_zhong.setVisibility(View.VISIBLE);
                    holder.textView282.setText("会面时间：" + imo.getMeetDate());
                    holder.textView309.setTextColor(ContextCompat.getColor(ctx, R.color.dark_grey_6));
                } else {
                    holder.textView306.setText(imo.getOrderReceiverStatusName());
                    holder.ll_appo_zhong.setVisibility(View.GONE);
                    holder.textView282.setText("会面时间：");
                    holder.textView309.setTextColor(ContextCompat.getColor(ctx, R.color.bottom_black));
                }

                // Arrive status "2" shows textView284 in red; any other value shows the status
                // name in grey.
                if ("1".equals(imo.getArriveStatus())) {
                    holder.textView284.setText(imo.getArriveStatusName());
                    holder.textView284.setTextColor(ContextCompat.getColor(ctx, R.color.dark_grey_6));
                } else if ("2".equals(imo.getArriveStatus())) {
                    holder.textView284.setText(imo.getArriveStatusName());
                    holder.textView284.setTextColor(ContextCompat.getColor(ctx, R.color.page_yichanghong1));
                } else {
                    holder.textView284.setText(imo.getArriveStatusName());
                    holder.textView284.setTextColor(ContextCompat.getColor(ctx, R.color.dark_grey_6));
                }

                // A new listener is attached on every bind and captures this row's record, so a
                // tap always opens the order that was bound last.
                holder.ll_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        xiangqing(imo.getOrderCode());
                    }
                });

                // Shows ll_appo_dididi only on the last row; with three records, positions 0 and 1
                // hide it and position 2 shows it.
                if (position >= sData.size() - 1) {
                    holder.ll_appo_dididi.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_appo_dididi.setVisibility(View.GONE);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getAdapterItemCount() {
        return sData != null ? sData.size() : 0;
    }

    /**
     * Looks up every child view once, when the holder is created, so binding only sets values.
     */
    static class MyOrderListAdapterHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_click;
        private LinearLayout ll_appo_zhong;
        private ImageView imageView135;
        private LinearLayout ll_appo_dididi;
        private TextView textView305;
        private TextView textView306;
        private TextView textView284;
        private TextView textView283;
        private TextView textView282;
        private TextView textView308;
        private TextView textView307;
        private TextView textView309;

        public MyOrderListAdapterHolder(View itemView) {
            super(itemView);
            ll_click = itemView.findViewById(R.id.ll_click);
            ll_appo_zhong = itemView.findViewById(R.id.ll_appo_zhong);
            imageView135 = itemView.findViewById(R.id.imageView135);
            ll_appo_dididi = itemView.findViewById(R.id.ll_appo_dididi);
            textView305 = itemView.findViewById(R.id.textView305);
            textView306 = itemView.findViewById(R.id.textView306);
            textView284 = itemView.findViewById(R.id.textView284);
            textView283 = itemView.findViewById(R.id.textView283);
            textView282 = itemView.findViewById(R.id.textView282);
            textView308 = itemView.findViewById(R.id.textView308);
            textView307 = itemView.findViewById(R.id.textView307);
            textView309 = itemView.findViewById(R.id.textView309);

        }
    }

    /**
     * Opens the detail screen for one order, passing an empty doctor IM id, appointment status 0
     * and page type 2 along with the order code. No new-task flag is added, so ctx has to be an
     * Activity context for startActivity to succeed.
     */
    private void xiangqing(String ordercode) {
        Intent intent = new Intent(ctx, MakeAppointmenDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("doctorimid", "");
        bundle.putInt("appointment_status", 0);
        bundle.putInt("page_type", 2);
        bundle.putString("ordercode", ordercode);
        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }
}
