/*
 * A Glide bitmap transformation that center-crops an image to the target size and then redraws it
 * with rounded corners. The radius is set in dp and converted to pixels with the system display
 * density. The disk cache key, equals and hashCode all include the radius, so Glide keeps a
 * separate cached result for each radius.
 */
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels, held per instance so each transform draws with its own value.
     */
    private final float radius;

    /**
     * 默认圆角 4dp
     */
    public GlideRoundTransform() {
        // The default radius is 4 dp.
        this(4);
    }

    /**
     * @param dp 圆角大小
     */
    public GlideRoundTransform(int dp) {
        super();
        // The system display metrics are used rather than an app Context; for example, 3 dp at
        // density 2.0 gives 6.0 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // Center-cropping first makes the bitmap exactly outWidth by outHeight, so the rounded
        // rectangle covers the whole output.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // A pooled bitmap of the same size is reused when the pool has one; otherwise a new one is
        // allocated. ARGB_8888 lets the cut-off corners stay transparent.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels inside the rounded rectangle, and the area outside
        // the corners is never drawn.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key string is the class name followed by the float radius, so transforms with
        // different radii never share cached output.
        messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Two instances count as equal only when their pixel radii match exactly, which matches
        // the cache key.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + Float.valueOf(radius).hashCode();
    }
}
