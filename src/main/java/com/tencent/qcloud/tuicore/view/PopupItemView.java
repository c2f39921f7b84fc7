/*
 * Builds one clickable row view for a popup list. It inflates a row layout, sets the icon and
 * text, and forwards taps to the shared PopupList with the row's position. The context, typeface
 * and list are fixed at construction and reused for every row this instance builds.
 */
package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.component.PopupList;

public class PopupItemView {
    private Context mContext = null;
    private Typeface typeface = null;
    private PopupList popupList = null;

    public PopupItemView(Context context,Typeface typeface,PopupList popupList){
        this.mContext = context;
        this.typeface = typeface;
        this.popupList = popupList;
    }

    /**
     * Returns null only if inflation throws. A later failure is logged and the partly filled view
     * is still returned.
     */
    public View getView(int imageResourceId, String summary, final int position){
        View contentView = null;
        try {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.popupitem_click,null);

            LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.all_click);
            TextView textView = (TextView) contentView.findViewById(R.id.textView);
            ImageView imageView = (ImageView) contentView.findViewById(R.id.imageView);
            imageView.setBackgroundResource(imageResourceId);
            textView.setText(summary);
            textView.setTypeface(typeface);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is checked at tap time, so a null list yields a row that ignores
                    // taps.
                    if (popupList != null){
                        popupList.popupClick(position);
                    }
                }
            });

        } catch (Exception ex) {
            Log.i("yxy","PopupItemView--getView--error:" + ex.toString());
        }
        return contentView;
    }
}
