// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * 运行时权限请求：已授予的权限立即发出 granted；其余通过宿主 Activity（或 Fragment）的
 * 无界面 RxPermissionsFragment 向系统请求，在 onRequestPermissionsResult 后发出结果。
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    /** 每个权限发出一个 Permission，订阅时才发起请求 */
    public Observable<Permission> requestEach(final String... permissions) {
        // Unlike the library, which answers revoked permissions with a denial and doesn't
        // re-request one still pending, this asks the system for every ungranted permission on
        // each subscription.
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Observable<Permission>> results = new ArrayList<>();
                List<String> unrequested = new ArrayList<>();
                RxPermissionsFragment fragment = null;
                for (String permission : permissions) {
                    if (isGranted(permission)) {
                        results.add(Observable.just(new Permission(permission, true, false)));
                    } else {
                        if (fragment == null) {
                            fragment = getPermissionsFragment();
                        }
                        results.add(fragment.subjectFor(permission));
                        unrequested.add(permission);
                    }
                }
                if (!unrequested.isEmpty()) {
                    fragment.request(unrequested.toArray(new String[0]));
                }
                // merge emits results as they arrive, whereas the library concatenates them in the
                // order the permissions were passed.
                return Observable.merge(results);
            }
        });
    }

    public boolean isGranted(String permission) {
        Context context = mActivity != null ? mActivity : mFragment.requireContext();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment getPermissionsFragment() {
        FragmentManager fm = mActivity != null ? mActivity.getSupportFragmentManager() : mFragment.getChildFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            try {
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            } catch (IllegalStateException e) {
                // 正在执行其他事务时改为异步添加，请求在 Fragment 创建时发出
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
        }
        return fragment;
    }
}
