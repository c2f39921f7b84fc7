/*
 * Holds a nested result as plain data: top-level status, success and message values, and a list of
 * ResponseDTO groups. Each group pairs a years string with a list of IrregularplanListDTO entries,
 * and each entry can carry one DoctorsDTO. Data moves only through getter and setter pairs, and
 * none of them validates, copies or derives anything. A value read back is exactly the reference
 * or value last set, or null if it was never set. Wrapper-typed fields (Integer, Boolean)
 * therefore start null, and Object-typed fields need a cast before use.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * Top-level holder. Only response carries nested objects; every other field is a single value.
 */
public class GetIrregularPlanNewBean {
    /**
     * A boxed Integer, so it is null until set. Comparing two Integer values with == compares
     * references outside the small cached range (for example 1000 == 1000 can be false), so use
     * equals, or unbox after a null check.
     */
    private Integer status;
    /**
     * A Boolean rather than a boolean, so it has three states: true, false and null. Using an
     * unset value directly in an if condition unboxes null and throws NullPointerException.
     */
    private Boolean success;
    private String msg;
    /**
     * Typed Object, so any value can be stored here. Reading it back needs a cast or an instanceof
     * check, and a wrong cast fails only at run time.
     */
    private Object msgDev;
    /**
     * The list is held by reference exactly as given. A null list and an empty list are different
     * states, and a for-each loop over the null one throws NullPointerException.
     */
    private List<ResponseDTO> response;
    /**
     * Also typed Object, with the same cast rule as msgDev.
     */
    private Object token;
    /**
     * Null until set; nothing here ties it to any doctor_OpenID value inside the nested entries.
     */
    private String openid;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getMsgDev() {
        return msgDev;
    }

