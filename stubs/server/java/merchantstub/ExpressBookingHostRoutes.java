// Stand-in for the express booking host's calls of the merchant backend: the limits on a referral's
// bookings (counted over the shared express bookings, server.bookings) and the settings of a booking
// kind in a city (express-booking-host-data.json).
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class ExpressBookingHostRoutes {

    /** The statuses of a booking still under way: created, waiting for a driver, with the driver. */
    private static final Set<Integer> RUNNING = Set.of(1, 2, 4, 5, 7, 8, 10, 13);

    private final List<JsonObject> bookings;
    private final JsonObject limit;
    private final JsonArray configs;
    private final JsonObject defaults;

    ExpressBookingHostRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        bookings = server.bookings;
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("express-booking-host-data.json"))).getAsJsonObject();
        limit = data.getAsJsonObject("order_limit");
        configs = data.getAsJsonArray("booking_configs");
        defaults = data.getAsJsonObject("default_config");

        server.add("/api/merchant/booking/get_order_limit", (params, token) -> server.signedIn(token, account -> {
            // No referral (0): the limits over all the merchant's restaurants.
            String referral = params.has("referral_id") ? params.get("referral_id").getAsString() : "0";
            Set<String> referrals = account.getAsJsonObject("roles").keySet();
            if (!referral.equals("0") && !referrals.contains(referral)) return MerchantStubServer.error("error_forbidden");
            int running = 0;
            for (JsonObject booking : bookings) {
                if (booking.has("referral_id") && RUNNING.contains(booking.get("status").getAsInt())
                        && (referral.equals("0") ? referrals : Set.of(referral)).contains(booking.get("referral_id").getAsString())) running++;
            }
            int maxRunning = limit.get("max_running").getAsInt();
            JsonArray items = new JsonArray();
            items.add(item("Bookings under way", running + " of " + maxRunning + " at a time"
                    + (running >= maxRunning ? ": finish one to book again" : "")));
            items.add(item("Cash on delivery", "Up to " + NumberFormat.getNumberInstance(Locale.US)
                    .format(limit.get("max_cod").getAsLong()) + "\u0111 a booking"));
            JsonObject reply = new JsonObject();
            reply.add("limit_hours", limit.get("limit_hours"));
            reply.add("items", items);
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/booking/get_booking_config", (params, token) -> server.signedIn(token, account -> {
            int bookingType = params.get("booking_type").getAsInt();
            int cityId = params.get("city_id").getAsInt();
            for (JsonElement e : configs) {
                JsonObject config = e.getAsJsonObject();
                if (config.get("booking_type").getAsInt() == bookingType && config.get("city_id").getAsInt() == cityId) {
                    JsonObject reply = new JsonObject();
                    reply.add("waiting_shipper_seconds", config.get("waiting_shipper_seconds"));
                    reply.add("values", config.get("values"));
                    reply.add("order_statuses", data.get("order_statuses"));
                    return MerchantStubServer.success(reply);
                }
            }
            // No kind and no city (0): the defaults of the service.
            if (bookingType == 0 && cityId == 0) {
                JsonObject reply = defaults.deepCopy();
                reply.add("order_statuses", data.get("order_statuses"));
                return MerchantStubServer.success(reply);
            }
            return MerchantStubServer.error("error_booking_type_not_supported");
        }));
    }

    private static JsonObject item(String title, String content) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("content", content);
        return item;
    }
}
