// Stand-in for the XRefreshView library (com.andview.refreshview): only the members this app calls.
package com.andview.refreshview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 默认的加载更多底部视图：一个进度圈和一行提示。XRefreshView 按状态调用下面的方法；
 * 不自动加载时点击它即加载更多。
 */
public class XRefreshViewFooter extends LinearLayout {

    protected TextView mHintView;
    protected ProgressBar mProgressBar;
    private XRefreshView mRefreshView;

    public XRefreshViewFooter(Context context) {
        // The footer is built in code here, whereas the library's footer inflates its own layout
        // resource.
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar, new LayoutParams(padding * 2, padding * 2));
        mHintView = new TextView(context);
        addView(mHintView);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRefreshView != null) {
                    mRefreshView.notifyLoadMore();
                }
            }
        });
        onStateReady();
    }

    /** 不自动加载时由 XRefreshView 传入自己（自动加载时为 null），点击底部视图即加载更多 */
    public void callWhenNotAutoLoadMore(XRefreshView xRefreshView) {
        mRefreshView = xRefreshView;
    }

    public void onStateReady() {
        mProgressBar.setVisibility(GONE);
        mHintView.setText(mRefreshView != null ? "点击加载更多" : "上拉加载更多");
    }

    public void onStateRefreshing() {
        mProgressBar.setVisibility(VISIBLE);
        mHintView.setText("正在加载...");
    }

    public void onReleaseToLoadMore() {
        mProgressBar.setVisibility(GONE);
        mHintView.setText("松开加载更多");
    }

    public void onStateComplete() {
        mProgressBar.setVisibility(GONE);
        mHintView.setText("没有更多数据了");
    }

    public void show(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        if (getVisibility() != visibility) {
            setVisibility(visibility);
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
}
