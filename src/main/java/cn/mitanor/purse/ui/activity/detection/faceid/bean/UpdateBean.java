/*
 * Serializable carrier for the identity upload, so it can travel between screens as an Intent
 * extra and be filled in step by step. Only name, number and the face frame can be read back;
 * every other field is write-only here.
 */
package cn.mitanor.purse.ui.activity.detection.faceid.bean;

import java.io.Serializable;

/**
 * The identity upload (user/authUp): image paths, name, number, address and validity of the ID
 * card for the user; imageBestData is the best face frame of the liveness step.
 */
public class UpdateBean implements Serializable {
    /**
     * Each field stays null until its setter runs, and nothing in this class checks that all of
     * them are set before upload.
     */
    private String userId;
    private String idCardFront;
    private String idCardBack;
    private String handcCardFront;
    private String name;
    private String idcardNum;
    private String address;
    private String validity;
    private String imageBestData;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setHandcCardFront(String handcCardFront) {
        this.handcCardFront = handcCardFront;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcardNum() {
        return idcardNum;
    }

    public void setIdcardNum(String idcardNum) {
        this.idcardNum = idcardNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * Holds the same kind of value as imageBestData in IDCardUpBean; it is null until
     * setImageBestData runs.
     */
    public String getImageBestData() {
        return imageBestData;
    }

    public void setImageBestData(String imageBestData) {
        this.imageBestData = imageBestData;
    }
}
