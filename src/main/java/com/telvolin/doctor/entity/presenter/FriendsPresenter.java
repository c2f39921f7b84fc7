/*
 * Answers friend-request cards by forwarding each card and its chosen status to the static
 * SystemMessageActivity.dsHandle, together with one shared presenter and the card's dialog.
 */
package com.telvolin.doctor.entity.presenter;

import android.content.Context;

import com.telvolin.doctor.activity.SystemMessageActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.SysytemMailBean;
import com.tencent.qcloud.tuikit.tuichat.dialog.IsCodeDialog;
import com.tencent.qcloud.tuikit.tuichat.util.iFriends;

/**
 * 聊天中好友申请卡片的同意/拒绝（路由 /app/iAddFriends）：与系统消息页相同，状态 2 同意、3 拒绝
 */
public class FriendsPresenter implements iFriends {
    /**
     * Created once per object and reused for every agree and refuse call.
     */
    private SystemMessagePresenter systemMessagePresenter = new SystemMessagePresenter(null);

    /**
     * Does nothing; everything needed is set up at construction.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void agree(SysytemMailBean.DataDTO dataDTO, IsCodeDialog isCodeDialog) {
        SystemMessageActivity.dsHandle(dataDTO, 2, systemMessagePresenter, isCodeDialog);
    }

    @Override
    public void refuse(SysytemMailBean.DataDTO dataDTO, IsCodeDialog isCodeDialog) {
        SystemMessageActivity.dsHandle(dataDTO, 3, systemMessagePresenter, isCodeDialog);
    }
}
