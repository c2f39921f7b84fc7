/*
 * A ViewFlipper that shows one line of text per string and fades to the next every 3000 ms when
 * there is more than one, reporting taps on the shown line to a listener. setDatas rebuilds the
 * child views from a copy of the list. The click handler maps the displayed child index back into
 * that same copy, so child i and mDatas entry i must stay aligned.
 */
package com.telvolin.doctor.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下轮播的文字公告，多条时每 3 秒换一条
 */
public class TextBannerView extends ViewFlipper {
    /**
     * Copy of the last list passed to setDatas; index i matches child view i.
     */
    private List<String> mDatas = new ArrayList<>();
    private ITextBannerItemClickListener mListener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getDisplayedChild();
                // The bounds check covers an empty banner, where the displayed index cannot
                // address mDatas, and also the case where no listener is set.
                if (mListener != null && position >= 0 && position < mDatas.size()) {
                    mListener.onItemClick(mDatas.get(position), position);
                }
            }
        });
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }

    //设置公告数据并重新开始轮播
    public void setDatas(List<String> datas) {
        // Flipping is stopped and the old children are removed first, so the shown index restarts
        // against the new list.
        stopFlipping();
        removeAllViews();
        // The list is copied, so later changes by the caller cannot pull it out of step with the
        // child views.
        mDatas = new ArrayList<>(datas);
        for (String data : mDatas) {
            TextView textView = new TextView(getContext());
            textView.setText(data);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // With zero or one item, flipping stays off and a single notice stays still.
        if (mDatas.size() > 1) {
            startFlipping();
        }
    }
}
