/*
 * Mutable holder for one patient: id, IM id, name, nickName, phone, signature, profilePicturePath,
 * address and letter. Every field has a getter and a setter except address, which can be set but
 * not read back through this class.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 通讯录中的一位患者（由 MailBean / Mail2Bean 的条目填入）
 */
public class MailPatientBean {

    private String id;
    private String imUserId;
    private String name;
    /**
     * nickName has no counterpart of the same name in MailBean's patient entries, which use name
     * and displayName.
     */
    private String nickName;
    private String phoneNumber;
    private String signature;
    /**
     * Named profilePicturePath, whereas the address book entries call the same kind of value
     * avator.
     */
    private String profilePicturePath;
    private String address;
    private String letter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getProfilePicturePath() {
        return profilePicturePath;
    }

    public void setProfilePicturePath(String profilePicturePath) {
        this.profilePicturePath = profilePicturePath;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
