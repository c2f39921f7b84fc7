/*
 * Single-chat screen that registers itself in TuiKitApplication while it is alive, so other code
 * can reach it and hand it voice-to-text results.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 单聊页面（TUICore.startActivity("TUIC2CChatActivity", bundle) 打开），另保存语音转文字结果
 */
public class TUIC2CChatActivity extends TUIBaseChatActivity {
    /** 语音转文字：消息 id → 文字，语音卡片据此显示转写 */
    public Map<String, String> voicemap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TuiKitApplication.getInstance().setTuiC2CChatActivity(this);
        super.onCreate(savedInstanceState);
    }

    public void voiceToTextHandle(Map<String, String> tranMap) {
        // A message id that is already present gets the newer text, and then the whole list is
        // rebound.
        voicemap.putAll(tranMap);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Clears the slot only if it still points here, so destroying an old instance never
        // unregisters a newer one.
        if (TuiKitApplication.getInstance().getTuiC2CChatActivity() == this) {
            TuiKitApplication.getInstance().setTuiC2CChatActivity(null);
        }
        super.onDestroy();
    }
}
