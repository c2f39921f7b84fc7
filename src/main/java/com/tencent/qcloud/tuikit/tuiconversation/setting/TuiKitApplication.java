/*
 * Holds one lazily created, process-wide instance whose public list is replaced wholesale by
 * whoever loads conversations; the synchronized getInstance keeps two threads from creating
 * separate instances.
 */
package com.tencent.qcloud.tuikit.tuiconversation.setting;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话模块的全局数据：已加载的会话列表（消息页加载后存入，会话搜索页从中查找）
 */
public class TuiKitApplication {

    private static TuiKitApplication tuikitApp;

    public List<ConversationInfo> loadedConversationInfoList = new ArrayList<ConversationInfo>();

    public static synchronized TuiKitApplication getInstance() {
        if (tuikitApp == null) tuikitApp = new TuiKitApplication();
        return tuikitApp;
    }
}
