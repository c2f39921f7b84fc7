package com.telvolin.doctor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.telvolin.doctor.activity.InitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: `mvn -B test -Dtest=AppStart` runs the app in Robolectric, its Android host, from
 * the launcher activity to the login screen against the server stand-in, printing what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() {
        System.out.println("server stand-in: " + AppRun.server());
        InitActivity init = AppRun.startInit();
        show("splash", init);
        Dialog privacy = AppRun.dialog();
        System.out.println("== privacy dialog: " + AppRun.texts(privacy.getWindow().getDecorView()));
        AppRun.agree(privacy);
        AppRun.idleUntil(10000, init::isFinishing);
        show("splash, counting down", init);
        Activity next = AppRun.follow(init);
        show("next screen", next);
    }

    private static void show(String what, Activity a) {
        System.out.println("== " + what + ": " + (a == null ? "none" : a.getClass().getSimpleName()
                + " " + AppRun.texts(a)));
    }
}
