// Stand-in for the express driver rating calls of the backend: the rating levels with their reasons,
// and the merchant's rating of a finished booking's driver, kept on the shared express bookings.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

final class ShipperRatingRoutes {

    /** The status of a finished booking, the only one whose driver can be rated. */
    private static final int STATUS_FINISHED = 11;

    private final List<JsonObject> bookings;
    private final JsonArray options;

    ShipperRatingRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        bookings = server.bookings;
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("shipper-rating-data.json"))).getAsJsonObject();
        options = data.getAsJsonArray("options");
        for (JsonElement e : data.getAsJsonArray("bookings")) bookings.add(e.getAsJsonObject());

        server.add("/api/booking/rating/get_options", (params, token) -> server.signedIn(token, account ->
                MerchantStubServer.reply("options", options)));
        server.add("/api/booking/rating/rate_shipper", (params, token) -> server.signedIn(token, account -> {
            JsonObject booking = byCode(params.get("booking_code").getAsString());
            if (booking == null) return MerchantStubServer.error("error_booking_not_found");
            if (booking.get("status").getAsInt() != STATUS_FINISHED || !booking.has("shipper")) {
                return MerchantStubServer.error("error_booking_not_finished");
            }
            if (booking.has("rating")) return MerchantStubServer.error("error_booking_already_rated");
            JsonObject option = optionOf(params.get("rating").getAsInt());
            if (option == null) return MerchantStubServer.error("error_params");
            JsonArray reasons = params.has("reason_ids") ? params.getAsJsonArray("reason_ids") : new JsonArray();
            for (JsonElement reason : reasons) {
                if (!hasDetail(option, reason.getAsInt())) return MerchantStubServer.error("error_params");
            }
            JsonObject rating = new JsonObject();
            rating.add("rating", params.get("rating"));
            rating.add("reason_ids", reasons);
            if (params.has("note") && !params.get("note").isJsonNull()) rating.add("note", params.get("note"));
            rating.add("images", params.has("images") ? params.getAsJsonArray("images") : new JsonArray());
            booking.add("rating", rating);
            return MerchantStubServer.success(new JsonObject());
        }));
    }

    private JsonObject byCode(String code) {
        for (JsonObject booking : bookings) {
            if (booking.get("order_code").getAsString().equals(code)) return booking;
        }
        return null;
    }

    private JsonObject optionOf(int level) {
        for (JsonElement option : options) {
            if (option.getAsJsonObject().get("level").getAsInt() == level) return option.getAsJsonObject();
        }
        return null;
    }

    private static boolean hasDetail(JsonObject option, int id) {
        for (JsonElement detail : option.getAsJsonArray("details")) {
            if (detail.getAsJsonObject().get("id").getAsInt() == id) return true;
        }
        return false;
    }
}
