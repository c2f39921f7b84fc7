// Stand-in for OPPO push (com.heytap.msp.push): only the members this app calls.
package com.heytap.msp.push.service;

/** 兼容旧版的透传消息服务，分发方式同 DataMessageCallbackService */
public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}
