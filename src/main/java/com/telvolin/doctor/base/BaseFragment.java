/*
 * Base class for the app's fragments. onCreateView gets the subclass view from initView and binds
 * it with ButterKnife. It then builds the shared helpers (loading dialog, typefaces, screen size,
 * toast view, return handler, preferences, permission wrapper) and calls initPage. onDestroyView
 * releases the binding. The toast and loading-dialog helpers read those fields, so they need
 * onCreateView to have run first.
 */
package com.telvolin.doctor.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telvolin.doctor.dialog.BufferDialog;
import com.telvolin.doctor.handle.ReturnHandle;
import com.telvolin.doctor.util.MLog;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionUtil;
import com.telvolin.doctor.util.SpUtils;
import com.telvolin.doctor.view.ToastView;

public abstract class BaseFragment extends Fragment {

    public View view;//获取fragment布局
    public Activity mActivity;//获取Activity

    public Typeface siyuanMEDIUM; //思源字体 medium
    public Typeface siyuanREGULAR; //思源字体 regular
    public ToastView toastView;
    public BufferDialog fBufferDialog;
    public int screenWidth;
    public int screenHeight;

    public ReturnHandle returnHandle;
    public RxPermissions rxPermission;
    public SpUtils spUtils;
    public PermissionUtil permissionUtil;
    Unbinder unbinder;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the context to Activity, so the host must be an activity; onCreateView later
        // overwrites this with getActivity().
        this.mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mActivity = getActivity();
        /**
         * 抽象方法留给每个子类自己
         */
        view = initView(inflater, container);
        // Binding needs the view returned by initView, so initView must return the inflated
        // layout.
        unbinder = ButterKnife.bind(this, view);

        // Unlike the activity base, none of this is wrapped in a try, so an exception here
        // propagates out of onCreateView. Typefaces and helpers are rebuilt each time the view is
        // recreated.
        fBufferDialog = new BufferDialog(getContext());
        siyuanMEDIUM = Typeface.createFromAsset(getContext().getAssets(), "siyuan_medium.ttf");
        siyuanREGULAR = Typeface.createFromAsset(getContext().getAssets(), "siyuan_regular.ttf");

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // The toast uses the regular typeface, whereas BaseActivity passes the medium one.
        toastView = new ToastView(getContext(), siyuanREGULAR);
        returnHandle = new ReturnHandle(getContext());
        spUtils = MyApplication.getInstance().getSpUtils();

        // The permission wrapper is tied to this fragment rather than to its activity.
        rxPermission = new RxPermissions(this);
        permissionUtil = new PermissionUtil(rxPermission);

        // Called last so the subclass sees every shared field set.
        initPage();
        return view;
    }

    /**
     * 定义抽象方法让子类自己写
     *
     * @param inflater
     * @param container
     * @return
     */
    protected abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container);


    /**
     * 初始化Page
     */
    protected abstract void initPage();



    public void returnLogin() {
        if (returnHandle != null) {
            returnHandle.returnAPPSystem();
            returnHandle.tianzhuanLogin();

        }
    }

    /**
     * No isFinishing guard here, unlike the activity version; failures are only logged.
     */
    public void ShowPg() {
        try {
                if (fBufferDialog != null) {
                    fBufferDialog.show();
                }
        } catch (Exception e) {
            MLog.i("BaseActivity--ShowPg--error:" + e.toString());
        }
    }

    public void DismissPg() {
        try {
                if (fBufferDialog != null) {
                    fBufferDialog.dismiss();
                }
        } catch (Exception e) {
            MLog.i("BaseActivity--DismissPg--error:" + e.toString());
        }
    }

    public void getToast(String show) {
        if (toastView != null) {
            Toast toast = new Toast(getContext());
            if (toastView != null) {
                toast.setView(toastView.getView(show));
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    /**
     * i picks the position: 1 center, 2 top with a 360-pixel offset, 3 top with a 720-pixel
     * offset, and anything else the default.
     */
    public void getToast(String show, int i) {
        if (toastView != null) {
            Toast toast = new Toast(getContext());
            if (toastView != null) {
                toast.setView(toastView.getView(show));
                toast.setDuration(Toast.LENGTH_SHORT);
                if (i == 1) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (i == 2) {
                    toast.setGravity(Gravity.TOP, 0, 360);
                } else if (i == 3) {
                    toast.setGravity(Gravity.TOP, 0, 720);
                }
                toast.show();
            }
        }
    }

    /**
     * Uses the ToastView's getView2 layout, and CENTER_HORIZONTAL instead of TOP for choices 2 and
     * 3, so those two are centered horizontally rather than pinned to the top edge. Choice 1
     * behaves as in getToast.
     */
    public void getToast2(String show, int i) {
        if (toastView != null) {
            Toast toast = new Toast(getContext());
            if (toastView != null) {
                toast.setView(toastView.getView2(show));
                toast.setDuration(Toast.LENGTH_SHORT);
                if (i == 1) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (i == 2) {
                    toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 360);
                } else if (i == 3) {
                    toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 720);
                }
                toast.show();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super and clearing the field releases the old view's bindings; the next
        // onCreateView binds afresh.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
