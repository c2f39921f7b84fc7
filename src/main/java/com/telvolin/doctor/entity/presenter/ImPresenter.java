/*
 * Turns each chat message into an IMBean, posts it through RequestManagerPost.getIm, and then
 * records the chat through saveIM. Text, position, call-status, consultation-sheet and
 * advisory-notice messages are built and posted at once. Image, video, file and voice messages
 * first upload the file with mobilePhoneNum. Their IMBean is built only when the upload reply has
 * code 0, using the returned data as myUrl. assignmentIMBean takes no message or type argument and
 * reads the shared fields instead, so every entry point must set myType and myV2TIMMessage before
 * it builds the bean.
 */
package com.telvolin.doctor.entity.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.SFYV2TIMCustomElem;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.SFYV2TIMImageElem;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.SFYV2TIMLocationElem;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.SFYV2TIMTextElem;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.SFYV2TIMVideoElem;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;
import com.tencent.qcloud.tuikit.tuichat.util.iIMSave;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.IMBean;
import com.telvolin.doctor.entity.bean.Text2Bean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.handle.HandleIM;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.SpUtils;
import com.telvolin.doctor.util.TimeStamp;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Uploads chat messages to the backend. Each getIm* entry point stores the message and its type in
 * shared fields, then builds an IMBean from those fields. An upload callback takes back the type,
 * message and voice length it was sent with, since other calls may change them meanwhile.
 */
public class ImPresenter  implements iIMSave {
    public SpUtils spUtils;
    private HandleIM handleims;
    /**
     * Phone number sent with every file upload; it starts from the stored value read in the
     * constructor and can be replaced through setMobilePhoneNum.
     */
    private String mobilePhoneNum = "";

    /**
     * Message kind code that picks the branch in assignmentIMBean and the upload type passed to
     * RequestManagerPost.getIm; the shown code handles 1 to 7 and 9 to 13.
     */
    int myType;
    V2TIMMessage myV2TIMMessage;

    String text="";
    /**
     * String payload for the non-file kinds; for voice it is replaced by the JSON built in the
     * upload callback.
     */
    String myValue = "";
    /**
     * Address returned by the last successful file upload; assignmentIMBean reads it for kinds 2,
     * 3, 4 and 7 instead of the string argument.
     */
    String myUrl = "";
    /**
     * Coordinates are read only by the kind-6 branch of assignmentIMBean.
     */
    double longitude = 0;
    double latitude = 0;
    /**
     * Handler that sends the voice message built after its file upload succeeds.
     */
    private InputView.MessageHandler messageHandler;
    /**
     * Recording length taken from getImVoiceMessage; the upload callback divides it by 1000 for
     * VoiceTime.
     */
    private int duration;

    public ImPresenter() {
        if (TextUtils.isEmpty("")) {
            // When nothing is stored under the key, the phone number falls back to "".
            spUtils = MyApplication.getInstance().getSpUtils();
            mobilePhoneNum = spUtils.getString("yxy_USER_Tele", "");
        }
    }
    /**
     * Only affects uploads started after this call, because each entry point passes the field's
     * value to getUploadfile at the time it runs.
     */
    public void setMobilePhoneNum(String mobilePhoneNum){
        this.mobilePhoneNum = mobilePhoneNum;
    }
    @Override
    public void init(Context context) {

    }


    @Override
    public void saveIM(int type, String fromId, String toId) {
        // Records today's chat with toId in SAVE_IMDATE_BEAN (read by SearchDateView).
        handleims = new HandleIM();
        handleims.saveIMDate(type, fromId, toId);
    }

