/*
 * Address book response: a code and a data object holding a patient list and a doctor list. Each
 * list holds groups, and each group has one nameHeader string and a bookList of entries. Every
 * field is read-only. The entry classes are public and static, which lets Mail2Bean and
 * FriendSearchBean extend them.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 通讯录：按首字母分组的患者和医生（MailliistFragment、SelectDoctorFragment）
 */
public class MailBean {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Neither list has a default value, so each may be null, and a group's bookList may be null
     * too.
     */
    public static class DataDTO {

        private List<AddressBookPatientListDTO> addressBookPatientList;
        private List<AddressBookDoctorListDTO> addressBookDoctorList;

        public List<AddressBookPatientListDTO> getAddressBookPatientList() {
            return addressBookPatientList;
        }

        public List<AddressBookDoctorListDTO> getAddressBookDoctorList() {
            return addressBookDoctorList;
        }

        public static class AddressBookDoctorListDTO {

            private List<BookDoctorListDTO> bookList;
            /**
             * There is one nameHeader per group, shared by every entry in bookList. The entries
             * themselves carry no header or letter.
             */
            private String nameHeader;

            public List<BookDoctorListDTO> getBookList() {
                return bookList;
            }

            public String getNameHeader() {
                return nameHeader;
            }

            public static class BookDoctorListDTO {

                private String imUserId;
                private String doctorType;
                private String departmentName;
                private String departmentId;
                private String organizationName;
                private String organizationId;
                private String name;
                private String title;
                private String phone;
                private String signature;
                /**
                 * avator and getAvator keep this spelling in both entry types, while ChooseDoctor
                 * and MailDoctorBean use avatar.
                 */
                private String avator;
                private String toDoctorId;

                public String getImUserId() {
                    return imUserId;
                }

                public String getDoctorType() {
                    return doctorType;
                }

                public String getDepartmentName() {
                    return departmentName;
                }

                public String getDepartmentId() {
                    return departmentId;
                }

                public String getOrganizationName() {
                    return organizationName;
                }

                public String getOrganizationId() {
                    return organizationId;
                }

                public String getName() {
                    return name;
                }

                public String getTitle() {
                    return title;
                }

                public String getPhone() {
                    return phone;
                }

                public String getSignature() {
                    return signature;
                }

                public String getAvator() {
                    return avator;
                }

                public String getToDoctorId() {
                    return toDoctorId;
                }
            }
        }

        public static class AddressBookPatientListDTO {

            private List<BookPatientListDTO> bookList;
            private String nameHeader;

            public List<BookPatientListDTO> getBookList() {
                return bookList;
            }

            public String getNameHeader() {
                return nameHeader;
            }

            /**
             * Patient entries, unlike doctor entries, include id, addressName and displayName.
             * FriendSearchBean's patient type extends this class with doctorType.
             */
            public static class BookPatientListDTO {

                private String id;
                private String addressName;
                private String imUserId;
                private String name;
                private String displayName;
                private String phone;
                private String signature;
                private String avator;

                public String getId() {
                    return id;
                }

                public String getAddressName() {
                    return addressName;
                }

                public String getImUserId() {
                    return imUserId;
                }

                public String getName() {
                    return name;
                }

                public String getDisplayName() {
                    return displayName;
                }

                public String getPhone() {
                    return phone;
                }

                public String getSignature() {
                    return signature;
                }

                public String getAvator() {
                    return avator;
                }
            }
        }
    }
}
