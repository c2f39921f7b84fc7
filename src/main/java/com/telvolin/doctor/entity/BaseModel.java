/*
 * Declares one teardown hook, destroyInstance, for model classes to implement.
 */
package com.telvolin.doctor.entity;

/**
 * BaseModel基类接口
 *
 */

public interface BaseModel {


    void destroyInstance();

}
