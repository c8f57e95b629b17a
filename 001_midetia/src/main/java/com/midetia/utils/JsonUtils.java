/*
 * Reads JSON text into objects with Gson.
 */
package com.midetia.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** Returns null when the text is not JSON of that type (an error body may be an HTML page). */
    public static <T> T objectify(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
