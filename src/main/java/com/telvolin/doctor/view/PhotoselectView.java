/*
 * Builds the photo-selection panel for PhotoSeleTestActivity: it inflates view_photoselect,
 * applies the two typefaces given at construction, and wires its areas to the activity. The
 * gallery area calls startSelect and the camera area calls startCamera. Both the close area and
 * the outer ll_photoselection_alls container call closeActivity. getView also stores the preview
 * ImageView in the activity's iv_picture field. Any exception is logged, and the view, which may
 * be null, is returned.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.PhotoSeleTestActivity;
import com.telvolin.doctor.util.MLog;

public class PhotoselectView {
    private Context context = null;
    /**
     * Set once by the constructor. The medium typeface styles textView46, and the regular one
     * styles textView43 and textView44.
     */
    public Typeface siyuanMEDIUM = null, siyuanREGULAR = null;
    private PhotoSeleTestActivity photoSeleTestActivity = null;
    /**
     * The activity may be null. In that case the view is still built, but every click does nothing
     * and no ImageView is handed over.
     */
    public PhotoselectView(Context context, Typeface medium, Typeface regular, PhotoSeleTestActivity photoSeleTestActivity) {
        this.context = context;
        siyuanMEDIUM = medium;
        siyuanREGULAR = regular;
        this.photoSeleTestActivity = photoSeleTestActivity;
    }

    public View getView(){
        View mView = null;
        try {
            mView = LayoutInflater.from(context).inflate(R.layout.view_photoselect, null);
            TextView textView43 = (TextView) mView.findViewById(R.id.textView43);
            TextView textView44 = (TextView) mView.findViewById(R.id.textView44);
            TextView textView46 = (TextView) mView.findViewById(R.id.textView46);
            textView43.setTypeface(siyuanREGULAR);
            textView44.setTypeface(siyuanREGULAR);
            textView46.setTypeface(siyuanMEDIUM);
            LinearLayout takeGallery = (LinearLayout) mView.findViewById(R.id.takeGallery);
            LinearLayout takePic = (LinearLayout) mView.findViewById(R.id.takePic);
            LinearLayout pageclose = (LinearLayout) mView.findViewById(R.id.pageclose);
            LinearLayout ll_photoselection_alls = (LinearLayout) mView.findViewById(R.id.ll_photoselection_alls);
            ImageView iv_picture = (ImageView) mView.findViewById(R.id.iv_image);
            // This assignment happens during getView, before any click listener is set, so the
            // activity holds the preview view by the time a tap can reach it.
            if (photoSeleTestActivity != null) {
                photoSeleTestActivity.iv_picture = iv_picture;
            }
            takeGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (photoSeleTestActivity != null) {
                        photoSeleTestActivity.startSelect();
                    }
                }
            });
            takePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (photoSeleTestActivity != null) {
                        photoSeleTestActivity.startCamera();
                    }
                }
            });
            pageclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (photoSeleTestActivity != null) {
                        photoSeleTestActivity.closeActivity();
                    }
                }
            });
            // Taps on the outer container outside the other clickable areas also close the
            // activity, the same as pageclose.
            ll_photoselection_alls.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (photoSeleTestActivity != null) {
                        photoSeleTestActivity.closeActivity();
                    }
                }
            });
        }catch (Exception e){
            MLog.i("PhotoselectView--getView--error:"+e.toString());
        }
        return mView;
    }
}
