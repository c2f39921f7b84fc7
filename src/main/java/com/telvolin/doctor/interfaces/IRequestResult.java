/*
 * Callback with one method for success and one for failure.
 */
package com.telvolin.doctor.interfaces;

public interface IRequestResult {
    void onRequestResultSuccess();
    void onRequestResultFailed();
}