    @Override
    public void getImText(V2TIMMessage v2TIMMessage, String messageJson) {
        try {
            MLog.i("ImPresenter--getImText");
            // A null message or an empty payload returns before any field changes, so the previous
            // state stays intact.
            if (v2TIMMessage == null || TextUtils.isEmpty(messageJson)) {
                return;
            }

            MLog.i("ImPresenter--getImText--v2TIMMessage:"+GsonUtils.createGsonString(v2TIMMessage));
            // The fields must be set before assignmentIMBean runs, because it reads them rather
            // than taking them as arguments.
            this.myV2TIMMessage = v2TIMMessage;
            this.text = messageJson;
            // Kind 1 becomes messageType 1 with a text element holding the payload.
            this.myType = 1;


            IMBean mybean = assignmentIMBean(messageJson);
            ImUpload(mybean);
            // fromId and toId come from the bean, that is, the sender and userID of the stored SDK
            // message.
            saveIM(myType, mybean.getFromId(), mybean.getToId());


        } catch (Exception e) {
            MLog.i("ImPresenter--getImText--error:" + e.toString());
        }
    }

    @Override
    public void getImImageOrVideo(V2TIMMessage v2TIMMessage, String path, int type) {
        try {

            if (v2TIMMessage == null || TextUtils.isEmpty(path)) {
                return;
            }
            this.myV2TIMMessage = v2TIMMessage;
            // The callback builds a bean only for kinds 2, 3, 4 and 7. For any other type passed
            // here, the upload reply only sets myUrl and nothing is posted.
            this.myType = type;
            getUploadfile(new File(path), mobilePhoneNum);

        } catch (Exception e) {
            MLog.i("ImPresenter--getImImageOrVideo--error:" + e.toString());
        }
    }

    @Override
    public void getImPosition(V2TIMMessage v2TIMMessage, String address, double longitude, double latitude) {
        try {

            if (v2TIMMessage == null || TextUtils.isEmpty(address)) {
                return;
            }
            // Writing the test as !(x > 0) rejects zero, negative values and NaN. For example, a
            // longitude of -0.5 returns here with nothing stored.
            if (!(longitude > 0) || !(latitude > 0)) {
                return;
            }
            this.myV2TIMMessage = v2TIMMessage;
            // Kind 6 becomes messageType 8, with the address as the location description.
            this.myType = 6;
            this.myValue = address;
            this.longitude = longitude;
            this.latitude = latitude;
            IMBean mybean = assignmentIMBean(myValue);
            ImUpload(mybean);
            saveIM(myType, mybean.getFromId(), mybean.getToId());

        } catch (Exception e) {
            MLog.i("ImPresenter--getImPosition--error:" + e.toString());
        }
    }

    @Override
    public void getImCallStatus(V2TIMMessage v2TIMMessage, String data, int type) {
        try {

            if (v2TIMMessage == null || TextUtils.isEmpty(data)) {
                return;
            }
            MLog.i("ImPresenter--getImCallStatus--values:"+data);
            this.myV2TIMMessage = v2TIMMessage;
            // The caller's type picks the branch: 9 and 10 map to messageType 9, 12 and 13 to 5,
            // and 5 to 7 with no element attached.
            this.myType = type;
            this.myValue = data;
            IMBean mybean = assignmentIMBean(myValue);
            ImUpload(mybean);
            saveIM(myType, mybean.getFromId(), mybean.getToId());


        } catch (Exception e) {
            MLog.i("ImPresenter--getImCallStatus--error:" + e.toString());
        }
    }

    @Override
    public void getImConsultationSheet(V2TIMMessage v2TIMMessage, String data, int type) {
        try {

            if (v2TIMMessage == null || TextUtils.isEmpty(data)) {
                return;
            }
            this.myV2TIMMessage = v2TIMMessage;
            this.myType = type;
            this.myValue = data;
            IMBean mybean = assignmentIMBean(myValue);
            ImUpload(mybean);
            saveIM(myType, mybean.getFromId(), mybean.getToId());


        } catch (Exception e) {
            MLog.i("ImPresenter--getImConsultationSheet--error:" + e.toString());
        }
    }

