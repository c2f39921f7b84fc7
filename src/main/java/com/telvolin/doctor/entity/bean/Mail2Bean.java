/*
 * Address book search result: a code plus a patient list and a doctor list. Unlike MailBean, each
 * list is flat, with entries held directly rather than in groups under a nameHeader. The two
 * nested types add no members; they only extend MailBean's entry types so the same getters apply.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 通讯录搜索结果（MailSearchActivity）；条目与 MailBean 的通讯录条目相同
 */
public class Mail2Bean {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<BookPatientListDTO> addressBookPatientList;
        private List<BookDoctorListDTO> addressBookDoctorList;

        public List<BookPatientListDTO> getAddressBookPatientList() {
            return addressBookPatientList;
        }

        public List<BookDoctorListDTO> getAddressBookDoctorList() {
            return addressBookDoctorList;
        }

        public static class BookDoctorListDTO extends MailBean.DataDTO.AddressBookDoctorListDTO.BookDoctorListDTO {
        }

        public static class BookPatientListDTO extends MailBean.DataDTO.AddressBookPatientListDTO.BookPatientListDTO {
        }
    }
}
