package unnamed;

import com.google.gson.Gson;

/**
 * Reads the JSON payloads of pushed events; a payload that is empty or does not parse gives null.
 */
public final class ServiceLocator2 {
    public static final Gson gson = new Gson();

    private ServiceLocator2() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T parse(String json, Class<T> type) {
        return fromJson(json, type);
    }
}
