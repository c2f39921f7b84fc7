package com.telvolin.doctor.handle;

/**
 * 图片预览翻页回调：预览页翻到第 number 张
 */
public interface iPageCome {
    void getPasgeCome(int number);
}
