/*
 * Static configuration shared across the app: display names for four order kinds, server host and
 * base URL strings, the SharedPreferences file name and the keys stored in it, a status value, and
 * a list of URI scheme prefixes. The class holds data only and has no behavior.
 */
package com.telvolin.doctor.base;

public class Constants {
    /**
     * Public and not final, so any code can replace the array or its elements at runtime.
     */
    public static String[] ordernames={
            "高级咨询",
            "就医陪同",
            "窗口排队",
            "帮忙打听"
    };


    /**
     * The final String and int constants here are compile-time constants, so javac copies their
     * values into every class that uses them. A change takes effect only once those classes are
     * recompiled.
     */
    public static final String APPNAME = "yxydoctor";

    public static final String LoginDateTime = "LoginDateTime";


    /**
     * Scheme prefix. The host-only url_ constants below carry host and port without a scheme,
     * while the base_ URLs already include scheme and path.
     */
    public static final String url_top = "http://"; //域名头

    //base
    public static final String url_function = ""; //base

    //role_url
    public static final String url_information = "203.0.113.10:8900";//域名
    /**
     * Read from the doctor.base_url system property once, when Constants is first loaded, falling
     * back to the literal; the property must be set before that load. Because it is not a
     * compile-time constant it is not inlined, and the other base URLs below are fixed literals
     * that ignore the property.
     */
    public static final String base_url = System.getProperty("doctor.base_url", "http://203.0.113.10:8900/api/v1/"); //链接IP
    public static final String base_user_url = "http://203.0.113.10:8900/api/v1/"; //链接IP
    public static final String base_url_image = "http://203.0.113.10:8900/api/v1/"; //链接IP

    //im_url
    public static final String url_im = "203.0.113.10:8900";//域名
    public static final String base_im_url = "http://203.0.113.10:8900/api/v1/"; //链接IP

    //patient_url
    public static final String url_patient = "203.0.113.10:8900";//域名

    //video_url
    public static final String url_video = "203.0.113.10:8900";//域名

    //image_url
    public static final String url_image = "203.0.113.10:8900";//域名

    public static final String is_diyichidenglu = "yxydoctor_user_diyichidenglu";

    public static final String TEXTWEB_URL = "https://www.baidu.com";


    /**
     * Derived from APPNAME: "yxydoctor" + "_system" gives "yxydoctor_system". The keys below name
     * entries in that store and each must stay distinct. USER_Surname ("yxy_Surname") and
     * USER_SURNAME ("yxy_USER_SURNAME") are different keys, so they read separate entries.
     * Renaming a key leaves data saved under the old one unreachable.
     */
    public static final String SHARED_PREFERENCES_NAME = APPNAME + "_system";
    /**
     * 用户昵称
     */
    public static final String USER_NIKENAME = "yxy_USER_NIKENAME";
    /**
     * 全局token
     */
    public static final String USER_TOKEN = "yxy_USER_TOKEN";

    /**
     * id
     */
    public static final String USER_ID = "yxy_USER_ID";
    /**
     * SURNAME
     */
    public static final String USER_SURNAME = "yxy_USER_SURNAME";
    /**
     * imid
     */
    public static final String USER_IMID = "yxy_USER_IMID";

    /**
     * USER_Surname
     */
    public static final String USER_Surname = "yxy_Surname";
    /**
     * Certificate_number
     */
    public static final String USER_ID_Number = "yxy_USER_ID_Number";

    /**
     * Type
     */
    public static final String USER_Type = "yxy_USER_TYPE";


    /**
     * doctorid
     */
    public static final String USER_DOCTORID = "yxy_USER_DOCTORID";

    /**
     * Authority
     */
    public static final String USER_ID_Authority = "yxy_USER_ID_Authority";
    /**
     * Address
     */
    public static final String USER_ID_Address = "yxy_USER_ID_Address";
    /**
     * idcardvalidDate_Start
     */
    public static final String USER_validDate_Start = "yxy_USER_validDate_Start";
    /**
     * idcardvalidDate_End
     */
    public static final String USER_validDate_End = "yxy_USER_validDate_End";
    /**
     * Remarks
     */
    public static final String USER_Remarks = "yxy_USER_Remarks";
    /**
     * Label
     */
    public static final String USER_Label = "yxy_USER_Label";

    /**
     * Tele
     */
    public static final String USER_Tele = "yxy_USER_Tele";
    /**
     * SEX
     */
    public static final String USER_SEX = "yxy_USER_SEX";

    /**
     * Birth_nian
     */
    public static final String USER_BIRTH_NIAN = "yxy_BIRTH_NIAN";
    /**
     * Birth_yue
     */
    public static final String USER_BIRTH_YUE = "yxy_BIRTH_YUE";
    /**
     * Birth_ri
     */
    public static final String USER_BIRTH_RI = "yxy_BIRTH_RI";

    /**
     * Department_id
     */
    public static final String USER_Department_id = "yxy_USER_Department_id";
    /**
     * Department_name
     */
    public static final String USER_Department_name = "yxy_USER_Department_name";

    /**
     * Organization_id
     */
    public static final String USER_Organization_id = "yxy_USER_Organization_id";
    /**
     * Organization_name
     */
    public static final String USER_Organization_name = "yxy_USER_Organization_name";

    /**
     * classname
     */
    public static final String USER_classname = "yxy_USER_classname";

    /**
     * abbreviation
     */
    public static final String USER_abbreviation = "yxy_USER_abbreviation";

    /**
     * nation
     */
    public static final String USER_nation = "yxy_USER_nation";

    /**
     * info
     */
    public static final String USER_INFO = "yxy_USER_INFO";

    /**
     * realname
     */
    public static final String USER_REALNAME = "yxy_USER_REALNAME";

    /**
     * openid
     */
    public static final String USER_openid = "yxy_USER_openid";

    public static final String USER_IMAGE_URL = "yxy_USER_IMAGE_URL";


    public static final int urlSuccess = 0;

    /**
     * mark
     */
    public static final String USER_MARK = "yxy_USER_MARK";

    public static final int TEXTVIEWSIZE = 1;

    public static final String PHOTO_SAVE_PATH = "yxy_user_PHOTO_SAVE_PATH";

    /**
     * top——hongdian
     */
    public static final String USER_top_hongdian = "yxy_top_hongdian";


    /**
     * top常用网址
     **/
    public static final String[] TopWebUrl = {"weixin://",
            "alipays://",
            "mailto://",
            "tel://",
            "dianping://",
            "tpoten://"};

    public static final String token_title = "";
}
