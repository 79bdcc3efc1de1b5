package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.livenessdetection.bean.FaceIDDataStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Megvii liveness detector (a camera device). init needs the liveness licence,
 * which the stand-in never has, so it refuses; without a face model no frame ever passes.
 */
public class Detector {

    private final Context context;
    private final List<DetectionFrame> validFrames = new ArrayList<>();

    public Detector(Context context) {
        this.context = context;
    }

    public boolean init() {
        return new LivenessLicenseManager(context).checkCachedLicense() > 0;
    }

    /**
     * Feeds one NV21 preview frame; true once the liveness actions have passed.
     */
    public boolean doDetection(byte[] nv21, int width, int height) {
        return false;
    }

    public List<DetectionFrame> getValidFrame() {
        return validFrames;
    }

    public FaceIDDataStruct getFaceIDDataStruct() {
        return new FaceIDDataStruct();
    }

    public void release() {
        validFrames.clear();
    }
}