    @Override
    public void getImAdvisoryNotice(V2TIMMessage v2TIMMessage, String data) {
        try {

            if (v2TIMMessage == null || TextUtils.isEmpty(data)) {
                return;
            }
            this.myV2TIMMessage = v2TIMMessage;
            // Kind 11 becomes messageType 5 with the data in a custom element.
            this.myType = 11;
            this.myValue = data;
            IMBean mybean = assignmentIMBean(myValue);
            ImUpload(mybean);
            saveIM(myType, mybean.getFromId(), mybean.getToId());


        } catch (Exception e) {
            MLog.i("ImPresenter--getImAdvisoryNotice--error:" + e.toString());
        }
    }

    @Override
    public void getImFile(V2TIMMessage v2TIMMessage, String path) {
        try {
            if (v2TIMMessage == null || TextUtils.isEmpty(path)) {
                return;
            }
            this.myV2TIMMessage = v2TIMMessage;

            // Kind 7 becomes messageType 4, and the file element is copied from this SDK message
            // once the upload succeeds.
            this.myType = 7;
            getUploadfile(new File(path), mobilePhoneNum);

        } catch (Exception e) {
            MLog.i("ImPresenter--getImFile--error:" + e.toString());
        }
    }

    @Override
    public void getImVoiceMessage(InputView.MessageHandler handler, String path, int duration_time) {
        try {
            // A duration of zero is accepted; only negative values are rejected.
            if (handler == null || duration_time < 0 || TextUtils.isEmpty(path)) {
                return;
            }
            MLog.i("ImPresenter--getImVoiceMessage--url:"+path);
            // Unlike the other file paths, no SDK message is stored here. The upload callback
            // builds the audio message itself and stores its TIM message before the bean is built.
            this.messageHandler = handler;
            this.duration = duration_time;
            this.myType = 2;

            getUploadfile(new File(path), mobilePhoneNum);
        } catch (Exception e) {
            MLog.i("ImPresenter--getImVoiceMessage--error:" + e.toString());
        }
    }

    /**
     * Copies the SDK message's header and state fields into a MyMessage. An empty MyMessage comes
     * back for null, and content elements are left for assignmentIMBean to add.
     */
    private MyMessage assignmentMyMessage(V2TIMMessage v2TIMMessage) {
        MyMessage myMessage = new MyMessage();
        if (v2TIMMessage == null) {
            return myMessage;
        }
        myMessage.setMsgID(v2TIMMessage.getMsgID());
        // The timestamp comes from TimeStamp.getDate() when the copy is made, not from the SDK
        // message.
        String timestamp = TimeStamp.getDate();
        MLog.i("ImPresenter--assignmentMyMessage--timestamp:"+timestamp);
        myMessage.setTimestamp(timestamp);
        myMessage.setSender(v2TIMMessage.getSender());
        myMessage.setNickName(v2TIMMessage.getNickName());
        myMessage.setFriendRemark(v2TIMMessage.getFriendRemark());
        myMessage.setNameCard(v2TIMMessage.getNameCard());
        myMessage.setFaceURL(v2TIMMessage.getFaceUrl());
        myMessage.setGroupID(v2TIMMessage.getGroupID());
        myMessage.setUserID(v2TIMMessage.getUserID());
        myMessage.setSeq(v2TIMMessage.getSeq());
        myMessage.setRandom(v2TIMMessage.getRandom());
        myMessage.setStatus(v2TIMMessage.getStatus());
        myMessage.setSelf(v2TIMMessage.isSelf());
        myMessage.setRead(v2TIMMessage.isRead());
        myMessage.setPeerRead(v2TIMMessage.isPeerRead());
        myMessage.setGroupAtUserList(v2TIMMessage.getGroupAtUserList());
        myMessage.setElemType(v2TIMMessage.getElemType());
        myMessage.setGroupTipsElem(v2TIMMessage.getGroupTipsElem());
        myMessage.setLocalCustomData(v2TIMMessage.getLocalCustomData());
        myMessage.setLocalCustomInt(v2TIMMessage.getLocalCustomInt());
        myMessage.setCloudCustomData(v2TIMMessage.getCloudCustomData());
        myMessage.setExcludedFromUnreadCount(v2TIMMessage.isExcludedFromUnreadCount());
        myMessage.setExcludedFromLastMessage(v2TIMMessage.isExcludedFromLastMessage());

        return myMessage;
    }

