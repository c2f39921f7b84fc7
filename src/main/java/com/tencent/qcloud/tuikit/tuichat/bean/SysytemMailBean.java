/*
 * Holds one mail record as ten String fields in the static nested DataDTO. The outer class has no
 * fields or methods of its own, so callers work with DataDTO directly. Every field starts null,
 * and nothing is parsed or checked, so times and status stay text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class SysytemMailBean {

   /**
    * Static nested, so it is created with new SysytemMailBean.DataDTO() and needs no outer
    * instance.
    */
   public static class DataDTO {

        private String requestId;
        /**
         * The from and to fields come in matching sets of id, display name and header URL for each
         * side. The URL accessors differ in capitalization, getFromheaderUrl against
         * getToHeaderUrl, so callers must use the exact spelling.
         */
        private String fromImId;
        private String toImId;
        private String sendTime;
        private String status;
        private String toDisPlayName;
        private String fromDisPlayName;
        private String sendMessage;
        private String fromheaderUrl;
        private String toHeaderUrl;

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getFromImId() {
            return fromImId;
        }

        public void setFromImId(String fromImId) {
            this.fromImId = fromImId;
        }

        public String getToImId() {
            return toImId;
        }

        public void setToImId(String toImId) {
            this.toImId = toImId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getToDisPlayName() {
            return toDisPlayName;
        }

        public void setToDisPlayName(String toDisPlayName) {
            this.toDisPlayName = toDisPlayName;
        }

        public String getFromDisPlayName() {
            return fromDisPlayName;
        }

        public void setFromDisPlayName(String fromDisPlayName) {
            this.fromDisPlayName = fromDisPlayName;
        }

        public String getSendMessage() {
            return sendMessage;
        }

        public void setSendMessage(String sendMessage) {
            this.sendMessage = sendMessage;
        }

        public String getFromheaderUrl() {
            return fromheaderUrl;
        }

        public void setFromheaderUrl(String fromheaderUrl) {
            this.fromheaderUrl = fromheaderUrl;
        }

        public String getToHeaderUrl() {
            return toHeaderUrl;
        }

        public void setToHeaderUrl(String toHeaderUrl) {
            this.toHeaderUrl = toHeaderUrl;
        }

    }
}
