/*
 * A reusable title bar that inflates its own layout, finds the left, center and right titles,
 * icons, click groups and a small avatar image, sets the title row height and paints the
 * background with the status-bar color. Every constructor runs init, so all view fields are filled
 * before any setter is called. Callers then set text by Position, attach click listeners to the
 * left or right group, apply typefaces, and show an avatar from a URL through
 * GlideUtil.intoCircle2.
 */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuicore.util.GlideUtil;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

/**
 * 通用标题栏
 */
public class TitleBarLayout2 extends LinearLayout implements ITitleBarLayout {

    /**
     * Kept so getImage can hand a Context to Glide.
     */
    private Context context;
    public RelativeLayout mTitleLayout;

    public LinearLayout mLeftGroup;
    public LinearLayout mRightGroup;

    public ImageView mLeftIcon;
    public ImageView mRightIcon1;
    public ImageView mRightIcon2;
    public LinearLayout ll_title_right_icon1;
    public LinearLayout ll_title_right_icon2;

    public TextView mLeftTitle;
    public TextView mCenterTitle;
    public TextView mRightTitle;
    public ImageView imageViewtx;
    public TitleBarLayout2(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TitleBarLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public TitleBarLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    //设置字体
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * Medium goes to the left and center titles and regular to the right title; the null checks
     * skip any title view that init failed to find.
     */
    public void setTypeFace(Typeface siyuanMEDIUM,Typeface siyuanREGULAR) {
        this.siyuanMEDIUM=siyuanMEDIUM;
        this.siyuanREGULAR=siyuanREGULAR;

        if(mLeftTitle!=null){
            mLeftTitle.setTypeface(siyuanMEDIUM);
        }
        if(mCenterTitle!=null){
            mCenterTitle.setTypeface(siyuanMEDIUM);
        }
        if(mRightTitle!=null){
            mRightTitle.setTypeface(siyuanREGULAR);
        }

    }

    /**
     * 初始化
     */
    private void init() {

        // Inflating with this as root attaches the layout's views as children, which is what lets
        // the findViewById calls below see them.
        inflate(getContext(), R.layout.title_bar_layout2, this);

        // If any cast or lookup throws, the remaining fields stay null and the error is only
        // logged, so the view is still built and later calls can hit those nulls.
        try {
            mTitleLayout = (RelativeLayout) findViewById(R.id.page_title_layout);
            mLeftGroup = (LinearLayout) findViewById(R.id.page_title_left_group);
            mRightGroup = (LinearLayout) findViewById(R.id.page_title_right_group);
            mLeftTitle = (TextView) findViewById(R.id.page_title_left_text);
            mRightTitle = (TextView) findViewById(R.id.page_title_right_text);
            mCenterTitle = (TextView) findViewById(R.id.page_title);

            mLeftIcon = (ImageView) findViewById(R.id.page_title_left_icon);
            mRightIcon1 = (ImageView) findViewById(R.id.page_title_right_icon1);
            mRightIcon2 = (ImageView) findViewById(R.id.page_title_right_icon2);


            // The cast assumes the title row's parent is a LinearLayout; the height becomes
            // ScreenUtil's pixel value for 50.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) mTitleLayout.getLayoutParams();
            layoutParams.height = ScreenUtil.getPxByDp(50);
            mTitleLayout.setLayoutParams(layoutParams);
            setBackgroundColor(getResources().getColor(R.color.status_bar_color));



            imageViewtx = findViewById(R.id.image_tx);
            // The avatar stays hidden until getImage receives a non-empty URL.
            imageViewtx.setVisibility(View.GONE);
            ll_title_right_icon1=findViewById(R.id.ll_title_right_icon1);
            ll_title_right_icon2=findViewById(R.id.ll_title_right_icon2);
        } catch (Exception e) {
            Log.i("yxy", "TitleBarLayout2--init--error:" + e.toString());
        }

    }
    /**
     * A null or empty URL changes nothing, so a hidden avatar stays hidden and a shown one keeps
     * its image; otherwise the avatar is shown with 3 dp rounded corners, for example 6 px at
     * density 2.
     */
    public void getImage(String url){

        if (!TextUtils.isEmpty(url)){
            imageViewtx.setVisibility(View.VISIBLE);
            GlideUtil.intoCircle2(context, url, imageViewtx, 3);

        }
    }


    /**
     * 设置左边布局的点击事件
     *
     * @param listener 点击回调
     */
    public void setOnLeftClickListener(OnClickListener listener) {
        mLeftGroup.setOnClickListener(listener);
    }

    /**
     * 设置右边布局的点击事件
     *
     * @param listener 点击回调
     */
    public void setOnRightClickListener(OnClickListener listener) {
        mRightGroup.setOnClickListener(listener);
    }

    /**
     * 设置标题
     *
     * @param title    标题名称
     * @param position 标题位置
     */
    public void setTitle(String title, Position position) {
        // A Position other than these three sets no text.
        switch (position) {
            case LEFT:
                mLeftTitle.setText(title);
                break;
            case RIGHT:
                mRightTitle.setText(title);
                break;
            case MIDDLE:
                mCenterTitle.setText(title);
                break;
        }
    }

    public LinearLayout getLeftGroup() {
        return mLeftGroup;
    }

    public LinearLayout getRightGroup() {
        return mRightGroup;
    }

    public ImageView getLeftIcon() {
        return mLeftIcon;
    }

    @Override
    public void setLeftIcon(int resId) {
        mLeftIcon.setImageResource(resId);
    }

    @Override
    public void setRightIcon(int resId) {
    }

    /**
     * Only the first right-hand icon is returned.
     */
    public ImageView getRightIcon() {
        return mRightIcon1;
    }

    public TextView getLeftTitle() {
        return mLeftTitle;
    }

    public TextView getMiddleTitle() {
        return mCenterTitle;
    }

    public TextView getRightTitle() {
        return mRightTitle;
    }

}
