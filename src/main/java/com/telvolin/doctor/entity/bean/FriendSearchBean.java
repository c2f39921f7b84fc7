/*
 * Result of a friend search: a code plus a list of doctors and a list of patients. Each entry
 * extends the matching MailBean address book entry, so it has all of that entry's getters, and
 * adds isFriends. Doctor entries also add displayName, and patient entries also add doctorType.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 按手机号搜索好友的结果（AddFriendsActivity）：通讯录条目（MailBean）加上是否已是好友
 */
public class FriendSearchBean {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<AddressBookDoctorListDTO> addressBookDoctorList;
        private List<AddressBookPatientListDTO> addressBookPatientList;

        public List<AddressBookDoctorListDTO> getAddressBookDoctorList() {
            return addressBookDoctorList;
        }

        public List<AddressBookPatientListDTO> getAddressBookPatientList() {
            return addressBookPatientList;
        }

        /**
         * Because this extends MailBean's doctor entry, code written for address book entries also
         * accepts these results.
         */
        public static class AddressBookDoctorListDTO extends MailBean.DataDTO.AddressBookDoctorListDTO.BookDoctorListDTO {

            private String displayName;
            /**
             * isFriends is a String, not a boolean, so callers must compare it as text.
             */
            private String isFriends;

            public String getDisplayName() {
                return displayName;
            }

            public String getIsFriends() {
                return isFriends;
            }
        }

        public static class AddressBookPatientListDTO extends MailBean.DataDTO.AddressBookPatientListDTO.BookPatientListDTO {

            private String doctorType;
            private String isFriends;

            public String getDoctorType() {
                return doctorType;
            }

            public String getIsFriends() {
                return isFriends;
            }
        }
    }
}
