package cn.mitanor.purse.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Seals request parameters as {info, token} and opens replies of the same shape. The 8-character
 * DES key is cut from the token at 0-2, 8-10, 16-18 and 24-26.
 */
public class EncryptUtil {

    public static final String KEY_INFO = "info";
    public static final String KEY_TOKEN = "token";

    private static final String TOKEN_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Params (a Map or a bean) as JSON, sealed under a new token: {info: cipher text, token}.
     */
    @SuppressWarnings("unchecked")
    public static <V> HashMap<String, V> changeValue(Object params) {
        String token = newToken();
        String key = keyOf(token);
        String info;
        try {
            info = SecretUtility.encodeString(new Gson().toJson(params), key, key.getBytes());
        } catch (Exception e) {
            throw new IllegalStateException("cannot seal request", e);
        }
        HashMap<String, V> map = new HashMap<>();
        map.put(KEY_INFO, (V) info);
        map.put(KEY_TOKEN, (V) token);
        return map;
    }

    public static HashMap<String, Object> changeValue1(Map<String, Object> params) {
        return changeValue(params);
    }

    /**
     * Opens a raw {info, token} reply body and returns its plain JSON.
     */
    public static String callReqest(String rawBody) {
        try {
            JsonObject envelope = JsonParser.parseString(rawBody).getAsJsonObject();
            String token = envelope.get(KEY_TOKEN).getAsString();
            String key = keyOf(token);
            return SecretUtility.decodeString(envelope.get(KEY_INFO).getAsString(), key, key.getBytes());
        } catch (Exception e) {
            throw new IllegalStateException("cannot open reply", e);
        }
    }

    private static String newToken() {
        StringBuilder token = new StringBuilder(32);
        for (int i = 0; i < 32; i++) {
            token.append(TOKEN_CHARS.charAt(RANDOM.nextInt(TOKEN_CHARS.length())));
        }
        return token.toString();
    }

    private static String keyOf(String token) {
        return token.substring(0, 2) + token.substring(8, 10) + token.substring(16, 18)
                + token.substring(24, 26);
    }
}
