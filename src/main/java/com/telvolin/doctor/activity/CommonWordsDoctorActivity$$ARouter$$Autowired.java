/*
 * Copies launch extras from the intent into CommonWordsDoctorActivity's package-visible fields,
 * keyed by "doctorid", "imid", "organizationId", "departmentId" and "doctorType". If the intent
 * carries no extras bundle, each string field keeps the value it already holds. doctorType uses
 * getIntExtra, which returns the current value when the key is absent.
 */
package com.telvolin.doctor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonWordsDoctorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only given a CommonWordsDoctorActivity; any other object throws
    // ClassCastException here.
    CommonWordsDoctorActivity substitute = (CommonWordsDoctorActivity)target;
    /**
     *  医生/导诊医生
     */
    substitute.doctorID = substitute.getIntent().getExtras() == null ? substitute.doctorID : substitute.getIntent().getExtras().getString("doctorid", substitute.doctorID);
    substitute.imid = substitute.getIntent().getExtras() == null ? substitute.imid : substitute.getIntent().getExtras().getString("imid", substitute.imid);
    //门店编号
    substitute.organizationId = substitute.getIntent().getExtras() == null ? substitute.organizationId : substitute.getIntent().getExtras().getString("organizationId", substitute.organizationId);
    //科室编号
    substitute.departmentId = substitute.getIntent().getExtras() == null ? substitute.departmentId : substitute.getIntent().getExtras().getString("departmentId", substitute.departmentId);
    //医生类型
    substitute.doctorType = substitute.getIntent().getIntExtra("doctorType", substitute.doctorType);
  }
}
