/*
 * ARouter provider contract: each call receives the request's data and the dialog shown for it,
 * for the implementation to act on.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.qcloud.tuikit.tuichat.bean.SysytemMailBean;
import com.tencent.qcloud.tuikit.tuichat.dialog.IsCodeDialog;

// 好友申请处理服务（路由 /app/iAddFriends，由 app 实现）：同意或拒绝聊天中的好友申请卡片
public interface iFriends extends IProvider {

    void agree(SysytemMailBean.DataDTO dataDTO, IsCodeDialog isCodeDialog);

    void refuse(SysytemMailBean.DataDTO dataDTO, IsCodeDialog isCodeDialog);
}
