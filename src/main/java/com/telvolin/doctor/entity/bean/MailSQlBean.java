/*
 * Pairs one MailPatientBean with one MailDoctorBean. Both start null, and nothing links or checks
 * them.
 */
package com.telvolin.doctor.entity.bean;

public class MailSQlBean {
   private MailPatientBean mailPatientBean;
   private MailDoctorBean mailDoctorBean;

    public MailPatientBean getMailPatientBean() {
        return mailPatientBean;
    }

    public void setMailPatientBean(MailPatientBean mailPatientBean) {
        this.mailPatientBean = mailPatientBean;
    }

    public MailDoctorBean getMailDoctorBean() {
        return mailDoctorBean;
    }

    public void setMailDoctorBean(MailDoctorBean mailDoctorBean) {
        this.mailDoctorBean = mailDoctorBean;
    }

    /**
     * Leaves both references null until their setters run.
     */
    public MailSQlBean() {
    }
}
