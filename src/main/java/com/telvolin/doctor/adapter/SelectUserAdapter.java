/*
 * Binds a mixed list of MailSQlBean rows, each carrying either a doctor or a patient, into a
 * RecyclerView for picking a contact. onBindViewHolder checks the doctor bean first, so a row
 * holding both shows as a doctor. For each row it sets an optional letter header, a divider under
 * every row but the last, the name text and avatar, and a click listener. Doctor clicks open
 * DoctorActivity when the list fragment was given, and otherwise hand the bean to the
 * select-doctor fragment. Patient clicks open MailInfoActivity, and both launches go through the
 * list fragment's startActivityForResult with MailReturnNumber, so results come back to that
 * fragment.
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

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.DoctorActivity;
import com.telvolin.doctor.activity.MailInfoActivity;
import com.telvolin.doctor.entity.bean.MailDoctorBean;
import com.telvolin.doctor.entity.bean.MailPatientBean;
import com.telvolin.doctor.entity.bean.MailSQlBean;
import com.telvolin.doctor.fragment.MailliistFragment;
import com.telvolin.doctor.fragment.SelectDoctorFragment;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.SpUtils;

import java.util.List;

public class SelectUserAdapter extends BaseRecyclerAdapter<SelectUserAdapter.CityHolder> {
    private Context ctx;
    /**
     * Holds the caller's list itself, so later changes by the caller show up here once the adapter
     * is told to refresh.
     */
    private List<MailSQlBean> sData;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    public SpUtils spUtils;
    /**
     * Either fragment may be null. Doctor clicks test this one first, so when both are set, a
     * doctor click opens the detail screen instead of selecting.
     */
    private MailliistFragment fragment;
    private SelectDoctorFragment selectDoctorFragment;
    public SelectUserAdapter(Context context, MailliistFragment fragment,SelectDoctorFragment selectDoctorFragment, List<MailSQlBean> list, Typeface tfm, Typeface tfr, SpUtils spUtils) {
        this.ctx = context;
        this.fragment = fragment;
        this.selectDoctorFragment = selectDoctorFragment;
        this.sData = list;
        this.siyuanMEDIUM = tfm;
        this.siyuanREGULAR = tfr;
        this.spUtils = spUtils;
    }

    @Override
    public CityHolder getViewHolder(View view) {
        // Wraps a view that is already inflated, with no layout inflation here.
        return new CityHolder(view);
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
        return new CityHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_selectuser, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int i, boolean b) {
        // Any exception while binding is printed and swallowed, so a bad row is left partly bound
        // instead of crashing the list.
        try {
            // A null list or a null row leaves the recycled holder as it was. An index past the
            // end throws and is caught below.
            if (sData != null && sData.get(i) != null) {
                MailSQlBean mailSQlBean = sData.get(i);
                // Typefaces are set on every bind because the same holder can be reused for any
                // row.
                holder.tv_selectuser_name.setTypeface(siyuanMEDIUM);
                holder.tv_selectuser_value.setTypeface(siyuanREGULAR);
                holder.tv_selectuser_value2.setTypeface(siyuanREGULAR);
                holder.tv_userHeader.setTypeface(siyuanMEDIUM);

                // The doctor bean wins over the patient bean. A row with neither bean keeps
                // whatever the recycled holder last showed.
                if (mailSQlBean.getMailDoctorBean() != null) {
                    getViewTop(holder, mailSQlBean.getMailDoctorBean().getLetter());
                    getViewLine(holder, i);
                    holder.tv_selectuser_name.setText(ysName(mailSQlBean.getMailDoctorBean()));
                    holder.tv_selectuser_value.setText(mailSQlBean.getMailDoctorBean().getOrganizationName());
                    holder.tv_selectuser_value2.setText(mailSQlBean.getMailDoctorBean().getDepartmentName());
                    // The organization and department block is shown for doctors and hidden for
                    // patients, since holders move between both kinds of row.
                    holder.ll_selectuser_value.setVisibility(View.VISIBLE);
                    // With an empty avatar the default picture is shown, so a recycled holder does
                    // not keep the previous row's picture.
                    if (!TextUtils.isEmpty(mailSQlBean.getMailDoctorBean().getAvatar())) {
                        GlideUtil.intoCircle2(ctx, mailSQlBean.getMailDoctorBean().getAvatar(), holder.iv_selectuser, 8, R.mipmap.default_user_icon);
                    } else {
                        GlideUtil.intoCircleNew(ctx, R.mipmap.default_user_icon, holder.iv_selectuser, 8);
                    }

                    // Each bind sets a new listener in place of the one from the holder's earlier
                    // row. The captured mailSQlBean makes the click act on this row's data.
                    holder.ll_selectuser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (fragment != null){
                                getDoctor(mailSQlBean.getMailDoctorBean());
                            }else if (selectDoctorFragment != null){
                                selectDoctorFragment.xuanDoctor(mailSQlBean.getMailDoctorBean());
                            }
                        }
                    });
                } else if (mailSQlBean.getMailPatientBean() != null) {
                    getViewTop(holder, mailSQlBean.getMailPatientBean().getLetter());
                    getViewLine(holder, i);
                    // Patients get no second text block, so only the name and the avatar are
                    // filled.
                    holder.tv_selectuser_name.setText(hzName(mailSQlBean.getMailPatientBean()));
                    holder.ll_selectuser_value.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(mailSQlBean.getMailPatientBean().getProfilePicturePath())) {
                        GlideUtil.intoCircle2(ctx, mailSQlBean.getMailPatientBean().getProfilePicturePath(), holder.iv_selectuser, 4, R.mipmap.default_user_icon);
                    } else {
                        GlideUtil.intoCircleNew(ctx, R.mipmap.default_user_icon, holder.iv_selectuser, 4);
                    }

                    // Patient clicks always go to getJump, whichever fragments were given.
                    holder.ll_selectuser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getJump(mailSQlBean.getMailPatientBean());
                        }
                    });
                }
            }
        }catch (Exception e){
            // Errors are only printed, and the row stays as far as it was bound.
            e.printStackTrace();
        }
    }

    /**
     * Uses the display name with every comma removed, so "Li, Wei" becomes "Li Wei". When the
     * display name is null or empty, it falls back to the raw name, unchanged and possibly null.
     */
    private String ysName(MailDoctorBean mailDoctorBean) {
        String name = "";
        if (!TextUtils.isEmpty(mailDoctorBean.getDisplayName())) {
            name = mailDoctorBean.getDisplayName().replace(",", "");
        } else {
            name = mailDoctorBean.getName();
        }
        return name;
    }

    /**
     * Follows the same rule as ysName, using the nickname first and the plain name as the
     * fallback.
     */
    private String hzName(MailPatientBean mailPatientBean) {
        String name = "";
        if (!TextUtils.isEmpty(mailPatientBean.getNickName())) {
            name = mailPatientBean.getNickName().replace(",", "");
        } else {
            name = mailPatientBean.getName();
        }
        return name;
    }

    /**
     * Shows the letter header only when a letter is present. Clearing the text on the hidden path
     * stops a recycled holder from keeping an old letter.
     */
    private void getViewTop(CityHolder holder, String sf) {
        if (!TextUtils.isEmpty(sf)) {
            holder.ll_userHeader.setVisibility(View.VISIBLE);
            holder.tv_userHeader.setText(sf);
        } else {
            holder.ll_userHeader.setVisibility(View.GONE);
            holder.tv_userHeader.setText("");
        }
    }

    /**
     * Hides the divider only for the last index of the whole list. For example, with 5 rows, index
     * 4 has no divider and indexes 0 to 3 show one. It does not look at where one letter group
     * ends.
     */
    private void getViewLine(CityHolder holder, int i) {
        if (i == sData.size() - 1) {
            holder.ll_selectuser_dixian.setVisibility(View.GONE);
        } else {
            holder.ll_selectuser_dixian.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null patient does nothing. Otherwise the id is sent as a string (e.g. 42 becomes "42"),
     * along with the name, signature, phone, picture and IM id. Label, organization and level are
     * sent as empty strings, and type is fixed at 1.
     */
    private void getJump(MailPatientBean mailDoctorBean) {
        if (mailDoctorBean != null) {
            Intent intent = new Intent(ctx, MailInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("userid", "" + mailDoctorBean.getId());
            bundle.putString("name", mailDoctorBean.getName());
            bundle.putString("mark", mailDoctorBean.getSignature());
            bundle.putString("label", "");
            bundle.putString("tele", mailDoctorBean.getPhoneNumber());
            bundle.putString("organization", "");
            bundle.putString("headpic", mailDoctorBean.getProfilePicturePath());
            bundle.putString("level", "");
            bundle.putString("imid", mailDoctorBean.getImUserId());
            bundle.putInt("type", 1);
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, MailliistFragment.MailReturnNumber);
        }
    }

    /**
     * A null doctor does nothing. Otherwise the doctor's type, IM id, id, avatar, signature,
     * title, department and organization go to DoctorActivity as extras, and the name and type are
     * logged first.
     */
    private void getDoctor(MailDoctorBean data) {
        if (data != null) {
            Intent intent = new Intent(ctx, DoctorActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", data.getType());
            bundle.putString("imid", data.getImUserId());
            bundle.putString("doctorid", data.getId());
            bundle.putString("imageurl", data.getAvatar());
            bundle.putString("signature", data.getSignature());
            bundle.putString("title", data.getTitle());
            bundle.putString("departmentname", data.getDepartmentName());
            bundle.putString("organizationname", data.getOrganizationName());
            MLog.i("SelectUserAdapter--initHandle--name:" + data.getName() + "--type:" + data.getType());
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, MailliistFragment.MailReturnNumber);
        }
    }

    @Override
    public int getAdapterItemCount() {
        if (sData != null) {
            return sData.size();
        }
        return 0;
    }

    /**
     * Looks up every child view once when the holder is created, so binding only sets values on
     * stored references.
     */
    static class CityHolder extends RecyclerView.ViewHolder {
        private ImageView iv_selectuser;
        private LinearLayout ll_selectuser;
        private TextView tv_selectuser_name;
        private TextView tv_selectuser_value;
        private TextView tv_selectuser_value2;
        private LinearLayout ll_userHeader;
        private TextView tv_userHeader;
        private LinearLayout ll_selectuser_value;
        private LinearLayout ll_selectuser_dixian;


        public CityHolder(View itemView) {
            super(itemView);

            ll_selectuser = itemView.findViewById(R.id.ll_selectuser);
            iv_selectuser = itemView.findViewById(R.id.iv_selectuser);
            tv_selectuser_name = itemView.findViewById(R.id.tv_selectuser_name);
            tv_selectuser_value = itemView.findViewById(R.id.tv_selectuser_value);
            tv_selectuser_value2 = itemView.findViewById(R.id.tv_selectuser_value2);
            ll_userHeader = itemView.findViewById(R.id.ll_userHeader);
            tv_userHeader = itemView.findViewById(R.id.tv_userHeader);
            ll_selectuser_value = itemView.findViewById(R.id.ll_selectuser_value);
            ll_selectuser_dixian = itemView.findViewById(R.id.ll_selectuser_dixian);
        }
    }
}
