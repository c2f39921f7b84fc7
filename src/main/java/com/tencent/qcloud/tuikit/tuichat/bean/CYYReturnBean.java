/*
 * Models a three-part set of entries read from JSON with Gson, one list per part, each reached
 * through getters whose names differ from the field names. Two parts, BWZZDTO and ZGMSDTO, are
 * titled groups whose contents lists hold selectable options; each option carries a MessageDTO of
 * entry details and an optional list of text values. The third part, TGJCDTO, is a flat item with
 * its own value, unit and directly attached MessageDTO. Annotated fields read capitalized JSON
 * keys, while unannotated ones, including the top-level lists and every MessageDTO field, match
 * keys spelled exactly like the field.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CYYReturnBean {

    private List<BWZZDTO> 部位症状;
    private List<ZGMSDTO> 主观描述;
    private List<TGJCDTO> 体格检查;


    /**
     * Gson reads and writes the fields directly, so these accessor names have no effect on the
     * JSON. Each getter returns the stored list itself, or null when its key was absent.
     */
    public List<BWZZDTO> getBWZZ() {
        return 部位症状;
    }

    /**
     * Stores the given reference as is; passing null leaves this part empty for every later getter
     * call.
     */
    public void setBWZZ(List<BWZZDTO> list) {
        this.部位症状 = list;
    }

    public List<ZGMSDTO> getZGMS() {
        return 主观描述;
    }

    public void setZGMS(List<ZGMSDTO> list) {
        this.主观描述 = list;
    }

    public List<TGJCDTO> getTGJC() {
        return 体格检查;
    }

    public void setTGJC(List<TGJCDTO> list) {
        this.体格检查 = list;
    }

    /**
     * One titled group. Here title and id are initialized to empty strings, and since Gson builds
     * the object through its no-argument constructor, a missing key leaves "" rather than null;
     * titleId, isOne and contents still start null.
     */
    public static class BWZZDTO {

        @SerializedName("TitleId")
        private String titleId;
        @SerializedName("Title")
        private String title = "";
        /**
         * Boxed Boolean, so it stays null when the key is missing, and unboxing it in a condition
         * then throws NullPointerException.
         */
        @SerializedName("IsOne")
        private Boolean isOne;//是否为单选项
        /**
         * Null when the key is absent; an empty JSON array gives an empty list instead.
         */
        @SerializedName("Contents")
        private List<ContentsDTO> contents; //子选项集合
        private String id = "";

        public String getTitleId() {
            return titleId;
        }

        public void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public Boolean getIsOne() {
            return isOne;
        }

        public void setIsOne(Boolean isOne) {
            this.isOne = isOne;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored list, not a copy, so edits made through it are seen by every holder
         * of this group.
         */
        public List<ContentsDTO> getContents() {
            return contents;
        }

        public void setContents(List<ContentsDTO> contents) {
            this.contents = contents;
        }

        /**
         * One option within a BWZZDTO group, holding the value text, its MessageDTO and a
         * selection flag; id and value default to empty.
         */
        public static class ContentsDTO {

            private String id = "";
            @SerializedName("Value")
            private String value = "";
            @SerializedName("Message")
            private MessageDTO message;
            /**
             * Unannotated and boxed, so it is read from a key named isSelect if present and
             * otherwise stays null, not false; callers must handle null before unboxing.
             */
            private Boolean isSelect;

            public Boolean getIsSelect() {
                return isSelect;
            }

            /**
             * Accepts null as well as true and false, since the field is boxed.
             */
            public void setIsSelect(Boolean isSelect) {
                this.isSelect = isSelect;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public MessageDTO getMessage() {
                return message;
            }

            public void setMessage(MessageDTO message) {
                this.message = message;
            }

            /**
             * Entry details for one option. All twelve String fields default to empty and match
             * JSON keys with the exact field spelling, underscores and case included;
             * entryTextList has no default and stays null when absent.
             */
            public static class MessageDTO {
                private String warning_UpValue = "";
                /**
                 * Declared String here, whereas the ZGMSDTO and TGJCDTO message classes declare it
                 * Object. Gson reads a JSON number or boolean into this field as its text, but a
                 * JSON object or array here makes parsing fail.
                 */
                private String warning_Type = "";
                private String warning_ContrastValue = "";
                private String entryDetailUnit = "";
                private String entryDetailRepetitionLaw = "";
                private String warning_UpWarningEntry = "";
                private String warning_DownValue = "";
                private String warning_DownWarningEntry = "";
                private String entryDetailName = "";
                private String entryValue_Type = "";
                private String warning_ContrastType = "";
                private String entryDetailID = "";
                /**
                 * Typed list, so Gson builds an EntryTextListDTO for each element.
                 */
                private List<EntryTextListDTO> entryTextList;

                public String getWarning_UpValue() {
                    return warning_UpValue;
                }

                public void setWarning_UpValue(String warning_UpValue) {
                    this.warning_UpValue = warning_UpValue;
                }

                public String getWarning_Type() {
                    return warning_Type;
                }

                public void setWarning_Type(String warning_Type) {
                    this.warning_Type = warning_Type;
                }

                public String getWarning_ContrastValue() {
                    return warning_ContrastValue;
                }

                public void setWarning_ContrastValue(String warning_ContrastValue) {
                    this.warning_ContrastValue = warning_ContrastValue;
                }

                public String getEntryDetailUnit() {
                    return entryDetailUnit;
                }

                public void setEntryDetailUnit(String entryDetailUnit) {
                    this.entryDetailUnit = entryDetailUnit;
                }

                public String getEntryDetailRepetitionLaw() {
                    return entryDetailRepetitionLaw;
                }

                public void setEntryDetailRepetitionLaw(String entryDetailRepetitionLaw) {
                    this.entryDetailRepetitionLaw = entryDetailRepetitionLaw;
                }

                public String getWarning_UpWarningEntry() {
                    return warning_UpWarningEntry;
                }

                public void setWarning_UpWarningEntry(String warning_UpWarningEntry) {
                    this.warning_UpWarningEntry = warning_UpWarningEntry;
                }

                public String getWarning_DownValue() {
                    return warning_DownValue;
                }

                public void setWarning_DownValue(String warning_DownValue) {
                    this.warning_DownValue = warning_DownValue;
                }

                /**
                 * Null when the key is absent, unlike the String fields, which fall back to empty.
                 */
                public List<EntryTextListDTO> getEntryTextList() {
                    return entryTextList;
                }

                public void setEntryTextList(List<EntryTextListDTO> entryTextList) {
                    this.entryTextList = entryTextList;
                }

                public String getWarning_DownWarningEntry() {
                    return warning_DownWarningEntry;
                }

                public void setWarning_DownWarningEntry(String warning_DownWarningEntry) {
                    this.warning_DownWarningEntry = warning_DownWarningEntry;
                }

                public String getEntryDetailName() {
                    return entryDetailName;
                }

                public void setEntryDetailName(String entryDetailName) {
                    this.entryDetailName = entryDetailName;
                }

                public String getEntryValue_Type() {
                    return entryValue_Type;
                }

                public void setEntryValue_Type(String entryValue_Type) {
                    this.entryValue_Type = entryValue_Type;
                }

                public String getWarning_ContrastType() {
                    return warning_ContrastType;
                }

                public void setWarning_ContrastType(String warning_ContrastType) {
                    this.warning_ContrastType = warning_ContrastType;
                }

                public String getEntryDetailID() {
                    return entryDetailID;
                }

                public void setEntryDetailID(String entryDetailID) {
                    this.entryDetailID = entryDetailID;
                }

                /**
                 * One text value entry: three String fields defaulting to empty, matched to keys
                 * spelled as the fields are.
                 */
                public static class EntryTextListDTO {
                    private String base_EntryText_TextValue = "";
                    private String base_EntryText_ID = "";
                    private String base_EntryText_DetialID = "";

                    public String getBase_EntryText_TextValue() {
                        return base_EntryText_TextValue;
                    }

                    public void setBase_EntryText_TextValue(String base_EntryText_TextValue) {
                        this.base_EntryText_TextValue = base_EntryText_TextValue;
                    }

                    public String getBase_EntryText_ID() {
                        return base_EntryText_ID;
                    }

                    public void setBase_EntryText_ID(String base_EntryText_ID) {
                        this.base_EntryText_ID = base_EntryText_ID;
                    }

                    public String getBase_EntryText_DetialID() {
                        return base_EntryText_DetialID;
                    }

                    public void setBase_EntryText_DetialID(String base_EntryText_DetialID) {
                        this.base_EntryText_DetialID = base_EntryText_DetialID;
                    }
                }
            }
        }
    }

    /**
     * Same shape and JSON keys as BWZZDTO, but no field has an initializer, so every missing key
     * leaves null, title and id included. Code moving between the two group types cannot rely on
     * empty-string defaults here.
     */
    public static class ZGMSDTO {

        @SerializedName("TitleId")
        private String titleId;
        @SerializedName("Title")
        private String title;
        @SerializedName("Contents")
        private List<ContentsDTO> contents;
        private String id;
        /**
         * Null when absent, with the same unboxing hazard as the BWZZDTO flag.
         */
        @SerializedName("IsOne")
        private Boolean isOne;

        public String getTitleId() {
            return titleId;
        }

        public void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ContentsDTO> getContents() {
            return contents;
        }

        public void setContents(List<ContentsDTO> contents) {
            this.contents = contents;
        }

        public Boolean getIsOne() {
            return isOne;
        }

        public void setIsOne(Boolean isOne) {
            this.isOne = isOne;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Mirrors BWZZDTO.ContentsDTO with the same keys, but id and value start null rather than
         * empty, and its MessageDTO is a separate class, so the two option types are not
         * interchangeable.
         */
        public static class ContentsDTO {

            private String id;
            @SerializedName("Value")
            private String value;
            @SerializedName("Message")
            private MessageDTO message;
            /**
             * Unannotated and boxed: read from a key named isSelect, otherwise null.
             */
            private Boolean isSelect;

            public Boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(Boolean isSelect) {
                this.isSelect = isSelect;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public MessageDTO getMessage() {
                return message;
            }

            public void setMessage(MessageDTO message) {
                this.message = message;
            }

            /**
             * Same keys as the BWZZDTO message class, but nothing is initialized, so each field is
             * null when its key is absent.
             */
            public static class MessageDTO {
                private String entryDetailID;
                private String entryDetailName;
                private String entryDetailRepetitionLaw;
                private String entryDetailUnit;
                private String entryValue_Type;
                private String warning_ContrastType;
                private String warning_ContrastValue;
                private String warning_DownValue;
                private String warning_DownWarningEntry;
                /**
                 * Typed Object, so Gson picks the Java type from the JSON token: text gives a
                 * String, a number a Double, true or false a Boolean, an object a map and an array
                 * a list. Callers must check the type before casting.
                 */
                private Object warning_Type;
                private String warning_UpValue;
                private String warning_UpWarningEntry;
                private List<EntryTextListDTO> entryTextList;

                public String getWarning_UpWarningEntry() {
                    return warning_UpWarningEntry;
                }

                public void setWarning_UpWarningEntry(String warning_UpWarningEntry) {
                    this.warning_UpWarningEntry = warning_UpWarningEntry;
                }

                public String getEntryDetailName() {
                    return entryDetailName;
                }

                public void setEntryDetailName(String entryDetailName) {
                    this.entryDetailName = entryDetailName;
                }

                public List<EntryTextListDTO> getEntryTextList() {
                    return entryTextList;
                }

                public void setEntryTextList(List<EntryTextListDTO> entryTextList) {
                    this.entryTextList = entryTextList;
                }

                public String getWarning_ContrastValue() {
                    return warning_ContrastValue;
                }

                public void setWarning_ContrastValue(String warning_ContrastValue) {
                    this.warning_ContrastValue = warning_ContrastValue;
                }

                public String getWarning_UpValue() {
                    return warning_UpValue;
                }

                public void setWarning_UpValue(String warning_UpValue) {
                    this.warning_UpValue = warning_UpValue;
                }

                public String getWarning_DownWarningEntry() {
                    return warning_DownWarningEntry;
                }

                public void setWarning_DownWarningEntry(String warning_DownWarningEntry) {
                    this.warning_DownWarningEntry = warning_DownWarningEntry;
                }

                public String getWarning_ContrastType() {
                    return warning_ContrastType;
                }

                public void setWarning_ContrastType(String warning_ContrastType) {
                    this.warning_ContrastType = warning_ContrastType;
                }

                /**
                 * Returns whichever of those types Gson produced, or null when the key was absent.
                 */
                public Object getWarning_Type() {
                    return warning_Type;
                }

                public void setWarning_Type(Object warning_Type) {
                    this.warning_Type = warning_Type;
                }

                public String getEntryDetailUnit() {
                    return entryDetailUnit;
                }

                public void setEntryDetailUnit(String entryDetailUnit) {
                    this.entryDetailUnit = entryDetailUnit;
                }

                public String getWarning_DownValue() {
                    return warning_DownValue;
                }

                public void setWarning_DownValue(String warning_DownValue) {
                    this.warning_DownValue = warning_DownValue;
                }

                public String getEntryDetailRepetitionLaw() {
                    return entryDetailRepetitionLaw;
                }

                public void setEntryDetailRepetitionLaw(String entryDetailRepetitionLaw) {
                    this.entryDetailRepetitionLaw = entryDetailRepetitionLaw;
                }

                public String getEntryDetailID() {
                    return entryDetailID;
                }

                public void setEntryDetailID(String entryDetailID) {
                    this.entryDetailID = entryDetailID;
                }

                public String getEntryValue_Type() {
                    return entryValue_Type;
                }

                public void setEntryValue_Type(String entryValue_Type) {
                    this.entryValue_Type = entryValue_Type;
                }

                /**
                 * Same three keys as the BWZZDTO version but a separate class without defaults, so
                 * instances of the two cannot be passed for each other.
                 */
                public static class EntryTextListDTO {

                    private String base_EntryText_DetialID;
                    private String base_EntryText_TextValue;
                    private String base_EntryText_ID;

                    public String getBase_EntryText_DetialID() {
                        return base_EntryText_DetialID;
                    }

                    public void setBase_EntryText_DetialID(String base_EntryText_DetialID) {
                        this.base_EntryText_DetialID = base_EntryText_DetialID;
                    }

                    public String getBase_EntryText_TextValue() {
                        return base_EntryText_TextValue;
                    }

                    public void setBase_EntryText_TextValue(String base_EntryText_TextValue) {
                        this.base_EntryText_TextValue = base_EntryText_TextValue;
                    }

                    public String getBase_EntryText_ID() {
                        return base_EntryText_ID;
                    }

                    public void setBase_EntryText_ID(String base_EntryText_ID) {
                        this.base_EntryText_ID = base_EntryText_ID;
                    }
                }
            }
        }
    }

    /**
     * A flat item rather than a group: value and unit sit on the item itself and one MessageDTO is
     * attached directly, with no contents list. It reads the same TitleId, Title and IsOne keys as
     * the group classes.
     */
    public static class TGJCDTO {

        @SerializedName("TitleId")
        private String titleId;
        @SerializedName("Title")
        private String title;
        /**
         * Kept as text exactly as read; nothing here converts it to a number or checks it against
         * the unit.
         */
        @SerializedName("Value")
        private String value;
        @SerializedName("IsOne")
        private Boolean isOne;
        @SerializedName("Unit")
        private String unit;
        @SerializedName("Message")
        private MessageDTO message;
        /**
         * Unannotated, like isSelect below, so both are read from keys with the same spelling and
         * stay null when absent.
         */
        private String id;
        private Boolean isSelect;

        public String getTitleId() {
            return titleId;
        }

        public void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Reads the usualid field declared further down the class; where a field is declared in
         * Java does not affect its use here.
         */
        public String getUsualid() {
            return usualid;
        }

        public void setUsualid(String usualid) {
            this.usualid = usualid;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Boolean getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(Boolean isSelect) {
            this.isSelect = isSelect;
        }

        /**
         * Unannotated, so Gson reads it from a key named usualid and leaves it null when that key
         * is absent.
         */
        private String usualid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public MessageDTO getMessage() {
            return message;
        }

        public void setMessage(MessageDTO message) {
            this.message = message;
        }

        public Boolean getIsOne() {
            return isOne;
        }

        public void setIsOne(Boolean isOne) {
            this.isOne = isOne;
        }


        /**
         * Holds the same entry detail keys as the other message classes, but its text-value list
         * is untyped and nothing is initialized.
         */
        public static class MessageDTO {

            private String entryDetailName;
            /**
             * With an unbounded wildcard Gson treats each element as Object, so JSON objects
             * become maps rather than EntryTextListDTO instances.
             */
            private List<?> entryTextList;
            private String warning_ContrastValue;
            private String warning_UpValue;
            private String warning_DownWarningEntry;
            private String warning_ContrastType;
            /**
             * Handled like the ZGMSDTO warning_Type: the Java type depends on the JSON token.
             */
            private Object warning_Type;
            private String entryDetailUnit;
            private String warning_DownValue;
            private String entryDetailRepetitionLaw;
            private String warning_UpWarningEntry;
            private String entryValue_Type;
            private String entryDetailID;

            public String getEntryDetailName() {
                return entryDetailName;
            }

            public void setEntryDetailName(String entryDetailName) {
                this.entryDetailName = entryDetailName;
            }

            /**
             * Elements can be read only as Object, so each needs a check and a cast before use.
             */
            public List<?> getEntryTextList() {
                return entryTextList;
            }

            public void setEntryTextList(List<?> entryTextList) {
                this.entryTextList = entryTextList;
            }

            public String getWarning_ContrastValue() {
                return warning_ContrastValue;
            }

            public void setWarning_ContrastValue(String warning_ContrastValue) {
                this.warning_ContrastValue = warning_ContrastValue;
            }

            public String getWarning_UpValue() {
                return warning_UpValue;
            }

            public void setWarning_UpValue(String warning_UpValue) {
                this.warning_UpValue = warning_UpValue;
            }

            public String getWarning_DownWarningEntry() {
                return warning_DownWarningEntry;
            }

            public void setWarning_DownWarningEntry(String warning_DownWarningEntry) {
                this.warning_DownWarningEntry = warning_DownWarningEntry;
            }

            public String getWarning_ContrastType() {
                return warning_ContrastType;
            }

            public void setWarning_ContrastType(String warning_ContrastType) {
                this.warning_ContrastType = warning_ContrastType;
            }

            public Object getWarning_Type() {
                return warning_Type;
            }

            public void setWarning_Type(Object warning_Type) {
                this.warning_Type = warning_Type;
            }

            public String getEntryDetailUnit() {
                return entryDetailUnit;
            }

            public void setEntryDetailUnit(String entryDetailUnit) {
                this.entryDetailUnit = entryDetailUnit;
            }

            public String getWarning_DownValue() {
                return warning_DownValue;
            }

            public void setWarning_DownValue(String warning_DownValue) {
                this.warning_DownValue = warning_DownValue;
            }

            public String getEntryDetailRepetitionLaw() {
                return entryDetailRepetitionLaw;
            }

            public void setEntryDetailRepetitionLaw(String entryDetailRepetitionLaw) {
                this.entryDetailRepetitionLaw = entryDetailRepetitionLaw;
            }

            public String getWarning_UpWarningEntry() {
                return warning_UpWarningEntry;
            }

            public void setWarning_UpWarningEntry(String warning_UpWarningEntry) {
                this.warning_UpWarningEntry = warning_UpWarningEntry;
            }

            public String getEntryValue_Type() {
                return entryValue_Type;
            }

            public void setEntryValue_Type(String entryValue_Type) {
                this.entryValue_Type = entryValue_Type;
            }

            public String getEntryDetailID() {
                return entryDetailID;
            }

            public void setEntryDetailID(String entryDetailID) {
                this.entryDetailID = entryDetailID;
            }
        }
    }
}
