// Stand-in for the calls of the express order's address chooser: what a pickup point offers (its
// city's service types and cash on delivery limit, the saved address at the point) and the times a
// delivery in a city can be scheduled for, from express-select-address-data.json and the address book
// of express-address-data.json.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

final class ExpressSelectAddressRoutes {

    /** A saved address within this distance of a pickup point (in degrees, about 50 m) is that point. */
    private static final double SAME_PLACE = 0.0005;
    /** Minutes between two schedulable times; the first is at least this far from now. */
    private static final int STEP = 30;

    private final List<JsonObject> cities = new ArrayList<>();
    private final List<JsonObject> addresses = new ArrayList<>();

    ExpressSelectAddressRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("express-select-address-data.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("cities")) cities.add(e.getAsJsonObject());
        JsonObject book = JsonParser.parseString(Files.readString(dataDir.resolve("express-address-data.json"))).getAsJsonObject();
        for (JsonElement e : book.getAsJsonArray("addresses")) addresses.add(e.getAsJsonObject());

        server.add("/api/booking/get_pickup_info", (params, token) -> server.signedIn(token, account -> {
            double lat = params.get("latitude").getAsDouble();
            double lng = params.get("longitude").getAsDouble();
            JsonObject city = cityAt(lat, lng);
            if (city == null) return MerchantStubServer.error("error_out_of_service");
            JsonObject saved = savedAt(lat, lng);
            JsonObject pickup = new JsonObject();
            pickup.addProperty("user_address_id", saved != null ? saved.get("delivery_address_id").getAsInt() : 0);
            pickup.addProperty("delivery_address_id", saved != null ? saved.get("delivery_address_id").getAsInt() : 0);
            String address = text(params, "address");
            pickup.addProperty("address", !address.isEmpty() || saved == null ? address : text(saved, "address"));
            String name = text(params, "name");
            pickup.addProperty("custom_address", !name.isEmpty() || saved == null ? name : text(saved, "custom_address"));
            pickup.addProperty("latitude", saved != null ? saved.get("latitude").getAsDouble() : lat);
            pickup.addProperty("longitude", saved != null ? saved.get("longitude").getAsDouble() : lng);
            int district = saved != null ? saved.get("district_id").getAsInt() : params.has("district_id") ? params.get("district_id").getAsInt() : 0;
            pickup.addProperty("city_id", city.get("id").getAsInt());
            pickup.addProperty("district_id", district);
            JsonObject info = new JsonObject();
            info.add("service_types", city.getAsJsonArray("service_types"));
            info.addProperty("city_id", city.get("id").getAsInt());
            info.addProperty("district_id", district);
            long maxCod = city.get("max_cod").getAsLong();
            JsonObject cod = new JsonObject();
            cod.addProperty("value", maxCod);
            cod.addProperty("text", String.format(java.util.Locale.US, "%,d", maxCod) + "đ");
            info.add("max_cod", cod);
            info.add("pickup_info", pickup);
            return MerchantStubServer.success(info);
        }));
        server.add("/api/booking/get_schedule_time", (params, token) -> server.signedIn(token, account -> {
            JsonObject city = params.has("city_id") ? city(params.get("city_id").getAsInt()) : null;
            if (city == null) return MerchantStubServer.error("error_out_of_service");
            LocalTime open = LocalTime.parse(text(city, "open"));
            LocalTime close = LocalTime.parse(text(city, "close"));
            LocalDateTime now = LocalDateTime.now();
            LocalDateTime earliest = now.plusMinutes(STEP);
            JsonObject days = new JsonObject();
            days.add("current", times(open, close, earliest.toLocalDate().equals(now.toLocalDate()) ? earliest.toLocalTime() : LocalTime.MAX));
            days.add("next_day", times(open, close, open));
            return MerchantStubServer.success(days);
        }));
    }

    /** The times from open to close, every STEP minutes, none before the earliest. */
    private static JsonArray times(LocalTime open, LocalTime close, LocalTime earliest) {
        JsonArray times = new JsonArray();
        for (LocalTime t = open; !t.isAfter(close); t = t.plusMinutes(STEP)) {
            if (!t.isBefore(earliest)) times.add(String.format("%02d:%02d", t.getHour(), t.getMinute()));
            if (t.plusMinutes(STEP).isBefore(t)) break;
        }
        return times;
    }

    private JsonObject cityAt(double lat, double lng) {
        for (JsonObject city : cities) {
            if (lat >= city.get("min_lat").getAsDouble() && lat <= city.get("max_lat").getAsDouble()
                    && lng >= city.get("min_lng").getAsDouble() && lng <= city.get("max_lng").getAsDouble()) return city;
        }
        return null;
    }

    private JsonObject city(int id) {
        for (JsonObject city : cities) {
            if (city.get("id").getAsInt() == id) return city;
        }
        return null;
    }

    private JsonObject savedAt(double lat, double lng) {
        for (JsonObject address : addresses) {
            if (Math.hypot(address.get("latitude").getAsDouble() - lat, address.get("longitude").getAsDouble() - lng) <= SAME_PLACE) return address;
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }
}
