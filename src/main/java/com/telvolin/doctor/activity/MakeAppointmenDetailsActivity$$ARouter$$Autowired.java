/*
 * Fills MakeAppointmenDetailsActivity's public fields from its launch intent through ARouter's
 * ISyringe hook, using each field's current value as the default when an extra is missing.
 */
package com.telvolin.doctor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MakeAppointmenDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MakeAppointmenDetailsActivity substitute = (MakeAppointmenDetailsActivity)target;
    substitute.appointment_status = substitute.getIntent().getIntExtra("appointment_status", substitute.appointment_status);
    substitute.service_type = substitute.getIntent().getIntExtra("service_type", substitute.service_type);
    // ordercode is read only when an extras bundle exists; page_type is never injected here.
    substitute.ordercode = substitute.getIntent().getExtras() == null ? substitute.ordercode : substitute.getIntent().getExtras().getString("ordercode", substitute.ordercode);
  }
}
