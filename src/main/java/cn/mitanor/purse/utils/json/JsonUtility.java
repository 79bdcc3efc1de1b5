/*
 * Parses JSON text into the given class with a new Gson on each call.
 */
package cn.mitanor.purse.utils.json;

import com.google.gson.Gson;

public class JsonUtility {

    public static <T> T fromBean(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