    public void setMsgDev(Object msgDev) {
        this.msgDev = msgDev;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this bean.
     */
    public List<ResponseDTO> getResponse() {
        return response;
    }

    /**
     * Keeps the caller's list by reference. Later changes the caller makes to that list show
     * through getResponse, and passing null simply stores null.
     */
    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * One group, pairing the years string with the entries that belong to it. As a static nested
     * class it can be created on its own, without an outer GetIrregularPlanNewBean instance.
     */
    public static class ResponseDTO {
        /**
         * Stored as text exactly as set; nothing here checks or parses its format.
         */
        private String years;
        /**
         * Null until set, and distinct from an empty list. Callers that loop over it should check
         * for null first.
         */
        private List<IrregularplanListDTO> irregularplanList;

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
        }

        /**
         * Returns the same list instance that is stored, so edits through it change this group.
         */
        public List<IrregularplanListDTO> getIrregularplanList() {
            return irregularplanList;
        }

        /**
         * Stores the reference without copying; two groups given the same list share every later
         * change to it.
         */
        public void setIrregularplanList(List<IrregularplanListDTO> irregularplanList) {
            this.irregularplanList = irregularplanList;
        }

        /**
         * One entry. Its doctor data appears twice: as the flat DoctorID and DoctorName strings,
         * and as the nested DoctorsDTO. No method here keeps the two in step, so setting one
         * leaves the other unchanged.
         */
        public static class IrregularplanListDTO {
            /**
             * Identifier held as a String; nothing here enforces that it is unique across entries.
             */
            private String irregularPlan_ID;
            private String irregularPlan_PatientUserCaseID;
            private String irregularPlan_DiseaseName;
            private String irregularPlan_DoctorID;
            private String irregularPlan_DoctorName;
            /**
             * Held as a string with no parsing or format check. If entries are ordered by this
             * text, the order depends on the string format rather than on any time value.
             */
            private String irregularPlan_RemindTime;
            private String irregularPlan_Title;
            private String irregularPlan_Content;
            private String irregularPlan_Address;
            /**
             * The numeric type and its PlanTypeName text are set separately. Nothing links them,
             * so changing one does not update the other.
             */
            private Integer irregularPlan_PlanType;
            private String irregularPlan_PlanTypeName;
            /**
             * Typed Object, so callers must cast before use.
             */
            private Object irregularPlan_Mode;
            private String irregularPlan_Objective;
            private String irregularPlan_Note;
            /**
             * Boxed Integer, paired with AttributeName, which is typed Object. As with PlanType,
             * the two are never kept consistent here.
             */
            private Integer irregularPlan_Attribute;
            private Object irregularPlan_AttributeName;
            /**
             * Another date-like value stored as plain text; nothing here validates or converts it.
             */
            private String irregularPlan_SeeDoctorDate;
            /**
             * A String, so comparing sortCode values as text orders them by character, not by
             * number. For example, "10" sorts before "9".
             */
            private String sortCode;
            /**
             * Boxed Integer that starts null; unboxing it without a check throws
             * NullPointerException.
             */
            private Integer irregularPlan_AlarmClock_State;
            /**
             * Null until set. A chained call such as getDoctors().getDoctor_ID() throws
             * NullPointerException when no DoctorsDTO was stored.
             */
            private DoctorsDTO doctors;

            /**
             * Returns the ID exactly as stored, null included.
             */
            public String getIrregularPlan_ID() {
                return irregularPlan_ID;
            }

            public void setIrregularPlan_ID(String irregularPlan_ID) {
                this.irregularPlan_ID = irregularPlan_ID;
            }

            public String getIrregularPlan_PatientUserCaseID() {
                return irregularPlan_PatientUserCaseID;
            }

            public void setIrregularPlan_PatientUserCaseID(String irregularPlan_PatientUserCaseID) {
                this.irregularPlan_PatientUserCaseID = irregularPlan_PatientUserCaseID;
            }

            public String getIrregularPlan_DiseaseName() {
                return irregularPlan_DiseaseName;
            }

            public void setIrregularPlan_DiseaseName(String irregularPlan_DiseaseName) {
                this.irregularPlan_DiseaseName = irregularPlan_DiseaseName;
            }

            public String getIrregularPlan_DoctorID() {
                return irregularPlan_DoctorID;
            }

            public void setIrregularPlan_DoctorID(String irregularPlan_DoctorID) {
                this.irregularPlan_DoctorID = irregularPlan_DoctorID;
            }

            public String getIrregularPlan_DoctorName() {
                return irregularPlan_DoctorName;
            }

            public void setIrregularPlan_DoctorName(String irregularPlan_DoctorName) {
                this.irregularPlan_DoctorName = irregularPlan_DoctorName;
            }

            public String getIrregularPlan_RemindTime() {
                return irregularPlan_RemindTime;
            }

            public void setIrregularPlan_RemindTime(String irregularPlan_RemindTime) {
                this.irregularPlan_RemindTime = irregularPlan_RemindTime;
            }

            public String getIrregularPlan_Title() {
                return irregularPlan_Title;
            }

            public void setIrregularPlan_Title(String irregularPlan_Title) {
                this.irregularPlan_Title = irregularPlan_Title;
            }

            public String getIrregularPlan_Content() {
                return irregularPlan_Content;
            }

            public void setIrregularPlan_Content(String irregularPlan_Content) {
                this.irregularPlan_Content = irregularPlan_Content;
            }

            public String getIrregularPlan_Address() {
                return irregularPlan_Address;
            }

            public void setIrregularPlan_Address(String irregularPlan_Address) {
                this.irregularPlan_Address = irregularPlan_Address;
            }

            /**
             * Returns the boxed value, so assigning it to an int throws when it is null.
             */
            public Integer getIrregularPlan_PlanType() {
                return irregularPlan_PlanType;
            }

            public void setIrregularPlan_PlanType(Integer irregularPlan_PlanType) {
                this.irregularPlan_PlanType = irregularPlan_PlanType;
            }

            public String getIrregularPlan_PlanTypeName() {
                return irregularPlan_PlanTypeName;
            }

            public void setIrregularPlan_PlanTypeName(String irregularPlan_PlanTypeName) {
                this.irregularPlan_PlanTypeName = irregularPlan_PlanTypeName;
            }

            /**
             * Returns Object; the caller decides what type to cast to.
             */
            public Object getIrregularPlan_Mode() {
                return irregularPlan_Mode;
            }

            public void setIrregularPlan_Mode(Object irregularPlan_Mode) {
                this.irregularPlan_Mode = irregularPlan_Mode;
            }

            public String getIrregularPlan_Objective() {
                return irregularPlan_Objective;
            }

            public void setIrregularPlan_Objective(String irregularPlan_Objective) {
                this.irregularPlan_Objective = irregularPlan_Objective;
            }

            public String getIrregularPlan_Note() {
                return irregularPlan_Note;
            }

            public void setIrregularPlan_Note(String irregularPlan_Note) {
                this.irregularPlan_Note = irregularPlan_Note;
            }

            public Integer getIrregularPlan_Attribute() {
                return irregularPlan_Attribute;
            }

            public void setIrregularPlan_Attribute(Integer irregularPlan_Attribute) {
                this.irregularPlan_Attribute = irregularPlan_Attribute;
            }

            public Object getIrregularPlan_AttributeName() {
                return irregularPlan_AttributeName;
            }

            public void setIrregularPlan_AttributeName(Object irregularPlan_AttributeName) {
                this.irregularPlan_AttributeName = irregularPlan_AttributeName;
            }

            public String getIrregularPlan_SeeDoctorDate() {
                return irregularPlan_SeeDoctorDate;
            }

            public void setIrregularPlan_SeeDoctorDate(String irregularPlan_SeeDoctorDate) {
                this.irregularPlan_SeeDoctorDate = irregularPlan_SeeDoctorDate;
            }

            /**
             * Returns the raw text used for ordering; no numeric conversion happens here.
             */
            public String getSortCode() {
                return sortCode;
            }

            public void setSortCode(String sortCode) {
                this.sortCode = sortCode;
            }

            /**
             * Returns a possibly null Integer; check before unboxing.
             */
            public Integer getIrregularPlan_AlarmClock_State() {
                return irregularPlan_AlarmClock_State;
            }

            public void setIrregularPlan_AlarmClock_State(Integer irregularPlan_AlarmClock_State) {
                this.irregularPlan_AlarmClock_State = irregularPlan_AlarmClock_State;
            }

            /**
             * Returns the stored instance, not a copy, so setters called on the result change this
             * entry's doctor data.
             */
            public DoctorsDTO getDoctors() {
                return doctors;
            }

            /**
             * Stores the reference as given. Several entries set with one DoctorsDTO instance
             * share all later changes to it.
             */
            public void setDoctors(DoctorsDTO doctors) {
                this.doctors = doctors;
            }

            /**
             * Doctor record nested inside one entry. It mixes String fields, Integer fields that
             * start null, and Object-typed fields that may hold any value and need casting.
             */
            public static class DoctorsDTO {
                /**
                 * String identifier. Nothing compares it with the entry's irregularPlan_DoctorID,
                 * so the two can differ.
                 */
                private String doctor_ID;
                /**
                 * Typed Object, like IDCard, WeChat, Question, AnswerQuestion, Profiles,
                 * CareerBackground, Award, CareerTime and Certificate below. Each of their getters
                 * returns Object, so callers must cast.
                 */
                private Object doctor_Account;
                private String doctor_NickName;
                private String doctor_RealName;
                private Object doctor_IDCard;
                private String doctor_HeadIcon;
                /**
                 * Boxed Integer, null until set; unboxing an unset value throws
                 * NullPointerException.
                 */
                private Integer doctor_Gender;
                /**
                 * Kept as text; nothing here parses or checks it.
                 */
                private String doctor_Birthday;
                private String doctor_Mobile;
                private Object doctor_WeChat;
                /**
                 * Separate from the top-level openid field; no code here relates the two.
                 */
                private String doctor_OpenID;
                private Object doctor_Question;
                private Object doctor_AnswerQuestion;
                /**
                 * Boxed Integer that starts null, so check it before comparing it with a
                 * primitive.
                 */
                private Integer doctor_CheckOnLine;
                private String doctor_IMID;
                private String doctor_Mark;
                private Object doctor_Profiles;
                private Object doctor_CareerBackground;
                private Object doctor_Award;
                private String doctor_Organization;
                private Object doctor_CareerTime;
                private String doctor_Department;
                private Object doctor_Certificate;
                /**
                 * Stored as a string, so any leading zeros are kept exactly as set.
                 */
                private String doctor_AreaID;
                private String doctor_Hospital;
                /**
                 * Boxed Integer like EnabledMark below. Both start null, and nothing here
                 * restricts their range.
                 */
                private Integer doctor_DeleteMark;
                private Integer doctor_EnabledMark;
                private String doctor_QuickQuery;
                /**
                 * CreateDate and ModifyDate are plain strings. No ordering between them is
                 * checked, so a ModifyDate earlier than CreateDate is accepted.
                 */
                private String doctor_CreateDate;
                private String doctor_ModifyDate;
                private String doctor_Level;
                private String doctor_Remark;
                private String doctor_Label;

                /**
                 * Returns the stored String, which may be null.
                 */
                public String getDoctor_ID() {
                    return doctor_ID;
                }

                public void setDoctor_ID(String doctor_ID) {
                    this.doctor_ID = doctor_ID;
                }

                /**
                 * Returns Object; cast before use.
                 */
                public Object getDoctor_Account() {
                    return doctor_Account;
                }

                public void setDoctor_Account(Object doctor_Account) {
                    this.doctor_Account = doctor_Account;
                }

                public String getDoctor_NickName() {
                    return doctor_NickName;
                }

                public void setDoctor_NickName(String doctor_NickName) {
                    this.doctor_NickName = doctor_NickName;
                }

                public String getDoctor_RealName() {
                    return doctor_RealName;
                }

                public void setDoctor_RealName(String doctor_RealName) {
                    this.doctor_RealName = doctor_RealName;
                }

                public Object getDoctor_IDCard() {
                    return doctor_IDCard;
                }

                public void setDoctor_IDCard(Object doctor_IDCard) {
                    this.doctor_IDCard = doctor_IDCard;
                }

                public String getDoctor_HeadIcon() {
                    return doctor_HeadIcon;
                }

                public void setDoctor_HeadIcon(String doctor_HeadIcon) {
                    this.doctor_HeadIcon = doctor_HeadIcon;
                }

                /**
                 * Returns the boxed value, which may be null.
                 */
                public Integer getDoctor_Gender() {
                    return doctor_Gender;
                }

                public void setDoctor_Gender(Integer doctor_Gender) {
                    this.doctor_Gender = doctor_Gender;
                }

                public String getDoctor_Birthday() {
                    return doctor_Birthday;
                }

                public void setDoctor_Birthday(String doctor_Birthday) {
                    this.doctor_Birthday = doctor_Birthday;
                }

                public String getDoctor_Mobile() {
                    return doctor_Mobile;
                }

                public void setDoctor_Mobile(String doctor_Mobile) {
                    this.doctor_Mobile = doctor_Mobile;
                }

                public Object getDoctor_WeChat() {
                    return doctor_WeChat;
                }

                public void setDoctor_WeChat(Object doctor_WeChat) {
                    this.doctor_WeChat = doctor_WeChat;
                }

                public String getDoctor_OpenID() {
                    return doctor_OpenID;
                }

                public void setDoctor_OpenID(String doctor_OpenID) {
                    this.doctor_OpenID = doctor_OpenID;
                }

                public Object getDoctor_Question() {
                    return doctor_Question;
                }

                public void setDoctor_Question(Object doctor_Question) {
                    this.doctor_Question = doctor_Question;
                }

                public Object getDoctor_AnswerQuestion() {
                    return doctor_AnswerQuestion;
                }

                public void setDoctor_AnswerQuestion(Object doctor_AnswerQuestion) {
                    this.doctor_AnswerQuestion = doctor_AnswerQuestion;
                }

                /**
                 * Returns a possibly null Integer.
                 */
                public Integer getDoctor_CheckOnLine() {
                    return doctor_CheckOnLine;
                }

                public void setDoctor_CheckOnLine(Integer doctor_CheckOnLine) {
                    this.doctor_CheckOnLine = doctor_CheckOnLine;
                }

                public String getDoctor_IMID() {
                    return doctor_IMID;
                }

                public void setDoctor_IMID(String doctor_IMID) {
                    this.doctor_IMID = doctor_IMID;
                }

                public String getDoctor_Mark() {
                    return doctor_Mark;
                }

                public void setDoctor_Mark(String doctor_Mark) {
                    this.doctor_Mark = doctor_Mark;
                }

                public Object getDoctor_Profiles() {
                    return doctor_Profiles;
                }

                public void setDoctor_Profiles(Object doctor_Profiles) {
                    this.doctor_Profiles = doctor_Profiles;
                }

                public Object getDoctor_CareerBackground() {
                    return doctor_CareerBackground;
                }

                public void setDoctor_CareerBackground(Object doctor_CareerBackground) {
                    this.doctor_CareerBackground = doctor_CareerBackground;
                }

                public Object getDoctor_Award() {
                    return doctor_Award;
                }

                public void setDoctor_Award(Object doctor_Award) {
                    this.doctor_Award = doctor_Award;
                }

                public String getDoctor_Organization() {
                    return doctor_Organization;
                }

                public void setDoctor_Organization(String doctor_Organization) {
                    this.doctor_Organization = doctor_Organization;
                }

                public Object getDoctor_CareerTime() {
                    return doctor_CareerTime;
                }

                public void setDoctor_CareerTime(Object doctor_CareerTime) {
                    this.doctor_CareerTime = doctor_CareerTime;
                }

                public String getDoctor_Department() {
                    return doctor_Department;
                }

                public void setDoctor_Department(String doctor_Department) {
                    this.doctor_Department = doctor_Department;
                }

                public Object getDoctor_Certificate() {
                    return doctor_Certificate;
                }

                public void setDoctor_Certificate(Object doctor_Certificate) {
                    this.doctor_Certificate = doctor_Certificate;
                }

                public String getDoctor_AreaID() {
                    return doctor_AreaID;
                }

                public void setDoctor_AreaID(String doctor_AreaID) {
                    this.doctor_AreaID = doctor_AreaID;
                }

                public String getDoctor_Hospital() {
                    return doctor_Hospital;
                }

                public void setDoctor_Hospital(String doctor_Hospital) {
                    this.doctor_Hospital = doctor_Hospital;
                }

                /**
                 * Returns a possibly null Integer; unboxing it without a check throws.
                 */
                public Integer getDoctor_DeleteMark() {
                    return doctor_DeleteMark;
                }

                public void setDoctor_DeleteMark(Integer doctor_DeleteMark) {
                    this.doctor_DeleteMark = doctor_DeleteMark;
                }

                public Integer getDoctor_EnabledMark() {
                    return doctor_EnabledMark;
                }

                public void setDoctor_EnabledMark(Integer doctor_EnabledMark) {
                    this.doctor_EnabledMark = doctor_EnabledMark;
                }

                public String getDoctor_QuickQuery() {
                    return doctor_QuickQuery;
                }

                public void setDoctor_QuickQuery(String doctor_QuickQuery) {
                    this.doctor_QuickQuery = doctor_QuickQuery;
                }

                public String getDoctor_CreateDate() {
                    return doctor_CreateDate;
                }

                public void setDoctor_CreateDate(String doctor_CreateDate) {
                    this.doctor_CreateDate = doctor_CreateDate;
                }

                public String getDoctor_ModifyDate() {
                    return doctor_ModifyDate;
                }

                public void setDoctor_ModifyDate(String doctor_ModifyDate) {
                    this.doctor_ModifyDate = doctor_ModifyDate;
                }

                public String getDoctor_Level() {
                    return doctor_Level;
                }

                public void setDoctor_Level(String doctor_Level) {
                    this.doctor_Level = doctor_Level;
                }

                public String getDoctor_Remark() {
                    return doctor_Remark;
                }

                public void setDoctor_Remark(String doctor_Remark) {
                    this.doctor_Remark = doctor_Remark;
                }

                /**
                 * Returns the label text exactly as stored, null included.
                 */
                public String getDoctor_Label() {
                    return doctor_Label;
                }

                public void setDoctor_Label(String doctor_Label) {
                    this.doctor_Label = doctor_Label;
                }
            }
        }
    }
}
