/*
 * Single-method callback taking two int values, l and t, with no return value.
 */
package com.telvolin.doctor.interfaces;

public interface iScrollHeng {
    public void handleScrollHeng(int l,int t);
}
