package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telvolin.doctor.activity.Login2Activity;
import com.telvolin.doctor.activity.MainIIActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1 start and J4 log in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        AppRun.server();
    }

    @Test
    public void loginWithSmsCodeOpensHome() {
        Activity login = AppRun.launch();
        assertTrue(login instanceof Login2Activity);
        Activity home = AppRun.login(login, "13800000001");
        assertTrue(String.valueOf(home), home instanceof MainIIActivity);
        System.out.println("== home " + AppRun.texts(home));
    }
}
