/*
 * Drives a ViewPager over a list of banner items, with an indicator container laid over its bottom
 * edge. setData computes the loop flag and installs a fresh adapter. Both the adapter and the
 * page-change listener map a pager position back to a list index with position % size, so
 * indicator, host and click callbacks all see list indexes.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播条：ViewPager 按 GAdapterBean 列表逐页显示（每页由 BaseBannerViewHolder 创建和绑定），
 * 底部居中放指示器。翻页时更新指示器，并通知放置它的页面（实现 IngexNumber 时）；点击某页回调 OnPageClickListener。
 * isInfinity 在 setData 之前设为 true 时可以无限循环翻页。
 */
public class BannerView<T> extends FrameLayout {

    public ViewPager viewPager;
    public boolean isInfinity = false;

    private LinearLayout indicatorLayout;
    private PagerIndicator indicator;
    private OnPageClickListener onPageClickListener;
    /**
     * Never null: it starts empty, and setData swaps a null list for an empty one.
     */
    private List<GAdapterBean> dataList = new ArrayList<>();
    private BaseBannerViewHolder<String> holder;
    /**
     * Read by the adapter's getCount, so it must be set before the adapter is installed.
     */
    private boolean loop = false;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 8dp converted to pixels; at density 3 this is 24px.
        lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicatorLayout, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                try {
                    // Guards the modulo below, which would throw ArithmeticException on an empty
                    // list.
                    if (dataList.isEmpty()) {
                        return;
                    }
                    // In loop mode, pager positions run far past the list; with 5 items, position
                    // 2503 maps to index 3.
                    int index = position % dataList.size();
                    if (indicator != null) {
                        indicator.setCurrentItem(index);
                    }
                    // Only a context that itself implements IngexNumber is told; a wrapped context
                    // is skipped.
                    if (getContext() instanceof IngexNumber) {
                        ((IngexNumber) getContext()).getIndex(index);
                    }
                } catch (Exception e) {
                    MLog.i("BannerView--onPageSelected--error:" + e);
                }
            }
        });
    }

    /**
     * 设置数据和每页的视图
     */
    public void setData(List<GAdapterBean> list, BaseBannerViewHolder<String> holder) {
        dataList = list == null ? new ArrayList<GAdapterBean>() : list;
        this.holder = holder;
        // A single item never loops, so one image cannot be swiped endlessly; isInfinity is read
        // only here, so setting it after setData has no effect until the next call.
        loop = isInfinity && dataList.size() > 1;
        viewPager.setAdapter(new BannerAdapter());
        if (loop) {
            // Starting in the middle of size*1000 pages leaves room to swipe both ways; with 4
            // items the pager opens at 2000, which is index 0.
            viewPager.setCurrentItem(dataList.size() * 500, false);
        }
    }

    /**
     * 设置指示器，放到底部
     */
    public void setIndicator(PagerIndicator indicator) {
        this.indicator = indicator;
        // Clears any previous indicator's views so that only one set of dots shows.
        indicatorLayout.removeAllViews();
        indicator.attachView(indicatorLayout);
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return loop ? dataList.size() * 1000 : dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Captured as final so the click below reports the list index, not the pager position.
            final int index = position % dataList.size();
            GAdapterBean bean = dataList.get(index);
            View view = holder.createView(container);
            // One holder serves every page, so bind has to come right after its createView to fill
            // the view just made.
            holder.bind(index, bean.getName(), bean.getValue(), bean.getImageurls());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageClickListener != null) {
                        onPageClickListener.onPageClick(index);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
