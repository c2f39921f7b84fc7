package com.telvolin.doctor.handle;

/**
 * 常用联系人（客服）数据处理；联系人资料页只创建它，没有调用其它方法
 */
public class KeFuHandle {
}
