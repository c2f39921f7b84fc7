/*
 * ARouter service contract with a single call that takes a batch of voice messages; no result is
 * returned through this interface.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.qcloud.tuikit.tuichat.bean.VoiceToTextParameter;

// 语音转文字服务（由 app 实现）
public interface iVoiceToText extends IProvider {

    void getVoiceToText(VoiceToTextParameter voiceToTextParameter);
}
