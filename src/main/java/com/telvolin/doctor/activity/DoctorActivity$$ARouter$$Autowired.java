/*
 * Copies the "type", "doctorid", "imid" and "pagetype" launch extras into DoctorActivity's public
 * fields. Int fields use getIntExtra with the current value as the default. String fields keep
 * their value when the intent has no extras bundle.
 */
package com.telvolin.doctor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DoctorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DoctorActivity substitute = (DoctorActivity)target;
    // Without the extra, type stays at -1, which initHandle treats as unset.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.doctorid = substitute.getIntent().getExtras() == null ? substitute.doctorid : substitute.getIntent().getExtras().getString("doctorid", substitute.doctorid);
    substitute.imid = substitute.getIntent().getExtras() == null ? substitute.imid : substitute.getIntent().getExtras().getString("imid", substitute.imid);
    substitute.pagetype = substitute.getIntent().getIntExtra("pagetype", substitute.pagetype);
  }
}
