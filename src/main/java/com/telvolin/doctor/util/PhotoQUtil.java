/*
 * Starts the gallery or camera for a picture and reads the result back. Taking a photo stores its
 * path in currentPhotoPath on the singleton; after the camera returns with request 2, setPic
 * decodes that file, and clear resets it. Gallery results go through parseApiImagePath instead,
 * which returns a readable path.
 */
package com.telvolin.doctor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 选头像：相册（requestCode 1）、拍照（requestCode 2），拍照文件路径存在 currentPhotoPath
 */
public class PhotoQUtil {
    public static final int REQUEST_SELECT_PICTURE = 1;
    public static final int REQUEST_TAKE_PHOTO = 2;
    private static PhotoQUtil instance;
    /**
     * Shared across callers because the class is a singleton, so a second capture started before
     * the first is shown replaces the path.
     */
    public String currentPhotoPath;

    public static synchronized PhotoQUtil getInstance() {
        if (instance == null) {
            instance = new PhotoQUtil();
        }
        return instance;
    }

    //打开相册
    public void dispatchSelectPictureIntent(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // The caller's onActivityResult must check this request code.
            activity.startActivityForResult(intent, REQUEST_SELECT_PICTURE);
        } catch (Exception e) {
            MLog.i("PhotoQUtil--dispatchSelectPictureIntent--error:" + e);
        }
    }

    //拍照，照片存到应用的 Pictures 目录
    public void dispatchTakeLargePictureIntent(Activity activity) {
        try {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Names are unique only to the second, so two captures in the same second use the same
            // file.
            String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
            File photoFile = new File(dir, name);
            // Saved before the camera starts, because the camera result carries no file path.
            currentPhotoPath = photoFile.getAbsolutePath();
            // Uses the same provider authority as CommonUtil.installApk.
            Uri photoUri = FileProvider.getUriForFile(activity, "com.telvolin.doctor.fileprovider", photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // The camera app needs write access to fill the file.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (Exception e) {
            MLog.i("PhotoQUtil--dispatchTakeLargePictureIntent--error:" + e);
        }
    }

    /**
     * 把拍好的照片显示到 imageView
     * @param scaled true 时按控件大小缩小后再解码
     */
    public void setPic(ImageView imageView, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int targetW = imageView.getWidth();
        int targetH = imageView.getHeight();
        // The size is known only after the view has been measured; at 0 width or height, the image
        // is decoded at full size.
        if (scaled && targetW > 0 && targetH > 0) {
            // The first pass reads only the image size and decodes no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotoPath, options);
            // Takes the smaller ratio so the image still covers the view. For example, a 4000×3000
            // photo in a 500×500 view gives min(8, 6) = 6; at least 1 is used.
            options.inSampleSize = Math.max(1, Math.min(options.outWidth / targetW, options.outHeight / targetH));
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath, options);
        imageView.setImageBitmap(bitmap);
    }

    //相册返回的图片：file 直接取路径，content 复制到缓存目录后返回其路径
    public String parseApiImagePath(Context context, Intent data) {
        String path = null;
        try {
            Uri uri = data.getData();
            if ("file".equals(uri.getScheme())) {
                path = uri.getPath();
            } else {
                InputStream in = context.getContentResolver().openInputStream(uri);
                File file = FileUtils.get().writeFile(in, context.getCacheDir().getAbsolutePath(), "select_" + System.currentTimeMillis() + ".jpg");
                // Any failure, including writeFile returning null, ends in the catch, and the
                // method returns null.
                path = file.getAbsolutePath();
            }
        } catch (Exception e) {
            MLog.i("PhotoQUtil--parseApiImagePath--error:" + e);
        }
        return path;
    }

    public void clear() {
        currentPhotoPath = null;
    }
}
