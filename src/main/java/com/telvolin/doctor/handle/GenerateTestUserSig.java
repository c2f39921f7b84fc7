/*
 * Builds a login signature for the IM SDK on the device. An HMAC-SHA256 over the user id, app id,
 * issue time and lifetime goes into a JSON document together with those fields. That document is
 * deflated, base64-encoded and made URL-friendly by swapping three characters. The signed text and
 * the JSON share one currTime value, taken once. Any failure is logged and yields an empty string.
 */
package com.telvolin.doctor.handle;

import android.util.Base64;

import com.telvolin.doctor.util.MLog;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 在客户端生成即时通信 IM 登录用的 UserSig：对用户 id、应用 id、签发时间和有效期做 HMAC-SHA256，
 * 连同这些字段压缩后做 base64（URL 安全的替换字符）。
 * 密钥写在客户端只适合调试，正式环境应由服务端签发 UserSig。
 */
public class GenerateTestUserSig {

    /**
     * 即时通信 IM 应用的 SDKAppID，与 MainIIActivity 中 TUILogin.init 用的一致
     */
    public static final int SDKAPPID = 0;

    /**
     * 签名有效期（秒）：7 天
     */
    private static final int EXPIRETIME = 604800;

    /**
     * 计算签名用的密钥（调试用）
     */
    private static final String SECRETKEY = "yxydoctor-im-usersig-debug-key";

    public static String genTestUserSig(String userId) {
        try {
            // Seconds since the epoch, read once so the signed text and the TLS.time field carry
            // the same value.
            long currTime = System.currentTimeMillis() / 1000;
            JSONObject sigDoc = new JSONObject();
            sigDoc.put("TLS.ver", "2.0");
            sigDoc.put("TLS.identifier", userId);
            sigDoc.put("TLS.sdkappid", SDKAPPID);
            sigDoc.put("TLS.expire", EXPIRETIME);
            sigDoc.put("TLS.time", currTime);
            sigDoc.put("TLS.sig", hmacsha256(userId, currTime));

            Deflater compressor = new Deflater();
            compressor.setInput(sigDoc.toString().getBytes("UTF-8"));
            compressor.finish();
            // After finish(), a single deflate call writes the compressed stream into buf, and len
            // is the number of bytes it actually wrote.
            byte[] buf = new byte[2048];
            int len = compressor.deflate(buf);
            compressor.end();
            String sig = Base64.encodeToString(Arrays.copyOfRange(buf, 0, len), Base64.NO_WRAP);
            // Base64 '+', '/' and '=' become '*', '-' and '_', so a sig ending "ab+/==" becomes
            // "ab*-__".
            return sig.replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (Exception e) {
            MLog.i("GenerateTestUserSig--genTestUserSig--error:" + e);
            return "";
        }
    }

    private static String hmacsha256(String userId, long currTime) throws Exception {
        // Each field is one "name:value" line ending in a newline, in this fixed order; changing
        // the order or the spacing changes the digest.
        String content = "TLS.identifier:" + userId + "\n"
                + "TLS.sdkappid:" + SDKAPPID + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + EXPIRETIME + "\n";
        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec(SECRETKEY.getBytes("UTF-8"), "HmacSHA256"));
        return Base64.encodeToString(hmac.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
