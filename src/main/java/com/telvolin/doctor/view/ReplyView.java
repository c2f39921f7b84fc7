/*
 * Builds chat reply views: a row of up to four image thumbnails, a referral notice card, and
 * referral consultation cards in text or voice form. Each getView method inflates its own wrapper
 * layout and parses the JSON body where needed. It then hands a FrameLayout from that wrapper to a
 * card builder, which inflates the card, fills and styles its labels with the two shared
 * typefaces, and appends it to that FrameLayout. The voice card also embeds an audio row whose
 * width follows the voice length and whose click toggles playback on the shared AudioPlayer
 * instance. Thumbnail clicks open a paged preview of the whole image list.
 */
package com.telvolin.doctor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.previewlibrary.GPreviewBuilder;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageAudioHolder;
import com.tencent.qcloud.tuikit.tuichat.util.TimeStamp;
import com.tencent.qcloud.tuikit.tuichat.util.VideoW;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.CTImageHandle2Activity;
import com.telvolin.doctor.handle.bean.ImageUrlBean;
import com.telvolin.doctor.util.DensityTool;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps no per-message state between calls, so one instance can serve many messages. Each getView
 * call returns a newly inflated view that the caller must attach itself.
 */
public class ReplyView {

    /**
     * Used only to inflate the wrapper layouts in the getView methods; the card builders inflate
     * with TUIChatService.getAppContext() instead.
     */
    private Context context;
    /**
     * Launch source for the image preview in clickActivityImage.
     */
    private Activity activity;
    /**
     * Medium is applied to each card's title label (textView5) and regular to every other styled
     * label.
     */
    public Typeface siyuanMEDIUM,siyuanREGULAR;

    public ReplyView(Context context,Activity activity, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.activity = activity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * Fills one row of four square thumbnails from images[0..3]. index is the position of
     * images[0] within strings, the full list that the preview pages through. The array must hold
     * at least four entries: a shorter one throws, the catch logs it, and the row comes back
     * partly filled.
     */
    public View getViewImage(String[] images, int index, ArrayList<String> strings) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_reply_image, null);
            ImageView imageView110, imageView111, imageView112, imageView113;
            imageView110 = view.findViewById(R.id.imageView110);
            imageView111 = view.findViewById(R.id.imageView111);
            imageView112 = view.findViewById(R.id.imageView112);
            imageView113 = view.findViewById(R.id.imageView113);

            // Each thumbnail side is the screen width minus 41dp, split into four with integer
            // division. For example, 1080px with 41dp converting to 123px gives (1080 - 123) / 4 =
            // 239px.
            int w = DensityTool.getScressWidth(context);
            w = w - DensityTool.dp2px(context, 41f);
            w = w/4;
            DensityTool.setWH(imageView110,w,w);
            DensityTool.setWH(imageView111,w,w);
            DensityTool.setWH(imageView112,w,w);
            DensityTool.setWH(imageView113,w,w);

