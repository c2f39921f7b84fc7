/*
 * Renders custom chat messages in a list row by reading the message's JSON payload and drawing one
 * of several card layouts into the inherited content frame. layoutViews loads the fonts and takes
 * the payload from the live message or, for history rows, from the stored message. It then calls
 * yibuHandle, which hops through an RxJava Observable so handleData runs on the main thread and
 * picks a card by businessID and Type. The card methods inflate a fresh layout and hand it to
 * addMessageContentView, which hides what was shown before and re-runs the base layout using the
 * saved mMessageInfo and mPosition. Voice clips share the AudioPlayer singleton, and
 * friend-request dialogs call the static iiFriends service that ARouter resolves on the first
 * bind.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.AppointmentBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CYYReturnBean;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.SoundElemBean;
import com.tencent.qcloud.tuikit.tuichat.bean.SysytemMailBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ZDYBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.dialog.IsCodeDialog;
import com.tencent.qcloud.tuikit.tuichat.presenter.Constants;
import com.tencent.qcloud.tuikit.tuichat.presenter.VidioPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICustomMessageViewGroup;
import com.tencent.qcloud.tuikit.tuichat.ui.view.MessageCustomIdView;
import com.tencent.qcloud.tuikit.tuichat.util.DateUtil;
import com.tencent.qcloud.tuikit.tuichat.util.GsonUtils;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;
import com.tencent.qcloud.tuikit.tuichat.util.RomUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TimeStamp;
import com.tencent.qcloud.tuikit.tuichat.util.VideoW;
import com.tencent.qcloud.tuikit.tuichat.util.iFriends;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 自定义消息Holder
 */