    /**
     * The string argument is the payload; the kind, URL, coordinates and SDK message all come from
     * fields. If myV2TIMMessage is null, the returned bean has no ids, no type and no messageJson.
     */
    private IMBean assignmentIMBean(String v2TIMMessage) {
        IMBean mybean = new IMBean();
        MyMessage myMessage = new MyMessage();

        if (myV2TIMMessage != null) {

            mybean.setFromId(myV2TIMMessage.getSender());
            // fromIdType is 1 for every bean built from a message.
            mybean.setFromIdType(1);
            mybean.setToId(myV2TIMMessage.getUserID());
            myMessage = assignmentMyMessage(this.myV2TIMMessage);

            // Each branch sets messageType only when its input is non-empty: myUrl for kinds 2, 3,
            // 4 and 7, and the argument for the others. Otherwise messageType stays unset, but
            // messageJson is still filled.
            if (myType == 1) {//文本
                if (!TextUtils.isEmpty(v2TIMMessage)) {
                    mybean.setMessageType(1);
                    mybean.setText(v2TIMMessage);

                    SFYV2TIMTextElem sfyv2TIMTextElem = new SFYV2TIMTextElem();
                    sfyv2TIMTextElem.setText(v2TIMMessage);
                    myMessage.setTextElem(sfyv2TIMTextElem);

                }
            } else if (myType == 2) {//语音
                if (!TextUtils.isEmpty(myUrl)) {
                    mybean.setMessageType(2);
                    mybean.setAudioPath(myUrl);

                    SFYV2TIMCustomElem sfyv2TIMCustomElem = new SFYV2TIMCustomElem();
                    sfyv2TIMCustomElem.setData(v2TIMMessage);
                    myMessage.setCustomElem(sfyv2TIMCustomElem);
                }
            } else if (myType == 3 || myType == 4) {//图片//视频
                if (!TextUtils.isEmpty(myUrl)) {
                    mybean.setMessageType(3);
                    if (myType == 3) {
                        mybean.setPicturePath(myUrl);
                        SFYV2TIMImageElem sfyv2TIMImageElem = new SFYV2TIMImageElem();
                        sfyv2TIMImageElem.setPath(myUrl);
                        // The image list is read from the SDK message's own image element, so the
                        // stored message must carry one.
                        sfyv2TIMImageElem.setImageList(this.myV2TIMMessage.getImageElem().getImageList());
                        myMessage.setImageElem(sfyv2TIMImageElem);
                    } else if (myType == 4) {
                        mybean.setVideoPath(myUrl);

                        SFYV2TIMVideoElem sfyv2TIMVideoElem = new SFYV2TIMVideoElem();
                        sfyv2TIMVideoElem.setVideoPath(myUrl);
                        // Snapshot and duration details are copied from the SDK message's video
                        // element; only the path is replaced with the uploaded URL.
                        sfyv2TIMVideoElem.setSnapshotSize(this.myV2TIMMessage.getVideoElem().getSnapshotSize());
                        sfyv2TIMVideoElem.setVideoPath(myUrl);
                        sfyv2TIMVideoElem.setDuration(this.myV2TIMMessage.getVideoElem().getDuration());
                        sfyv2TIMVideoElem.setSnapshotHeight(this.myV2TIMMessage.getVideoElem().getSnapshotHeight());
                        sfyv2TIMVideoElem.setSnapshotWidth(this.myV2TIMMessage.getVideoElem().getSnapshotWidth());
                        sfyv2TIMVideoElem.setSnapshotPath(this.myV2TIMMessage.getVideoElem().getSnapshotPath());
                        sfyv2TIMVideoElem.setSnapshotUUID(this.myV2TIMMessage.getVideoElem().getSnapshotUUID());

                        myMessage.setVideoElem(sfyv2TIMVideoElem);
                    }


                }
            } else if (myType == 5) {
                if (!TextUtils.isEmpty(v2TIMMessage)) {
                    mybean.setMessageType(7);
                }
            } else if (myType == 6) {//位置

                if (!TextUtils.isEmpty(v2TIMMessage)) {
                    mybean.setMessageType(8);

                    SFYV2TIMLocationElem sfyv2TIMLocationElem = new SFYV2TIMLocationElem();
                    sfyv2TIMLocationElem.setDesc(v2TIMMessage);
                    sfyv2TIMLocationElem.setLongitude(longitude);
                    sfyv2TIMLocationElem.setLatitude(latitude);
                    // The location is stored twice: as JSON on the bean and as an element inside
                    // messageJson.
                    mybean.setLoactionJson(GsonUtils.createGsonString(sfyv2TIMLocationElem));

                    myMessage.setLocationElem(sfyv2TIMLocationElem);

                }
            } else if (myType == 7) {//文件
                if (!TextUtils.isEmpty(myUrl)) {
                    mybean.setMessageType(4);

                    // The file element is the SDK's own object, not a copy with the uploaded URL.
                    myMessage.setFileElem(this.myV2TIMMessage.getFileElem());
                }
            } else if (myType == 9 || myType == 10) {
                if (!TextUtils.isEmpty(v2TIMMessage)) {
                    mybean.setMessageType(9);
                    SFYV2TIMCustomElem sfyv2TIMCustomElem = new SFYV2TIMCustomElem();
                    sfyv2TIMCustomElem.setData(v2TIMMessage);
                    myMessage.setCustomElem(sfyv2TIMCustomElem);
                }
            } else if (myType == 11) {
                if (!TextUtils.isEmpty(v2TIMMessage)) {
                    mybean.setMessageType(5);

                    SFYV2TIMCustomElem sfyv2TIMCustomElem = new SFYV2TIMCustomElem();
                    sfyv2TIMCustomElem.setData(v2TIMMessage);
                    myMessage.setCustomElem(sfyv2TIMCustomElem);
                }

            } else if (myType == 12 || myType == 13) {
                if (!TextUtils.isEmpty(v2TIMMessage)) {
                    mybean.setMessageType(5);
                    SFYV2TIMCustomElem sfyv2TIMCustomElem = new SFYV2TIMCustomElem();
                    sfyv2TIMCustomElem.setData(v2TIMMessage);
                    myMessage.setCustomElem(sfyv2TIMCustomElem);
                }
            }
            // messageJson is the whole MyMessage serialized, including any element added above.
            mybean.setMessageJson(GsonUtils.createGsonString(myMessage));
        }
        MLog.i("ImPresenter--===ImUpload=====IMBean:" + GsonUtils.createGsonString(mybean));
        return mybean;
    }


