package com.dalveren.shopeetracker.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The tracker's JSON helpers.
 */
public final class GsonUtils {

    public static final Gson gson = new Gson();

    private static final Gson gsonWithNulls = new GsonBuilder().serializeNulls().create();

    private GsonUtils() {
    }

    /**
     * The text as a JSON object; empty, invalid or non-object text gives an empty object.
     */
    public static JsonObject fromString(String json) {
        if (json == null || json.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            Logger.debug(e);
            return new JsonObject();
        }
    }

    public static String toJson(Object value, boolean serializeNulls) {
        return serializeNulls ? gsonWithNulls.toJson(value) : gson.toJson(value);
    }
}
