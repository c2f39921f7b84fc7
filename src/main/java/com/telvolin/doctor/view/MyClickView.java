/*
 * Builds clickable row views by inflating one of three layouts, filling in an icon and a label,
 * and using int flags to toggle a marker and one of two bottom areas. Up to three hosts are passed
 * in at construction and usually only one is non-null. That host supplies the siyuanREGULAR
 * typeface and receives myClick(count) when the row's ll_go area is tapped. getView sends taps to
 * the two fragments, while getView2 and getView3 send them only to MailInfoActivity. Each method
 * catches any exception, logs it and returns whatever view it has, which is null if inflation
 * itself failed.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.MailInfoActivity;
import com.telvolin.doctor.fragment.ArchivesRecordsFragment;
import com.telvolin.doctor.fragment.MyFragment;
import com.telvolin.doctor.util.MLog;

public class MyClickView {
    /**
     * Used only to get a LayoutInflater, so the view methods cannot inflate without it.
     */
    private Context context = null;
    private MyFragment myFragment = null;
    private ArchivesRecordsFragment archivesRecordsFragment = null;
    private MailInfoActivity mailInfoActivity = null;

    /**
     * Any host may be null, because the view methods check each one before use; passing only the
     * screen that owns the rows is enough.
     */
    public MyClickView(Context context, MyFragment myFragment, ArchivesRecordsFragment archivesRecordsFragment, MailInfoActivity mailInfoActivity) {
        this.context = context;
        this.myFragment = myFragment;
        this.archivesRecordsFragment = archivesRecordsFragment;
        this.mailInfoActivity = mailInfoActivity;
    }
    // = 0 表示 ：一个图片，一个字；
    public View getView(final int count, String st1, int isnew , int resImg, int is1or2, int isshowgo){
        View mView = null;
        try {
            // With a null root the view is not attached to anything. The caller adds it to a
            // parent, and layout parameters declared on the layout's root element are not applied.
            mView = LayoutInflater.from(context).inflate(R.layout.view_myclickview, null);
            ImageView ivImg = (ImageView) mView.findViewById(R.id.iv_myclick_view_img);
            TextView tvImg = (TextView) mView.findViewById(R.id.tv_myclick_view_img);
            // Only the two fragments are checked here, so a row built for MailInfoActivity keeps
            // the layout's default typeface.
            if (myFragment != null)
                tvImg.setTypeface(myFragment.siyuanREGULAR);
            else if (archivesRecordsFragment != null)
                tvImg.setTypeface(archivesRecordsFragment.siyuanREGULAR);
            LinearLayout ll_new = (LinearLayout) mView.findViewById(R.id.ll_myclick_view_new);
            LinearLayout ll_go = (LinearLayout) mView.findViewById(R.id.ll_myclick_view_go);
            LinearLayout ll_1 = (LinearLayout) mView.findViewById(R.id.ll_myclick_view_di1);
            LinearLayout ll_2 = (LinearLayout) mView.findViewById(R.id.ll_myclick_view_di2);
            ivImg.setBackgroundResource(resImg);
            tvImg.setText(st1);
            if (isnew == 1)
                ll_new.setVisibility(View.VISIBLE);
            else
                ll_new.setVisibility(View.GONE);
            if (is1or2 == 0) {
                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.GONE);
            } else {
                ll_1.setVisibility(View.GONE);
                // isshowgo is read only when is1or2 is non-zero. A value of 1 hides ll_2 as well,
                // so neither bottom area is visible.
                if (isshowgo == 1) {
                    ll_2.setVisibility(View.GONE);
                } else {
                    ll_2.setVisibility(View.VISIBLE);
                }
            }
            ll_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the typeface choice, these two checks are independent, so if both
                    // fragments were supplied, each would get myClick(count).
                    if (myFragment != null) {
                        myFragment.myClick(count);
                    }
                    if (archivesRecordsFragment != null) {
                        archivesRecordsFragment.myClick(count);
                    }
                }
            });
        }catch (Exception e){
            // A failure after inflation leaves mView partly set up, and it is still returned.
            MLog.i("MyClickView--getView--error:"+e.toString());
        }
        return mView;
    }

    // = 1 表示 ：一个图片，一个字，一个大日期；
    public View getView2(final int count, String st1, int isnew , int resImg, int is1or2, String st2){
        View mView = null;
        try {
            mView = LayoutInflater.from(context).inflate(R.layout.view_myclickview2, null);
            ImageView ivImg = (ImageView) mView.findViewById(R.id.iv_myclick_view_img);
            TextView tvImg = (TextView) mView.findViewById(R.id.tv_myclick_view_img);
            TextView textView2 = (TextView) mView.findViewById(R.id.textView2);
            // Takes the typeface from the first non-null host, checked in the order: fragment,
            // records fragment, mail activity.
            if (myFragment != null) {
                tvImg.setTypeface(myFragment.siyuanREGULAR);
                textView2.setTypeface(myFragment.siyuanREGULAR);
            }else if(archivesRecordsFragment != null){
                tvImg.setTypeface(archivesRecordsFragment.siyuanREGULAR);
                textView2.setTypeface(archivesRecordsFragment.siyuanREGULAR);
            }else if(mailInfoActivity != null){
                tvImg.setTypeface(mailInfoActivity.siyuanREGULAR);
                textView2.setTypeface(mailInfoActivity.siyuanREGULAR);
            }
            ImageView iv1 = (ImageView) mView.findViewById(R.id.imageView2);
            LinearLayout ll_go = (LinearLayout) mView.findViewById(R.id.ll_myclick_view_go);
            LinearLayout ll_1 = (LinearLayout) mView.findViewById(R.id.ll_myclick_view_di1);
            LinearLayout ll_2 = (LinearLayout) mView.findViewById(R.id.ll_myclick_view_di2);
            ivImg.setBackgroundResource(resImg);
            tvImg.setText(st1);
            if (isnew == 1){
                textView2.setVisibility(View.VISIBLE);
                textView2.setText(st2);
                iv1.setVisibility(View.GONE);
            } else {
                textView2.setVisibility(View.GONE);
                // The text is emptied as well as hidden, so textView2 never holds st2 while
                // imageView2 is shown.
                textView2.setText("");
                iv1.setVisibility(View.VISIBLE);
            }
            if (is1or2 == 0) {
                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.GONE);
            } else {
                ll_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
            }
            ll_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only MailInfoActivity receives taps from this variant, so a row built for a
                    // fragment does nothing when ll_go is clicked.
                    if (mailInfoActivity != null) {
                        mailInfoActivity.myClick(count);
                    }
                }
            });
        }catch (Exception e){
            MLog.i("MyClickView--getView--error:"+e.toString());
        }
        return mView;
    }

    // = 2 表示 ：一个图片，一个字，一个小日期；
    public View getView3(final int count, String st1, int isnew , int resImg, int is1or2, String st2){
        View mView = null;
        try {
            mView = LayoutInflater.from(context).inflate(R.layout.view_myclickview3, null);
            ImageView ivImg = (ImageView) mView.findViewById(R.id.iv_myclick_view_img);
            TextView tvImg = (TextView) mView.findViewById(R.id.tv_myclick_view_img);
            TextView textView2 = (TextView) mView.findViewById(R.id.textView2);
            if (myFragment != null) {
                tvImg.setTypeface(myFragment.siyuanREGULAR);
                textView2.setTypeface(myFragment.siyuanREGULAR);
            }else if(archivesRecordsFragment != null){
                tvImg.setTypeface(archivesRecordsFragment.siyuanREGULAR);
                textView2.setTypeface(archivesRecordsFragment.siyuanREGULAR);
            }else if(mailInfoActivity != null){
                tvImg.setTypeface(mailInfoActivity.siyuanREGULAR);
                textView2.setTypeface(mailInfoActivity.siyuanREGULAR);
            }
            ImageView iv1 = (ImageView) mView.findViewById(R.id.imageView2);
            LinearLayout ll_go = (LinearLayout) mView.findViewById(R.id.ll_myclick_view_go);
            LinearLayout ll_1 = (LinearLayout) mView.findViewById(R.id.ll_myclick_view_di1);
            LinearLayout ll_2 = (LinearLayout) mView.findViewById(R.id.ll_myclick_view_di2);
            ivImg.setBackgroundResource(resImg);
            tvImg.setText(st1);
            if (isnew == 1){
                textView2.setVisibility(View.VISIBLE);
                textView2.setText(st2);
                iv1.setVisibility(View.GONE);
            } else {
                textView2.setVisibility(View.GONE);
                textView2.setText("");
                iv1.setVisibility(View.VISIBLE);
            }
            if (is1or2 == 0) {
                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.GONE);
            } else {
                ll_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.VISIBLE);
            }
            ll_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As in getView2, taps reach only MailInfoActivity.
                    if (mailInfoActivity != null) {
                        mailInfoActivity.myClick(count);
                    }
                }
            });
        }catch (Exception e){
            MLog.i("MyClickView--getView--error:"+e.toString());
        }
        return mView;
    }

}