    /**
     * The post is sent with the current myType, so callers set the type first. The reply is only
     * checked for a token code; a failure is logged and nothing is retried.
     */
    public void ImUpload(IMBean imbean) {

        try {
            Action1<Text2Bean> call = new Action1<Text2Bean>() {
                @Override
                public void call(Text2Bean text2Bean) {
                    //判断返回码
                    if (text2Bean != null) {

                        // When tokenPD flags the reply code, control passes to
                        // tokenPresenter.getTZ(); otherwise the reply is only logged.
                        if (MyApplication.tokenPD(text2Bean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        }
                    }
                    MLog.i("ImPresenter--ImUpload--type:"+myType+"--call:"+GsonUtils.createGsonString(text2Bean));

                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("ImPresenter--action_error:" + throwable.getMessage());
                }
            };
            MLog.i("ImPresenter--ImUpload--imbean.getMessageJson():"+imbean.getMessageJson());
            RequestManagerPost.getIm(imbean, myType).subscribeOn(Schedulers.io())  //请求网络 在调度者的io线程
                    .observeOn(AndroidSchedulers.mainThread()) //观察在主线程
                    .subscribe(call, action_error);
        } catch (Exception e) {
            MLog.i("ImPresenter--ImUpload--error:" + e.toString());
        }

    }

    /**
     * The file is posted with the phone number. On code 0, the reply's data becomes myUrl and the
     * matching kind is built, posted and saved.
     */
    public void getUploadfile(File file, String mobilePhoneNum) {
        try {
            MLog.i("ImPresenter--getUploadfile--mobilePhoneNum:"+mobilePhoneNum);
            final int uploadType = myType;
            final V2TIMMessage uploadMessage = myV2TIMMessage;
            final int uploadDuration = duration;
            Action1<Text2Bean> call = new Action1<Text2Bean>() {
                @Override
                public void call(Text2Bean text2Bean) {
                    MLog.i("ImPresenter--getUploadfile--json:"+ GsonUtils.createGsonString(text2Bean));
                    //判断返回码
                    if (text2Bean != null) {
                        MyApplication.getInstance();
                        if (MyApplication.tokenPD(text2Bean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else if (text2Bean.getCode() == 0) {
                            // The reply's data is taken as the uploaded file's address.
                            myUrl = text2Bean.getData();
                            myType = uploadType;
                            myV2TIMMessage = uploadMessage;
                            duration = uploadDuration;
                            // Kinds 3, 4 and 7 reuse whatever myValue holds, since their branches
                            // in assignmentIMBean read myUrl instead.
                            if (myType == 3 || myType == 4) {
                                IMBean mybean = assignmentIMBean(myValue);
                                ImUpload(mybean);
                                saveIM(myType, mybean.getFromId(), mybean.getToId());
                            } else if (myType == 7) {
                                IMBean mybean = assignmentIMBean(myValue);
                                ImUpload(mybean);
                                saveIM(myType, mybean.getFromId(), mybean.getToId());
                            } else if (myType == 2) {
                                // The handler stored by the latest getImVoiceMessage call is used.
                                if (messageHandler != null && duration >= 0) {
                                    // Integer division truncates. For example, 3500 gives
                                    // VoiceTime 3, and 999 gives 0.
                                    int duration_number = duration / 1000;
                                    String str = "{\"Type\":2,\"VoiceUrl\":\""+myUrl+"\",\"VoiceTime\":"+duration_number+",\"Message\":\"\"}";
                                    myValue = str;
                                    MLog.i("ImPresenter--getUploadfile--call--myValue:"+myValue);

                                    // The audio message gets the raw duration, while the JSON
                                    // carries the divided value.
                                    MessageInfo audioMessage = ChatMessageInfoUtil.buildAudioMessage2(myUrl,str,duration);
                                    messageHandler.sendMessage(audioMessage);
                                    // This must run before assignmentIMBean, so the bean's ids and
                                    // copied fields come from the message just sent and not an
                                    // earlier one.
                                    myV2TIMMessage = audioMessage.getTimMessage();

                                    IMBean mybean = assignmentIMBean(myValue);
                                    ImUpload(mybean);
                                    saveIM(myType, mybean.getFromId(), mybean.getToId());


                                }

                            }
                        }else {
                            // A code that is neither a token code nor 0 is only logged, so the
                            // message is not posted or saved.
                            MLog.i("ImPresenter--getUploadfile--call==============text2Bean错误");
                        }
                    }else {
                        MLog.i("ImPresenter--getUploadfile--call==============text2Bean为空");
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("ImPresenter--getUploadfile--action_error:" + throwable.getMessage());
                }
            };
            RequestManagerPost.getUploadfile(file, mobilePhoneNum).subscribeOn(Schedulers.io())  //请求网络 在调度者的io线程
                    .observeOn(AndroidSchedulers.mainThread()) //观察在主线程
                    .subscribe(call, action_error);
        } catch (Exception e) {
            MLog.i("ImPresenter--getUploadfile--error:" + e.toString());
        }

    }
}
