/*
 * Static helpers that load a URL, a resource id or a Drawable into an ImageView with Glide, mostly
 * with the default user icon as placeholder and error image. They differ in how the image is
 * shaped (center crop, circle, or rounded corners in pixels or in dp) and in disk caching, which
 * ranges from none to automatic to all. getInstance builds a lazy singleton, but the loaders are
 * static and do not use it.
 */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuicore.R;

public class GlideUtil {
    private static GlideUtil mInstance;

    /**
     * Double-checked locking builds at most one instance, even when several threads call this.
     */
    public static GlideUtil getInstance() {
        if (mInstance == null) {
            synchronized (GlideUtil.class) {
                if (mInstance == null) {
                    mInstance = new GlideUtil();
                }
            }
        }
        return mInstance;
    }

    public static void intoC(Context context, String imgUrl, ImageView img) {
        RequestOptions options = new RequestOptions();
        // The chain is not assigned back; an unlocked RequestOptions applies each change to the
        // same object, so options carries all of them.
        options.placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .fallback(R.drawable.default_user_icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop();
        Glide.with(context).load(imgUrl).apply(options).into(img);
    }
    /**
     * No transformation is set here, so Glide chooses one from the ImageView's scaleType.
     */
    public static void intoS(Context context, String imgUrl, ImageView img) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .fallback(R.drawable.default_user_icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(imgUrl).apply(options).into(img);
    }
    public static void circular(Context context, String imgUrl, ImageView img) {
        // Since circleCrop is applied after centerCrop, the resulting transform is a circle
        // crop.
        RequestOptions options = RequestOptions.circleCropTransform();
        options = options.placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .fallback(R.drawable.default_user_icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .circleCrop();
        Glide.with(context).load(imgUrl).apply(options).into(img);
    }   public static void circular(Context context, Integer imgUrl, ImageView img) {
        RequestOptions options = RequestOptions.circleCropTransform();
        // circleCropTransform returns shared options that copy themselves on change, so the
        // chain's result must be assigned back or the settings would be lost.
        options = options.placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .fallback(R.drawable.default_user_icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .circleCrop();
        Glide.with(context).load(imgUrl).apply(options).into(img);
    }   public static void circular(Context context, Drawable imgUrl, ImageView img) {
        RequestOptions options = RequestOptions.circleCropTransform();
        options = options.placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .fallback(R.drawable.default_user_icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .circleCrop();
        Glide.with(context).load(imgUrl).apply(options).into(img);
    }


    /**
     * RoundedCorners takes roundingRadius in pixels, unlike intoCircle2, which uses dp; for
     * example, 3 gives 3 px here and 6 px there at density 2.
     */
    public static void intoCircle(Context context, String imgUrl, ImageView img, int roundingRadius) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The rounded-corner transform is added after center crop to the options built above,
        // keeping the placeholder, error image and priority.
        options = options.transform(new CenterCrop(), new RoundedCorners(roundingRadius));
        // With no fallback set, a null URL shows the error image.
        Glide.with(context).load(imgUrl)// 图片地址
                .apply(options)
                .into(img);

    }
    /**
     * Shapes the image like intoCircle, but GlideRoundTransform reads roundingRadius as dp and
     * scales it by the screen density.
     */
    public static void intoCircle2(Context context, String imgUrl, ImageView img, int roundingRadius) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CenterCrop(),new GlideRoundTransform(roundingRadius));

        Glide.with(context).load(imgUrl)// 图片地址
                .apply(options)
                .into(img);
    }
    /**
     * Loads a local resource with no disk cache, and with the corner radius in pixels.
     */
    public static void intoCircleNew(Context context, Integer resId, ImageView img, int roundingRadius) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // As in intoCircle, the rounded corners are added to the earlier options, keeping the
        // disabled disk cache.
        options = options.transform(new CenterCrop(), new RoundedCorners(roundingRadius));
        Glide.with(context).load(resId)// 图片地址
                .apply(options)
                .into(img);
    }
    public static void intoCircle(Context context, Drawable sourceId, ImageView img, int roundingRadius) {

        RequestOptions options = new RequestOptions();
        // The rounded-corner options are merged into these options after centerCrop.
        options.placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .fallback(R.drawable.default_user_icon)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(roundingRadius)));

        Glide.with(context).load(sourceId).apply(options).into(img);
    }

    /**
     * 设置圆角样式，radius 与 mBorderColor 未使用
     */
    public static void intoCircleFrame(Context context, String imgUrl, ImageView img, int roundingRadius, int radius, int mBorderColor) {

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_user_icon)
                .error(R.drawable.default_user_icon)
                .fallback(R.drawable.default_user_icon)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transforms(new CenterCrop(), new RoundedCorners(roundingRadius))
        ;
        Glide.with(context).load(imgUrl).apply(options).into(img);
    }


}
