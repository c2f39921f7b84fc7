/*
 * Holder class that declares no contract members.
 */
package com.telvolin.doctor.entity.mvp;

public class SaveUsermarkMVP {

}
