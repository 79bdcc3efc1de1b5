package com.megvii.livenessdetection.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Megvii liveness SDK's result: the liveness data (delta) and the face images by
 * name, both sent on to the verify service.
 */
public class FaceIDDataStruct {
    public String delta = "";
    public Map<String, byte[]> images = new HashMap<>();
}
