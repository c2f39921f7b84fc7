/*
 * Checks that each push entry point the app declares receives messages as its SDK would deliver
 * them, that a vivo notification click goes through PushHandleActivity to home or to a chat
 * depending on whether home is open, and that losing the network starts a timed ping. Results are
 * read from the app's log lines under the tag yxy through logged, and from the activities
 * Robolectric records as started. Each broadcast or service start is followed by an idle so the
 * app has handled it before a log line is looked for.
 */
package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.telvolin.doctor.activity.MainIIActivity;
import com.telvolin.doctor.activity.PushHandleActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.handle.ZZtsZH;
import com.telvolin.doctor.receive.HuaweiMessageService;
import com.telvolin.doctor.receive.OppoAppMessageService;
import com.telvolin.doctor.receive.OppoMessageService;
import com.telvolin.doctor.util.ActivityUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** Push messages and their deep link, network watch. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void eachPushEntryIsDeclaredAndReachedAsItsSdkReachesIt() {
        Application app = AppRun.app();
        // Empties the regid so the isEmpty check below can only pass if registration writes a new
        // one.
        MyApplication.getInstance().xiaomi_regid = "";
        new ZZtsZH(app).zcXiaomi();                           // the SDK answers with a register command
        AppRun.idle(50);
        assertFalse(MyApplication.getInstance().xiaomi_regid.isEmpty());
        assertTrue(logged("XiaoMiMessageReceiver--onReceiveRegisterResult--String:MiPushCommandMessage{command='register'"));

        // Each broadcast uses the action and extras its SDK's receiver reads, and setPackage keeps
        // it to this app's receivers.
        app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("key_message", new MiPushMessage("复诊提醒", "明天复诊", Collections.singletonMap("ext", "{}"))));
        app.sendBroadcast(new Intent("com.tencent.android.xg.vip.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                .putExtra("title", "系统通知").putExtra("content", "新的预约"));
        app.sendBroadcast(new Intent("com.vivo.pushclient.action.RECEIVE").setPackage(app.getPackageName())
                .putExtra("type", "transmission").putExtra("content", "透传内容"));
        AppRun.idle(50);
        assertTrue(logged("XiaoMiMessageReceiver--onReceivePassThroughMessage--String:MiPushMessage"));
        assertTrue(logged("MyMessageReceiver--onTextMessage--StriXGPushTextMessageng:XGPushTextMessage [title=系统通知, content=新的预约"));
        assertTrue(logged("VivoMessageReceiver--onTransmissionMessage--String:UnvarnishedMessage{message='透传内容'"));

        // Each service action must resolve to exactly the declared service class before that
        // service is run with the extras.
        service("com.huawei.push.action.MESSAGING_EVENT", HuaweiMessageService.class,
                new Intent().putExtra("message_type", "received").putExtra("message_id", "m1").putExtra("message_body", "华为消息"));
        service("com.heytap.mcs.action.RECEIVE_MCS_MESSAGE", OppoAppMessageService.class,
                new Intent().putExtra("messageID", "o1").putExtra("content", "OPPO消息"));
        service("com.coloros.mcs.action.RECEIVE_MCS_MESSAGE", OppoMessageService.class,
                new Intent().putExtra("messageID", "o2").putExtra("content", "ColorOS消息"));
        assertTrue(logged("HuaweiMessageService--onMessageReceived--RemoteMessage:RemoteMessage{messageId=m1, data=华为消息}"));
        assertTrue(logged("OppoAppMessageService====processMessage===message:DataMessage{messageID='o1'"));
        assertTrue(logged("OppoMessageService====processMessage===message:DataMessage{messageID='o2'"));
    }

    @Test
    public void vivoNotificationClickOpensHomeOrTheChatWithTheSender() {
        ShadowBuild.setManufacturer("vivo");
        Activity home = AppRun.home("13800000001");
        ActivityUtil.getInstance().exitSystem(null);          // the app is closed
        AppRun.freshProcess();

        // With home closed, the click handler finishes and starts MainIIActivity with page_type 2
        // and the sender in douctorID instead of opening the chat itself.
        Activity handle = click("{\"userID\":\"yxy_patient_2001\",\"nickName\":\"赵小明\",\"faceUrl\":\"\"}");
        assertTrue(handle.isFinishing());
        Intent main = shadowOf(handle).getNextStartedActivity();
        assertEquals(MainIIActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("page_type", -1));
        assertEquals("yxy_patient_2001", main.getStringExtra("douctorID"));
        // Starting home from that intent means the second click finds home open.
        home = AppRun.start(MainIIActivity.class, main);

        handle = click("{\"entity\":{\"sender\":\"yxy_patient_2002\",\"content\":\"您好\"}}");   // home is open now
        assertTrue(handle.isFinishing());
        // This time the chat with the new sender is started directly, the handler finishes and
        // home stays open.
        Intent chat = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("yxy_patient_2002", chat.getStringExtra("chatId"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void lostNetworkStartsTimerThatPingsThisMachineOnly() {
        AppRun.launch();                                      // a base activity registers the network watch
        Application app = AppRun.app();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marks the active network as validated and announces the change; 510 seconds then pass
        // without a ping.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(510));
        assertFalse(logged("WebIsOpen--ping"));               // connected: nothing to watch

        // A null active network info makes the device look disconnected on the next change
        // broadcast.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(490));
        AppRun.idle(100);
        assertFalse(logged("WebIsOpen--ping"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // No ping after 490 seconds but one after 505, so the timer fires between the two, and it
        // pings only 127.0.0.1.
        assertTrue(AppRun.idleUntil(10000, () -> logged("WebIsOpen--ping--host:127.0.0.1--reachable:")));
    }

    // ------------------------------------------------------------------ helpers

    private static boolean logged(String line) {
        // True if any message logged under tag yxy contains the given text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("yxy")) {
            if (item.msg.contains(line)) {
                return true;
            }
        }
        return false;
    }

    /** The action resolves to this declared service, which the system then starts with the SDK's extras. */
    private static <T extends Service> void service(String action, Class<T> type, Intent extras) {
        Intent intent = new Intent(action).setPackage(AppRun.app().getPackageName()).putExtras(extras);
        List<ResolveInfo> found = AppRun.app().getPackageManager().queryIntentServices(intent, 0);
        // The action is the assert message, so a failure names the action that matched no service
        // or more than one.
        assertEquals(action, 1, found.size());
        assertEquals(type.getName(), found.get(0).serviceInfo.name);
        // Builds the resolved service with the intent, creates it and delivers one start with
        // flags 0 and start id 1.
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
        AppRun.idle(50);
    }

    /** The vivo SDK reports a click on a notification with this ext; returns the screen it opened. */
    private static Activity click(String ext) {
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) {
            // only what this click starts
        }
        // The vivo SDK passes ext inside a Bundle named params, next to the type
        // notification_clicked.
        Bundle params = new Bundle();
        params.putString("ext", ext);
        AppRun.app().sendBroadcast(new Intent("com.vivo.pushclient.action.RECEIVE").setPackage(AppRun.app().getPackageName())
                .putExtra("type", "notification_clicked").putExtra("title", "新消息").putExtra("params", params));
        AppRun.idle(50);
        Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
        // The first activity started after the click must be PushHandleActivity, which is then
        // started so its routing runs.
        assertEquals(PushHandleActivity.class.getName(), next.getComponent().getClassName());
        return AppRun.start(PushHandleActivity.class, next);
    }
}
