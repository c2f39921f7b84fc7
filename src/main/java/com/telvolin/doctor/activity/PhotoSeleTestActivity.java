/*
 * Shows a bottom popup for choosing a photo from the gallery or the camera as soon as the window
 * first gains focus, and dismissing that popup closes the page. Picked or captured images come
 * back through onActivityResult, are shown in iv_picture and are uploaded through
 * UploadPicturesPresenter with the user's phone number from preferences. uploadUserInfo then sends
 * the avatar change, returns the URL to the caller with result code 1001 and closes. The
 * PhotoQUtil singleton holds the capture path shared by the camera launch and its result, and it
 * is cleared in onDestroy.
 */
package com.telvolin.doctor.activity;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.presenter.UploadPicturesPresenter;
import com.telvolin.doctor.handle.NameHandle;
import com.telvolin.doctor.handle.ReplaceImImage;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.PhotoQUtil;
import com.telvolin.doctor.view.PhotoselectView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

//选择照片或者相机测试
public class PhotoSeleTestActivity extends BaseActivity  implements PopupWindow.OnDismissListener {
    private static final String This_Activity_RUN = "PhotoSeleTestActivity";

    /**
     * Static, so it is shared by every instance; closeActivity always resets it to 0.
     */
    public static int isTPSZ	= 0;

    /**
     * Makes sure the popup opens only on the first focus gain, not each time focus returns.
     */
    private boolean isShow = true;
    private PopupWindow popupWindow;
    private PhotoselectView photoselectView;
    private Bitmap bitmap;
    private int issave;//是否将设置的图片保存到系统图库
    private int proportionW,proportionH,output_X, output_Y;// 截图图片的宽高
    private File fileUri;// 照片大文件存放位置
    public ImageView iv_picture;

    private UploadPicturesPresenter uploadPicturesPresenter;
    private String user_id;

    @BindView(R.id.cl_all)
    LinearLayout cl_all;

    @Override
    protected int loadView() {
        return R.layout.activity_photo_sele_test;
    }

    @Override
    protected void initHandle() {
        try{
            topStatusBar();

            photoselectView = new PhotoselectView(this, siyuanMEDIUM, siyuanREGULAR, this);
            // With no extras, bundle is null and the next line throws; the catch below only logs
            // it, so the fields keep their defaults.
            final Bundle bundle = getIntent().getExtras();
            // 是否保存到系统图库
            issave = bundle.getInt("issave",1);
            proportionW =  bundle.getInt("proportionW",1);//比例，例如头像是1:1
            proportionH =  bundle.getInt("proportionH",1);//比例，例如头像是1:1
            int ratio = proportionW/proportionH;
            // The size is computed in double before the int cast: screenWidth 1080 with a 4:3
            // width-to-height ratio gives output_X 864 and output_Y 1080*0.8*3/4 = 648.
            output_X = (int) (screenWidth*0.8);
            output_Y = (int) (screenWidth*0.8*proportionH/proportionW);
            // The temporary file sits in the app's own DCIM folder and is named by the current
            // time in milliseconds.
            String mTempPhotoPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + File.separator + System.currentTimeMillis() + ".jpeg";
            MLog.i("PhotoSelectionActivity--initHandle--mTempPhotoPath:"+mTempPhotoPath);
            fileUri = new File(mTempPhotoPath);

            uploadPicturesPresenter = new UploadPicturesPresenter(this, null,null);

        }catch (Exception e){
            MLog.i("PhotoSeleTestActivity--initHandle--error:"+e.toString());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Showing the popup waits for window focus because the anchor view must already be
        // attached to a window.
        if (hasFocus && isShow) {
            openPopupWindow(cl_all);
            isShow = false;
        }
    }

    public void startSelect(){
        // The picker starts only when both storage write and camera are granted; otherwise all
        // three permissions are requested with code 123.
        if (ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, permission.CAMERA) == PackageManager
                .PERMISSION_GRANTED) {
            PhotoQUtil.getInstance().dispatchSelectPictureIntent(this);
        } else {//访问设备文件权限
            ActivityCompat.requestPermissions(this, new String[]{permission.WRITE_EXTERNAL_STORAGE,permission.READ_EXTERNAL_STORAGE,permission
                    .CAMERA}, 123);
        }
    }

    public void startCamera(){
        PhotoQUtil.getInstance().dispatchTakeLargePictureIntent(this);
    }

    // 关闭当前页面
    public void closeActivity() {
        // Before finishing, it resets the shared flag and dismisses the popup;
        // overridePendingTransition(0, 0) removes the exit animation.
        isTPSZ = 0;
        dismissPopup(popupWindow);
        finish();
        overridePendingTransition(0, 0);
    }

