/*
 * Process-wide Application object. onCreate records itself as the singleton, sets up ARouter
 * routes, opens the greenDAO database and starts counting started activities. Other classes reach
 * shared state through getInstance, which returns the object onCreate stored, and through static
 * members such as getContext, tokenPD and daoSessionMy. Most remaining public fields are plain
 * mutable slots that screens read and write directly.
 */
package com.telvolin.doctor.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.amap.api.location.AMapLocationClient;
import com.telvolin.doctor.activity.EjectActivity;
import com.telvolin.doctor.activity.InitActivity;
import com.telvolin.doctor.activity.MainIIActivity;
import com.telvolin.doctor.activity.MakeAppointmenDetailsActivity;
import com.telvolin.doctor.dialog.AlertAloneDialog;
import com.telvolin.doctor.entity.bean.MedicalCodeBean;
import com.telvolin.doctor.entity.presenter.FriendsPresenter;
import com.telvolin.doctor.entity.presenter.ImPresenter;
import com.telvolin.doctor.entity.presenter.VoiceToTextPresenter;
import com.telvolin.doctor.greendao.DaoMaster;
import com.telvolin.doctor.greendao.DaoSession;
import com.telvolin.doctor.handle.TokenPresenter;
import com.telvolin.doctor.handle.UserLoginHandle;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Status codes that tokenPD treats as a token failure. They are public and not final, so
     * changing one at runtime changes what tokenPD accepts.
     */
    public static int tokengq1 = 1006;
    public static int tokengq2 = 1004;
    public static int tokengq3 = 1007;
    public static int tokengq4 = 1005;




    /**
     * Number of activities currently started and not yet stopped; 0 means none is visible.
     */
    private int mFinalCount;

    private static Context context;

    private static SQLiteDatabase db;

    private static DaoMaster.DevOpenHelper mHelper;

    public InitActivity initActivity;
    public MainIIActivity mainIIActivity;
    public EjectActivity ejectActivity;

    public SpUtils spUtils;

    public UserLoginHandle userLoginHandle;

    public TokenPresenter tokenPresenter;

    public String sheng;
    public String shi;
    public String qu;
    public String aoi;
    public String address;
    public int isWebPanduan = 0;

    public MedicalCodeBean.DataDTO codeddto;

    public AMapLocationClient mLocationClient = null;

    public List<String> teleYclist = new ArrayList<>();

    public SpUtils getSpUtils() {
        return spUtils;
    }

    public void setSpUtils(SpUtils spUtils) {
        this.spUtils = spUtils;
    }

    public UserLoginHandle getUserLoginHandle() {
        return userLoginHandle;
    }

    public void setUserLoginHandle(UserLoginHandle userLoginHandle) {
        this.userLoginHandle = userLoginHandle;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the try so getInstance returns this object even if a later setup step
        // throws.
        myApp = this;
        try {
            context = getApplicationContext();

            //全局导航
            if (isDebug(MyApplication.this)) {// 判断是否是线上环境
                ARouter.openLog();
                ARouter.openDebug();
            }
            // ARouter 自身的服务（拦截器服务等）须在 init 前登记：init 时取拦截器服务，页面跳转要用
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            ARouter.init(MyApplication.this); // 尽可能早，推荐在Application中初始化
            // 路由表：本应用的页面、服务（设备上由扫描 dex 得到）
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/module_a/MakeAppointmenDetails", RouteMeta.build(RouteType.ACTIVITY, MakeAppointmenDetailsActivity.class, "/module_a/MakeAppointmenDetails", "module_a", null, -1, Integer.MIN_VALUE)));
            ARouter.getInstance().addRouteGroup(atlas -> {
                atlas.put("/app/iAddFriends", RouteMeta.build(RouteType.PROVIDER, FriendsPresenter.class, "/app/iAddFriends", "app", null, -1, Integer.MIN_VALUE));
                atlas.put("/app/iIMSave", RouteMeta.build(RouteType.PROVIDER, ImPresenter.class, "/app/iIMSave", "app", null, -1, Integer.MIN_VALUE));
                atlas.put("/app/iVoiceToText", RouteMeta.build(RouteType.PROVIDER, VoiceToTextPresenter.class, "/app/iVoiceToText", "app", null, -1, Integer.MIN_VALUE));
            });

            // If an earlier step throws, the catch below skips this, leaving daoSessionMy null.
            setDatabase();


            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    // With screen A open the count is 1. Opening B raises it to 2 before A stops
                    // and brings it back to 1, so it falls to 0 only when no activity is started,
                    // and the next start makes it 1 again.
                    mFinalCount++;
                    if(mFinalCount == 1){
                        //说明从后台回到了前台

                    }
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {

                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    mFinalCount--;
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {

                }
            });

        } catch (Exception e) {
            MLog.i("MyApplication--onCreate--error:" + e.toString());
        }
    }

    /**
     * Application context saved in onCreate; null if read before that.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * 判断返回码是否为token失效
     */
    public static boolean tokenPD(int code) {
        // Returns true when code matches any of the four tokengq values: tokenPD(1004) is true and
        // tokenPD(1003) is false.
        boolean panduanToken = false;
        if (code == tokengq1 || code == tokengq2 || code == tokengq3 || code == tokengq4) {
            panduanToken = true;
        } else {
            panduanToken = false;
        }
        return panduanToken;
    }


    private static MyApplication myApp;




    public int xyue;
    public int xnian;
    public int xri;

    /**
     * Synchronized lazy accessor; once onCreate has run it returns the system-created application
     * stored in myApp.
     */
    public static synchronized MyApplication getInstance() {
        if (null == myApp) {
            myApp = new MyApplication();
        }

        return myApp;
    }


    /**
     * Opens the database file through greenDAO's DevOpenHelper, which drops and recreates all
     * tables when the schema version rises, so stored rows do not survive an upgrade. The handle
     * and session are kept in static fields for the life of the process.
     */
    public void setDatabase() {
        // 此处为创建数据库
        mHelper = new DaoMaster.DevOpenHelper(getApplicationContext(), "yxydocterdata.db", null);

        // 获取可写数据库
        db = mHelper.getWritableDatabase();
        // Turns off write-ahead logging, so the database uses a rollback journal.
        db.disableWriteAheadLogging();

        // 获取Dao对象管理者
        daoSessionMy = new DaoMaster(db).newSession();

    }

    /**
     * greenDAO管理器
     */
    public static DaoSession daoSessionMy;

    public DaoSession getDaoSession() {
        return daoSessionMy;
    }

    /**
     * Tests the debuggable bit with a bitwise AND; any exception while reading the flags counts as
     * not debuggable.
     */
    public static boolean isDebug(Context context) {
        try {
            // 通过application的flag判断是否为线上环境
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {// 线下环境
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the live list, not a copy, so callers share and can change it; the setter replaces
     * the reference.
     */
    public List<String> getTeleYclist() {
        return teleYclist;
    }

    public void setTeleYclist(List<String> teleYclist) {
        this.teleYclist = teleYclist;
    }

    public AlertAloneDialog aadialog;

    /**
     * Boxed Double that starts at 0.0 until something writes a real value.
     */
    public Double latitude = 0.00;
    public Double longitude = 0.00;
    public int activityyue;
    public int activitynian;
    public int activityri;
    public int searchImYue;
    public int searchImNian;
    public int searchImRi;
    public String newTeleNumber = "";
    public String yscs_mark = "doctorMark";
    public String yscs_remarks = "doctorRemarks";
    public String XGPushToken = "";

    public String xiaomiID = "YOUR_XIAOMI_ID";
    public String xiaomi_regid = "";

    public String vivoID = "YOUR_VIVO_ID";
    public String vivo_regid = "";

    public String oppoID = "YOUR_OPPO_ID";
    public String oppo_regid = "";


    public String huaweiID = "YOUR_HUAWEI_ID";
    public String huawei_regid = "";

    public int isLSFY = 0;

    public String miid = "";

    public String doctorname = "";

    public String doctorurl = "";

}
