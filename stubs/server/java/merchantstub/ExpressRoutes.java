// Stand-in for the express (parcel booking) calls of the merchant backend, over in-memory state
// loaded from express-data.json; it also starts the stand-in receipt printer (StubPrinter).
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

final class ExpressRoutes {

    private final List<JsonObject> orders = new ArrayList<>();

    ExpressRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("express-data.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("orders")) orders.add(e.getAsJsonObject());
        StubPrinter.startAt(Files.readAllLines(dataDir.resolve("hosts")).stream().filter(l -> !l.startsWith("#") && !l.isBlank())
                .map(l -> l.trim().split("\\s+")[0]).findFirst().orElse("127.0.0.1"));

        server.add("/api/merchant/booking/search", (params, token) -> server.signedIn(token, account -> {
            JsonArray list = new JsonArray();
            for (JsonObject order : orders) {
                if (inStatuses(order, params) && ofReferrals(order, params)) list.add(order);
            }
            return MerchantStubServer.reply("bookings", list);
        }));
        server.add("/api/merchant/booking/history_stats", (params, token) -> server.signedIn(token, account -> {
            JsonArray stats = new JsonArray();
            for (JsonObject order : orders) {
                if (!ofReferrals(order, params)) continue;
                int status = order.get("status").getAsInt();
                JsonObject stat = null;
                for (JsonElement s : stats) {
                    if (s.getAsJsonObject().get("status_id").getAsInt() == status) stat = s.getAsJsonObject();
                }
                if (stat == null) {
                    stat = new JsonObject();
                    stat.addProperty("status_id", status);
                    stat.addProperty("count", 0);
                    stats.add(stat);
                }
                stat.addProperty("count", stat.get("count").getAsInt() + 1);
            }
            return MerchantStubServer.reply("stats", stats);
        }));
        server.add("/api/booking/get_detail", (params, token) -> server.signedIn(token, account -> {
            JsonObject order = byCode(params.get("booking_code").getAsString());
            return order == null ? MerchantStubServer.error("error_booking_not_found") : MerchantStubServer.success(order);
        }));
        server.add("/api/booking/user_report", (params, token) -> server.signedIn(token, account -> {
            JsonObject order = byCode(params.get("booking_code").getAsString());
            if (order == null) return MerchantStubServer.error("error_booking_not_found");
            order.addProperty("reported", true);
            return MerchantStubServer.success(new JsonObject());
        }));
    }

    private JsonObject byCode(String code) {
        for (JsonObject order : orders) {
            if (order.get("order_code").getAsString().equals(code)) return order;
        }
        return null;
    }

    private static boolean inStatuses(JsonObject order, JsonObject params) {
        JsonElement statuses = params.get("statuses");
        if (statuses == null || !statuses.isJsonArray() || statuses.getAsJsonArray().isEmpty()) return true;
        for (JsonElement s : statuses.getAsJsonArray()) {
            if (s.getAsInt() == order.get("status").getAsInt()) return true;
        }
        return false;
    }

    private static boolean ofReferrals(JsonObject order, JsonObject params) {
        JsonElement ids = params.get("referral_ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty() || !order.has("referral_id")) return true;
        for (JsonElement id : ids.getAsJsonArray()) {
            if (id.getAsLong() == order.get("referral_id").getAsLong()) return true;
        }
        return false;
    }
}
