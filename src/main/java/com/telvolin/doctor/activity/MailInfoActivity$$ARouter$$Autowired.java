/*
 * Copies launch-intent extras into a MailInfoActivity's public fields when ARouter injects it. The
 * int extras "type" and "pagetype" and the string extras "userid", "name", "imid" and "tele" each
 * fall back to the field's current value when the key is absent. The string reads first check that
 * the intent carries any extras, so a bare intent leaves those fields unchanged.
 */
package com.telvolin.doctor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MailInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MailInfoActivity substitute = (MailInfoActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.pagetype = substitute.getIntent().getIntExtra("pagetype", substitute.pagetype);
    substitute.userid = substitute.getIntent().getExtras() == null ? substitute.userid : substitute.getIntent().getExtras().getString("userid", substitute.userid);
    // The extra key is "name" but the field is names; MailInfoActivity uses the same key for its
    // own bundle fallback.
    substitute.names = substitute.getIntent().getExtras() == null ? substitute.names : substitute.getIntent().getExtras().getString("name", substitute.names);
    substitute.imid = substitute.getIntent().getExtras() == null ? substitute.imid : substitute.getIntent().getExtras().getString("imid", substitute.imid);
    substitute.tele = substitute.getIntent().getExtras() == null ? substitute.tele : substitute.getIntent().getExtras().getString("tele", substitute.tele);
  }
}
