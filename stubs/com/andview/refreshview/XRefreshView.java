// Stand-in for the XRefreshView library (com.andview.refreshview): only the members this app calls.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

/**
 * 下拉刷新 / 上拉加载更多容器：包住布局里的一个列表（通常是 RecyclerView），在它顶部放一个头部提示；
 * 列表到顶后下拉超过头部高度并松手即刷新（onRefresh(true)），到底后上拉并松手即加载更多
 * （onLoadMore(false)）。加载更多的底部视图是列表适配器 setCustomLoadMoreView 设置的 XRefreshViewFooter。
 * 代码里可用 startRefresh() / notifyLoadMore() 触发，stopRefresh() / stopLoadMore() 结束。
 */
public class XRefreshView extends LinearLayout {

    private final TextView mHeaderView;
    private final int mTriggerHeight;
    private final int mTouchSlop;
    private View mContentView;
    private XRefreshViewListener mListener;

    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable = false;
    private boolean mAutoLoadMore = true;
    private boolean mReleaseToLoadMore = false;
    private boolean mRecyclerViewPullUp = true;
    private boolean mPullUpWhenLoadCompleted = false;
    private boolean mMoveForHorizontal = false;
    private int mPinnedTime = 1000;

    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mLoadComplete;

    private float mDownX, mDownY;
    private int mPullMode;//1 下拉，-1 上拉，0 无
    private int mOffset;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTriggerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header here is a bare TextView with a hint line, whereas the library's default
        // header is an XRefreshViewHeader with its own arrow and progress indicator.
        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setText("下拉刷新");
        addView(mHeaderView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    /** 第一个加入的子视图（头部之外）就是列表 */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == mHeaderView || mContentView != null) {
            return;
        }
        mContentView = child;
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (mAutoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1)) {
                        notifyLoadMore();
                    }
                }
            });
        }
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        syncFooter();
    }

    /** 刷新完成后头部停留的时间（毫秒） */
    public void setPinnedTime(int pinnedTime) {
        mPinnedTime = pinnedTime;
    }

    /** true：横向滑动交给列表，不当作下拉/上拉 */
    public void setMoveForHorizontal(boolean isForHorizontalMove) {
        mMoveForHorizontal = isForHorizontalMove;
    }

    /** true：上拉超过底部高度后松手才加载；false：拉过就加载 */
    public void enableReleaseToLoadMore(boolean enable) {
        mReleaseToLoadMore = enable;
    }

    /** 列表到底后能否被继续上拉 */
    public void enableRecyclerViewPullUp(boolean enable) {
        mRecyclerViewPullUp = enable;
    }

    /** 数据全部加载完后是否还能上拉（只拉动，不再加载） */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
        mPullUpWhenLoadCompleted = enable;
    }

    /** true：滑到底自动加载；false：需上拉或点击底部视图 */
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
        syncFooter();
    }

    /** 代码触发刷新（isPullDown = false） */
    public void startRefresh() {
        if (mPullRefreshEnable && !mRefreshing) {
            refresh(false);
        }
    }

    public void stopRefresh() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        mHeaderView.setText("刷新完成");
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mRefreshing) {
                    setHeaderHeight(0);
                    mHeaderView.setText("下拉刷新");
                }
            }
        }, mPinnedTime);
    }

    /** 代码触发加载更多（isSilence = false） */
    public void notifyLoadMore() {
        if (mPullLoadEnable && !mLoadingMore && !mRefreshing && !mLoadComplete) {
            mLoadingMore = true;
            XRefreshViewFooter footer = getFooter();
            if (footer != null) {
                footer.onStateRefreshing();
            }
            if (mListener != null) {
                mListener.onLoadMore(false);
            }
        }
    }

    public void stopLoadMore() {
        mLoadingMore = false;
        syncFooter();
    }

    /** true：没有更多数据了，不再加载更多 */
    public void setLoadComplete(boolean hasComplete) {
        mLoadComplete = hasComplete;
        if (hasComplete) {
            mLoadingMore = false;
        }
        syncFooter();
    }

    private void refresh(boolean isPullDown) {
        mRefreshing = true;
        setHeaderHeight(mTriggerHeight);
        mHeaderView.setText("正在刷新...");
        if (mListener != null) {
            mListener.onRefresh(isPullDown);
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            mHeaderView.setLayoutParams(lp);
        }
    }

    private XRefreshViewFooter getFooter() {
        if (mContentView instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) mContentView).getAdapter();
            if (adapter instanceof BaseRecyclerAdapter
                    && ((BaseRecyclerAdapter) adapter).getCustomLoadMoreView() instanceof XRefreshViewFooter) {
                XRefreshViewFooter footer = (XRefreshViewFooter) ((BaseRecyclerAdapter) adapter).getCustomLoadMoreView();
                footer.callWhenNotAutoLoadMore(mAutoLoadMore ? null : this);
                return footer;
            }
        }
        return null;
    }

    /** 让底部视图与当前状态一致 */
    private void syncFooter() {
        XRefreshViewFooter footer = getFooter();
        if (footer == null) {
            return;
        }
        footer.show(mPullLoadEnable);
        if (mLoadComplete) {
            footer.onStateComplete();
        } else if (mLoadingMore) {
            footer.onStateRefreshing();
        } else {
            footer.onStateReady();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            syncFooter();
        }
    }

    private boolean canPullDown() {
        return mPullRefreshEnable && !mRefreshing && !mLoadingMore
                && mContentView != null && !mContentView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return mPullLoadEnable && mRecyclerViewPullUp && !mRefreshing && !mLoadingMore
                && mContentView != null && !mContentView.canScrollVertically(1)
                && (!mLoadComplete || mPullUpWhenLoadCompleted);
    }

    /** 判断这次滑动是否是下拉/上拉 */
    private boolean startPull(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) < mTouchSlop || (mMoveForHorizontal && Math.abs(dx) > Math.abs(dy))) {
            return false;
        }
        if (dy > 0 && canPullDown()) {
            mPullMode = 1;
        } else if (dy < 0 && canPullUp()) {
            mPullMode = -1;
        }
        return mPullMode != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPullMode = 0;
                mOffset = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mPullMode != 0 || startPull(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPullMode = 0;
                mOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPullMode == 0 && !startPull(ev)) {
                    return true;
                }
                mOffset = (int) ((ev.getY() - mDownY) / 2);
                if (mPullMode == 1) {
                    mOffset = Math.max(mOffset, 0);
                    setHeaderHeight(mOffset);
                    mHeaderView.setText(mOffset >= mTriggerHeight ? "松开刷新" : "下拉刷新");
                    if (mListener != null) {
                        mListener.onHeaderMove((double) mOffset / mTriggerHeight, mOffset);
                    }
                } else {
                    mOffset = Math.min(mOffset, 0);
                    mContentView.setTranslationY(mOffset);
                    if (-mOffset >= mTriggerHeight && !mLoadComplete) {
                        if (mReleaseToLoadMore) {
                            XRefreshViewFooter footer = getFooter();
                            if (footer != null) {
                                footer.onReleaseToLoadMore();
                            }
                        } else {
                            mContentView.setTranslationY(0);
                            mPullMode = 0;
                            notifyLoadMore();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return true;
    }

    private void release() {
        int mode = mPullMode;
        mPullMode = 0;
        if (mode == 0) {
            return;
        }
        if (mListener != null) {
            mListener.onRelease(mOffset);
        }
        if (mode == 1) {
            if (mOffset >= mTriggerHeight) {
                refresh(true);
            } else {
                setHeaderHeight(0);
                mHeaderView.setText("下拉刷新");
            }
        } else {
            mContentView.setTranslationY(0);
            if (-mOffset >= mTriggerHeight) {
                notifyLoadMore();
            } else {
                syncFooter();
            }
        }
    }

    public interface XRefreshViewListener {
        /** 旧版刷新回调，本控件不调用，刷新走 onRefresh(boolean) */
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        /** 松手，direction 为松手时的拉动距离（下拉为正，上拉为负） */
        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }
}
