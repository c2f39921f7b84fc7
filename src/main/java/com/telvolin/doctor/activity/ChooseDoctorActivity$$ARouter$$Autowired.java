/*
 * Copies string extras from the ChooseDoctorActivity intent into its six @Autowired fields, using
 * the key named in each annotation. If the intent has no extras bundle, or a key is missing,
 * getString falls back to the field's current value, so the empty-string initializer stays. The
 * SerializationService lookup runs on every inject call.
 */
package com.telvolin.doctor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseDoctorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseDoctorActivity substitute = (ChooseDoctorActivity)target;
    // Keys are case-sensitive and can differ from the field names: "doctorid" fills doctorID, and
    // "VoiceUrl" and "VoiceTime" fill voiceUrl and voiceTime.
    substitute.doctorID = substitute.getIntent().getExtras() == null ? substitute.doctorID : substitute.getIntent().getExtras().getString("doctorid", substitute.doctorID);
    substitute.myDoctor = substitute.getIntent().getExtras() == null ? substitute.myDoctor : substitute.getIntent().getExtras().getString("myDoctor", substitute.myDoctor);
    substitute.myMessage = substitute.getIntent().getExtras() == null ? substitute.myMessage : substitute.getIntent().getExtras().getString("myMessage", substitute.myMessage);
    substitute.usedType = substitute.getIntent().getExtras() == null ? substitute.usedType : substitute.getIntent().getExtras().getString("usedType", substitute.usedType);
    substitute.voiceUrl = substitute.getIntent().getExtras() == null ? substitute.voiceUrl : substitute.getIntent().getExtras().getString("VoiceUrl", substitute.voiceUrl);
    substitute.voiceTime = substitute.getIntent().getExtras() == null ? substitute.voiceTime : substitute.getIntent().getExtras().getString("VoiceTime", substitute.voiceTime);
  }
}