            // Only non-empty slots are made visible, loaded and made clickable; an empty slot
            // keeps its layout's default visibility. Each slot opens the preview at index plus its
            // offset, so with index 4 the third thumbnail opens position 6.
            if (!TextUtils.isEmpty(images[0])) {
                imageView110.setVisibility(View.VISIBLE);
                GlideUtil.intoS(context, images[0], imageView110);
                imageView110.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickActivityImage(index,strings);
                    }
                });
            }
            if (!TextUtils.isEmpty(images[1])) {
                imageView111.setVisibility(View.VISIBLE);
                GlideUtil.intoS(context, images[1], imageView111);
                imageView111.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickActivityImage(index+1,strings);
                    }
                });
            }
            if (!TextUtils.isEmpty(images[2])) {
                imageView112.setVisibility(View.VISIBLE);
                GlideUtil.intoS(context, images[2], imageView112);
                imageView112.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickActivityImage(index+2,strings);
                    }
                });
            }
            if (!TextUtils.isEmpty(images[3])) {
                imageView113.setVisibility(View.VISIBLE);
                GlideUtil.intoS(context, images[3], imageView113);
                imageView113.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickActivityImage(index+3,strings);
                    }
                });
            }

        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Renders a referral notice from a JSON body. The hospital line is built from notifDoctorPart,
     * and title, keshi and zhaosheng are passed as empty strings.
     */
    public View getViewTZ(String body, MessageInfo msg) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_reply_tz, null);
            FrameLayout msg_content_fl;
            msg_content_fl = view.findViewById(R.id.msg_content_fl);
            JSONObject jsonObject = new JSONObject(body);
            // getString throws when a key is missing or the body is not JSON. The catch then
            // returns the wrapper without any notice card, since referralNotice is never reached.
            String notifDoctorIMID = jsonObject.getString("notifDoctorIMID");
            String notifDoctor = jsonObject.getString("notifDoctor");
            String notifDoctorPart = jsonObject.getString("notifDoctorPart");
            // With notifDoctor "Li" and notifDoctorPart "Cardiology", the notice names the doctor
            // as <Cardiology>Li, because title is empty.
            referralNotice(msg, notifDoctorIMID, notifDoctor, notifDoctorPart, "","","",msg_content_fl);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * content_index 1 builds a text consultation card and 2 builds a voice card. Any other value
     * returns the empty wrapper. Unlike getViewTZ, every field here is read behind isNull, so
     * missing or JSON-null keys become "" instead of aborting the card.
     */
    public View getViewD(int content_index, String body, String message) {
        View view=null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_reply_d, null);
            FrameLayout msg_content_fl;
            msg_content_fl = view.findViewById(R.id.msg_content_fl);

            if (content_index == 1) {
                JSONObject jsonObject = new JSONObject(body);

                String consultDoctor = "";
                if (jsonObject.isNull("consultDoctor")) {

                } else {
                    consultDoctor = jsonObject.getString("consultDoctor");
                }

                String consultDoctorPart = "";
                if (jsonObject.isNull("consultDoctorPart")) {

                } else {
                    consultDoctorPart = jsonObject.getString("consultDoctorPart");
                }

                String consultNum = "";
                if (jsonObject.isNull("consultNum")) {

                } else {
                    consultNum = jsonObject.getString("consultNum");
                }

                String consultTime = "";
                if (jsonObject.isNull("consultTime")) {

                } else {
                    consultTime = jsonObject.getString("consultTime");
                }

                String str_consultDoctorIMID = "";
                if (jsonObject.isNull("consultDoctorIMID")) {

                } else {
                    str_consultDoctorIMID = jsonObject.getString("consultDoctorIMID");
                }

                String str_consultTxt = "";
                if (jsonObject.isNull("consultTxt")) {

                } else {
                    str_consultTxt = jsonObject.getString("consultTxt");
                }

                String str_Message = "";
                if (jsonObject.isNull("Message")) {

                } else {
                    // get().toString() accepts non-string JSON values too, so a numeric Message of
                    // 12 becomes "12"; trim drops surrounding whitespace.
                    str_Message = jsonObject.get("Message").toString().trim();
                }
                // No MessageInfo is passed. consultTxt fills the fourth value label, and the
                // trimmed Message decides whether the forwarded-message block shows.
                doctorsReferralConsultationText(null, consultDoctor, consultDoctorPart, consultNum, consultTime, str_consultTxt, str_Message, 0, msg_content_fl);
            } else if (content_index == 2) {
                JSONObject jsonObject = new JSONObject(body);

                String consultDoctor = "";
                if (jsonObject.isNull("consultDoctor")) {

                } else {
                    consultDoctor = jsonObject.getString("consultDoctor");
                }

                String consultDoctorPart = "";
                if (jsonObject.isNull("consultDoctorPart")) {

                } else {
                    consultDoctorPart = jsonObject.getString("consultDoctorPart");
                }

                String consultNum = "";
                if (jsonObject.isNull("consultNum")) {

                } else {
                    consultNum = jsonObject.getString("consultNum");
                }

                String consultTime = "";
                if (jsonObject.isNull("consultTime")) {

                } else {
                    consultTime = jsonObject.getString("consultTime");
                }

                String str_consultDoctorIMID = "";
                if (jsonObject.isNull("consultDoctorIMID")) {
                } else {
                    str_consultDoctorIMID = jsonObject.getString("consultDoctorIMID");
                }

                String str_consultTxt = "";
                if (jsonObject.isNull("consultTxt")) {

                } else {
                    str_consultTxt = jsonObject.getString("consultTxt");
                }

                String Voiceurl = "";
                if (jsonObject.isNull("VoiceUrl")) {

                } else {
                    Voiceurl = jsonObject.get("VoiceUrl").toString().trim();
                }

                String VoiceTime = "";
                if (jsonObject.isNull("VoiceTime")) {

                } else {
                    VoiceTime = jsonObject.get("VoiceTime").toString().trim();
                }


                // For voice cards the caption comes from the message parameter, not from the JSON
                // body; VoiceTime sets the audio row's width and its displayed seconds.
                doctorsReferralConsultationVoice(null, consultDoctor, consultDoctorPart, Voiceurl, VoiceTime, consultNum, consultTime, str_consultTxt, 0, message, msg_content_fl);
            }
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Builds the referral notice card and appends it to layout. The time label prefers the
     * message's own timestamp string, then the TIM message timestamp if positive, then
     * TimeStamp.getDate(). A null msg throws at the timestamp check, so the card is still added
     * but its time label stays unset.
     */
    public void referralNotice(MessageInfo msg, String imid, String name, String hospital, String title, String keshi, String zhaosheng, FrameLayout layout) {
        View rootView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_referral_notice, null, false);
        try {
            TextView schedule_tv = rootView.findViewById(R.id.textView5);
            schedule_tv.setTypeface(siyuanMEDIUM);
            // hospital is wrapped in angle brackets, and name and title are joined with no
            // separator; keshi and zhaosheng do not appear in the text.
            String tt = "即将由<"+hospital+">"+name+title+"为您继续解答，请点击‘立即前往’";
            TextView msg_body_tv = rootView.findViewById(R.id.textView6);
            msg_body_tv.setText(tt);
            msg_body_tv.setTypeface(siyuanREGULAR);

            TextView timeText = rootView.findViewById(R.id.textView8);
            timeText.setTypeface(siyuanREGULAR);

            TextView start = rootView.findViewById(R.id.textView7);
            start.setTypeface(siyuanREGULAR);

            if (msg.getMyMessage() != null && !TextUtils.isEmpty(msg.getMyMessage().getTimestamp())) {
                timeText.setText(msg.getMyMessage().getTimestamp());
            } else {
                if (msg.getTimMessage() != null && msg.getTimMessage().getTimestamp() > 0) {
                    String s = "" + msg.getTimMessage().getTimestamp();
                    String dd = TimeStamp.stampToDate(s);
                    timeText.setText(dd);
                } else {
                    timeText.setText(TimeStamp.getDate());
                }
            }

            LinearLayout ll_click = rootView.findViewById(R.id.ll_click);
            ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            LinearLayout ll_all= rootView.findViewById(R.id.ll_all);
            LinearLayout ll_top= rootView.findViewById(R.id.ll_top);

        } catch (Exception e) {
            Log.i("yxy", "ReplyView--referralNotice--error:"+e.toString());
        }
        // Placed outside the try so the card is appended even when filling it failed. Calling this
        // twice on the same layout stacks two cards.
        layout.addView(rootView);

    }

    /**
     * Fills the four value labels with hospital plus name, time, number and titlename, and shows
     * the forwarded-message block only when message is non-empty.
     */
    public void doctorsReferralConsultationText(MessageInfo msg, String name, String hospital, String consultationnym, String consultationtime, String titlename, String message, int w, FrameLayout layout) {
        View rootView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_doctorsreferralconsultation_text, null, false);
        try {
            TextView schedule_tv = rootView.findViewById(R.id.textView5);
            schedule_tv.setTypeface(siyuanMEDIUM);


            TextView tv_1 = rootView.findViewById(R.id.textView9);
            tv_1.setTypeface(siyuanREGULAR);
            // hospital and name are joined directly here, while the voice card puts a space
            // between them.
            tv_1.setText(hospital+name);

            TextView t = rootView.findViewById(R.id.textView10);
            t.setTypeface(siyuanREGULAR);

            TextView tv_2 = rootView.findViewById(R.id.textView11);
            tv_2.setTypeface(siyuanREGULAR);
            tv_2.setText(consultationtime);

            TextView t2 = rootView.findViewById(R.id.textView12);
            t2.setTypeface(siyuanREGULAR);

            TextView tv_3 = rootView.findViewById(R.id.textView13);
            tv_3.setTypeface(siyuanREGULAR);
            tv_3.setText(consultationnym);

            TextView t3 = rootView.findViewById(R.id.textView14);
            t3.setTypeface(siyuanREGULAR);

            TextView tv_4 = rootView.findViewById(R.id.textView15);
            tv_4.setTypeface(siyuanREGULAR);
            tv_4.setText(titlename);

            TextView t4 = rootView.findViewById(R.id.textView16);
            t4.setTypeface(siyuanREGULAR);


            LinearLayout msg_body_ll;
            msg_body_ll = rootView.findViewById(R.id.ll_di_zhuanfa);
            if (!TextUtils.isEmpty(message)) {
                msg_body_ll.setVisibility(View.VISIBLE);
                TextView msg_body_tv;
                msg_body_tv = rootView.findViewById(R.id.msg_body_tv);
                msg_body_tv.setTypeface(siyuanREGULAR);
                msg_body_tv.setText(message);
            } else {
                msg_body_ll.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.i("yxy", "MessageCustomHolder--doctorsReferralConsultationText--error:"+e.toString());
        }
        layout.addView(rootView);
    }

    /**
     * Same label layout as the text card, but the ll_di_zhuanfa container receives an audio row
     * instead of a text block, always, whatever the message.
     */
    public void doctorsReferralConsultationVoice(MessageInfo msg, String name, String hospital, String Voiceurl, String VoiceTime, String consultationnym, String consultationtime, String titlename, int w, String message, FrameLayout layout) {
        View rootView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_doctorsreferralconsultation_voice, null, false);
        try {
            TextView schedule_tv = rootView.findViewById(R.id.textView5);
            schedule_tv.setTypeface(siyuanMEDIUM);

            TextView tv_1 = rootView.findViewById(R.id.textView9);
            tv_1.setTypeface(siyuanREGULAR);
            tv_1.setText(hospital+" "+name);

            TextView t = rootView.findViewById(R.id.textView10);
            t.setTypeface(siyuanREGULAR);

            TextView tv_2 = rootView.findViewById(R.id.textView11);
            tv_2.setTypeface(siyuanREGULAR);
            tv_2.setText(consultationtime);

            TextView t2 = rootView.findViewById(R.id.textView12);
            t2.setTypeface(siyuanREGULAR);

            TextView tv_3 = rootView.findViewById(R.id.textView13);
            tv_3.setTypeface(siyuanREGULAR);
            tv_3.setText(consultationnym);

            TextView t3 = rootView.findViewById(R.id.textView14);
            t3.setTypeface(siyuanREGULAR);

            TextView tv_4 = rootView.findViewById(R.id.textView15);
            tv_4.setTypeface(siyuanREGULAR);
            tv_4.setText(titlename);

            TextView t4 = rootView.findViewById(R.id.textView16);
            t4.setTypeface(siyuanREGULAR);

            LinearLayout msg_body_ll;
            msg_body_ll = rootView.findViewById(R.id.ll_di_zhuanfa);
            Log.i("yxy", "MessageCustomHolder--doctorsReferralConsultationVoice--vidiourl:"+Voiceurl +"--timestr:"+VoiceTime);
            drawReferralVidioMessage(msg, Voiceurl, VoiceTime, w, msg_body_ll, message);
        } catch (Exception e) {
            Log.i("yxy", "MessageCustomHolder--doctorsReferralConsultationText--error:"+e.toString());
        }
        layout.addView(rootView);
    }

    private void drawReferralVidioMessage(MessageInfo msg, String vidiourl, String timestr, int w, LinearLayout vidio_ll, String message) {
        View rootView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_adapter_content_audio2, null, false);
        // The audio row is attached before the try, so if a later step throws it stays in the
        // container only partly set up.
        vidio_ll.addView(rootView);
        try {
            TextView voiceText = rootView.findViewById(R.id.audio_time_tv);
            ImageView audioPlayImage = rootView.findViewById(R.id.audio_play_iv);
            LinearLayout mAudioContent = rootView.findViewById(R.id.audio_content_ll);
            LinearLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
            TextView textView4 = rootView.findViewById(R.id.textView4);

            // extra width grows with the voice length, capped at the max audio width
            int realW = 0;
            if (!TextUtils.isEmpty(timestr)) {
                // A timestr that is not a number throws NumberFormatException here, and the catch
                // skips all remaining setup, including the click listener.
                realW = VideoW.getW(Float.parseFloat(timestr));
                Log.i("yxy", "MessageCustomHolder--drawReferralVidioMessage----timestr:"+timestr+"--jiakuan:"+realW);
            }
            int AUDIO_MIN_WIDTH = MessageAudioHolder.AUDIO_MIN_WIDTH;
            // realW = VideoW.getW(seconds) + AUDIO_MIN_WIDTH, capped at AUDIO_MAX_WIDTH; an empty
            // timestr therefore gives exactly AUDIO_MIN_WIDTH.
            realW = realW + AUDIO_MIN_WIDTH;
            if (realW > MessageAudioHolder.AUDIO_MAX_WIDTH) {
                realW = MessageAudioHolder.AUDIO_MAX_WIDTH;
            }
            RelativeLayout.LayoutParams rParms  = new RelativeLayout.LayoutParams(realW  , RelativeLayout.LayoutParams.WRAP_CONTENT );
            // The caption block is forced to the full audio width so the text beneath lines up
            // with the widest bubble, whatever the voice length.
            if (!TextUtils.isEmpty(message)) {
                linearLayout4.setVisibility(View.VISIBLE);
                int mW = MessageAudioHolder.AUDIO_MAX_WIDTH;
                ViewGroup.LayoutParams p11 = linearLayout4.getLayoutParams();
                p11.width = mW;
                linearLayout4.setLayoutParams(p11);
                textView4.setText(message);
            } else {
                linearLayout4.setVisibility(View.GONE);
                textView4.setText("");
            }


            voiceText.setGravity(Gravity.LEFT);
            rParms.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rParms.rightMargin = 24;

            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_1);
            audioPlayImage.setRotation(180f);
            // Removing and re-adding the icon moves it to the end of the row, after the duration
            // text, and the 180-degree rotation flips its direction. The row is then right-aligned
            // 24px from its parent's edge.
            mAudioContent.removeView(audioPlayImage);
            mAudioContent.addView(audioPlayImage);
            mAudioContent.setLayoutParams(rParms);
            voiceText.setText(timestr + "''");

            // The cast needs vidio_ll's parent to be a LinearLayout. Any other params type throws,
            // and the catch skips the listener and background.
            LinearLayout.LayoutParams p1 = (LinearLayout.LayoutParams) vidio_ll.getLayoutParams();
            p1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            vidio_ll.setLayoutParams(p1);

            // This second assignment replaces the WRAP_CONTENT width set just above, so the bubble
            // ends up realW wide, matching the audio row, or the max audio width when the message
            // block is shown.
            ViewGroup.LayoutParams p = vidio_ll.getLayoutParams();
            p.width = TextUtils.isEmpty(message) ? realW : MessageAudioHolder.AUDIO_MAX_WIDTH;
            vidio_ll.setLayoutParams(p);

            vidio_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle checks the shared player, not this message: a click while any
                    // audio plays only stops it, and a second click is needed to start this one.
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                    } else {
                        if (TextUtils.isEmpty(vidiourl)) {
                            ToastUtil.toastLongMessage(TUIChatService.getAppContext().getString(R.string.voice_play_tip));
                        } else {
                            audioPlayImage.setImageResource(R.drawable.play_voice_message);
                            // The cast relies on play_voice_message being an animation drawable;
                            // the same instance is kept so the completion callback can stop it.
                            final AnimationDrawable animationDrawable = (AnimationDrawable) audioPlayImage.getDrawable();
                            animationDrawable.start();
                            AudioPlayer.getInstance().startPlay(vidiourl, new AudioPlayer.Callback() {
                                @Override
                                public void onCompletion(Boolean success) {
                                    // post runs the reset on the view's UI thread, whichever
                                    // thread delivers onCompletion, and restores the static first
                                    // frame whether or not playback succeeded.
                                    audioPlayImage.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            animationDrawable.stop();
                                            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_1);
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
            });
            // Set last, after the width change, so it only applies when every earlier step
            // succeeded.
            vidio_ll.setBackgroundResource(R.drawable.yuanjiao_min_bai_bai);

        } catch (Exception e) {
            Log.i("yxy", "MessageCustomHolder--drawVidioMessage--error:"+e.toString());
        }


    }


    /**
     * Wraps every URL in strings into an ImageUrlBean and opens CTImageHandle2Activity at index.
     * The preview shows a numeric page indicator and allows drag, and setSingleFling is false.
     * index must be a position in strings, not in a four-image row.
     */
    private void clickActivityImage(int index, ArrayList<String> strings) {
        List<ImageUrlBean> rectList = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            rectList.add(new ImageUrlBean(strings.get(i)));
        }
        GPreviewBuilder.from(activity)
                .to(CTImageHandle2Activity.class)
                .setData(rectList)
                .setCurrentIndex(index)
                .setSingleFling(false)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

}
