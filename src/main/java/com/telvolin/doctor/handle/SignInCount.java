/*
 * A CountDownTimer subclass that keeps the info fragment and check-in list view it is built with;
 * its tick and finish callbacks do nothing, and setStr makes numbered names from a fixed prefix
 * with a counter that wraps.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.os.CountDownTimer;

import com.telvolin.doctor.fragment.InfoFragment;
import com.telvolin.doctor.view.CheckInListView;

import java.util.ArrayList;
import java.util.List;

public class SignInCount extends CountDownTimer {

    private InfoFragment infoFragment;
    private CheckInListView checkInListView;
    private String values;
    private Context context;
    private List<String> namelist = new ArrayList<String>();
    private int count = 1;

    public SignInCount(long millisInFuture, long countDownInterval, InfoFragment infoFragment, CheckInListView checkInListView) {
        super(millisInFuture, countDownInterval);
        count = 1;
        this.infoFragment = infoFragment;
        this.checkInListView = checkInListView;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

    }

    // 生成带序号的名字，序号到30后从1重新开始
    private void setStr() {

        // Trace: successive calls yield the suffixes 1 to 28; on the next call count goes from 29
        // to 30, so the suffix resets and that call yields 1 again, with 2 next.
        values = "李小雨" + count;
        count++;

        if (count == 30) {
            count = 1;
            values = "李小雨" + count;
            count++;
            return;
        }
    }
}
