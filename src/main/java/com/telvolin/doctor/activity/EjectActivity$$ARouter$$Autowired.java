/*
 * Copies the launching intent's int extra "type" into EjectActivity.type, so the activity can read
 * it in initHandle; when the extra is absent, the field keeps its current value, which starts at
 * -1.
 */
package com.telvolin.doctor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EjectActivity substitute = (EjectActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
