/*
 * Builds plain Android views in code for card rows. One kind is a single regular-weight text line
 * for a value. The other is a vertical block with a medium-weight title over the selected options,
 * joined into one line. Both typefaces come from the caller and are reused for every view built.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 餐桌精灵卡片里的行：体征数值一行文字，症状/主观感受一个标题加选中的选项
 */
public class MessageCustomIdView {
    private Context context;
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;

    public MessageCustomIdView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    public TextView getTextView(String value) {
        TextView textView = new TextView(context);
        textView.setText(value);
        textView.setTypeface(siyuanREGULAR);
        return textView;
    }

    public View getView(String label, List<String> values) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(label);
        title.setTypeface(siyuanMEDIUM);
        linearLayout.addView(title);
        // Options are joined with 、, so ["a","b"] shows as a、b, and an empty list still adds an
        // empty line under the title.
        linearLayout.addView(getTextView(TextUtils.join("、", values)));
        return linearLayout;
    }
}
