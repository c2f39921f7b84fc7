/*
 * Lists income and expense records, one per row, showing the service name, the amount followed by
 * "元", the record date and an icon chosen by the record's status. Rows are read by position from
 * the caller's list, which is kept by reference.
 */
package com.telvolin.doctor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.RevenueExpenditureActivity;
import com.telvolin.doctor.entity.bean.RevenueBean;

import java.util.List;

public class RevenueExpenditureAdapter extends BaseRecyclerAdapter<RevenueExpenditureAdapter.RevenueExpenditureHolder> {

	private Context ctx;
	private RevenueExpenditureActivity revenueExpenditureActivity;
	/**
	 * The caller's list, kept by reference; null means no rows.
	 */
	private List<RevenueBean.DataDTO.RecordsDTO> sData;
	public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
	public RevenueExpenditureAdapter(Context ctx, RevenueExpenditureActivity revenueExpenditureActivity, List<RevenueBean.DataDTO.RecordsDTO> sData, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
		this.ctx = ctx;
		this.revenueExpenditureActivity = revenueExpenditureActivity;
		this.sData = sData;
		this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
	}

	@Override
	public RevenueExpenditureHolder getViewHolder(View view) {
		return new RevenueExpenditureHolder(view);
	}

	@Override
	public RevenueExpenditureHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_revenueexpenditure, parent, false);
		return new RevenueExpenditureHolder(view);
	}

	@Override
	public void onBindViewHolder(RevenueExpenditureHolder holder, int position, boolean isItem) {
		try {
			// The regular typeface is applied to all three texts on every bind.
			holder.tv_selectuser_name.setTypeface(siyuanREGULAR);
			holder.textView315.setTypeface(siyuanREGULAR);
			holder.tv_selectuser_value.setTypeface(siyuanREGULAR);
			RevenueBean.DataDTO.RecordsDTO record = sData.get(position);
			holder.tv_selectuser_name.setText(record.getServiceName());
			String status = record.getStatus();
			// "1".equals also handles a null status: "1" gets the fasongjifen icon, and any other
			// value, null included, gets huoqujifen. The amount text is built the same way in both
			// cases.
			if ("1".equals(status)) {
				holder.iv_selectuser.setBackgroundResource(R.mipmap.fasongjifen);
				holder.textView315.setText(record.getRevenueAndExpenditureMoney()+ "元");
			} else {
				holder.iv_selectuser.setBackgroundResource(R.mipmap.huoqujifen);
				holder.textView315.setText(record.getRevenueAndExpenditureMoney()+ "元");
			}
			// The date string is shown as the record holds it, with no formatting.
			holder.tv_selectuser_value.setText(record.getRevenueAndExpenditureDate());
		} catch (Exception e) {
			// Any exception is printed and the remaining fields of this row are left unset.
			e.printStackTrace();
		}
	}
	@Override
	public int getAdapterItemCount() {
		// A null list counts as empty.
		return sData != null ? sData.size() : 0;
	}

	/**
	 * Holds the name, amount and date texts plus the status icon of one row.
	 */
	static class RevenueExpenditureHolder extends RecyclerView.ViewHolder {

		private TextView tv_selectuser_name;
		private TextView textView315;
		private TextView tv_selectuser_value;
		private ImageView iv_selectuser;

		public RevenueExpenditureHolder(View view) {
			super(view);
			tv_selectuser_name = view.findViewById(R.id.tv_selectuser_name);
			textView315 = view.findViewById(R.id.textView315);
			tv_selectuser_value = view.findViewById(R.id.tv_selectuser_value);
			iv_selectuser = view.findViewById(R.id.iv_selectuser);
		}
	}

}
