/*
 * Copies string extras from the CommonWordsDaozhenActivity intent into its five @Autowired fields,
 * using the key named in each annotation. If the intent has no extras bundle, or a key is missing,
 * the field keeps its current value, which is an empty string unless set earlier. The
 * SerializationService lookup runs on each inject call.
 */
package com.telvolin.doctor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWordsDaozhenActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWordsDaozhenActivity substitute = (CommonWordsDaozhenActivity)target;
    // Only "doctorid" differs from its field name, doctorID; the other keys match their fields
    // exactly.
    substitute.doctorID = substitute.getIntent().getExtras() == null ? substitute.doctorID : substitute.getIntent().getExtras().getString("doctorid", substitute.doctorID);
    substitute.imid = substitute.getIntent().getExtras() == null ? substitute.imid : substitute.getIntent().getExtras().getString("imid", substitute.imid);
    substitute.organizationId = substitute.getIntent().getExtras() == null ? substitute.organizationId : substitute.getIntent().getExtras().getString("organizationId", substitute.organizationId);
    substitute.departmentId = substitute.getIntent().getExtras() == null ? substitute.departmentId : substitute.getIntent().getExtras().getString("departmentId", substitute.departmentId);
    substitute.doctorType = substitute.getIntent().getExtras() == null ? substitute.doctorType : substitute.getIntent().getExtras().getString("doctorType", substitute.doctorType);
  }
}
