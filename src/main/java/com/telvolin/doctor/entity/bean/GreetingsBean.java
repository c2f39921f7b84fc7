package com.telvolin.doctor.entity.bean;

/**
 * 欢迎语接口的返回（RequestManagerGet.getWelcome），调用方不读取其内容
 */
public class GreetingsBean {
}
