/*
 * Keeps the login state and the signed-in doctor's profile in SpUtils under yxy_USER_* keys.
 * saveLoginUserInfo writes the token and then the profile, while saveMyUserInfo rewrites only the
 * profile and leaves the token alone. isLogin counts the user as logged in only when both the
 * token and the user id are non-empty. Each public method catches and logs exceptions, and a null
 * bean or null data throws before the first write, so the stored values stay as they were.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.text.TextUtils;

import com.telvolin.doctor.entity.bean.LoginNewBean;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.SpUtils;

/**
 * 登录状态与本地用户资料。登录返回的资料存入 SpUtils 的 yxy_USER_* 键（各界面按同样的键读取，
 * 退出登录时 ReturnHandle 把它们清空）。
 */
public class UserLoginHandle {

    private SpUtils spUtils;

    /**
     * context is accepted but not kept; only spUtils is used afterwards.
     */
    public UserLoginHandle(Context context, SpUtils spUtils) {
        this.spUtils = spUtils;
    }

    /**
     * 已登录：保存过 token 和用户 id（退出登录后两者为空串）
     */
    public boolean isLogin() {
        try {
            // Both keys must be non-empty, so a stored token with an empty id still reads as
            // logged out.
            return !TextUtils.isEmpty(spUtils.getString("yxy_USER_TOKEN", ""))
                    && !TextUtils.isEmpty(spUtils.getString("yxy_USER_ID", ""));
        } catch (Exception e) {
            MLog.i("UserLoginHandle--isLogin--error:" + e);
            return false;
        }
    }

    /**
     * 登录成功：保存 token 和用户资料
     */
    public void saveLoginUserInfo(LoginNewBean loginNewBean) {
        try {
            spUtils.putString("yxy_USER_TOKEN", str(loginNewBean.getData().getToken()));
            saveUserInfo(loginNewBean.getData());
        } catch (Exception e) {
            MLog.i("UserLoginHandle--saveLoginUserInfo--error:" + e);
        }
    }

    /**
     * 刷新我的资料（我的页面重新获取后），token 不变
     */
    public void saveMyUserInfo(LoginNewBean loginNewBean) {
        try {
            saveUserInfo(loginNewBean.getData());
        } catch (Exception e) {
            MLog.i("UserLoginHandle--saveMyUserInfo--error:" + e);
        }
    }

    private void saveUserInfo(LoginNewBean.DataDTO data) {
        spUtils.putString("yxy_USER_ID", str(data.getId()));
        spUtils.putString("yxy_USER_IMID", str(data.getImUserId()));
        spUtils.putString("yxy_USER_Tele", str(data.getPhone()));
        // doctorType passes through str and then toInt: null becomes "" and then 0, " 2 " becomes
        // 2, and non-numeric text also becomes 0.
        spUtils.putInt("yxy_USER_TYPE", toInt(str(data.getDoctorType())));
        spUtils.putString("yxy_USER_REALNAME", str(data.getRealName()));
        //对外用名，格式"姓,名"
        spUtils.putString("yxy_USER_NIKENAME", str(data.getNickName()));
        spUtils.putString("yxy_USER_IMAGE_URL", str(data.getAvatar()));
        //个性签名：我的页面显示 yxy_USER_MARK，修改签名时以 yxy_USER_Label 为原签名
        spUtils.putString("yxy_USER_MARK", str(data.getSignature()));
        // The same signature goes to both keys, so after each save the shown signature and the
        // original signature match.
        spUtils.putString("yxy_USER_Label", str(data.getSignature()));
        spUtils.putString("yxy_USER_Organization_id", str(data.getOrganizationId()));
        spUtils.putString("yxy_USER_Organization_name", str(data.getOrganizationName()));
        spUtils.putString("yxy_USER_Department_id", str(data.getDepartmentId()));
        spUtils.putString("yxy_USER_Department_name", str(data.getDepartmentName()));
    }

    /**
     * Null becomes an empty string, so every key is written and a missing field clears its old
     * value; any other object uses its String.valueOf text, so a Long 42 becomes "42".
     */
    private static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Integer.parseInt throws on "" or on non-numeric text, and the catch turns every such failure
     * into 0.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
