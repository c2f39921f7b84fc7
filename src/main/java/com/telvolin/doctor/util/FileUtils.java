/*
 * Copies a stream into a file, creating folders as needed; it returns the file on success and null
 * on any failure.
 */
package com.telvolin.doctor.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件写入（下载的升级包）
 */
public class FileUtils {
    private static FileUtils instance;

    public static synchronized FileUtils get() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    //把流写入 dir/fileName，返回文件；失败返回 null
    public File writeFile(InputStream in, String dir, String fileName) {
        File file = null;
        OutputStream out = null;
        try {
            File folder = new File(dir);
            if (!folder.exists()) {
                // The result is ignored; if the folder cannot be created, the stream below throws
                // and the method returns null.
                folder.mkdirs();
            }
            file = new File(folder, fileName);
            // Not in append mode, so an existing file with the same name is overwritten.
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (Exception e) {
            MLog.i("FileUtils--writeFile--error:" + e);
            file = null;
        } finally {
            try {
                // The caller's input stream is closed here in every case, so it must not be reused
                // afterwards.
                in.close();
                if (out != null) out.close();
            } catch (Exception e) {
                MLog.i("FileUtils--writeFile--close--error:" + e);
            }
        }
        return file;
    }
}
