/*
 * Declares a permission check, a request call with codes, and its result listener.
 */
package com.telvolin.doctor.interfaces;

public interface IPermissionRequestProxy {
    void permissionsCheck(String[] perms, int requestCode,int resultCode);
    boolean checkSelfPermission(String[] permissions);
    void setResultListener(IRequestResult resultListener);
}
