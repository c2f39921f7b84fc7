/*
 * Customizes the library's load-more footer: the hint text is set to 12sp grey at construction,
 * and the completed state shows an end-of-list line.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.andview.refreshview.XRefreshViewFooter;
import com.telvolin.doctor.R;

/**
 * 列表底部的加载更多视图：小号灰字，没有更多数据时显示到底提示
 */
public class XRefreshViewFooterMy extends XRefreshViewFooter {

    public XRefreshViewFooterMy(Context context) {
        super(context);
        mHintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mHintView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_6));
    }

    @Override
    public void onStateComplete() {
        super.onStateComplete();
        // Set after super, so this text replaces any hint the base method writes for the completed
        // state.
        mHintView.setText("—— 已经到底了 ——");
    }
}
