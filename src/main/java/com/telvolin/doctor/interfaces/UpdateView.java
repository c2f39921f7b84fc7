/*
 * Callback receiving the downloaded File once a download succeeds.
 */
package com.telvolin.doctor.interfaces;

import java.io.File;

public interface UpdateView {
    void onDownloadSucceed(File file);
}
