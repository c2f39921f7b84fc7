/*
 * Wraps Glide loads into an ImageView with preset options: centre-cropped, uncropped, circular,
 * rounded-corner and bordered variants that differ in placeholder image, disk caching and
 * transform. Each method builds a fresh RequestOptions, applies it to a request tied to the given
 * Context and starts loading into the view, so calls share no state. Depending on the overload,
 * the source is a URL string, a resource id or a Drawable. A lazily created singleton is also
 * offered, although every loader is static.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuicore.util.GlideRoundTransform;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 *  glide 加载图片类
 */
public class GlideUtil {
    private static GlideUtil mInstance;
    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops a thread that waited on the lock from building a second one.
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


    /**
     * 加载正常图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void intoC(final Context context, String url,
                             ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // The space image shows while loading, on error and, as Glide's fallback, when url is
        // null. With the disk cache off, each load goes back to the source; the memory cache still
        // applies.
        options.placeholder(R.mipmap.space).error(R.mipmap.space).fallback(R.mipmap.space).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE);
        options.centerCrop();

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片，不裁剪
     * @param context
     * @param url
     * @param imageView
     */
    public static void intoS(final Context context, String url,
                             ImageView imageView) {
        // No transform is set, so Glide scales by the ImageView's own scaleType instead of
        // cropping.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.space).error(R.mipmap.space).fallback(R.mipmap.space).dontAnimate();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void circular(final Context context, String url,
                                ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.space).error(R.mipmap.space).fallback(R.mipmap.space).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE);
        // The circle crop that follows centerCrop replaces it as the transform on these
        // options.
        options.centerCrop().circleCrop();

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * 加载圆形图片 资源文件
     * @param context
     * @param Resid 资源id
     * @param imageView
     */
    public static void circular(final Context context, Integer Resid,
                                ImageView imageView) {

        // Same options as the URL overload, but the image comes from an app resource id.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.space).error(R.mipmap.space).fallback(R.mipmap.space).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE);
        options.centerCrop().circleCrop();

        Glide.with(context)
                .load(Resid)
                .apply(options)
                .into(imageView);
    }


    /**
     * 加载圆形图片 Drawable
     * @param context
     * @param text
     * @param imageView
     */
    public static void circular(final Context context, Drawable text,
                                ImageView imageView) {

        // Same circular options, applied to an in-memory Drawable.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.space).error(R.mipmap.space).fallback(R.mipmap.space).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE);
        options.centerCrop().circleCrop();

        Glide.with(context)
                .load(text)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void intoCircle(final Context context, String url,
                                  ImageView imageView, int position) {
        // Shows head_pic_down while loading and on error. It sets no fallback, so a null url also
        // ends on the error image. HIGH priority lets this request run ahead of normal-priority
        // loads.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.head_pic_down)//图片加载出来前，显示的图片
                .error(R.mipmap.head_pic_down)//图片加载失败后，显示的图片
                .priority(Priority.HIGH)//优先级
                .diskCacheStrategy(DiskCacheStrategy.NONE);//关闭硬盘缓存
        // options is applied first, then mRequestOptions, whose rounded-corner transform
        // replaces the centerCrop set in options.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(position));
        // RoundedCorners takes its radius in pixels, so position 10 rounds each corner by 10 px.
        Glide.with(context).load(url).apply(options).apply(mRequestOptions).into(imageView);
    }


    /**
     * 加载圆角图片
     * @param context
     * integer  资源路径
     * @param imageView
     */
    public static void intoCircleNew(Context context, Integer integer,
                                     ImageView imageView, int position) {
        // Same request as the URL version of intoCircle, but the source is a resource id.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.head_pic_down)//图片加载出来前，显示的图片
                .error(R.mipmap.head_pic_down)//图片加载失败后，显示的图片
                .priority(Priority.HIGH)//优先级
                .diskCacheStrategy(DiskCacheStrategy.NONE);//关闭硬盘缓存
        // options is applied first, then options2, whose rounded-corner transform replaces the
        // centerCrop set in options.
        RequestOptions options2 = RequestOptions.bitmapTransform(new RoundedCorners(position));
        Glide.with(context).load(integer).apply(options).apply(options2).into(imageView);
    }


    /**
     * 加载圆角图片 Drawable
     * @param context
     * @param ddd Drawable
     * @param imageView
     */
    public static void intoCircle(final Context context, Drawable ddd,
                                  ImageView imageView, int position) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.space).error(R.mipmap.space).fallback(R.mipmap.space).dontAnimate();
        options.centerCrop();
        // AUTOMATIC lets Glide decide what to keep on disk for this Drawable source.
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The rounded-corner options are merged into options itself, so here too the corner
        // transform replaces the centerCrop set above.
        options.apply(RequestOptions.bitmapTransform(new RoundedCorners(position)));

        Glide.with(context).load(ddd).apply(options).into(imageView);
    }

    /**
     * 加载圆角图片
     * @param context
     * @param url
     * @param imageView
     */
    public static void intoCircle2(final Context context, String url,
                                   ImageView imageView, int position) {
        // Placeholder and error images are the default user icon from the tuicore module.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(com.tencent.qcloud.tuicore.R.drawable.default_user_icon)//图片加载出来前，显示的图片
                .error(com.tencent.qcloud.tuicore.R.drawable.default_user_icon)//图片加载失败后，显示的图片
                .priority(Priority.HIGH)//优先级
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // transform with two arguments replaces the earlier centerCrop with a chain: it crops
        // first and then runs GlideRoundTransform with position on the cropped bitmap.
        options.transform(new CenterCrop(),
                new GlideRoundTransform(position));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载圆角图片，加载中与失败时显示 placeholder
     * @param placeholder 占位图资源
     */
    public static void intoCircle2(final Context context, String url,
                                   ImageView imageView, int position, int placeholder) {
        // Identical to the other intoCircle2, except that the caller's placeholder resource is
        // shown while loading and on failure.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        options.transform(new CenterCrop(),
                new GlideRoundTransform(position));
        Glide.with(context).load(url).apply(options).into(imageView);
    }


    /**
     * 加载带描边的圆形图片
     * @param context
     * @param url
     * @param imageView
     * @param borderWidth 边宽度
     * @param borderColor 边颜色
     */
    public static void intoCircleStroke(Context context, String url,
                                        ImageView imageView, int borderWidth, int borderColor) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.space).error(R.mipmap.space).fallback(R.mipmap.space).dontAnimate();

        // ALL keeps both the original data and the transformed result on disk.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        // GlideCircleWithBorder is the only transform and receives the context, border width and
        // border colour.
        options.transform(new GlideCircleWithBorder(context,
                borderWidth, borderColor));
        Glide.with(context).load(url).apply(options).into(imageView);
    }



    /**
     * 加载圆角图片
     * @param context
     * @param url
     * @param imageView
     * @param position 圆角半径
     * @param borderWidth 边宽度
     * @param borderColor 边颜色
     */
    public static void intoCircleFrame(Context context, String url,
                                       ImageView imageView, int position, int borderWidth, int borderColor) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.space).error(R.mipmap.space).fallback(R.mipmap.space).dontAnimate();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        // transforms chains a centre crop and then rounded corners of radius position pixels, and
        // with ALL caching the rounded result is stored on disk too.
        options.transforms(new CenterCrop(),
                new RoundedCorners(position));

        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
