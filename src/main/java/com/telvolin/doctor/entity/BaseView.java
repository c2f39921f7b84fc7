package com.telvolin.doctor.entity;

/**
 * MVP框架：View层基类接口
 *
 */

public interface BaseView<T> {


}
