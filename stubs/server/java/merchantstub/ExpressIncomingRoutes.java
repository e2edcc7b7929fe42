// Stand-in for the express booking list of the merchant backend, a page at a time, over the shared
// express bookings (MerchantStubServer.bookings); it adds the bookings of express-incoming-data.json.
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

final class ExpressIncomingRoutes {

    /** The list type of the upcoming bookings (the others are the finished and cancelled ones). */
    static final int UPCOMING = 1;
    /** Booking statuses past which a booking is no longer upcoming: finished, returned or cancelled. */
    static final List<Integer> ENDED = List.of(6, 9, 11, 12, 14, 15);
    /** The method of a booking made without a payment choice: cash. */
    static final int CASH = 1;

    private final List<JsonObject> bookings;

    ExpressIncomingRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        bookings = server.bookings;
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("express-incoming-data.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("bookings")) bookings.add(e.getAsJsonObject());

        server.add("/api/merchant/booking/list", (params, token) -> server.signedIn(token, account -> {
            if (!params.has("limit") || params.get("limit").getAsInt() <= 0
                    || !params.has("offset") || params.get("offset").getAsInt() < 0) {
                return MerchantStubServer.error("error_params");
            }
            // A merchant lists only the bookings of the shops it has a role at.
            JsonElement asked = params.get("referral_ids");
            if (asked != null && asked.isJsonArray()) {
                for (JsonElement id : asked.getAsJsonArray()) {
                    if (!account.getAsJsonObject("roles").has(id.getAsString())) return MerchantStubServer.error("error_forbidden");
                }
            }
            boolean upcoming = !params.has("type") || params.get("type").getAsInt() == UPCOMING;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject booking : bookings) {
                boolean ended = ENDED.contains(booking.get("status").getAsInt());
                if (ended != upcoming && ofReferrals(booking, params) && inStatuses(booking, params)) found.add(booking);
            }
            // The newest booking first.
            found.sort(Comparator.comparingLong((JsonObject b) -> b.get("update_time").getAsLong()).reversed());
            int offset = params.get("offset").getAsInt();
            int end = Math.min(found.size(), offset + params.get("limit").getAsInt());
            JsonArray page = new JsonArray();
            for (int i = offset; i < end; i++) page.add(withPayment(found.get(i)));
            JsonObject reply = new JsonObject();
            reply.add("bookings", page);
            reply.addProperty("total", found.size());
            return MerchantStubServer.success(reply);
        }));
    }

    /** The booking as the list shows it: one made without a payment choice is paid its total in cash. */
    static JsonObject withPayment(JsonObject booking) {
        if (booking.has("payment")) return booking;
        JsonObject shown = booking.deepCopy();
        JsonObject payment = new JsonObject();
        payment.addProperty("method_id", CASH);
        payment.add("amount", booking.get("total"));
        shown.add("payment", payment);
        return shown;
    }

    private static boolean inStatuses(JsonObject booking, JsonObject params) {
        JsonElement statuses = params.get("statuses");
        if (statuses == null || !statuses.isJsonArray() || statuses.getAsJsonArray().isEmpty()) return true;
        for (JsonElement s : statuses.getAsJsonArray()) {
            if (s.getAsInt() == booking.get("status").getAsInt()) return true;
        }
        return false;
    }

    private static boolean ofReferrals(JsonObject booking, JsonObject params) {
        JsonElement ids = params.get("referral_ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) return true;
        if (!booking.has("referral_id")) return false;
        for (JsonElement id : ids.getAsJsonArray()) {
            if (id.getAsLong() == booking.get("referral_id").getAsLong()) return true;
        }
        return false;
    }
}
