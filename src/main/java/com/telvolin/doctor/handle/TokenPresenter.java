/*
 * Shows the app-wide dialog held in the MyApplication singleton when it exists and is not already
 * showing. The context and the two typefaces are stored but not read here.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.graphics.Typeface;

import com.telvolin.doctor.base.MyApplication;

public class TokenPresenter {
    private Context mContext;
    private Typeface siyuanMEDIUM,siyuanREGULAR;
    public TokenPresenter(Context mContext, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.mContext = mContext;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    public void getTZ() {
        // The null check and isShowing check make repeated calls harmless.
        if (MyApplication.getInstance().aadialog != null && !MyApplication.getInstance().aadialog.isShowing()){
            MyApplication.getInstance().aadialog.show();
        }
    }

}
