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
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

final class ExpressRoutes {

    private final List<JsonObject> orders;

    ExpressRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        orders = server.bookings;
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("express-data.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("orders")) orders.add(e.getAsJsonObject());
        StubPrinter.startAt(Files.readAllLines(dataDir.resolve("hosts")).stream().filter(l -> !l.startsWith("#") && !l.isBlank())
                .map(l -> l.trim().split("\\s+")[0]).findFirst().orElse("127.0.0.1"));

        server.add("/api/merchant/booking/search", (params, token) -> server.signedIn(token, account -> {
            JsonArray list = new JsonArray();
            for (JsonObject order : orders) {
                if (inStatuses(order, params) && ofReferrals(order, params) && inPeriod(order, params)) list.add(ExpressIncomingRoutes.withPayment(order));
            }
            return MerchantStubServer.reply("bookings", list);
        }));
        server.add("/api/merchant/booking/history_stats", (params, token) -> server.signedIn(token, account -> {
            JsonArray stats = new JsonArray();
            for (JsonObject order : orders) {
                if (!ofReferrals(order, params) || !inPeriod(order, params)) continue;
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
        server.add("/api/booking/get_return_parcel_code", (params, token) -> server.signedIn(token, account -> {
            JsonObject order = byCode(params.get("booking_code").getAsString());
            if (order == null) return MerchantStubServer.error("error_booking_not_found");
            if (!order.has("return_code")) return MerchantStubServer.error("error_booking_not_returning");
            JsonObject reply = new JsonObject();
            reply.add("return_code", order.get("return_code"));
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/booking/sharing/get_sharing_content", (params, token) -> server.signedIn(token, account -> {
            JsonObject order = byCode(params.get("booking_code").getAsString());
            return order == null ? MerchantStubServer.error("error_booking_not_found") : MerchantStubServer.success(share(order));
        }));
        server.add("/api/booking/sharing/send_sharing_content", (params, token) -> server.signedIn(token, account -> {
            JsonObject order = byCode(params.get("booking_code").getAsString());
            if (order == null) return MerchantStubServer.error("error_booking_not_found");
            if (sharesOf(order).size() >= SHARES_PER_ORDER) return MerchantStubServer.error("error_share_limit");
            sharesOf(order).add(params.get("phone").getAsString());
            return MerchantStubServer.success(share(order));
        }));
        server.add("/api/booking/upload_parcel_images", (params, token) -> server.signedIn(token, account -> {
            JsonObject order = byCode(params.get("booking_code").getAsString());
            if (order == null) return MerchantStubServer.error("error_booking_not_found");
            JsonArray images = params.has("images") ? params.getAsJsonArray("images") : new JsonArray();
            if (images.isEmpty()) return MerchantStubServer.error("error_params");
            order.add("parcel_images", images);
            return MerchantStubServer.success(new JsonObject());
        }));
        server.add("/api/booking/user_report", (params, token) -> server.signedIn(token, account -> {
            JsonObject order = byCode(params.get("booking_code").getAsString());
            if (order == null) return MerchantStubServer.error("error_booking_not_found");
            order.addProperty("reported", true);
            return MerchantStubServer.success(new JsonObject());
        }));
    }

    /** How many times one order's delivery may be shared. */
    private static final int SHARES_PER_ORDER = 3;

    /** The phones an order's delivery was shared with, in order. */
    private static JsonArray sharesOf(JsonObject order) {
        if (!order.has("shared_with")) order.add("shared_with", new JsonArray());
        return order.getAsJsonArray("shared_with");
    }

    /** What the share screen shows: the receiver's phone, the tracking message, and the seconds the
     *  screen stays once no share is left. */
    private static JsonObject share(JsonObject order) {
        JsonObject share = new JsonObject();
        share.add("phone", order.getAsJsonObject("receiver").get("phone"));
        share.addProperty("content", "Track your parcel " + order.get("order_code").getAsString()
                + ": <a href=\"https://api.example/track/" + order.get("order_code").getAsString() + "\">follow the delivery</a>");
        share.addProperty("time_limit", sharesOf(order).size() >= SHARES_PER_ORDER ? 3 : 0);
        share.addProperty("shared", sharesOf(order).size());
        return share;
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

    /** Whether the booking was last updated on a day of the asked period (from_date to to_date, yyyy-MM-dd, both
     *  days included). */
    private static boolean inPeriod(JsonObject order, JsonObject params) {
        if (!params.has("from_date") || !params.has("to_date")) return true;
        LocalDate day = Instant.ofEpochSecond(order.get("update_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
        return !day.isBefore(LocalDate.parse(params.get("from_date").getAsString()))
                && !day.isAfter(LocalDate.parse(params.get("to_date").getAsString()));
    }

    /** Dates the bookings whose data gives "days_ago": each was last updated that many days before today, at the
     *  hour of its update_time but no later than ten minutes ago (so its wait for a driver is over), and its
     *  create_time moves with it; the history's periods stay current. Called once all the express data is loaded. */
    static void dateBookings(List<JsonObject> bookings) {
        ZoneId zone = ZoneId.systemDefault();
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject booking : bookings) {
            if (!booking.has("days_ago")) continue;
            long update = booking.get("update_time").getAsLong();
            LocalDate day = LocalDate.now().minusDays(booking.remove("days_ago").getAsLong());
            long at = day.atTime(Instant.ofEpochSecond(update).atZone(zone).toLocalTime()).atZone(zone).toEpochSecond();
            long moved = Math.max(day.atStartOfDay(zone).toEpochSecond(), Math.min(at, now - 600));
            booking.addProperty("update_time", moved);
            if (booking.has("create_time")) booking.addProperty("create_time", booking.get("create_time").getAsLong() + moved - update);
        }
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
