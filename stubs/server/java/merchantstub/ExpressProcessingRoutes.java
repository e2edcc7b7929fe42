// Stand-in for the calls of the express booking in progress (cancel, driver search retry, the
// driver's route time, unread chats), acting on the shared bookings list; its own bookings in
// progress come from express-processing-data.json.
package merchantstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

final class ExpressProcessingRoutes {

    /** Finding a driver, no driver found in time, driver on the way to the pickup. */
    static final int FINDING = 2, TIMEOUT = 3, TO_PICKUP = 4, CANCELLED = 6;

    /** The statuses in which the merchant may still cancel: before the parcel is picked up. */
    private static final Set<Integer> CANCELLABLE = Set.of(1, FINDING, TIMEOUT, TO_PICKUP, 13, 16);

    /** Average speed of a driver in town, for the route time. */
    private static final double METRES_PER_SECOND = 25_000 / 3600.0;

    private final List<JsonObject> bookings;

    ExpressProcessingRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        bookings = server.bookings;
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("express-processing-data.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("bookings")) bookings.add(e.getAsJsonObject());

        server.add("/api/booking/cancel", (params, token) -> server.signedIn(token, account -> {
            JsonObject booking = byCode(params.get("booking_code").getAsString());
            if (booking == null) return MerchantStubServer.error("error_booking_not_found");
            int status = booking.get("status").getAsInt();
            if (params.has("status") && params.get("status").getAsInt() != status) return MerchantStubServer.error("error_booking_status_changed");
            if (!CANCELLABLE.contains(status)) return MerchantStubServer.error("error_booking_cannot_cancel");
            booking.addProperty("status", CANCELLED);
            booking.addProperty("cancel_reason", params.has("reason_id") ? params.get("reason_id").getAsInt() : 0);
            booking.addProperty("update_time", System.currentTimeMillis() / 1000);
            return MerchantStubServer.success(new JsonObject());
        }));
        server.add("/api/booking/retry", (params, token) -> server.signedIn(token, account -> {
            JsonObject booking = byCode(params.get("booking_code").getAsString());
            if (booking == null) return MerchantStubServer.error("error_booking_not_found");
            if (booking.get("status").getAsInt() != TIMEOUT) return MerchantStubServer.error("error_booking_status_changed");
            long now = System.currentTimeMillis() / 1000;
            booking.addProperty("status", FINDING);
            booking.addProperty("create_time", now);
            booking.addProperty("update_time", now);
            booking.remove("shipper");
            booking.remove("driver_location");
            return MerchantStubServer.success(booking);
        }));
        server.add("/express/route", (params, token) -> {
            double[] from = point(params.get("origin").getAsString());
            double[] to = point(params.get("destination").getAsString());
            long metres = Math.round(metres(from, to));
            JsonObject route = new JsonObject();
            route.addProperty("distance", metres);
            route.addProperty("duration", Math.round(metres / METRES_PER_SECOND));
            return route;
        });
        server.add("/express/orders/unread_chats", (params, token) -> {
            JsonObject unread = new JsonObject();
            for (JsonElement code : params.getAsJsonArray("order_codes")) {
                JsonObject booking = byCode(code.getAsString());
                unread.addProperty(code.getAsString(), booking != null && booking.has("unread_chat") && booking.get("unread_chat").getAsBoolean());
            }
            return unread;
        });
    }

    private JsonObject byCode(String code) {
        for (JsonObject booking : bookings) {
            if (booking.get("order_code").getAsString().equals(code)) return booking;
        }
        return null;
    }

    /** "lat,lng" as two numbers. */
    private static double[] point(String latLng) {
        String[] parts = latLng.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Great-circle distance in metres. */
    private static double metres(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]), lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }
}
