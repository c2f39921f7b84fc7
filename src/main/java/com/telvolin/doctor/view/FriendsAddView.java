/*
 * Builds one row of the add-friends list from a FriendsBean. A row can be selected only when the
 * bean's friend flag is the string "0". Its highlight comes from comparing the row's number with
 * AddFriendsActivity.getClickNumber when the row is built, and tapping a row stores its number
 * back through setClickNumber.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.AddFriendsActivity;
import com.telvolin.doctor.handle.bean.FriendsBean;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

public class FriendsAddView {


    private Typeface siyuanMEDIUM;//思源黑体加粗
    private Typeface siyuanREGULAR;//思源黑体
    private Context context;

    /**
     * Source of the current selection and receiver of taps; it is read while building a row and
     * written on click.
     */
    private AddFriendsActivity addFriendsActivity;


    public FriendsAddView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, AddFriendsActivity addFriendsActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.addFriendsActivity = addFriendsActivity;
    }


    /**
     * number is the row's position key and is compared with getClickNumber. A null bean gives the
     * greyed row without name or address text; a null friend flag gives the greyed row with them.
     */
    public View getView(final FriendsBean bean, final int number) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_friends_add, null);
            MLog.i("FriendsAddView--getView--number:" + number);

            final LinearLayout ll_friends_add = (LinearLayout) view.findViewById(R.id.ll_friends_add);


            final ImageView imageView142 = (ImageView) view.findViewById(R.id.imageView142);

            // Putting the constant first keeps the comparison from throwing when the flag is null.
            // Both "1" and null fall to the greyed branch.
            if (bean != null && "0".equals(bean.getIsFriends())) {
                imageView142.setVisibility(View.VISIBLE);
                // Selection is read only here, so after setClickNumber changes it, the highlight
                // moves only when rows are built again.
                if (number == addFriendsActivity.getClickNumber()) {
                    MLog.i("FriendsAddView--不是好友--选中");
                    ll_friends_add.setBackgroundResource(R.drawable.yuanjiao_min_bai_lan3);
                    imageView142.setBackgroundResource(R.mipmap.xuanzhong);
                } else {
                    MLog.i("FriendsAddView--不是好友--未选中");
                    ll_friends_add.setBackgroundResource(R.drawable.yuanjiao_min_bai_hui);
                    imageView142.setBackgroundResource(R.mipmap.weixuan);
                }
            } else {
                ll_friends_add.setBackgroundResource(R.drawable.yuanjiao_min_qianhui_qianhui6);
                // INVISIBLE rather than GONE keeps the tick's space, so greyed rows line up with
                // selectable ones.
                imageView142.setVisibility(View.INVISIBLE);
            }

            ImageView imageView123 = (ImageView) view.findViewById(R.id.imageView123);
            TextView textView263 = (TextView) view.findViewById(R.id.textView263);
            TextView textView262 = (TextView) view.findViewById(R.id.textView262);

            // Starts empty so that a missing address clears the subtitle to an empty string
            // instead of leaving the layout's text.
            String str = "";
            if (bean != null) {
                GlideUtil.circular(context, bean.getUrl(), imageView123);

                // An empty or null name leaves textView263 with whatever text the layout sets.
                if (!TextUtils.isEmpty(bean.getName())) {
                    textView263.setText(bean.getName());
                }
                if (!TextUtils.isEmpty(bean.getAddress())) {
                    str = str + bean.getAddress();
                }
                textView262.setText(str);
            }

            // Attached to every row, greyed ones included, so a tap on a row that cannot be
            // selected still reports its number.
            ll_friends_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addFriendsActivity != null) {
                        addFriendsActivity.setClickNumber(number);
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("FriendsAddView--getView--error:" + e.toString());
        }
        return view;
    }

}
