// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk): only the members this app calls.
package com.xiaomi.mipush.sdk;

/** 命令结果码：SUCCESS 表示命令成功 */
public class ErrorCode {
    public static final int SUCCESS = 0;
}
