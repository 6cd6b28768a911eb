/*
 * Turns JSON text into objects with one shared Gson instance, returning null or an empty list
 * instead of throwing on bad input.
 */
package com.frame.core.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * JSON 解析
 */
public class GsonUtils {

    /**
     * A Gson instance can be shared across threads once built, so one static instance serves every
     * call.
     */
    private static final Gson gson = new Gson();

    /**
     * Returns null for empty or malformed JSON.
     */
    public static <T> T parseJSON(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses a JSON array; empty or malformed JSON gives an empty list.
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            // Input whose top level is not an array makes getAsJsonArray throw
            // IllegalStateException, which is caught and gives an empty list.
            JsonArray array = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement element : array) {
                // Elements are converted one at a time; if one fails, the elements already
                // converted stay in the returned list.
                list.add(gson.fromJson(element, clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
