package com.megvii.livenessdetection;

/**
 * Stand-in for one camera frame the Megvii liveness detector kept.
 */
public class DetectionFrame {

    private byte[] croppedFaceImageData;

    public byte[] getCroppedFaceImageData() {
        return croppedFaceImageData;
    }
}
