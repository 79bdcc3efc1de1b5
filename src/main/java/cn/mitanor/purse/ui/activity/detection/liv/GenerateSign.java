/*
 * Builds a signed token from the key, the expiry, the current time and a random number. The text
 * is authenticated with HMAC-SHA1 under the secret and Base64-encoded without line breaks.
 */
package cn.mitanor.purse.ui.activity.detection.liv;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The face service's app signature: raw = "a=api_key&b=expire&c=now&d=random" (seconds),
 * sign = Base64(HMAC-SHA1(secret, raw) followed by raw).
 */
public class GenerateSign {

    public static String appSign(String apiKey, String secret, long currentTime, long expireTime) {
        // nextInt's bound is exclusive, so d ranges from 0 to 2147483646.
        int rdm = new Random().nextInt(Integer.MAX_VALUE);
        String raw = "a=" + apiKey + "&b=" + expireTime + "&c=" + currentTime + "&d=" + rdm;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] hmac = mac.doFinal(raw.getBytes(StandardCharsets.UTF_8));
            byte[] rawBytes = raw.getBytes(StandardCharsets.UTF_8);
            byte[] signed = new byte[hmac.length + rawBytes.length];
            // HMAC-SHA1 output is 20 bytes, so the raw text starts at byte 20 of signed.
            System.arraycopy(hmac, 0, signed, 0, hmac.length);
            System.arraycopy(rawBytes, 0, signed, hmac.length, rawBytes.length);
            return Base64.encodeToString(signed, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
