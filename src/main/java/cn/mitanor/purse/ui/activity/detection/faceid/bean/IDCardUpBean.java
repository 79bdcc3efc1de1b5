package cn.mitanor.purse.ui.activity.detection.faceid.bean;

import java.io.Serializable;

/**
 * The ID card as captured so far: front image, hand-held image, and the name and number read
 * from it; imageBestData is the best face frame of the liveness step.
 */
public class IDCardUpBean implements Serializable {
    private String idCardFront;
    private String handcCardFront;
    private String name;
    private String idcardNum;
    private String imageBestData;

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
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

    public String getImageBestData() {
        return imageBestData;
    }
}
