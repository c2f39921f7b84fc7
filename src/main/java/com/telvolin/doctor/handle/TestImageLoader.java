/*
 * Adapts Glide to the preview library's IZoomMediaLoader, so that zoomable previews load their
 * images through Glide. Still images are decoded as bitmaps into a custom target that sets the
 * view by hand. GIFs are loaded straight into the view, with a listener that only reports the
 * outcome. The two lifecycle hooks pass through to Glide's per-fragment request manager and its
 * memory cache.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment context, String url, ImageView imageView, MySimpleTarget simpleTarget) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().fitCenter())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The preview callback is told first, and then the bitmap is set on the
                        // view; a SimpleTarget does not touch the ImageView itself.
                        simpleTarget.onResourceReady();
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The error drawable from Glide is not passed on; the preview library
                        // always receives null.
                        simpleTarget.onLoadFailed(null);
                    }
                });


    }

    @Override
    public void displayGifImage(Fragment context, String url, ImageView imageView, MySimpleTarget simpleTarget) {
        Glide.with(context)
                .asGif()
                .load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate())
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        simpleTarget.onLoadFailed(null);
                        // Returning false leaves Glide to carry on with its normal handling, such
                        // as showing an error placeholder on the target.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        // Returning false lets Glide put the GifDrawable into imageView itself;
                        // returning true would stop that.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment context) {
        // Pauses the requests held by this fragment's Glide request manager.
        Glide.with(context).onStop();

    }

    @Override
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }
}
