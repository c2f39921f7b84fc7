/*
 * Callback with a single no-argument method, vidioComplete, and no return value.
 */
package com.telvolin.doctor.interfaces;

public interface iJZVideoPlayerComplete {
    public void vidioComplete();
}
