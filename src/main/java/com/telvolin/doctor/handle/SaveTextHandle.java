/*
 * Takes text to save from a text-entry screen; for function type 2 it builds a parameter map that
 * carries the content as person_mark.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.text.TextUtils;

import com.telvolin.doctor.activity.TextActivity;

import java.util.HashMap;
import java.util.Map;

public class SaveTextHandle {

    private Context mContext;
    private TextActivity textActivity;

    public SaveTextHandle(Context context, TextActivity textActivity) {
        this.mContext = context;
        this.textActivity = textActivity;
    }

    // 保存文本
    public void saveText(String content, String textType, int functionType) {

        // Both content and textType must be non-empty, and null counts as empty.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(textType)) {
            return;
        }

        if (functionType == 2) {

            Map<String, String> maps = new HashMap<String, String>();
            maps.put("person_id", "");
            maps.put("person_type", "");
            maps.put("person_mark", content);
        }
    }
}
