/*
 * Requests Android runtime permissions through a headless Fragment attached to the given activity.
 * A Builder collects the activity, permissions, request code, denial message and listener.
 * requestPermission then reuses or adds the Fragment under a fixed tag and hands it the listener.
 * It reports success at once when every permission is already granted; otherwise it asks the
 * system and waits for onRequestPermissionsResult. Both with and requePermissionString must be
 * called first; without them the exception is caught and only logged, and the listener is never
 * called.
 */
package com.telvolin.doctor.handle;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvolin.doctor.interfaces.IPermissionRequestProxy;
import com.telvolin.doctor.interfaces.IRequestResult;
import com.telvolin.doctor.util.MLog;

/**
 * 权限申请：已全部授权时直接回调成功；否则通过页面上一个不显示的 Fragment（PermissionFragment）申请，
 * 结果回到 onResultListener，被拒绝时先提示 setErrorMsg 的文字。
 */
public class PermissionWrapper {

    /**
     * One fixed tag means every wrapper on the same activity shares a single Fragment.
     */
    private static final String FRAGMENT_TAG = "PermissionWrapper";

    private FragmentActivity activity;
    private String[] permissions;
    private int requestCode;
    private int errorMsg;
    private IRequestResult resultListener;

    private PermissionWrapper(Builder builder) {
        activity = builder.activity;
        permissions = builder.permissions;
        requestCode = builder.requestCode;
        errorMsg = builder.errorMsg;
        resultListener = builder.resultListener;
    }

    public void requestPermission() {
        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            PermissionFragment proxy = (PermissionFragment) fm.findFragmentByTag(FRAGMENT_TAG);
            if (proxy == null) {
                proxy = new PermissionFragment();
                // commitNow attaches the Fragment synchronously, so requireContext() in
                // checkSelfPermission works on the next lines.
                fm.beginTransaction().add(proxy, FRAGMENT_TAG).commitNow();
            }
            // The listener is replaced on every call because the Fragment is shared; the latest
            // caller receives the next result.
            proxy.setResultListener(resultListener);
            if (proxy.checkSelfPermission(permissions)) {
                if (resultListener != null) {
                    resultListener.onRequestResultSuccess();
                }
            } else {
                // The request code and message are passed along so the Fragment can match and
                // report the system's answer.
                proxy.permissionsCheck(permissions, requestCode, errorMsg);
            }
        } catch (Exception e) {
            MLog.i("PermissionWrapper--requestPermission--error:" + e);
        }
    }

    /**
     * 不显示界面的 Fragment，代为申请权限并接收结果
     */
    public static class PermissionFragment extends Fragment implements IPermissionRequestProxy {

        private IRequestResult resultListener;
        private int requestCode;
        private int errorMsg;

        /**
         * @param resultCode 被拒绝时提示文字的资源 id（0 不提示）
         */
        @Override
        public void permissionsCheck(String[] perms, int requestCode, int resultCode) {
            // Stored so onRequestPermissionsResult can ignore results for other codes and knows
            // which message to show.
            this.requestCode = requestCode;
            this.errorMsg = resultCode;
            requestPermissions(perms, requestCode);
        }

        @Override
        public boolean checkSelfPermission(String[] permissions) {
            // Returns false at the first permission that is not granted; an empty array returns
            // true, so success is reported without asking.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void setResultListener(IRequestResult resultListener) {
            this.resultListener = resultListener;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // A result for a different code, or one that arrives with no listener, is dropped.
            if (requestCode != this.requestCode || resultListener == null) {
                return;
            }
            // An empty result array counts as denied, and any single entry that is not granted
            // makes the whole request fail.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                resultListener.onRequestResultSuccess();
            } else {
                // The toast is skipped for message id 0 or when the Fragment is no longer
                // attached; the failure callback runs either way.
                if (errorMsg != 0 && getContext() != null) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
                resultListener.onRequestResultFailed();
            }
        }
    }

    /**
     * Fluent builder: each setter returns the same Builder, and create copies the current values
     * into a new wrapper, so later setter calls do not change a wrapper already created.
     */
    public static class Builder {

        private FragmentActivity activity;
        private String[] permissions;
        private int requestCode;
        private int errorMsg;
        private IRequestResult resultListener;

        public Builder with(FragmentActivity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * The varargs array is kept as given; every entry is checked, and all of them are
         * requested together.
         */
        public Builder requePermissionString(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setErrorMsg(int errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public Builder onResultListener(IRequestResult resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public PermissionWrapper create() {
            return new PermissionWrapper(this);
        }
    }
}
