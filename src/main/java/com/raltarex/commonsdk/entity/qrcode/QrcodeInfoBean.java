/*
 * Holds a QR-code response as Gson parses it. Each field is filled from the JSON key named in its
 * SerializedName annotation, and the activity and qrcodeInfo blocks are nested static classes. No
 * logic runs here: getters return what was parsed and setters overwrite it. Keys missing from the
 * JSON leave object fields null and int fields zero, so a caller cannot tell a zero bizStatus,
 * fontSize or expiresIn from one that was never sent.
 */
package com.raltarex.commonsdk.entity.qrcode;

import com.google.gson.annotations.SerializedName;

public class QrcodeInfoBean {

    /**
     * Null when the response has no activity object.
     */
    @SerializedName("activity")
    private ActivityDTO activity;
    @SerializedName("bizMsg")
    private String bizMsg;
    /**
     * Primitive int, so a missing key, or one sent as JSON null, leaves it at zero.
     */
    @SerializedName("bizStatus")
    private int bizStatus;
    /**
     * Parsed into QrcodeInfoDTO. Null if the key is absent.
     */
    @SerializedName("qrcodeInfo")
    private QrcodeInfoDTO qrcodeInfo;

    public ActivityDTO getActivity() {
        return activity;
    }

    public String getBizMsg() {
        return bizMsg;
    }

    public int getBizStatus() {
        return bizStatus;
    }

    public QrcodeInfoDTO getQrcodeInfo() {
        return qrcodeInfo;
    }

    public void setActivity(ActivityDTO activity) {
        this.activity = activity;
    }

    public void setBizMsg(String bizMsg) {
        this.bizMsg = bizMsg;
    }

    public void setBizStatus(int bizStatus) {
        this.bizStatus = bizStatus;
    }

    public void setQrcodeInfo(QrcodeInfoDTO qrcodeInfo) {
        this.qrcodeInfo = qrcodeInfo;
    }

    /**
     * Display data for the activity block. fontColor is kept as the exact string sent, and
     * fontSize is an int that stays zero when the key is absent.
     */
    public static class ActivityDTO {

        @SerializedName("desc")
        private String desc;
        @SerializedName("fontColor")
        private String fontColor;
        @SerializedName("bank")
        private String bank;
        @SerializedName("bankName")
        private String bankName;
        @SerializedName("fontSize")
        private int fontSize;

        public String getDesc() {
            return desc;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getBank() {
            return bank;
        }

        public String getBankName() {
            return bankName;
        }

        public int getFontSize() {
            return fontSize;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setFontSize(int fontSize) {
            this.fontSize = fontSize;
        }
    }

    /**
     * Details of one issued code. createTime and the other text fields are kept as the strings
     * sent, with no parsing. expiresIn is an int that defaults to zero when its key is missing.
     */
    public static class QrcodeInfoDTO {

        @SerializedName("createTime")
        private String createTime;
        @SerializedName("direction")
        private String direction;
        @SerializedName("expiresIn")
        private int expiresIn;
        @SerializedName("qrcodeData")
        private String qrcodeData;
        @SerializedName("qrcodeMode")
        private String qrcodeMode;
        @SerializedName("tripNo")
        private String tripNo;
        @SerializedName("voucherNo")
        private String voucherNo;

        public String getCreateTime() {
            return createTime;
        }

        public String getDirection() {
            return direction;
        }

        public int getExpiresIn() {
            return expiresIn;
        }

        public String getQrcodeData() {
            return qrcodeData;
        }

        public String getQrcodeMode() {
            return qrcodeMode;
        }

        public String getTripNo() {
            return tripNo;
        }

        public String getVoucherNo() {
            return voucherNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setExpiresIn(int expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setQrcodeData(String qrcodeData) {
            this.qrcodeData = qrcodeData;
        }

        public void setQrcodeMode(String qrcodeMode) {
            this.qrcodeMode = qrcodeMode;
        }

        public void setTripNo(String tripNo) {
            this.tripNo = tripNo;
        }

        public void setVoucherNo(String voucherNo) {
            this.voucherNo = voucherNo;
        }
    }
}
