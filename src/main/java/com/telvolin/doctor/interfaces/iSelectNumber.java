/*
 * Declares two methods, each taking a list of Views and a number and returning a String.
 */
package com.telvolin.doctor.interfaces;

import android.view.View;

import java.util.List;

public interface iSelectNumber {
    public String multipleSingle(List<View> listview, int number);
    public String handleSingle(List<View> listview, int number);
}
