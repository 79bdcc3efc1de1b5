/*
 * Round-trips the info and token envelope built by EncryptUtil: a params map is sealed into two
 * entries, and the test opens it again with SecretUtility and Gson. keyOf rebuilds the key from
 * the token, and the key's bytes are passed as the third argument to both SecretUtility calls. The
 * last test seals a reply itself and expects callReqest to return the plain text.
 */
package cn.mitanor.purse.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The {info, token} envelope: a sealed request opens back to its params, and a sealed reply
 * opens through callReqest.
 */
public class EnvelopeTest {

    private static String keyOf(String token) {
        // Joins the two characters at offsets 0, 8, 16 and 24 into an eight-character key, e.g.
        // the token in the last test gives Ab, Ef, Ij, Mn, so AbEfIjMn; the token needs at least
        // 26 characters.
        return token.substring(0, 2) + token.substring(8, 10) + token.substring(16, 18)
                + token.substring(24, 26);
    }

    @Test
    public void sealedParamsOpenToTheSameMap() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", "10086");
        params.put("mobile", "13800138000");
        params.put("name", "张三");

        HashMap<String, Object> sealed = EncryptUtil.changeValue(params);

        // Only the info and token entries are expected.
        assertEquals(2, sealed.size());
        String token = (String) sealed.get(EncryptUtil.KEY_TOKEN);
        assertTrue(token.matches("[A-Za-z0-9]{32}"));
        String key = keyOf(token);
        String json = SecretUtility.decodeString((String) sealed.get(EncryptUtil.KEY_INFO), key, key.getBytes());
        Map<String, Object> opened = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
        // Gson reads back a Map of String to Object; equality holds because every value put in is
        // a string.
        assertEquals(params, opened);
    }

    @Test
    public void eachSealingUsesANewToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", "10086");
        HashMap<String, String> first = EncryptUtil.changeValue(params);
        // changeValue and changeValue1 are each called once, and their tokens must differ.
        HashMap<String, Object> second = EncryptUtil.changeValue1(params);
        assertNotEquals(first.get(EncryptUtil.KEY_TOKEN), second.get(EncryptUtil.KEY_TOKEN));
    }

    @Test
    public void sealedReplyOpensThroughCallReqest() throws Exception {
        String token = "Ab12Cd34Ef56Gh78Ij90Kl12Mn34Op56";
        String key = keyOf(token);
        String reply = "{\"status\":\"1\",\"errorCode\":\"0\",\"msg\":\"发送成功\"}";

        JsonObject envelope = new JsonObject();
        envelope.addProperty(EncryptUtil.KEY_INFO, SecretUtility.encodeString(reply, key, key.getBytes()));
        envelope.addProperty(EncryptUtil.KEY_TOKEN, token);

        assertEquals(reply, EncryptUtil.callReqest(envelope.toString()));
    }
}
