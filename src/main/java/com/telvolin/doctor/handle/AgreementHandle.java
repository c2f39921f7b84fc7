/*
 * Keeps the Context given to its constructor and exposes handle, which receives a status code.
 */
package com.telvolin.doctor.handle;

import android.content.Context;

/**
 * Describe: 处理返回的协议
 */

public class AgreementHandle {

  private Context mContext;

  public AgreementHandle(Context context) {
    this.mContext = context;
  }

  public void handle(int status_code) {

  }

}
