package com.telvolin.doctor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J8-J12: chat cards, common phrases, referral notice, chat popups, archiving messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    private static void send(String to, String json) {
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(json.getBytes()),
                to, null, 0, false, null, null);
    }

    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void probe() {
        V2TIMManager.getInstance().login("yxy_patient_2001", "sig", null);
        V2TIMUserFullInfo me = new V2TIMUserFullInfo();
        me.setNickname("赵小明");
        V2TIMManager.getInstance().setSelfInfo(me, null);
        send("yxy_doctor_1001", "{\"Type\":17,\"orderId\":\"YY202401010001\",\"money\":\"99.00\",\"serviceType\":\"1\"}");
        send("yxy_doctor_1001", "{\"Type\":11,\"notifDoctorIMID\":\"yxy_doctor_1002\",\"notifDoctor\":\"李芳\",\"notifDoctorPart\":\"心内科\"}");
        send("yxy_doctor_1001", "{\"Type\":18,\"requestId\":\"3001\",\"fromImId\":\"yxy_patient_2003\",\"toImId\":\"yxy_doctor_1001\",\"fromDisPlayName\":\"周强\",\"sendTime\":\"2024-01-05 10:20:00\"}");
        AppRun.idle(100);
        Activity home = AppRun.login(AppRun.launch(), "13800000001");
        AppRun.idle(500);
        System.out.println("== home " + AppRun.texts(home));
        androidx.recyclerview.widget.RecyclerView rv = home.findViewById(R.id.tui_conversation_list);
        System.out.println("== rv " + rv + " " + (rv == null ? "" : rv.getAdapter().getItemCount() + " " + rv.getChildCount() + " " + rv.isShown() + " " + rv.getWidth() + "x" + rv.getHeight()));
        View row = find(home.getWindow().getDecorView(), "赵小明");
        System.out.println("== row " + row);
        ((View) row.getParent()).performClick();
        AppRun.idle(300);
        Activity chat = AppRun.follow(home);
        AppRun.idle(1000);
        System.out.println("== chat " + chat + " " + AppRun.texts(chat));
    }
}
