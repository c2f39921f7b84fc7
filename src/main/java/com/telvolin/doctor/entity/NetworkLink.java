/*
 * Holds the relative endpoint paths of the app's HTTP API as string constants. None starts with a
 * slash, so when a client resolves one against a base URL, the path is appended under that URL's
 * path.
 */
package com.telvolin.doctor.entity;

/*
 *网络请求链接
 */

public class NetworkLink {
    /**
     * This path and url_MedicalCode start with addressBook/, a different first segment from the
     * doctor-app-address-book paths, so they resolve to a different location under the base URL.
     */
    public static final  String url_imid_patients = "addressBook/getPatientsInfo";
    public static final  String url_MedicalCode = "addressBook/getHealthData";//健康档案
    public static final  String url_imid_departmentdoctor = "search/department/doctor";//在线同科室医生分组列表
    public static final  String url_imid_otherdoctor = "search/other/doctor";//其他科室医生列表
    public static final  String url_imid_onlinedoctor = "search/online/doctor";//会诊或推广在线医生分组列表
    public static final  String url_imid_date = "doctor-app-address-book/doctor-app/mail/getAddressBookById";//根据id获取通讯录信息
    /**
     * This path and the others that end in a slash (url_sendmessage, url_leftlist, url_myinfo,
     * url_appointment_detailed, url_uyaoqingma) act as prefixes: anything concatenated onto one
     * becomes its last path segment, e.g. url_myinfo + "42" gives
     * doctor-app-my/myDoctorCustom/getMyDoctorById/42.
     */
    public static final  String url_inmail_unread = "doctor-app-address-book/doctor/systemMessages/searchFriendsMessagesList/";//获取通讯录记录
    public static final  String url_docotorhome_date = "doctor-app-address-book/doctor-app/mail/getAddressBookByPersonalHomepage";//获取个人主页信息
    public static final  String url_friends_add = "doctor-app-address-book/doctor-app/mail/addFriendRecordBean";//添加好友
    public static final  String url_update_unread = "doctor-app-address-book/doctor-app/mail/updateFriendRecordBean";//设置已读未读
    public static final  String url_new_login = "doctor-app-uaa/doctor-app/auth/loginByVerificationCode";//登录注册
    /**
     * Unlike the doctor-app-* paths, this one starts with its own first segment, index/, as do
     * url_cancellation (uaa/) and the search/ and healthEvent/ paths.
     */
    public static final  String url_welcome = "index/inmail/welcome";
    public static final  String url_sendmessage = "doctor-app-uaa/doctor-app/auth/verificationCode/get/";//发送信息
    public static final  String url_mailall = "doctor-app-address-book/doctor-app/mail/pullAddressBook";//全部好友
    public static final  String url_leftlist = "doctor-app-address-book/roleSwitchingList/";//角色切换数据
    public static final  String url_cancellation = "uaa/cancel";//注销
    public static final  String url_mailQuery = "doctor-app-address-book/doctor-app/mail/pullAddressBookByQuery";//筛选好友
    public static final  String url_friend_search = "doctor-app-address-book/doctor-app/mail/pullAddressBookByQueryByAll";//筛选查询所有好友
    public static final  String url_myinfo = "doctor-app-my/myDoctorCustom/getMyDoctorById/";//获取用户信息
    /**
     * These two share the bare my/ prefix, while url_change_information sits under doctor-app-my/.
     */
    public static final  String url_updateNickName = "my/updateDisplayName";//修改用户昵称
    public static final  String url_updateSignatur = "my/updateSignature";//修改用户签名
    public static final  String url_uploadfile = "doctor-app-im/doctorApp/im/uploadfile";//上传图片
    public static final  String url_update_imageavatar = "doctor-app-my/myDoctorCustom/uploadFile";//修改用户头像
    public static final  String url_commowords_guidance = "im/getGudDoctor/common-words";//获取我导诊的常用语
    public static final  String url_commowords_doctor = "im/getDoctor/common-words";//获取我问诊的常用语
    public static final  String url_appointment_detailed = "doctor-app-im/doctor-app/order/getDoctorOrderByOrderCode/";//导诊预约详情
    public static final  String url_appointment_ty = "doctor-app-im/doctor-app/order/receiving-order";//接受预约订单
    public static final  String url_appointment_zf = "doctor-app-im/doctor-app/transfer/create-order";//转发预约
    public static final  String url_Reservation = "healthEvent/getReservation";//预约最新数量
    public static final  String url_patientsreport = "healthEvent/getPatientsReport";//病人预约最新分组
    public static final  String url_myActivity_list = "healthEvent/getReservationList";//分组预约列表
    public static final  String url_history_date = "im/history/search";//历史聊天记录查询接口
    public static final  String url_VoiceToText = "im/doctor/asr/recognitionUrl";//声转文接口
    /**
     * From here to url_im_AdvisoryNotice the paths differ only in the segment between im/history/
     * and /record: text, location, pictureOrVideo, caseFile, audio, conversation, ctcb and ctcn.
     */
    public static final  String url_im_Text = "im/history/text/record";//文本记录
    public static final  String url_im_Position = "im/history/location/record";//位置记录
    public static final  String url_im_ImageOrVideo = "im/history/pictureOrVideo/record";//图片/视频记录
    public static final  String url_im_File = "im/history/caseFile/record";//文件记录
    public static final  String url_im_VoiceMessage = "im/history/audio/record";//语音消息记录
    public static final  String url_im_CallStatus = "im/history/conversation/record";//通话记录
    public static final  String url_im_ConsultationSheet = "im/history/ctcb/record";//会诊单消息
    public static final  String url_im_AdvisoryNotice = "im/history/ctcn/record";//咨询单消息
    public static final  String url_NewspaperSelect = "doctor-app-my/article/page";//报纸列表
    public static final  String url_NewspaperDetails = "doctor-app-my/article/get-one";//报纸详情
    public static final  String url_uyaoqingma = "doctor-app-my/myDoctorCustom/getMyDoctorInvitationCodeById/";//获取邀请码
    public static final  String url_change_information = "doctor-app-my/myDoctorCustom/updateDoctorAvatarOrNickNameOrSignatureById";//修改头像、昵称、签名
    /**
     * Like url_welcome, this path starts with its own first segment, appUpdateVersion/, rather
     * than a doctor-app- one.
     */
    public static final  String url_getUpdateInfo = "appUpdateVersion/getUpdateInfo";//检查更新
    public static final  String url_revenue_expenditure = "doctor-app-my/myDoctorCustom/getMyDoctorRevenueAndExpenditureById";//用户收支
    public static final  String url_revenue_expenditure_list = "doctor-app-my/myDoctorCustom/getMyDoctorRevenueAndExpenditurePageList";//用户收支列表
    public static final  String url_MyDoctorOrderPageList = "doctor-app-my/myDoctorCustom/getMyDoctorOrderPageList";//收支列表
}