public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {
    public static final String TAG = MessageCustomHolder.class.getSimpleName();
    private boolean isShowMutiSelect = false;
    private TextView msgBodyText;
    /**
     * altci and newci are parallel arrays read by tihuan, which replaces altci[i] with newci[i].
     * newci is indexed with altci's loop counter, so it needs at least as many entries, and
     * replaceAll treats each altci entry as a regular expression.
     */
    private String[] altci = {"问诊"};
    private String[] newci = {"通话"};
    /**
     * Rebuilt on every layoutViews call with the fonts just loaded. drawCustomCYYMessage asks it
     * for the single text views and the label-with-values views that fill the card's three lists.
     */
    private MessageCustomIdView messageCustomIdView;
    /**
     * Both fonts are created from the app's assets on each bind and then applied by the card
     * methods and by the friend-request dialog. They are null until the first layoutViews call.
     */
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * Static, so one instance is shared by all holders. The first bind fetches it by ARouter route
     * and later binds reuse it. The friend-request dialog's agree and refuse buttons call into it.
     */
    public static iFriends iiFriends;
    public void setShowMutiSelect(boolean showMutiSelect) {
        isShowMutiSelect = showMutiSelect;
    }
    /**
     * mMessageInfo and mPosition are set first thing in layoutViews, because addMessageContentView
     * re-runs super.layoutViews with them each time a card replaces the content.
     */
    private MessageInfo mMessageInfo;
    private int mPosition;
    private VidioPresenter vidioPresenter;
    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    /**
     * The base row inflates this text layout into its variable area and initVariableViews keeps
     * its msg_body_tv, but custom payloads are drawn as separately inflated cards.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    /**
     * Left empty: content for this holder is drawn from layoutViews through yibuHandle and
     * handleData rather than through this hook.
     */
    @Override
    public void layoutVariableViews(MessageInfo msg, final int position) {

    }

    /**
     * Binds one row. It saves the message and position, lets the base class lay out the row, loads
     * the fonts and then reads the custom payload. Live rows (historyTypes 0) decode the message's
     * raw custom element bytes, while history rows read the stored message's custom element string
     * and also show the time label. Any exception here, such as a missing stored message, is
     * logged and the row keeps the base layout.
     */
    @Override
    public void layoutViews(MessageInfo msg, final int position) {
        mMessageInfo=msg;
        mPosition=position;
        // The base layout runs before any custom drawing so that msgContentFrame and the other
        // inherited views are set up for this message when the cards use them.
        super.layoutViews(msg, position);
        try {
            siyuanMEDIUM = Typeface.createFromAsset(TUIChatService.getAppContext().getAssets(), "siyuan_medium.ttf");
            siyuanREGULAR = Typeface.createFromAsset(TUIChatService.getAppContext().getAssets(), "siyuan_regular.ttf");
            // The route lookup runs only while the static field is null. It therefore happens once
            // per process, unless it returns null, in which case every bind tries again.
            if(iiFriends==null){
                iiFriends=(iFriends) ARouter.getInstance().build("/app/iAddFriends").navigation();
            }
            messageCustomIdView = new MessageCustomIdView(TUIChatService.getAppContext(),siyuanMEDIUM,siyuanREGULAR);
            // A null message stops here, after the fonts and helper view are ready;
            // super.layoutViews has already run with the null message.
            if (msg == null) {
                return;
            }
            String data = "";
            if(historyTypes==0){
              // The byte array is decoded with the platform default charset, which on Android is
              // UTF-8.
              data = new String(msg.getCustomElemData());
            }else{
                // Only history rows force the time label visible here; live rows leave it as the
                // base layout set it.
                chatTimeText.setVisibility(View.VISIBLE);
               data = msg.getMyMessage().getCustomElem().getData();
            }

            Log.i("yxy", TAG+"--layoutViews--data:" + data);
            // Drawing is deferred. yibuHandle schedules handleData on the main thread, so this
            // method returns before any card is drawn.
            yibuHandle(data,msg,position);

        }  catch(Exception e){
            Log.i("yxy", TAG+"--layoutViews--error:" + e.toString());
        }



    }



    /**
     * Hides every direct child of the row root. The root is cast to RelativeLayout, so any other
     * root type throws ClassCastException. Both add methods call this first, so only the view they
     * add afterwards is meant to stay in view.
     */
    private void hideAll(){
        for(int i = 0; i < ((RelativeLayout)rootView).getChildCount(); i++){
            ((RelativeLayout)rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Shows a view as the whole row item. After every child is hidden, the view is removed and
     * then re-added, so it is attached to this root only once and sits last, drawing above the
     * other children. A null view leaves the row with every child hidden.
     */
    @Override
    public void addMessageItemView(View view) {
        hideAll();
        if(view != null) {
            ((RelativeLayout)rootView).removeView(view);
            ((RelativeLayout)rootView).addView(view);
        }
    }

    /**
     * The card methods call this right after inflating their layout. It hides the root's children
     * and re-runs the base layout for the saved message and position, rebuilding the standard row
     * around the frame. It then hides every child already in msgContentFrame and appends the new
     * card last. Cards added in earlier binds stay in the frame but hidden, and a null view leaves
     * the base layout with no card.
     */
    @Override
    public void addMessageContentView(View view) {
        hideAll();
        super.layoutViews(mMessageInfo, mPosition);
        if(view != null) {
            //hide all child views and show the specific message item view.
            for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }

            msgContentFrame.removeView(view);
            msgContentFrame.addView(view);
        }
    }

    /**
     * Draws the link card for payloads whose businessID is text_link. The text and link come from
     * a Gson HashMap built from the raw custom element bytes. If parsing fails with
     * JsonSyntaxException, the card shows the no_support_msg string and the link stays empty. A
     * missing "text" key sets null text, which shows as empty.
     */
    private void drawCustomHelloMessage(final MessageInfo msg, final int position) {
        ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        // The cast assumes the base layout gives msgContentFrame LinearLayout params. This runs
        // outside any try, so a different params type throws up to handleData's catch and no card
        // is drawn.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(linearParams);

        View contentView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.test_custom_message_layout1, null, false);
        addMessageContentView(contentView);
        TextView customText = contentView.findViewById(R.id.test_custom_message_tv);

        String customContent = TUIChatService.getAppContext().getString(R.string.no_support_msg);
        String data = new String(msg.getCustomElemData());

        String link = "";

        try {
            HashMap<String, String> map = new Gson().fromJson(data, HashMap.class);
            if (map != null) {
                customContent = map.get("text");
                link = map.get("link");
            }
        } catch (JsonSyntaxException e) {

        }
        customText.setText(customContent);

        contentView.setClickable(true);
        // The anonymous listener can only capture an effectively final local, so the parsed link
        // is copied here.
        final String finalLink = link;
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(finalLink)) {
                    return;
                }
                Uri uri = Uri.parse(finalLink);
                String scheme = uri.getScheme();
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return;
                }
                Intent intent =new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(uri);
                // The activity is started from the application context, which has no task of its
                // own, so FLAG_ACTIVITY_NEW_TASK is required; without it startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIChatService.getAppContext().startActivity(intent);
            }
        });

        contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false does not consume the long press, so the view can still treat the
                // release as a click.
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onMessageLongClick(v, position, msg);
                }
                return false;
            }
        });
    }
    /**
     * Draws a voice-clip bubble as the frame's card. The msgContentFrame parameter shadows the
     * field, and handleData passes the field itself. The bubble width grows with the duration
     * string s, the transcript text2 is shown underneath when present, and the layout mirrors for
     * sent versus received messages. The view is added before the try, so a failure partway, such
     * as a non-numeric duration, leaves a partly set-up bubble in the frame.
     */
    private void drawVidioMessage(final MessageInfo msg,final String vidiourl, String s, int position, FrameLayout msgContentFrame, String text2) {
        View a = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_adapter_content_audio2, null, false);
        addMessageContentView(a);
        try {
        final TextView audioText = a.findViewById(R.id.audio_time_tv);
        final TextView TVt2 = a.findViewById(R.id.textView4);
        final ImageView playAudioImage = a.findViewById(R.id.audio_play_iv);
        final LinearLayout audioContent = a.findViewById(R.id.audio_content_ll);
        LinearLayout linearLayout = a.findViewById(R.id.linearLayout4);
        final String audioUrl=vidiourl;
        int j=0;
        if(!TextUtils.isEmpty(s)){
            // VideoW.getW maps the parsed duration to an extra width. An empty s keeps the extra
            // at 0, so the bubble is exactly AUDIO_MIN_WIDTH wide.
            j = VideoW.getW(Float.parseFloat(s));
            Log.i("yxy", "MessageCustomHolder--drawVidioMessage----timestr:" + s+"--jiakuan:"+j);
        }
        // Width is AUDIO_MIN_WIDTH plus the extra, capped at AUDIO_MAX_WIDTH. Once the sum passes
        // the maximum, every longer clip gets the same width.
        int wi = j + MessageAudioHolder.AUDIO_MIN_WIDTH;

        if(wi > MessageAudioHolder.AUDIO_MAX_WIDTH){
            wi = MessageAudioHolder.AUDIO_MAX_WIDTH;
        }
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wi,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a transcript, its block is widened to AUDIO_MAX_WIDTH so the text can use the
        // widest bubble size; without one, the block is hidden and its text cleared.
        if (!TextUtils.isEmpty(text2)){
            linearLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams tvparams = linearLayout.getLayoutParams();
            tvparams.width = MessageAudioHolder.AUDIO_MAX_WIDTH;
            linearLayout.setLayoutParams(tvparams);
            TVt2.setText(text2);
        }else{
            linearLayout.setVisibility(View.GONE);
            TVt2.setText("");
        }
            // Sent messages align right, with the icon rotated 180 degrees and moved after the
            // time text, and they never show the unread dot. Received messages align left with the
            // icon placed first.
            if(msg.isSelf()){
                audioText.setGravity(Gravity.LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.rightMargin = 0;
                playAudioImage.setImageResource(R.drawable.voice_msg_playing_1);
                playAudioImage.setRotation(180);
                // removeView followed by addView moves the icon to the last slot of audioContent;
                // the received branch re-adds it at index 0 instead.
                audioContent.removeView(playAudioImage);
                audioContent.addView(playAudioImage);
                unreadAudioTextRed.setVisibility(View.GONE);
                audioContent.setBackgroundResource(R.drawable.yuanjiao_san_max_qian_lan);
                linearLayout.setGravity(Gravity.RIGHT);
            }else{
                audioText.setGravity(Gravity.RIGHT);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.leftMargin = 0;
                playAudioImage.setImageResource(R.drawable.voice_msg_playing_1);
                audioContent.removeView(playAudioImage);
                audioContent.addView(playAudioImage, 0);
                //自己发出去得消息不参与已读
                if(msg.getCustomInt() == 0 ){//显示小红点

                    // The dot shows while customInt is 0 and is hidden otherwise; playing the clip
                    // sets customInt to 1. The margins are written into isReadText's own
                    // LayoutParams object, which is then also given to the dot, so both views hold
                    // that same instance.
                    LinearLayout.LayoutParams tvparams = (LinearLayout.LayoutParams) isReadText.getLayoutParams();
                    tvparams.leftMargin=10;
                    // leftMargin is a raw 10 px, while bottomMargin converts 8 dp to pixels with
                    // ScreenUtil.
                    tvparams.bottomMargin=ScreenUtil.getPxByDp(8);
                    unreadAudioTextRed.setVisibility(View.VISIBLE);
                    unreadAudioTextRed.setLayoutParams(tvparams);
                }else{//隐藏小红点
                    unreadAudioTextRed.setVisibility(View.GONE);

                }

                audioContent.setBackgroundResource(R.drawable.yuanjiao_san_max_bai_bai);
                linearLayout.setGravity(Gravity.LEFT);
            }
        // params is a RelativeLayout params object, so audioContent must sit in a RelativeLayout
        // in message_adapter_content_audio2 for the ALIGN_PARENT rules to apply.
        audioContent.setLayoutParams(params);

            // The duration string gets two apostrophes appended, so "12" shows as 12''.
            audioText.setText( s + "''");
        ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(linearParams);
        msgContentFrame.setLayoutParams(msgContentFrame.getLayoutParams());

        // A tap first stops any clip that is playing. If the stopped clip has this URL, the tap
        // only stops it; if another clip was playing, that one is stopped and this one starts. An
        // empty URL shows the voice_play_tip toast instead. Starting swaps in the animated
        // drawable and plays through the shared AudioPlayer.
        audioContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AudioPlayer.getInstance().isPlaying()){
                    AudioPlayer.getInstance().stopPlay();
                    if(AudioPlayer.getInstance().getPath().equals(vidiourl)){
                        return;
                    }
                }
                if(TextUtils.isEmpty(audioUrl)){
                    ToastUtil.toastLongMessage(TUIChatService.getAppContext().getString(R.string.voice_play_tip));
                    return;
                }

                playAudioImage.setImageResource(R.drawable.play_voice_message);
                if(msg.isSelf()){
                    playAudioImage.setRotation(180);
                }
                // getDrawable is cast to AnimationDrawable, so play_voice_message must be an
                // animation-list drawable or the tap throws ClassCastException.
                final AnimationDrawable animationDrawable = (AnimationDrawable)playAudioImage.getDrawable();
                animationDrawable.start();

                //红色区域消失
                msg.setCustomInt(1);
                // Setting customInt to 1 on the message object keeps the red dot hidden when this
                // row is bound again, because the dot branch above checks customInt == 0.
                unreadAudioTextRed.setVisibility(View.GONE);

                AudioPlayer.getInstance().startPlay(vidiourl, new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        // post runs the reset on the icon's UI thread whatever thread reports
                        // completion, and it runs whether success is true or false. The
                        // animationDrawable stopped here is the one this tap started.
                        playAudioImage.post(new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.stop();
                                playAudioImage.setImageResource(R.drawable.voice_msg_playing_1);
                                if(msg.isSelf()){
                                    playAudioImage.setRotation(180);
                                }
                            }
                        });
                    }
                });
            }
        });
        // A long press uses the base class's reportLongClick for this message and position.
        audioContent.setOnLongClickListener(reportLongClick(msg, position));
        if(msg.isSelf()){
            msgContentFrame.setBackgroundResource(R.drawable.yuanjiao_min_3touming);
        }else{
            msgContentFrame.setBackgroundResource(R.drawable.yuanjiao_min_3bian_bai);
        }
        }catch(Exception e){
            Log.i("yxy", "MessageCustomHolder--drawVidioMessage--error:" + e.toString());
        }
    }
    /*
        转诊通知
     */
    public void referralNotice(final MessageInfo msg,String s,String s2,String s3,String s4,String myDoctor,String datamessage) {
        // Draws the referral notice card. The sentence in textView6 puts s3 in angle brackets
        // followed by s2 and s4, and handleData passes an empty s4, so with s3 "X" and s2 "Y" it
        // contains <X>Y. The frame params cast runs before the try, so a non-LinearLayout params
        // type throws up to handleData's catch.
        final ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(linearParams);

        final View contentView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_referral_notice, null, false);
        addMessageContentView(contentView);
        //设置字体
        try {
            TextView textView5 = contentView.findViewById(R.id.textView5);
            textView5.setTypeface(siyuanMEDIUM);
            String sustr="即将由<"+s3+">"+s2+s4+"为您继续解答，请点击‘立即前往’";
            TextView textView6 = contentView.findViewById(R.id.textView6);
            textView6.setText(sustr);
            textView6.setTypeface(siyuanREGULAR);
            TextView textView8 = contentView.findViewById(R.id.textView8);
            textView8.setTypeface(siyuanREGULAR);

            TextView textView7 = contentView.findViewById(R.id.textView7);
            textView7.setTypeface(siyuanREGULAR);
            //时间
            if(msg.getMyMessage()!=null&&!TextUtils.isEmpty(msg.getMyMessage().getTimestamp())){
                // The time label prefers the stored message's timestamp string when one is present
                // and non-empty.
                textView8.setText(msg.getMyMessage().getTimestamp());
            }else if(msg.getTimMessage()!=null&&msg.getTimMessage().getTimestamp()>0){
                // Next it uses the live message's timestamp in seconds, with "000" appended to
                // make milliseconds for stampToDate, so 1234 becomes "1234000". With neither
                // timestamp, TimeStamp.getDate supplies the current date.
                textView8.setText(TimeStamp.stampToDate(msg.getTimMessage().getTimestamp()+"000"));
            }else{
                textView8.setText(TimeStamp.getDate());
            }
            LinearLayout ll_click = contentView.findViewById(R.id.ll_click);
            ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            LinearLayout ll_all = contentView.findViewById(R.id.ll_all);
            LinearLayout ll_top = contentView.findViewById(R.id.ll_top);


            // Sent and received cards use mirrored backgrounds for the outer block and its top
            // strip.
            if(msg.isSelf()){
                ll_all.setBackgroundResource(R.drawable.yuanjiao_min_bai_bai_right);
                ll_top.setBackgroundResource(R.drawable.yuanjiao_min_lv_top_right);
            }else{
                ll_all.setBackgroundResource(R.drawable.yuanjiao_min_bai_bai_left);
                ll_top.setBackgroundResource(R.drawable.yuanjiao_min_lv_top_left);
            }
        }catch(Exception e){
            Log.i("yxy", "MessageCustomHolder--referralNotice--error:" + e.toString());
        }

    }
    /*
          医生端转诊咨询单（带文字信息）
     */
    public void doctorsReferralConsultationText(final MessageInfo msg,String s,String s2,String s3,String s4,String s5,String s6,final int position) {
        // Draws the doctor referral card with text. From handleData the parameters are, in order,
        // consultDoctor, consultDoctorPart, consultNum, consultTime, consultTxt and Message.
        // textView9 joins the part and the doctor with no space, textView11 shows the time,
        // textView13 the number and textView15 the text. Missing fields arrive as empty strings,
        // so those labels are blank.
        final ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(linearParams);

        final View contentView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_doctorsreferralconsultation_text, null, false);
        addMessageContentView(contentView);
        //设置字体
        try {
            TextView textView5 = contentView.findViewById(R.id.textView5);
            textView5.setTypeface(siyuanMEDIUM);
            TextView textView9 = contentView.findViewById(R.id.textView9);
            textView9.setTypeface(siyuanREGULAR);
            textView9.setText(s2+s);
            TextView textView10 = contentView.findViewById(R.id.textView10);
            textView10.setTypeface(siyuanREGULAR);
            TextView textView11 = contentView.findViewById(R.id.textView11);
            textView11.setTypeface(siyuanREGULAR);
            textView11.setText(s4);
            TextView textView12 = contentView.findViewById(R.id.textView12);
            textView12.setTypeface(siyuanREGULAR);
            TextView textView13 = contentView.findViewById(R.id.textView13);
            textView13.setTypeface(siyuanREGULAR);
            textView13.setText(s3);
            TextView textView14 = contentView.findViewById(R.id.textView14);
            textView14.setTypeface(siyuanREGULAR);
            TextView textView15 = contentView.findViewById(R.id.textView15);
            textView15.setTypeface(siyuanREGULAR);
            textView15.setText(s5);
            TextView textView16 = contentView.findViewById(R.id.textView16);
            textView16.setTypeface(siyuanREGULAR);

            //转发
            LinearLayout ll_di_zhuanfa = contentView.findViewById(R.id.ll_di_zhuanfa);
            // The forwarded block is shown only when Message (s6) is non-empty, and the
            // msg_body_tv inside this card receives that text.
            if(!TextUtils.isEmpty(s6)){
                ll_di_zhuanfa.setVisibility(View.VISIBLE);

                TextView doctorsReferralConsultationInfoText = contentView.findViewById(R.id.msg_body_tv);
                doctorsReferralConsultationInfoText.setTypeface(siyuanREGULAR);
                doctorsReferralConsultationInfoText.setText(s6);
            }else{
                ll_di_zhuanfa.setVisibility(View.GONE);
            }
        }catch(Exception e){
            Log.i("yxy", "MessageCustomHolder--doctorsReferralConsultationText--error:" + e.toString());
        }
    }

    /*
        医生端转诊咨询单（语音）
     */
    public void doctorsReferralConsultationVoice(final MessageInfo msg,String s,String s2,final String s3,String timestr,String s5,String s6,String s7,int position,String text2) {
        // Draws the doctor referral card with a voice clip. handleData passes consultDoctor,
        // consultDoctorPart, VoiceUrl, VoiceTime, consultNum, consultTime, consultTxt, and then
        // the transcript as text2. Here textView9 joins part and doctor with a space, textView11
        // shows the time (s6), textView13 the number (s5) and textView15 the text (s7). The clip
        // is drawn into the card's ll_di_zhuanfa container, whose visibility stays as inflated.
        final ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(linearParams);

        final View contentView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_doctorsreferralconsultation_voice, null, false);
        addMessageContentView(contentView);
        //设置字体
        try {
            TextView textView5 = contentView.findViewById(R.id.textView5);
            textView5.setTypeface(siyuanMEDIUM);
            TextView textView9 = contentView.findViewById(R.id.textView9);
            textView9.setTypeface(siyuanREGULAR);
            textView9.setText(s2+" "+s);
            TextView textView10 = contentView.findViewById(R.id.textView10);
            textView10.setTypeface(siyuanREGULAR);
            TextView textView11 = contentView.findViewById(R.id.textView11);
            textView11.setTypeface(siyuanREGULAR);
            textView11.setText(s6);
            TextView textView12 = contentView.findViewById(R.id.textView12);
            textView12.setTypeface(siyuanREGULAR);
            TextView textView13 = contentView.findViewById(R.id.textView13);
            textView13.setTypeface(siyuanREGULAR);
            textView13.setText(s5);
            TextView textView14 = contentView.findViewById(R.id.textView14);
            textView14.setTypeface(siyuanREGULAR);
            TextView textView15 = contentView.findViewById(R.id.textView15);
            textView15.setTypeface(siyuanREGULAR);
            textView15.setText(s7);
            TextView textView16 = contentView.findViewById(R.id.textView16);
            textView16.setTypeface(siyuanREGULAR);

            //转发
            LinearLayout ll_di_zhuanfa = contentView.findViewById(R.id.ll_di_zhuanfa);

            Log.i("yxy", "MessageCustomHolder--doctorsReferralConsultationVoice--vidiourl:" + s3+"--timestr:"+timestr);
            // The clip goes into the card's own container rather than msgContentFrame, so the card
            // stays in view around it.
            drawReferralVidioMessage(msg,s3,timestr, position, ll_di_zhuanfa,text2);

        }catch(Exception e){
            Log.i("yxy", "MessageCustomHolder--doctorsReferralConsultationText--error:" + e.toString());
        }
    }
    /**
     * A variant of drawVidioMessage that adds the clip into the given container, not the message
     * frame. It always uses the right-aligned layout with a 24 px margin, and the container's
     * width is the clip width, or the max audio width when text2 is shown.
     */
    private void drawReferralVidioMessage(final MessageInfo msg,final String vidiourl, String s, int position, LinearLayout msgContentFrame, String text2) {
        View a = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_adapter_content_audio2, null, false);
        // The clip layout is added to the container directly, not through addMessageContentView,
        // so nothing in the card is hidden. Each call adds one more clip to the container.
        msgContentFrame.addView(a);
        try {
            final TextView audioText = a.findViewById(R.id.audio_time_tv);
            final TextView TVt2 = a.findViewById(R.id.textView4);
            final ImageView playAudioImage = a.findViewById(R.id.audio_play_iv);
            final LinearLayout audioContent = a.findViewById(R.id.audio_content_ll);
            LinearLayout linearLayout = a.findViewById(R.id.linearLayout4);
            int j=0;
            // Same width rule as drawVidioMessage: an empty duration adds nothing, while a parsed
            // one adds VideoW.getW's width to AUDIO_MIN_WIDTH, capped at AUDIO_MAX_WIDTH. A
            // non-numeric duration throws here, and the catch logs it after the clip was already
            // added.
            if(!TextUtils.isEmpty(s)){
                j = VideoW.getW(Float.parseFloat(s));
                Log.i("yxy", "MessageCustomHolder--drawReferralVidioMessage----timestr:" + s+"--jiakuan:"+j);
            }
            int wi =j + MessageAudioHolder.AUDIO_MIN_WIDTH;

            if(wi > MessageAudioHolder.AUDIO_MAX_WIDTH){
                wi = MessageAudioHolder.AUDIO_MAX_WIDTH;
            }
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wi,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!TextUtils.isEmpty(text2)){
                linearLayout.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams tvparams = linearLayout.getLayoutParams();
                tvparams.width = MessageAudioHolder.AUDIO_MAX_WIDTH;
                linearLayout.setLayoutParams(tvparams);
                TVt2.setText(text2);
            }else{
                linearLayout.setVisibility(View.GONE);
                TVt2.setText("");
            }
            // Always uses the sent-message orientation, whoever sent the card: left-aligned time
            // text, and the icon rotated 180 degrees and moved last.
            audioText.setGravity(Gravity.LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.rightMargin = 24;
            playAudioImage.setImageResource(R.drawable.voice_msg_playing_1);
            playAudioImage.setRotation(180);
            audioContent.removeView(playAudioImage);
            audioContent.addView(playAudioImage);
            audioContent.setLayoutParams(params);

            audioText.setText( s + "''");
            ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            msgContentFrame.setLayoutParams(linearParams);
            ViewGroup.LayoutParams layoutParams2 = msgContentFrame.getLayoutParams();
            // This overrides the WRAP_CONTENT set just above, so the container ends up wi wide, or
            // the max audio width when the text2 block is shown.
            layoutParams2.width = TextUtils.isEmpty(text2) ? wi : MessageAudioHolder.AUDIO_MAX_WIDTH;
            msgContentFrame.setLayoutParams(layoutParams2);

            // The listener sits on the whole container. A tap during any playback only stops it,
            // even when another clip is playing, so starting this clip then takes a second tap; an
            // empty URL shows the toast. It never touches customInt or the unread dot.
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(AudioPlayer.getInstance().isPlaying()){
                        AudioPlayer.getInstance().stopPlay();

                        return;
                    }
                    if(TextUtils.isEmpty(vidiourl)){
                        ToastUtil.toastLongMessage(TUIChatService.getAppContext().getString(R.string.voice_play_tip));
                        return;
                    }

                    playAudioImage.setImageResource(R.drawable.play_voice_message);
                    // The same animation-list requirement applies here. On completion only the
                    // image is restored; the earlier 180-degree rotation stays, because
                    // setImageResource does not change a view's rotation.
                    final AnimationDrawable animationDrawable = (AnimationDrawable)playAudioImage.getDrawable();
                    animationDrawable.start();

                    AudioPlayer.getInstance().startPlay(vidiourl, new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            playAudioImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    animationDrawable.stop();
                                    playAudioImage.setImageResource(R.drawable.voice_msg_playing_1);
                                }
                            });
                        }
                    });
                }
            });
            msgContentFrame.setBackgroundResource(R.drawable.yuanjiao_min_bai_bai);
        }catch(Exception e){
            Log.i("yxy", "MessageCustomHolder--drawVidioMessage--error:" + e.toString());
        }
    }

    /**
     * Draws the text card for Types 9 and 10. The text is looked up in the payload under a user-id
     * key: first TuiKitApplication's myinid when it is set and present, then the sender's id, then
     * the message's userID. If that last key is missing, get throws JSONException and the catch
     * logs it, leaving the text empty. With myinid "u1" and payload {"Type":9,"u1":"hi"}, the card
     * shows "hi" after tihuan.
     */
    private void drawCustomTHMessage(final MessageInfo msg, int position, JSONObject jsonObject) {
        final ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(linearParams);

        final View contentView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.test_custom_message_th, null, false);
        addMessageContentView(contentView);
        try {
            LinearLayout ll_custom_add = contentView.findViewById(R.id.ll_custom_add);

            TextView test_custom_message_tv = contentView.findViewById(R.id.test_custom_message_tv);
            test_custom_message_tv.setTypeface(siyuanREGULAR);
            // Type is re-read from the JSON as a float, so 9 and "9.0" both match the exact
            // comparisons below; any other value leaves all four icons as inflated.
            Float type = Float.parseFloat(jsonObject.get("Type").toString().trim());
            String contentstr = "";
            MLog.i("drawCustomTHMessage----createMessageInfo------myid:"+msg.getUserId()+"--myid2:"+"--sender:"+msg.getTimMessage().getSender());
            String temp= "";
            if(!TextUtils.isEmpty(TuiKitApplication.getInstance().myinid)&&!jsonObject.isNull(TuiKitApplication.getInstance().myinid)){
                temp= jsonObject.get(TuiKitApplication.getInstance().myinid).toString();
            }else if(!jsonObject.isNull(msg.getTimMessage().getSender())){
                temp= jsonObject.get(msg.getTimMessage().getSender()).toString();
            }else{
                temp= jsonObject.get(msg.getTimMessage().getUserID()).toString();
            }
            String contenttemp=tihuan(temp);
            contentstr=contenttemp;
            LinearLayout ll_custom_left = contentView.findViewById(R.id.ll_custom_left);
            ImageView iv_custom_left = contentView.findViewById(R.id.iv_custom_left);
            ImageView iv_custom_left_yin = contentView.findViewById(R.id.iv_custom_left_yin);
            LinearLayout ll_custom_right = contentView.findViewById(R.id.ll_custom_right);
            ImageView iv_custom_right = contentView.findViewById(R.id.iv_custom_right);
            ImageView iv_custom_right_yin = contentView.findViewById(R.id.iv_custom_right_yin);

            if(type==9){
                iv_custom_left.setVisibility(View.GONE);
                iv_custom_left_yin.setVisibility(View.VISIBLE);
                iv_custom_right.setVisibility(View.GONE);
                iv_custom_right_yin.setVisibility(View.VISIBLE);
            }else if(type==10){
                iv_custom_left.setVisibility(View.VISIBLE);
                iv_custom_left_yin.setVisibility(View.GONE);
                iv_custom_right.setVisibility(View.VISIBLE);
                iv_custom_right_yin.setVisibility(View.GONE);
            }

            // Sent cards show the right icon group and received cards the left one, each with its
            // own background; the text is set the same way in both branches.
            if(msg.isSelf()){
                ll_custom_left.setVisibility(View.GONE);
                ll_custom_right.setVisibility(View.VISIBLE);
                test_custom_message_tv.setText(contentstr);
                ll_custom_add.setBackgroundResource(R.drawable.yuanjiao_min_3bian_lan);
            }else{
                ll_custom_left.setVisibility(View.VISIBLE);
                ll_custom_right.setVisibility(View.GONE);
                test_custom_message_tv.setText(contentstr);
                ll_custom_add.setBackgroundResource(R.drawable.yuanjiao_min_3bian_bai);
            }
        }catch(Exception e){
            Log.i("yxy", "MessageCustomHolder--drawCustomTHMessage--error:" + e.toString());
        }
    }

    /**
     * Null or empty input returns "", not null. Otherwise occurrences of altci[i] in contentstr
     * are replaced with newci[i]. Because replaceAll reads its arguments as a regex and a
     * replacement string, characters such as $ or \ in either array would be interpreted rather
     * than copied.
     */
    private String tihuan(String contentstr){
        String value = "";
        if (!TextUtils.isEmpty(contentstr)) {
            for (int i = 0; i < altci.length; i++) {
                value = contentstr.replaceAll(altci[i], newci[i]);
            }
        }
        return value;
    }

    /*
        餐桌精灵
     */
    private void drawCustomCYYMessage(MessageInfo msg,String data,int position){
        // Draws the structured card for Type 5 from a Gson ZDYBean. It has three sections, one for
        // each list in getMessages(): TGJC values, BWZZ groups and ZGMS groups. A section is shown
        // only when its list is non-null and yields at least one entry to display, and then its
        // header gets the primary colour; otherwise the section is hidden. Empty data leaves every
        // section as inflated.
        final ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(linearParams);
        View contentView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.test_custom_message_xyx, null, false);
        addMessageContentView(contentView);
        try {
            // These are colour resource ids, not colours; ContextCompat.getColor resolves them
            // against the app context where they are applied.
            int primaryColor = R.color.main_blue;
            int defaultColor = R.color.list_bottom_text_bg;
            Context mContext = TUIChatService.getAppContext();
            //餐桌精灵
            TextView tv_custom_v1 = contentView.findViewById(R.id.tv_custom_v1);
            tv_custom_v1.setTypeface(siyuanMEDIUM);
            //体征数值
            LinearLayout ll_custom_tzsz_g = contentView.findViewById(R.id.ll_custom_tzsz_g);
            LinearLayout ll_custom_tzsz_name= contentView.findViewById(R.id.ll_custom_tzsz_name);
            TextView tv_custom_tzsz_name = contentView.findViewById(R.id.tv_custom_tzsz_name);
            tv_custom_tzsz_name.setTypeface(siyuanMEDIUM);
            //病问症状
            LinearLayout ll_custom_bwzz_g=contentView.findViewById(R.id.ll_custom_bwzz_g);
            LinearLayout ll_custom_bwzz_name= contentView.findViewById(R.id.ll_custom_bwzz_name);
            TextView tv_custom_bwzz_name = contentView.findViewById(R.id.tv_custom_bwzz_name);
            tv_custom_bwzz_name.setTypeface(siyuanMEDIUM);
            LinearLayout ll_custom_zggs_g=contentView.findViewById(R.id.ll_custom_zggs_g);
            LinearLayout ll_custom_zggs_name=contentView.findViewById(R.id.ll_custom_zggs_name);
            TextView tv_custom_zggs_name = contentView.findViewById(R.id.tv_custom_zggs_name);
            tv_custom_zggs_name.setTypeface(siyuanMEDIUM);

            LinearLayout ll_custom_tzsz_v = contentView.findViewById(R.id.ll_custom_tzsz_v);
            LinearLayout ll_custom_bwzz_list = contentView.findViewById(R.id.ll_custom_bwzz_list);
            LinearLayout ll_custom_zggs_list = contentView.findViewById(R.id.ll_custom_zggs_list);
            if(!TextUtils.isEmpty(data)){
             // A JSON syntax error, a null getMessages() or list items of an unexpected type all
             // throw. The catch logs them, and any sections already filled stay on screen.
             ZDYBean returnBean = new Gson().fromJson(data, ZDYBean.class);
             //体征数值
             if(returnBean.getMessages().getTGJC()!=null){
                 ll_custom_tzsz_g.setVisibility(View.VISIBLE);
                 int i=0;
                 // Each TGJC entry with a non-empty value adds one text view that joins title,
                 // value and unit with no separators; for example, title "T", value "36.5" and
                 // unit "C" give "T36.5C". i counts these views, and entries with empty values are
                 // skipped.
                 for (int j = 0;j<returnBean.getMessages().getTGJC().size();j++){
                     CYYReturnBean.TGJCDTO tgjcdto = (CYYReturnBean.TGJCDTO) returnBean.getMessages().getTGJC().get(j);
                     if(!TextUtils.isEmpty(tgjcdto.getValue())){
                         String values = tgjcdto.getTitle()+tgjcdto.getValue()+tgjcdto.getUnit();
                         Log.i("yxy", "MessageCustomHolder--drawCustomCYYMessage--values:" + values);
                         TextView textView = messageCustomIdView.getTextView(values);
                         ll_custom_tzsz_v.addView(textView);
                         i=i+1;
                     }
                 }
                 // With at least one value the header is coloured. With none the whole section is
                 // hidden, so a non-null but empty or all-blank list shows nothing.
                 if(i>0){
                     ll_custom_tzsz_name.setBackgroundColor(ContextCompat.getColor(mContext,primaryColor));
                     tv_custom_tzsz_name.setTextColor(ContextCompat.getColor(mContext,primaryColor));
                 }else{
                     ll_custom_tzsz_g.setVisibility(View.GONE);
                     ll_custom_tzsz_name.setBackgroundColor(ContextCompat.getColor(mContext,defaultColor));
                     tv_custom_tzsz_name.setTextColor(ContextCompat.getColor(mContext,defaultColor));
                 }

             }else{
                 ll_custom_tzsz_g.setVisibility(View.GONE);
             }
             //病问症状
                if(returnBean.getMessages().getBWZZ() != null){
                    ll_custom_bwzz_g.setVisibility(View.VISIBLE);
                    int j = 0;
                    // For each BWZZ group, the values of its selected contents are collected, and
                    // a group with none selected adds no view. j totals the selected values across
                    // all groups. Group A with 2 of 3 selected and group B with 0 give one view
                    // for A listing 2 values and j = 2, so the section shows.
                    for (int i = 0; i < returnBean.getMessages().getBWZZ().size(); i++) {
                        CYYReturnBean.BWZZDTO bwzzdto = (CYYReturnBean.BWZZDTO) returnBean.getMessages().getBWZZ().get(i);
                        String labels= bwzzdto.getTitle();
                        List<String> strings = new ArrayList<>();
                        int count = 0;
                        // getContents() is read without a null check, so a group with no contents
                        // list throws to the outer catch.
                        for (int d = 0; d < bwzzdto.getContents().size(); d++) {
                            CYYReturnBean.BWZZDTO.ContentsDTO contentsDTO = (CYYReturnBean.BWZZDTO.ContentsDTO) bwzzdto.getContents().get(d);
                            if (contentsDTO.getIsSelect()){
                                strings.add(contentsDTO.getValue());
                                count = count + 1;
                                j = j + 1;
                            }
                        }
                        if (count > 0) {
                            View view6 = messageCustomIdView.getView(labels,strings);
                            ll_custom_bwzz_list.addView(view6);
                        }

                    }
                    if(j>0){
                        ll_custom_bwzz_name.setBackgroundColor(ContextCompat.getColor(mContext,primaryColor));
                        tv_custom_bwzz_name.setTextColor(ContextCompat.getColor(mContext,primaryColor));
                    }else {
                        ll_custom_bwzz_g.setVisibility(View.GONE);
                        ll_custom_bwzz_name.setBackgroundColor(ContextCompat.getColor(mContext,defaultColor));
                        tv_custom_bwzz_name.setTextColor(ContextCompat.getColor(mContext,defaultColor));
                    }
                }else{
                    ll_custom_bwzz_g.setVisibility(View.GONE);
                }
                // ZGMS groups follow the same rule as BWZZ: one label-with-values view per group
                // with any selected contents, and the section is hidden when no content in any
                // group is selected.
                if(returnBean.getMessages().getZGMS() != null){
                    ll_custom_zggs_g.setVisibility(View.VISIBLE);
                    int j = 0;
                    for (int i = 0; i < returnBean.getMessages().getZGMS().size(); i++) {
                        CYYReturnBean.ZGMSDTO zgmsdto = (CYYReturnBean.ZGMSDTO) returnBean.getMessages().getZGMS().get(i);
                        String labels= zgmsdto.getTitle();
                        List<String> strings = new ArrayList<>();
                        int count = 0;
                        for (int d = 0; d < zgmsdto.getContents().size(); d++) {
                            CYYReturnBean.ZGMSDTO.ContentsDTO contentsDTO = (CYYReturnBean.ZGMSDTO.ContentsDTO) zgmsdto.getContents().get(d);
                            if (contentsDTO.getIsSelect()){
                                strings.add(contentsDTO.getValue());
                                count = count + 1;
                                j = j + 1;
                            }
                        }
                        if (count > 0) {
                            View view6 = messageCustomIdView.getView(labels,strings);
                            ll_custom_zggs_list.addView(view6);
                        }

                    }

                    if(j>0){
                        ll_custom_zggs_name.setBackgroundColor(ContextCompat.getColor(mContext,primaryColor));
                        tv_custom_zggs_name.setTextColor(ContextCompat.getColor(mContext,primaryColor));
                    }else {
                        ll_custom_zggs_g.setVisibility(View.GONE);
                        ll_custom_zggs_name.setBackgroundColor(ContextCompat.getColor(mContext,defaultColor));
                        tv_custom_zggs_name.setTextColor(ContextCompat.getColor(mContext,defaultColor));
                    }

                }else{
                    ll_custom_zggs_g.setVisibility(View.GONE);
                }

            }

        }catch(Exception e){
            Log.i("yxy", TAG+"--drawCustomCYYMessage--error:" + e.toString());
        }

    }

    /**
     * Makes the message's sound available as a local file named by the sound UUID in the record
     * download directory. If the file already exists, the data path is set at once. Otherwise the
     * download starts and the path is set only in onSuccess, which happens after this method
     * returns. A download error just writes a log line and leaves the message's path unchanged.
     */
    private void getSound(final MessageInfo msgInfo, final SoundElemBean soundEle) {
        try {
            final String msgId = soundEle.getUUID();
            final String dataPath = TUIConfig.getRecordDownloadDir() + msgId;

            File file = new File(dataPath);
            if (!file.exists()) {
                soundEle.downloadSound(dataPath, new SoundElemBean.SoundDownloadCallback() {
                    @Override
                    public void onProgress(long curSize, long totalSize) {
                        TUIChatLog.i("downloadSound progress current:", curSize + ", total:" + totalSize);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e("getSoundToFile failed code = ", code + ", info = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        msgInfo.setDataPath(dataPath);
                    }
                });
            } else {
                msgInfo.setDataPath(dataPath);
            }
        } catch (Exception e) {
            Log.i("yxy", TAG+"--getSound--error:" + e.toString());
        }
    }
    /**
     * Returns null for a null message, a message with no V2TIMMessage, or one with no sound
     * element. Otherwise it wraps the sound element in a new SoundElemBean, which getSound can
     * then download.
     */
    public static SoundElemBean createSoundElemBean(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return null;
        }
        V2TIMMessage timMessage = messageInfo.getTimMessage();
        if (timMessage == null || timMessage.getSoundElem() == null) {
            return null;
        }
        SoundElemBean soundElemBean = new SoundElemBean();
        soundElemBean.setSoundElem(timMessage.getSoundElem());
        return soundElemBean;
    }

    /**
     * Opens a chat screen through TUICore by page name, and returns without doing anything when
     * the id is empty. Every argument goes into the bundle, with isTopChat always true. C2C types
     * start TUIC2CChatActivity, group types also add groupType and start TUIGroupChatActivity, and
     * any other type builds the bundle but starts nothing.
     */
    public static void startChatActivity(String id, int type, String chatName,String groupType,String datacode,String date,String name,int zf,String values) {
        if(TextUtils.isEmpty(id)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("chatId", id);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType",type);
        bundle.putInt("isZF",zf);
        bundle.putString("code",datacode);
        bundle.putString("date",date);
        bundle.putString("username",name);
        bundle.putString("values",values);
        bundle.putBoolean("isTopChat", true);
        if (type == V2TIMConversation.V2TIM_C2C) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (type == V2TIMConversation.V2TIM_GROUP) {
            bundle.putString("groupType", groupType);
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }

    /*
      接诊
     */
    public void AppointmentView(final MessageInfo msg, final AppointmentBean appointmentBean) {
        // Draws the appointment card, whose date label shows the current date from DateUtil rather
        // than a time taken from the message. Status 0 gives an empty status label and a title
        // from Constants.ordernames plus the booking suffix. Status 1 gives the completion label
        // and the receipt suffix, and other statuses leave those labels unset. Service types 1 to
        // 4 each pick an icon.
        final ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(linearParams);
        View contentView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.message_appointment, null, false);
        addMessageContentView(contentView);
        try {
            TextView textView5 = contentView.findViewById(R.id.textView5);
            textView5.setTypeface(siyuanMEDIUM);
            TextView textView6 = contentView.findViewById(R.id.textView6);
            textView6.setTypeface(siyuanMEDIUM);
            TextView textView8 = contentView.findViewById(R.id.textView8);
            textView8.setTypeface(siyuanMEDIUM);
            TextView textView7 = contentView.findViewById(R.id.textView7);
            textView7.setTypeface(siyuanMEDIUM);

            LinearLayout ll_all = contentView.findViewById(R.id.ll_all);
            LinearLayout ll_left = contentView.findViewById(R.id.ll_left);
            ImageView imageView11 = contentView.findViewById(R.id.imageView11);
            LinearLayout ll_right = contentView.findViewById(R.id.ll_right);
            ImageView imageView10 = contentView.findViewById(R.id.imageView10);
            if(appointmentBean!=null){
                textView8.setText(DateUtil.getDateFormat4());
                if(appointmentBean.getAppointment_status()==0){
                    textView7.setText("");
                    // ordernames is indexed by service_type minus 1, so type 1 reads entry 0. A
                    // type of 0, a negative type or one past the array's end throws
                    // ArrayIndexOutOfBoundsException, and the catch logs it with the card partly
                    // filled.
                    textView5.setText(Constants.ordernames[appointmentBean.getService_type()-1]+"预约单");
                    textView6.setText(""+appointmentBean.getPrice());
                }else if(appointmentBean.getAppointment_status()==1){
                    textView7.setText("接单完成");
                    textView5.setText(Constants.ordernames[appointmentBean.getService_type()-1]+"回执");
                    textView6.setText(""+appointmentBean.getPrice());
                }
                // Each branch sets the same icon on both sides, because only one side's group is
                // made visible below.
                if(appointmentBean.getService_type()==1){
                    imageView11.setBackgroundResource(R.drawable.gjzx);
                    imageView10.setBackgroundResource(R.drawable.gjzx);
                }else if(appointmentBean.getService_type()==2){
                    imageView11.setBackgroundResource(R.drawable.ptjy);
                    imageView10.setBackgroundResource(R.drawable.ptjy);
                }else if(appointmentBean.getService_type()==3){
                    imageView11.setBackgroundResource(R.drawable.ckpd);
                    imageView10.setBackgroundResource(R.drawable.ckpd);
                }else if(appointmentBean.getService_type()==4){
                    imageView11.setBackgroundResource(R.drawable.bmdt);
                    imageView10.setBackgroundResource(R.drawable.bmdt);
                }

                // A tap opens the appointment details route with the status, the message's user id
                // as doctorid, the order code, page_type 0 and the service type, navigating from
                // the application context.
                ll_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("yxy", "startChatActivity AppointmentView:" + "/module_a/MakeAppointmenDetails");
                        ARouter.getInstance().build("/module_a/MakeAppointmenDetails").withInt("appointment_status",appointmentBean.getAppointment_status()).withString("doctorid",msg.getUserId()).withString("ordercode",appointmentBean.getCode()).withInt("page_type",0).withInt("service_type",appointmentBean.getService_type()).navigation(TUIChatService.getAppContext());
                    }
                });

                // Only one icon group is visible: the right one for sent cards and the left one
                // for received cards.
                if(msg.isSelf()){
                    ll_left.setVisibility(View.GONE);
                    ll_right.setVisibility(View.VISIBLE);
                }else{
                    ll_left.setVisibility(View.VISIBLE);
                    ll_right.setVisibility(View.GONE);
                }

            }
        }catch(Exception e){
            Log.i("yxy", "MessageCustomHolder--AppointmentView--error:" + e.toString());
        }
    }
    /*
        好友请求弹窗
     */
    public void AddFriendsView(final MessageInfo msg, final SysytemMailBean.DataDTO sysdataDTO) {
        // Draws the friend-request card from the mail DTO: a fixed title, the sender's display
        // name in angle brackets, and the send time or an empty label. The sfrz action row is
        // shown and the zdxc row hidden, and tapping sfrz opens the confirmation dialog through
        // clickAdapter. A null DTO leaves the card as inflated, with no handlers.
        final ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(linearParams);
        View contentView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.add_systemmessage2, null, false);
        addMessageContentView(contentView);
        try {
            TextView tv_title = contentView.findViewById(R.id.tv_title);
            TextView tv_value = contentView.findViewById(R.id.tv_value);

            LinearLayout ll_click = contentView.findViewById(R.id.ll_click);
            LinearLayout ll_click_sfrz = contentView.findViewById(R.id.ll_click_sfrz);
            LinearLayout ll_click_zdxc = contentView.findViewById(R.id.ll_click_zdxc);
            TextView textView23 = contentView.findViewById(R.id.textView23);
            if(sysdataDTO!=null){
                tv_title.setText("好友申请");
                tv_title.setTypeface(siyuanMEDIUM);

                tv_value.setText("<"+sysdataDTO.getFromDisPlayName()+">申请添加你为好友");
                tv_value.setTypeface(siyuanREGULAR);
                if(!TextUtils.isEmpty(sysdataDTO.getSendTime())){
                    String date = sysdataDTO.getSendTime();
                    textView23.setText(""+date);
                }else{
                    textView23.setText("");
                }

                ll_click.setVisibility(View.VISIBLE);
                ll_click_sfrz.setVisibility(View.VISIBLE);
                ll_click_zdxc.setVisibility(View.GONE);
                ll_click_sfrz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickAdapter(sysdataDTO);
                    }
                });
            }

        }catch(Exception e){
            Log.i("yxy", "MessageCustomHolder--AppointmentView--error:" + e.toString());
        }
    }

    /**
     * Defers drawing: the Observable emits one empty string and then completes. subscribeOn moves
     * the emission to the io scheduler and observeOn delivers onNext and onComplete on the main
     * thread, so handleData always runs on the UI thread after layoutViews has returned. The
     * emitted value is ignored; data, msg and position are captured instead, and handleData
     * catches its own exceptions.
     */
    private void  yibuHandle(final String data,final MessageInfo msg,final int position){
        try {
            // The background is cleared before the hop so the previous bind's frame background is
            // not left in place while the card is pending.
            msgContentFrame.setBackgroundResource(0);
            Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    e.onNext("");
                    e.onComplete();
                }
            });
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object o) {
                          handleData(data,msg,position);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "onError():" + e.toString());
                        }

                        @Override
                        public void onComplete() {
                            Log.e(TAG, "onComplete()");
                            // onComplete is delivered after onNext on the main thread, so this
                            // reset is the last change made to the frame's background in a bind.
                            msgContentFrame.setBackgroundResource(0);
                        }
                    });
        }catch (Exception e){
            Log.i("yxy", TAG+"--yibuHandle--error:" + e.toString());
        }
    }

    /**
     * Decides which card a payload gets. It parses data as an org.json JSONObject and reads
     * businessID, Type and myDoctor. A businessID of "text_link" takes priority over any Type.
     * Otherwise Type selects: 5 structured card, 2 voice bubble, 9 and 10 text card, 11 referral
     * notice, 12 and 13 doctor referral with text or voice, 17 appointment, 18 friend request, and
     * 999 log only. Any other Type draws nothing and leaves the base layout.
     */
    private void handleData(String data,MessageInfo msg,int position) {
        try {
            JSONObject jsonObject = null;
            try {
                // A malformed payload throws JSONException here and reaches the outer catch, so no
                // card is drawn.
                jsonObject = new JSONObject(data);
            } catch (JsonSyntaxException e) {
                TUIChatLog.e(TAG, " getCustomJsonMap error ");
            }
            Object businessID = null;
            float type = -1;
            String myDoctor ="";
            if (jsonObject != null) {
                // isNull is true both for a missing key and for an explicit JSON null, so either
                // case leaves businessID null.
                if(!jsonObject.isNull("businessID")){
                    businessID =  jsonObject.get("businessID");
                }
                // A payload without "Type" keeps type at -1, so only the text_link check can draw it.
                // Type is parsed as a float, so "2", "2.0" and 2 all select the same branch. A
                // value that is not numeric throws NumberFormatException, and the outer catch ends
                // the pass.
                if(!jsonObject.isNull("Type")){
                    type = Float.parseFloat(jsonObject.get("Type").toString().trim());
                }
                if(!jsonObject.isNull("myDoctor")){
                    // myDoctor is read for every payload, but only the referral notice call
                    // receives it.
                    myDoctor = jsonObject.get("myDoctor").toString().trim();
                }

            }
            // A businessID that is not a String, such as a number, compares as null and never
            // matches text_link.
            if (TextUtils.equals(businessID instanceof String ? (String) businessID : null, "text_link")) {
                drawCustomHelloMessage(msg, position);
            }else if(type==5){
                drawCustomCYYMessage(msg, data,position);
            }else if(type==2){

                // Type 2 needs both VoiceUrl and VoiceTime, and get throws JSONException when
                // either key is missing, which ends the pass. The transcript, if any, comes from
                // the chat activity's voicemap keyed by message id, so TuiKitApplication's
                // tuiC2CChatActivity must be set for this branch to finish.
                String VoiceUrl = jsonObject.get("VoiceUrl").toString().trim();
                String VoiceTime = jsonObject.get("VoiceTime").toString().trim();
                String t2="";
                // History rows carry an empty V2TIMMessage; their id is the stored message's.
                String msgID = historyTypes==0 ? msg.getTimMessage().getMsgID() : msg.getMyMessage().getMsgID();
                //判断是否转写过文字
                if(TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap!=null
                        &&TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.size()>0&&TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.containsKey(msgID)){
                    t2 = TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.get(msgID);
                }
                drawVidioMessage(msg, VoiceUrl,VoiceTime, position, msgContentFrame,t2);
                huadaodidbu();
            }else if(type==9||type==10){
                // Both 9 and 10 use the same card; the type only decides which icons show.
                drawCustomTHMessage(msg, position,jsonObject);
            }else if(type==11){
                Log.i("yxy", TAG+"--layoutViews--导诊转咨询通知--type:" + type);
                Log.i("yxy", TAG+"--layoutViews--导诊转咨询通知--data:" + data);
                // Type 11 requires notifDoctorIMID, notifDoctor and notifDoctorPart. getString
                // throws JSONException for any missing one, so no notice is drawn. consultTxt is
                // always empty in this branch.
                String notifDoctorIMID = jsonObject.getString("notifDoctorIMID");
                String notifDoctor = jsonObject.getString("notifDoctor");
                String notifDoctorPart = jsonObject.getString("notifDoctorPart");
                String consultTxt = "";
                referralNotice(msg,notifDoctorIMID,notifDoctor,notifDoctorPart,consultTxt,myDoctor,data);
                huadaodidbu();
            }else if(type==12){
                // Every type 12 field is optional: a missing or null key becomes "", so a payload
                // holding only Type still draws the card with blank labels.
                String consultDoctor = !jsonObject.isNull("consultDoctor") ? jsonObject.getString("consultDoctor"):"";
                String consultDoctorPart = !jsonObject.isNull("consultDoctorPart") ? jsonObject.getString("consultDoctorPart"):"";
                String consultNum = !jsonObject.isNull("consultNum") ?  jsonObject.getString("consultNum"):"";
                String consultTime = !jsonObject.isNull("consultTime") ? jsonObject.getString("consultTime"):"";
                String consultDoctorIMID = !jsonObject.isNull("consultDoctorIMID") ? jsonObject.getString("consultDoctorIMID"):"";
                String consultTxt = !jsonObject.isNull("consultTxt") ? jsonObject.getString("consultTxt"):"";
                String Message = "";
                if(!jsonObject.isNull("Message")){
                    Message = jsonObject.get("Message").toString().trim();
                }
                Log.i("yxy", TAG+"--layoutViews--医生端转咨询单带文字--type:" + type);
                Log.i("yxy", TAG+"--layoutViews--医生端转咨询单带文字--data:" + data);
                doctorsReferralConsultationText(msg,consultDoctor,consultDoctorPart,consultNum,consultTime,consultTxt,Message,position);
                huadaodidbu();
            }else if(type==13){
                // Type 13 reads the same optional fields as type 12, plus VoiceUrl and VoiceTime,
                // which also default to "". An empty VoiceTime gives the minimum-width clip, and
                // an empty VoiceUrl makes a tap show the toast.
                String consultDoctor = !jsonObject.isNull("consultDoctor") ? jsonObject.getString("consultDoctor"):"";
                String consultDoctorPart = !jsonObject.isNull("consultDoctorPart") ? jsonObject.getString("consultDoctorPart"):"";
                String consultNum = !jsonObject.isNull("consultNum") ?  jsonObject.getString("consultNum"):"";
                String consultTime = !jsonObject.isNull("consultTime") ? jsonObject.getString("consultTime"):"";
                String consultDoctorIMID = !jsonObject.isNull("consultDoctorIMID") ? jsonObject.getString("consultDoctorIMID"):"";
                String consultTxt = !jsonObject.isNull("consultTxt") ? jsonObject.getString("consultTxt"):"";
                String VoiceUrl = !jsonObject.isNull("VoiceUrl") ? jsonObject.get("VoiceUrl").toString().trim():"";
                String VoiceTime= !jsonObject.isNull("VoiceTime") ?  jsonObject.get("VoiceTime").toString().trim():"";
                Log.i("yxy", TAG+"--layoutViews--医生端转咨询单带语音--type:" + type);
                Log.i("yxy", TAG+"--layoutViews--医生端转咨询单带语音--data:" + data);

                String audioText="";
                // History rows carry an empty V2TIMMessage; their id is the stored message's.
                String msgID = historyTypes==0 ? msg.getTimMessage().getMsgID() : msg.getMyMessage().getMsgID();
                //判断是否转写过文字
                if(TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap!=null
                        &&TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.size()>0&&TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.containsKey(msgID)){
                    audioText = TuiKitApplication.getInstance().tuiC2CChatActivity.voicemap.get(msgID);
                }
                doctorsReferralConsultationVoice(msg,consultDoctor,consultDoctorPart,VoiceUrl,VoiceTime,consultNum,consultTime,consultTxt,position,audioText);
                huadaodidbu();
            }else if(type==17){

                // Type 17 requires orderId, money and serviceType. serviceType goes through
                // Integer.parseInt, so "2" works while "2.0" throws NumberFormatException and
                // nothing is drawn.
                String orderId = jsonObject.getString("orderId");
                String money = jsonObject.getString("money");
                AppointmentBean appointmentBean = new AppointmentBean();
                appointmentBean.setCode(orderId);
                appointmentBean.setPrice(money);
                appointmentBean.setService_type(Integer.parseInt(jsonObject.getString("serviceType")));
                AppointmentView(msg,appointmentBean);
                huadaodidbu();
            }else if(type==18){
                Log.i("yxy", TAG+"--layoutViews--好友申请--data:" + data);
                // Type 18 maps the whole payload onto DataDTO through GsonUtils, and a null result
                // draws nothing.
                SysytemMailBean.DataDTO dataDTO= GsonUtils.changeGsonToBean(data, SysytemMailBean.DataDTO.class);
                if(dataDTO!=null){
                    AddFriendsView(msg,dataDTO);
                }
            }else if(type==999){
                Log.i("yxy", TAG+"--layoutViews--打开离线推送提醒："+ data);
            }
        }catch(Exception e){
            Log.i("yxy", TAG+"--yibuHandle--onNext()--error:" + e.toString());
        }




    }

    /*
          离线推送提示弹窗
     */
    public void OfflinePushReminder(final MessageInfo msg) {
        // Draws the offline-push reminder card. The RomUtil checks run in a fixed order, and only
        // the first one that matches shows its section and gets fonts. A device matching none
        // leaves every section at its inflated visibility. Each section has its own view ids and
        // its own number of text views, so these lookups must match the layout.
        final ViewGroup.LayoutParams layoutParams = msgContentFrame.getLayoutParams();
        final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(linearParams);
        View contentView = LayoutInflater.from(TUIChatService.getAppContext()).inflate(R.layout.add_offlinepushreminder, null, false);
        addMessageContentView(contentView);
        try {
            if(RomUtil.isEmui()){
                LinearLayout ll_title_huawei = contentView.findViewById(R.id.ll_title_huawei);
                ll_title_huawei.setVisibility(View.VISIBLE);

                TextView textView17 = contentView.findViewById(R.id.textView17);
                textView17.setTypeface(siyuanMEDIUM);

                TextView textView20 = contentView.findViewById(R.id.textView20);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView19 = contentView.findViewById(R.id.textView19);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView18 = contentView.findViewById(R.id.textView18);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView21 = contentView.findViewById(R.id.textView21);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = contentView.findViewById(R.id.textView22);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = contentView.findViewById(R.id.textView23);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView24 = contentView.findViewById(R.id.textView24);
                textView24.setTypeface(siyuanREGULAR);
                TextView textView25 = contentView.findViewById(R.id.textView25);
                textView25.setTypeface(siyuanREGULAR);
                TextView textView26 = contentView.findViewById(R.id.textView26);
                textView26.setTypeface(siyuanREGULAR);

            } else if(RomUtil.isMiui()){
                LinearLayout ll_title_huawei = contentView.findViewById(R.id.ll_title_xiaomi);
                ll_title_huawei.setVisibility(View.VISIBLE);

                TextView textView17 = contentView.findViewById(R.id.textView17xiaomi);
                textView17.setTypeface(siyuanMEDIUM);

                TextView textView20 = contentView.findViewById(R.id.textView20xiaomi);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView19 = contentView.findViewById(R.id.textView19xiaomi);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView18 = contentView.findViewById(R.id.textView18xiaomi);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView21 = contentView.findViewById(R.id.textView21xiaomi);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = contentView.findViewById(R.id.textView22xiaomi);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = contentView.findViewById(R.id.textView23xiaomi);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView24 = contentView.findViewById(R.id.textView24xiaomi);
                textView24.setTypeface(siyuanREGULAR);
                TextView textView25 = contentView.findViewById(R.id.textView25xiaomi);
                textView25.setTypeface(siyuanREGULAR);
                TextView textView26 = contentView.findViewById(R.id.textView26xiaomi);
                textView26.setTypeface(siyuanREGULAR);
                TextView textView28 = contentView.findViewById(R.id.textView28xiaomi);
                textView28.setTypeface(siyuanREGULAR);

            } else if(RomUtil.isOppo()){
                LinearLayout ll_title_huawei = contentView.findViewById(R.id.ll_title_oppo);
                ll_title_huawei.setVisibility(View.VISIBLE);

                TextView textView17 = contentView.findViewById(R.id.textView17oppo);
                textView17.setTypeface(siyuanMEDIUM);

                TextView textView18 = contentView.findViewById(R.id.textView18oppo);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView19 = contentView.findViewById(R.id.textView19oppo);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView20 = contentView.findViewById(R.id.textView20oppo);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView21 = contentView.findViewById(R.id.textView21oppo);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = contentView.findViewById(R.id.textView22oppo);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = contentView.findViewById(R.id.textView23oppo);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView25 = contentView.findViewById(R.id.textView25oppo);
                textView25.setTypeface(siyuanREGULAR);
                TextView textView26 = contentView.findViewById(R.id.textView26oppo);
                textView26.setTypeface(siyuanREGULAR);

            } else if(RomUtil.isVivo()){

                LinearLayout ll_title_huawei = contentView.findViewById(R.id.ll_title_vivo);
                ll_title_huawei.setVisibility(View.VISIBLE);

                TextView textView17 = contentView.findViewById(R.id.textView17vivo);
                textView17.setTypeface(siyuanMEDIUM);

                TextView textView20 = contentView.findViewById(R.id.textView20vivo);
                textView20.setTypeface(siyuanREGULAR);
                TextView textView19 = contentView.findViewById(R.id.textView19vivo);
                textView19.setTypeface(siyuanREGULAR);
                TextView textView18 = contentView.findViewById(R.id.textView18vivo);
                textView18.setTypeface(siyuanREGULAR);
                TextView textView21 = contentView.findViewById(R.id.textView21vivo);
                textView21.setTypeface(siyuanREGULAR);
                TextView textView22 = contentView.findViewById(R.id.textView22vivo);
                textView22.setTypeface(siyuanREGULAR);
                TextView textView23 = contentView.findViewById(R.id.textView23vivo);
                textView23.setTypeface(siyuanREGULAR);
                TextView textView25 = contentView.findViewById(R.id.textView25vivo);
                textView25.setTypeface(siyuanREGULAR);
                TextView textView30 = contentView.findViewById(R.id.textView30vivo);
                textView30.setTypeface(siyuanREGULAR);
                TextView textView31 = contentView.findViewById(R.id.textView31vivo);
                textView31.setTypeface(siyuanREGULAR);
                TextView textView26 = contentView.findViewById(R.id.textView26vivo);
                textView26.setTypeface(siyuanREGULAR);


            }
        }catch(Exception e){
            Log.i("yxy", "MessageCustomHolder--OfflinePushReminder--error:" + e.toString());
        }
    }
    /**
     * 好友申请确认弹窗
     */
    private void clickAdapter(SysytemMailBean.DataDTO sysdataDTO) {
        // Builds the friend-request dialog on TuiKitApplication's current chat activity, which
        // must be set, with the sender's display name in the question. Both buttons pass the DTO
        // and the dialog to iiFriends, which layoutViews must already have resolved. A null DTO
        // shows nothing.
        if(sysdataDTO!=null){
            IsCodeDialog isCodeDialog = new IsCodeDialog(TuiKitApplication.getInstance().tuiC2CChatActivity, siyuanMEDIUM, siyuanREGULAR);
            isCodeDialog.setText("是否同意<"+sysdataDTO.getFromDisPlayName()+">"+"的好友请求");
            isCodeDialog.setTitle("好友申请");
            isCodeDialog.setPositiveButton("同意", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // isCodeDialog is effectively final, which lets both listeners capture it and
                   // pass it along.
                   iiFriends.agree(sysdataDTO,isCodeDialog);
                }
            }).setNegativeButton("拒绝", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iiFriends.refuse(sysdataDTO,isCodeDialog);
                }
            });
            // show() comes after both buttons are set, so the dialog opens with its handlers in
            // place.
            isCodeDialog.show();
        }

    }
    private void huadaodidbu(){
    }
}
