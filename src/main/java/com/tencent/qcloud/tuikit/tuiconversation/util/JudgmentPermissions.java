/*
 * Each constructor sets only its own field, so one of activity or fragment stays null per
 * instance.
 */
package com.tencent.qcloud.tuikit.tuiconversation.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 权限判断所在的页面（Activity 或 Fragment）
 */
public class JudgmentPermissions {
    private Activity activity;
    private Fragment fragment;

    public JudgmentPermissions(Activity activity) {
        this.activity = activity;
    }

    public JudgmentPermissions(Fragment fragment) {
        this.fragment = fragment;
    }
}
