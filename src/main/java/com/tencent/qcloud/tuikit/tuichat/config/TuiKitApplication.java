/*
 * Application subclass that keeps its application context in a static field when Android creates
 * it. It also holds shared chat state: flags, greeting texts, ids, a preferences helper and
 * references to two chat activities. getInstance returns a separate instance it builds itself with
 * new on first call, so onCreate never runs on that object, and fields set through it are only
 * visible through it.
 */
package com.tencent.qcloud.tuikit.tuichat.config;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.util.SpUtils;

public class TuiKitApplication extends Application {
	public int isX1 = 0, isX2 = 0, isX3 = 0;
	public String vf1 = "你好，我是小一，当前有不舒服的情况可以随时找我，我会帮您分析";
	public String vf2 = "你好，我是小行，上传症状过程中，遇到问题可以找我！";
	public String vf3 = "您好，我是客服，遇到问题可以找我！";
	public int isDKFY = 0, isSearchDKFY = 0;
	public String miid = "", doctorname = "", myinid = "";
	public int doctortype = 0;
	private int isDFS = 0;
	private static final String ApplicationName = "TuiKitApplication";
	private static TuiKitApplication tuikitApp;
	public static Context chatcontext;
	public SpUtils spUtils;
	/**
	 * Returns null until onCreate has run on the instance Android creates.
	 */
	public static Context getContext() {
		return chatcontext;
	}
	public int getIsDFS() {
		return isDFS;
	}
	public void setIsDFS(int isDFS) {
		this.isDFS = isDFS;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			Log.i("yxy", "com.tencent.qcloud.tuikit.tuichat.config--"+ApplicationName+"--tuichat--onCreate----");
			// The try only logs failures, so chatcontext stays null if this assignment does not
			// complete.
			chatcontext = this.getApplicationContext();
		} catch (Exception e) {
            Log.i("yxy", ""+ApplicationName+"--tuichat--onCreate--error:"+e.toString());
		}
	}
	/**
	 * Synchronized so concurrent first calls create just one instance; spUtils and both activity
	 * references on it stay null until a setter assigns them.
	 */
	public static synchronized TuiKitApplication getInstance() {
		if (tuikitApp == null) tuikitApp = new TuiKitApplication();
		return tuikitApp;
	}
	public TUIBaseChatActivity getTuiBaseChatActivity() {
		return tuiBaseChatActivity;
	}

	public void setTuiBaseChatActivity(TUIBaseChatActivity tuiBaseChatActivity) {
		this.tuiBaseChatActivity = tuiBaseChatActivity;
	}
	public TUIBaseChatActivity tuiBaseChatActivity;

	public TUIC2CChatActivity getTuiC2CChatActivity() {
		return tuiC2CChatActivity;
	}

	public void setTuiC2CChatActivity(TUIC2CChatActivity tuiC2CChatActivity) {
		this.tuiC2CChatActivity = tuiC2CChatActivity;
	}
	public TUIC2CChatActivity tuiC2CChatActivity;
}
