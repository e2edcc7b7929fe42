// Stand-in for the restaurant opening times calls of the backend: the weekly opening hours, the
// special occasion days of the holiday period and the close dates of each restaurant, over in-memory
// state loaded from store-hours-data.json.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class StoreHoursRoutes {

    /** The kinds of opening time: the days of the week, close dates, special occasion days. */
    private static final int TYPE_WEEKLY = 1;
    private static final int TYPE_OCCASION = 3;

    private static final int SECONDS_A_DAY = 24 * 60 * 60;

    private final JsonObject restaurants;
    private int nextId = 1000;

    StoreHoursRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        restaurants = JsonParser.parseString(Files.readString(dataDir.resolve("store-hours-data.json")))
                .getAsJsonObject().getAsJsonObject("restaurants");
        for (String id : restaurants.keySet()) dateHolidays(restaurants.getAsJsonObject(id));

        server.add("/api/restaurant/get_operation_time_ranges", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject hours = hoursOf(params);
            return hours == null ? MerchantStubServer.error("error_not_found") : MerchantStubServer.success(hours.deepCopy());
        }));
        server.add("/api/restaurant/set_operation_time_ranges", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject hours = hoursOf(params);
            if (hours == null) return MerchantStubServer.error("error_not_found");
            int type = params.get("type").getAsInt();
            boolean closed = params.has("is_closed") && params.get("is_closed").getAsBoolean();
            JsonArray ranges = params.has("time_ranges") && params.get("time_ranges").isJsonArray()
                    ? params.getAsJsonArray("time_ranges") : new JsonArray();
            JsonObject day;
            if (type == TYPE_WEEKLY) {
                day = find(hours.getAsJsonArray("business_hours"), "week_day", params.get("week_day").getAsLong());
                if (day == null) return MerchantStubServer.error("error_params");
            } else if (type == TYPE_OCCASION) {
                long specialDay = params.get("special_day").getAsLong();
                JsonObject period = hours.getAsJsonObject("time_range");
                if (specialDay < period.get("start_time").getAsLong() || specialDay > period.get("end_time").getAsLong()) {
                    return MerchantStubServer.error("error_params");
                }
                JsonObject closeDate = find(hours.getAsJsonArray("close_dates"), "custom_day", specialDay);
                if (closeDate != null && !override(params)) return MerchantStubServer.error("error_time_range_existed");
                if (closeDate != null) hours.getAsJsonArray("close_dates").remove(closeDate);
                day = find(period.getAsJsonArray("time_ranges"), "special_day", specialDay);
                if (day == null) {
                    day = new JsonObject();
                    day.addProperty("special_day", specialDay);
                    day.add("time_ranges", new JsonArray());
                    period.getAsJsonArray("time_ranges").add(day);
                }
            } else {
                return MerchantStubServer.error("error_params");
            }
            String refused = checked(ranges, day.getAsJsonArray("time_ranges"), closed);
            if (refused != null) return MerchantStubServer.error(refused);
            JsonArray kept = new JsonArray();
            for (JsonElement e : ranges) {
                JsonObject range = e.getAsJsonObject().deepCopy();
                if (!range.has("id") || range.get("id").isJsonNull() || range.get("id").getAsInt() == 0) range.addProperty("id", nextId++);
                kept.add(range);
            }
            day.addProperty("is_closed", closed);
            day.add("time_ranges", closed ? new JsonArray() : kept);
            return MerchantStubServer.success(new JsonObject());
        }));
        server.add("/api/restaurant/add_custom_close_day", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject hours = hoursOf(params);
            if (hours == null) return MerchantStubServer.error("error_not_found");
            JsonArray days = params.getAsJsonArray("custom_days");
            if (days.isEmpty()) return MerchantStubServer.error("error_params");
            JsonArray occasions = hours.getAsJsonObject("time_range").getAsJsonArray("time_ranges");
            List<JsonObject> clashes = new ArrayList<>();
            for (JsonElement d : days) {
                JsonObject occasion = find(occasions, "special_day", d.getAsLong());
                if (occasion != null) clashes.add(occasion);
            }
            if (!clashes.isEmpty() && !override(params)) return MerchantStubServer.error("error_time_range_existed");
            for (JsonObject occasion : clashes) occasions.remove(occasion);
            JsonArray closeDates = hours.getAsJsonArray("close_dates");
            for (JsonElement d : days) {
                if (find(closeDates, "custom_day", d.getAsLong()) != null) continue;
                JsonObject closeDate = new JsonObject();
                closeDate.addProperty("id", nextId++);
                closeDate.addProperty("custom_day", d.getAsLong());
                closeDates.add(closeDate);
            }
            return MerchantStubServer.success(new JsonObject());
        }));
        server.add("/api/restaurant/delete_custom_close_day", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject hours = hoursOf(params);
            if (hours == null) return MerchantStubServer.error("error_not_found");
            JsonObject closeDate = find(hours.getAsJsonArray("close_dates"), "id", params.get("custom_day_id").getAsLong());
            if (closeDate == null) return MerchantStubServer.error("error_invalid_time_range_id");
            hours.getAsJsonArray("close_dates").remove(closeDate);
            return MerchantStubServer.success(new JsonObject());
        }));
    }

    /** Moves a restaurant's holiday period, its special occasion days and its close dates by whole days, so that the
     *  period starts "days_from_today" days after today (as the data gives it) and every day keeps its place in it. */
    private static void dateHolidays(JsonObject hours) {
        JsonObject period = hours.getAsJsonObject("time_range");
        if (period == null || !period.has("days_from_today")) return;
        long start = period.get("start_time").getAsLong();
        long shift = (LocalDate.now().toEpochDay() + period.remove("days_from_today").getAsLong() - Math.floorDiv(start, SECONDS_A_DAY)) * SECONDS_A_DAY;
        period.addProperty("start_time", start + shift);
        period.addProperty("end_time", period.get("end_time").getAsLong() + shift);
        for (JsonElement day : period.getAsJsonArray("time_ranges")) move(day.getAsJsonObject(), "special_day", shift);
        for (JsonElement day : hours.getAsJsonArray("close_dates")) move(day.getAsJsonObject(), "custom_day", shift);
    }

    private static void move(JsonObject day, String field, long shift) {
        day.addProperty(field, day.get(field).getAsLong() + shift);
    }

    private JsonObject hoursOf(JsonObject params) {
        return restaurants.getAsJsonObject(params.get("restaurant_id").getAsString());
    }

    private static boolean override(JsonObject params) {
        return params.has("is_override") && !params.get("is_override").isJsonNull() && params.get("is_override").getAsBoolean();
    }

    private static JsonObject find(JsonArray list, String field, long value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsLong() == value) return o;
        }
        return null;
    }

    /** Why the new ranges of a day are refused, or null: a known id, open before close within the day, no overlap. */
    private static String checked(JsonArray ranges, JsonArray current, boolean closed) {
        if (closed) return null;
        if (ranges.isEmpty()) return "error_params";
        for (int i = 0; i < ranges.size(); i++) {
            JsonObject a = ranges.get(i).getAsJsonObject();
            if (a.has("id") && !a.get("id").isJsonNull() && a.get("id").getAsInt() != 0
                    && find(current, "id", a.get("id").getAsLong()) == null) {
                return "error_invalid_time_range_id";
            }
            int open = a.get("open_time").getAsInt();
            int close = a.get("close_time").getAsInt();
            if (open < 0 || close > SECONDS_A_DAY || open >= close) return "error_params";
            for (int j = 0; j < i; j++) {
                JsonObject b = ranges.get(j).getAsJsonObject();
                if (open < b.get("close_time").getAsInt() && b.get("open_time").getAsInt() < close) return "error_overlap_time_range";
            }
        }
        return null;
    }
}
