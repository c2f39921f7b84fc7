/*
 * Wires Login2Activity's layout into its fields and click handling. The constructor looks up each
 * required view under the given root, casts and stores the ones the activity keeps as fields, and
 * gives every clickable view a debouncing listener that forwards to target.onViewClicked.
 * Clickable views are also held in private fields so unbind can later detach their listeners. The
 * constructor must run before the activity touches its bound fields, and unbind may be called only
 * once; after it, target's bound fields are null.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;

public class Login2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as the sign that bindings
     * were already cleared.
     */
    private Login2Activity target;

    /**
     * Each of these 13 fields holds one clickable view, whether or not the activity also stores
     * it, so unbind can remove the listener it was given.
     */
    private View viewPhoneNumberDelete;
    private View viewToLogin;
    private View viewCl1;
    private View viewCl2;
    private View viewCl3;
    private View viewCl4;
    private View viewLinearlayout11;
    private View viewLinearlayout22;
    private View viewLinearlayout33;
    private View viewLinearlayout44;
    private View viewLinearLayout45;
    private View viewLinearLayout46;
    private View viewPhoneYzm;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window
     * content.
     */
    public Login2Activity_ViewBinding(Login2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any root containing all the ids; a missing id or a view of the wrong class
     * makes Utils throw, and the quoted string names the field or method in that message.
     */
    public Login2Activity_ViewBinding(final Login2Activity target, View source) {
        this.target = target;

        View view;
        target.et_activity_login_phone_number = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_number, "field 'et_activity_login_phone_number'", EditText.class);
        // The delete icon needs both a field and a click listener, so the raw View is fetched
        // first, then cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_activity_login_phone_number_delete, "field 'iv_activity_login_phone_number_delete' and method 'onViewClicked'");
        target.iv_activity_login_phone_number_delete = Utils.castView(view, R.id.iv_activity_login_phone_number_delete, "field 'iv_activity_login_phone_number_delete'", ImageView.class);
        viewPhoneNumberDelete = view;
        // Every listener calls the same onViewClicked, so the activity tells the controls apart by
        // v's id; the debouncing base drops further taps until the main thread re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_yzm, "field 'et_activity_login_phone_yzm'", EditText.class);
        target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
        target.textView48 = Utils.findRequiredViewAsType(source, R.id.textView48, "field 'textView48'", TextView.class);
        target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
        target.textView50 = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'textView50'", TextView.class);
        target.textView88 = Utils.findRequiredViewAsType(source, R.id.textView88, "field 'textView88'", TextView.class);
        target.tv_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.tv_activity_login_phone_yzm, "field 'tv_activity_login_phone_yzm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login' and method 'onViewClicked'");
        target.bt_activity_login_to_login = Utils.castView(view, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login'", Button.class);
        viewToLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_r1 = Utils.findRequiredViewAsType(source, R.id.iv_r1, "field 'iv_r1'", ImageView.class);
        target.iv_r2 = Utils.findRequiredViewAsType(source, R.id.iv_r2, "field 'iv_r2'", ImageView.class);
        target.iv_r3 = Utils.findRequiredViewAsType(source, R.id.iv_r3, "field 'iv_r3'", ImageView.class);
        target.iv_r4 = Utils.findRequiredViewAsType(source, R.id.iv_r4, "field 'iv_r4'", ImageView.class);
        // The four ll_activity_login_cl rows and the layouts below are looked up only for their
        // click, so no field on target is set for them.
        view = Utils.findRequiredView(source, R.id.ll_activity_login_cl1, "method 'onViewClicked'");
        viewCl1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_login_cl2, "method 'onViewClicked'");
        viewCl2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_login_cl3, "method 'onViewClicked'");
        viewCl3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_login_cl4, "method 'onViewClicked'");
        viewCl4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearlayout11, "method 'onViewClicked'");
        viewLinearlayout11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearlayout22, "method 'onViewClicked'");
        viewLinearlayout22 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearlayout33, "method 'onViewClicked'");
        viewLinearlayout33 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearlayout44, "method 'onViewClicked'");
        viewLinearlayout44 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearLayout45, "method 'onViewClicked'");
        viewLinearLayout45 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearLayout46, "method 'onViewClicked'");
        viewLinearLayout46 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding; if any earlier lookup threw, none of the later listeners were attached and
        // the constructor never completed.
        view = Utils.findRequiredView(source, R.id.ll_activity_login_phone_yzm, "method 'onViewClicked'");
        viewPhoneYzm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target locally and nulling the field first makes a second unbind fail the check
        // above with IllegalStateException.
        Login2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields keeps the old views from staying reachable through
        // the activity once the layout is gone.
        target.et_activity_login_phone_number = null;
        target.iv_activity_login_phone_number_delete = null;
        target.et_activity_login_phone_yzm = null;
        target.textView44 = null;
        target.textView48 = null;
        target.textView49 = null;
        target.textView50 = null;
        target.textView88 = null;
        target.tv_activity_login_phone_yzm = null;
        target.bt_activity_login_to_login = null;
        target.iv_r1 = null;
        target.iv_r2 = null;
        target.iv_r3 = null;
        target.iv_r4 = null;

        // Removing each listener drops the anonymous class that captures target, so the views no
        // longer reference the activity; all 13 fields were assigned by the completed constructor,
        // so none is null here.
        viewPhoneNumberDelete.setOnClickListener(null);
        viewPhoneNumberDelete = null;
        viewToLogin.setOnClickListener(null);
        viewToLogin = null;
        viewCl1.setOnClickListener(null);
        viewCl1 = null;
        viewCl2.setOnClickListener(null);
        viewCl2 = null;
        viewCl3.setOnClickListener(null);
        viewCl3 = null;
        viewCl4.setOnClickListener(null);
        viewCl4 = null;
        viewLinearlayout11.setOnClickListener(null);
        viewLinearlayout11 = null;
        viewLinearlayout22.setOnClickListener(null);
        viewLinearlayout22 = null;
        viewLinearlayout33.setOnClickListener(null);
        viewLinearlayout33 = null;
        viewLinearlayout44.setOnClickListener(null);
        viewLinearlayout44 = null;
        viewLinearLayout45.setOnClickListener(null);
        viewLinearLayout45 = null;
        viewLinearLayout46.setOnClickListener(null);
        viewLinearLayout46 = null;
        viewPhoneYzm.setOnClickListener(null);
        viewPhoneYzm = null;
    }
}