    //弹出选择照片或者相机的窗口
    private void openPopupWindow(View v){
        // Stops a second popup from stacking on one that is already showing.
        if (popupWindow != null && popupWindow.isShowing()) return;
        View contentView = photoselectView.getView();
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // The popup spans the full width, and its height wraps its content.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setFocusable(true);
        // Focusable together with outside-touchable lets a tap outside, or the back key, dismiss
        // the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.input_down);
        // 在activity最外层布局中指定pop显示的位置
        popupWindow.showAtLocation(v, Gravity.BOTTOM,0,0);
        popupWindow.setOnDismissListener(this);// 改变背景

        // This listener replaces the one set just above, so any dismissal ends the whole activity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                closeActivity();
            }
        });
    }

    //设置添加屏幕的背景透明度setBackgroundAlpha
    public void  setBackgroundAlpha(float bgAlpha) {
        //WindowManager.LayoutParams：定义了窗口的布局和展示效果
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha runs from 0 for fully transparent to 1 for opaque.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The crop result carries the bitmap itself in the "data" extra.
            if (requestCode == 3 && resultCode == this.RESULT_OK) {//裁剪后
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                iv_picture.setImageBitmap(bitmap);
            } else if (requestCode == 2 && resultCode == RESULT_OK) {//相机
                // The camera path is read from the same singleton that launched the capture; an
                // empty path skips both display and upload.
                String path = PhotoQUtil.getInstance().currentPhotoPath;
                if (!TextUtils.isEmpty(path)) {
                    PhotoQUtil.getInstance().setPic(iv_picture, true);
                    //上传头像
                    uploadPicturesPresenter.getMageAvatar(new File(path),spUtils.getString("yxy_USER_Tele",""));
                }
            } else if (requestCode == 1 && resultCode == RESULT_OK) {//相册
                // The gallery result is turned into a file path from the returned intent before
                // decoding and upload.
                String path = PhotoQUtil.getInstance().parseApiImagePath(this, data);
                if (!TextUtils.isEmpty(path)) {
                    iv_picture.setImageBitmap(BitmapFactory.decodeFile(path));
                    //上传头像
                    uploadPicturesPresenter.getMageAvatar(new File(path),spUtils.getString("yxy_USER_Tele",""));
                }
            }
        } catch (Exception e){
            // Any failure here, such as null result data, shows the error toast and closes the
            // page.
            MLog.i("PhotoSelection2Activity--onActivityResult---------error:"+e.toString());
            fail();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the singleton's state so a later screen does not reuse this page's capture path.
        PhotoQUtil.getInstance().clear();
    }

    public void uploadUserInfo(String requestUrl){
        MLog.i("PhotoSelection2Activity--uploadUserInfo----url:"+requestUrl);
        //更改头像地址
        HashMap<String, String> map = new HashMap<String, String>();
        // The doctor id comes from preferences and is sent as an empty string if it was never
        // saved.
        map.put("doctorId",spUtils.getString("yxy_USER_ID",""));
        map.put("avatar", requestUrl);
        //调用更改头像方法
        uploadPicturesPresenter.getChangeInformation(map,requestUrl);

        Intent intent = new Intent();
        intent.putExtra("url",requestUrl);
        // setResult must come before finish, through closeActivity, or the caller would not
        // receive the URL.
        setResult(1001,intent);
        closeActivity();

    }

    /**
     * 保存头像地址：服务器已改好头像后存到本地并更新 IM 头像
     */
    public void avatarSaved(String imageUrl) {
        // The URL is stored locally first, then the IM avatar for the user's name is replaced with
        // it.
        spUtils.putString("yxy_USER_IMAGE_URL", imageUrl);
        new ReplaceImImage(this).replaceImImage(NameHandle.getName(spUtils), imageUrl);
    }

    public void fail(){
        // Shows the error toast, then leaves without setting a result.
        getToast("头像上传错误，请稍后再试！",1);
        closeActivity();
    }

    //按下返回键时关闭当前页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only ACTION_DOWN is consumed, and it closes the page with no result; other
                // actions fall through to the default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    closeActivity();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    //设置顶部状态栏颜色
    private void topStatusBar(){
        try {
            // setStatusBarColor exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent2));
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i("PhotoSeleTestActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }


    @Override
    public void onDismiss() {
        // Restores full window opacity once the popup is gone.
        setBackgroundAlpha(1.0f);
    }


}
