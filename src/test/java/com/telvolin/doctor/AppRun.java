package com.telvolin.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.telvolin.doctor.fakeserver.FakeServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Runs the app in Robolectric as Android would: the server stand-in up, screens started from their Intents. */
public final class AppRun {
    private AppRun() {
    }

    /** The server stand-in on a free port of 127.0.0.1, fresh seed data, and the app's base address pointed at it. */
    public static String server() {
        // each test has its own storage folders, and FileProvider keeps the roots it found first in a static
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        return FakeServer.start(FakeServer.SEED);
    }

    /** Starts the app from its launcher as a person does on a first run: the privacy dialog agreed, the splash run out. */
    public static Activity launch() {
        com.telvolin.doctor.activity.InitActivity init = startInit();
        agree(dialog());
        idleUntil(10000, init::isFinishing);
        return follow(init);
    }

    /** Starts the launcher activity with the storage permissions the update check asks for already granted. */
    public static com.telvolin.doctor.activity.InitActivity startInit() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return start(com.telvolin.doctor.activity.InitActivity.class,
                new Intent(app(), com.telvolin.doctor.activity.InitActivity.class));
    }

    /** Ticks the three boxes of the first-run privacy dialog and agrees, if it is showing. */
    public static void agree(Dialog privacy) {
        if (privacy != null && privacy.isShowing()) {
            View d = privacy.getWindow().getDecorView();
            click(d, R.id.linearlayout11);
            click(d, R.id.linearlayout22);
            click(d, R.id.linearlayout33);
            click(d, R.id.ll_dialogyan_confirm);
        }
    }

    /** The texts of the toast shown last (the app's toasts carry their own views). */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        return t.getView() != null ? texts(t.getView()).toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on the login screen with the phone and the code the server stand-in sent, and opens the screen it leads to. */
    public static Activity login(Activity login, String phone) {
        View root = login.getWindow().getDecorView();
        ((TextView) root.findViewById(R.id.et_activity_login_phone_number)).setText(phone);
        click(root, R.id.ll_activity_login_phone_yzm);
        idleUntil(5000, () -> FakeServer.smsCode(phone) != null);
        ((TextView) root.findViewById(R.id.et_activity_login_phone_yzm)).setText(FakeServer.smsCode(phone));
        click(root, R.id.linearlayout22); // the one agreement box that starts unticked
        click(root, R.id.bt_activity_login_to_login);
        idleUntil(10000, () -> shadowOf(login).peekNextStartedActivity() != null
                || shadowOf(app()).peekNextStartedActivity() != null);
        return follow(login);
    }

    /** A new app process: the tab fragments are process-wide singletons, and no dialog is left from an earlier run. */
    public static void freshProcess() {
        ShadowDialog.reset();
        com.telvolin.doctor.fragment.InfoFragment.fragment = null;
        com.telvolin.doctor.fragment.MailliistFragment.fragment = null;
        com.telvolin.doctor.fragment.NewspaperFragment.fragment = null;
        com.telvolin.doctor.fragment.My2Fragment.fragment = null;
        com.telvolin.doctor.fragment.WorkFragment.fragment = null;
        com.telvolin.doctor.fragment.LeftFragment.fragment = null;
        com.telvolin.doctor.fragment.SelectDoctorFragment.fragment = null;
    }

    /**
     * A new process, logged in from the app's start by a person who has allowed the home screen's
     * permissions (an unanswered request would hold the place of the next fragment result).
     */
    public static com.telvolin.doctor.activity.MainIIActivity home(String phone) {
        freshProcess();
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_SMS,
                android.Manifest.permission.SEND_SMS, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA, android.Manifest.permission.CALL_PHONE);
        Activity home = login(launch(), phone);
        if (!(home instanceof com.telvolin.doctor.activity.MainIIActivity)) {
            throw new AssertionError("not home: " + home);
        }
        return (com.telvolin.doctor.activity.MainIIActivity) home;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, in real time too, until the condition holds or the time is up. */
    public static boolean idleUntil(long millis, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    public static void idle(long millis) {
        idleUntil(millis, () -> false);
    }

    /** Starts an activity from its Intent and runs it to resumed and visible. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(50);
        return controller.get();
    }

    /** Starts the activity that the given one asked Android to start, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a person sees in a view tree. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    public static void click(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + app().getResources().getResourceEntryName(id));
        }
        v.performClick();
        idle(50);
    }

    /** Hands the result that a finished activity set back to the activity that started it for a result, as Android does. */
    public static void back(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle(50);
    }
}
