/*
 * Symmetric DES encryption of UTF-8 text. Each call builds a fresh Cipher from the key text and
 * the given initialization vector, and results are Base64-encoded without line breaks.
 * decodeString reverses encodeString only when given the same key and IV.
 */
package cn.mitanor.purse.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES (CBC, PKCS5 padding) with an 8-character key; cipher text travels as Base64.
 */
public class SecretUtility {

    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

    public static String encodeString(String plain, String key, byte[] iv) throws Exception {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decodeString(String info, String key, byte[] iv) throws Exception {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, iv);
        // Decoding with DEFAULT also accepts the NO_WRAP output that encodeString produces.
        byte[] decrypted = cipher.doFinal(Base64.decode(info, Base64.DEFAULT));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        // DESKeySpec takes the first 8 bytes of the key and throws if there are fewer. CBC mode
        // also requires the IV to be exactly 8 bytes.
        DESKeySpec keySpec = new DESKeySpec(key.getBytes(StandardCharsets.US_ASCII));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(keySpec),
                new IvParameterSpec(iv));
        return cipher;
    }
}
