// Stand-in for the express address calls of the merchant backend (address search and address book,
// place suggestions, place details, the places at a map position), over in-memory state loaded from
// express-address-data.json.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ExpressAddressRoutes {

    /** Places within this distance of a map position (in degrees, about 1.5 km) are found there. */
    private static final double NEAR = 0.015;

    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> places = new ArrayList<>();
    private final JsonArray recent;
    private int nextId;

    ExpressAddressRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("express-address-data.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("addresses")) addresses.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("places")) places.add(e.getAsJsonObject());
        recent = data.getAsJsonArray("recent");
        nextId = addresses.stream().mapToInt(a -> a.get("delivery_address_id").getAsInt()).max().orElse(0) + 1;

        server.add("/api/booking/address/search", (params, token) -> server.signedIn(token, account -> {
            String keyword = text(params, "keyword").toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            synchronized (addresses) {
                // Saved addresses first, then the rest, each matching the keyword in its name or address line.
                addresses.stream().filter(a -> matches(a, keyword))
                        .sorted(Comparator.comparingInt(a -> -a.get("flag").getAsInt())).forEach(found::add);
            }
            return MerchantStubServer.reply("addresses", found);
        }));
        server.add("/api/booking/address/bookmark", (params, token) -> server.signedIn(token, account -> {
            if (!params.has("latitude") || !params.has("longitude")) return MerchantStubServer.error("error_address_no_location");
            synchronized (addresses) {
                JsonObject address = params.has("delivery_address_id") ? byId(params.get("delivery_address_id").getAsInt()) : null;
                if (address == null) {
                    address = new JsonObject();
                    address.addProperty("delivery_address_id", nextId++);
                    address.addProperty("details", "");
                    addresses.add(address);
                }
                for (String key : new String[] {"address", "custom_address", "latitude", "longitude", "city_id", "district_id", "flag"}) {
                    if (params.has(key)) address.add(key, params.get(key));
                }
                JsonObject reply = new JsonObject();
                reply.add("delivery_address_id", address.get("delivery_address_id"));
                return MerchantStubServer.success(reply);
            }
        }));
        server.add("/api/booking/address/autocomplete", (params, token) -> server.signedIn(token, account -> {
            String input = text(params, "input").toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            if (!input.isEmpty()) {
                places.stream().filter(p -> (text(p, "main_text") + " " + text(p, "secondary_text")).toLowerCase(Locale.ROOT).contains(input))
                        .forEach(found::add);
            }
            return MerchantStubServer.reply("predictions", found);
        }));
        server.add("/api/booking/address/place_detail", (params, token) -> server.signedIn(token, account -> {
            String id = text(params, "place_id");
            for (JsonObject place : places) {
                if (text(place, "place_id").equals(id)) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("address", text(place, "secondary_text"));
                    detail.addProperty("custom_address", text(place, "main_text"));
                    detail.add("latitude", place.get("latitude"));
                    detail.add("longitude", place.get("longitude"));
                    detail.add("city_id", place.get("city_id"));
                    detail.add("district_id", place.get("district_id"));
                    return MerchantStubServer.success(detail);
                }
            }
            return MerchantStubServer.error("error_place_not_found");
        }));
        server.add("/api/booking/address/geocode", (params, token) -> server.signedIn(token, account -> {
            double lat = params.get("latitude").getAsDouble();
            double lng = params.get("longitude").getAsDouble();
            JsonArray found = new JsonArray();
            places.stream().filter(p -> distance(p, lat, lng) <= NEAR)
                    .sorted(Comparator.comparingDouble(p -> distance(p, lat, lng))).forEach(found::add);
            return MerchantStubServer.reply("predictions", found);
        }));
        server.add("/api/booking/address/recent", (params, token) -> server.signedIn(token, account ->
                MerchantStubServer.reply("restaurants", recent)));
    }

    private JsonObject byId(int id) {
        for (JsonObject address : addresses) {
            if (address.get("delivery_address_id").getAsInt() == id) return address;
        }
        return null;
    }

    private static boolean matches(JsonObject address, String keyword) {
        return keyword.isEmpty() || (text(address, "custom_address") + " " + text(address, "address")).toLowerCase(Locale.ROOT).contains(keyword);
    }

    private static double distance(JsonObject place, double lat, double lng) {
        return Math.hypot(place.get("latitude").getAsDouble() - lat, place.get("longitude").getAsDouble() - lng);
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
