/*
 * A user icon view that inflates its own layout, reads a default image and a radius from the
 * UserIconView attributes, and loads the default image into its inner ImageView. The image is
 * loaded once, in init, with Glide rounded corners of a fixed 8 pixels; the setters below only
 * store values and do not reload it.
 */
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.util.GlideUtil;

import java.util.List;

public class UserIcon2View extends RelativeLayout {
    private int mDefaultImageResId;
    private ImageView mIconView;
    private int mIconRadius;
    private Context context;

    public UserIcon2View(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public UserIcon2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public UserIcon2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.profile_icon_view2, this);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.UserIconView);
            if (ta != null) {
                // When an attribute is absent, the current field value is kept, which is 0 for a
                // freshly built view.
                mDefaultImageResId = ta.getResourceId(R.styleable.UserIconView_default_image, mDefaultImageResId);
                mIconRadius = ta.getDimensionPixelSize(R.styleable.UserIconView_image_radius, mIconRadius);
                ta.recycle();
            }
        }
        mIconView = (ImageView) findViewById(R.id.profile_icon);
        // RoundedCorners takes the 8 as pixels, not dp.
        GlideUtil.intoCircleNew(context,mDefaultImageResId,mIconView,8);
    }

    /**
     * This only stores the id; the image already loaded in init is not redrawn.
     */
    public void setDefaultImageResId(int resId) {
        mDefaultImageResId = resId;
    }

    public void setRadius(int radius) {
        mIconRadius = radius;
    }

    public void setIconUrls(List<Object> iconUrls) {
    }

}
