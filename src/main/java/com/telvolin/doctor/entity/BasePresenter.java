package com.telvolin.doctor.entity;

/**
 * MVP框架：Presenter层基类接口
 *
 */

public interface BasePresenter {


}
