package com.telvolin.doctor.handle;

/**
 * Request codes come from one running sequence, so each constant must stay distinct to tell
 * permission results apart.
 */
public class PermissionRequestCode {


    // 联系人
    /**
     * Allows an application to write the user's contacts data.
     */
    public static final int WRITE_CONTACTS = 10000;
    /**
     * Allows an application to read the user's contacts data.
     */
    public static final int READ_CONTACTS = WRITE_CONTACTS + 2;
    /**
     * Allows access to the list of accounts in the Accounts Service.
     */
    public static final int GET_ACCOUNTS = WRITE_CONTACTS + 1;
    // 访问电话状态
    /**
     * Allows read only access to the call log.
     */
    public static final int READ_CALL_LOG = READ_CONTACTS + 1;
    /**
     * Read only access to phone state, including the phone number of the device, current cellular network information, the status of any ongoing calls, and a list of any PhoneAccounts registered on the device.
     */
    public static final int READ_PHONE_STATE = READ_CALL_LOG + 1;
    /**
     * Allows an application to initiate a phone call without going through the Dialer user interface for the user to confirm the call.
     */
    public static final int CALL_PHONE = READ_PHONE_STATE + 1;
    // sip电话
    /**
     * Allows an application to use SIP service.
     */
    public static final int USE_SIP = CALL_PHONE + 1;
    /**
     * Inserting or reordering a constant in this chain shifts every value after it, which changes
     * codes already compared against in permission callbacks.
     */
    public static final int PROCESS_OUTGOING_CALLS = USE_SIP + 1;
    /***
     * Allows an application to add voicemails into the system.
     */
    public static final int ADD_VOICEMAIL = PROCESS_OUTGOING_CALLS + 1;

    // 访问相机
    /**
     * Required to be able to access the camera device.
     */
    public static final int CAMERA = ADD_VOICEMAIL + 1;

    // 日历
    /**
     * Allows an application to read the user's calendar data.
     */
    public static final int READ_CALENDAR = CAMERA + 1;
    /**
     * Allows an application to write the user's calendar data.
     */
    public static final int WRITE_CALENDAR = READ_CALENDAR + 1;

    public static final int BODY_SENSORS = WRITE_CALENDAR + 1;

    public static final int ACCESS_FINE_LOCATION = BODY_SENSORS + 1;
    public static final int ACCESS_COARSE_LOCATION = ACCESS_FINE_LOCATION + 1;

    public static final int READ_EXTERNAL_STORAGE = ACCESS_COARSE_LOCATION + 1;

    /**
     * SJHandle uses this code for its storage permission request, which asks for both read and
     * write storage.
     */
    public static final int WRITE_EXTERNAL_STORAGE = READ_EXTERNAL_STORAGE + 1;

    public static final int RECORD_AUDIO = WRITE_EXTERNAL_STORAGE + 1;

    public static final int READ_SMS = RECORD_AUDIO + 1;

    public static final int RECEIVE_WAP_PUSH = READ_SMS + 1;

    public static final int RECEIVE_MMS = RECEIVE_WAP_PUSH + 1;

    public static final int RECEIVE_SMS = RECEIVE_MMS + 1;

    public static final int SEND_SMS = RECEIVE_SMS + 1;
}
