// Stand-in for the express history calls of the merchant backend: a referral's overall report,
// worked out from the shared express bookings (MerchantStubServer.bookings).
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class ExpressHistoryRoutes {

    /** Booking statuses the report counts apart (the others are still under way). */
    static final int COMPLETED = 11;
    static final int RETURN_SUCCESS = 14;
    static final int RETURN_FAILED = 15;
    static final List<Integer> CANCELLED = List.of(6, 9, 12);

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final List<JsonObject> bookings;

    ExpressHistoryRoutes(MerchantStubServer server, Path dataDir) {
        bookings = server.bookings;

        server.add("/api/merchant/merchant_overall_report", (params, token) -> server.signedIn(token, account -> {
            JsonObject referral = new JsonObject();
            referral.add("restaurant_id", params.get("referral_id"));
            JsonObject restaurant = server.restaurant(referral);
            if (restaurant == null) return MerchantStubServer.error("error_referral_not_found");
            long from = seconds(params.get("from_time").getAsString());
            long to = seconds(params.get("to_time").getAsString());
            return MerchantStubServer.success(report(params.get("referral_id").getAsLong(), from, to, restaurant.get("name").getAsString()));
        }));
    }

    private static long seconds(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private JsonObject report(long referralId, long from, long to, String name) {
        int total = 0, completed = 0, cancelled = 0, returned = 0, returnFailed = 0;
        double shipping = 0, cod = 0;
        JsonArray services = new JsonArray();
        for (JsonObject booking : bookings) {
            if (booking.get("referral_id").getAsLong() != referralId) continue;
            long time = booking.get("update_time").getAsLong();
            if (time < from || time > to) continue;
            int status = booking.get("status").getAsInt();
            total++;
            if (status == COMPLETED) completed++;
            if (CANCELLED.contains(status)) cancelled++;
            if (status == RETURN_SUCCESS) returned++;
            if (status == RETURN_FAILED) returnFailed++;
            double fee = booking.getAsJsonObject("shipping_fee").get("value").getAsDouble();
            double cash = booking.has("cod") ? booking.getAsJsonObject("cod").get("value").getAsDouble() : 0;
            shipping += fee;
            cod += cash;
            int type = booking.has("service_type") ? booking.get("service_type").getAsInt() : 1;
            JsonObject service = null;
            for (JsonElement s : services) {
                if (s.getAsJsonObject().get("service_type").getAsInt() == type) service = s.getAsJsonObject();
            }
            if (service == null) {
                service = new JsonObject();
                service.addProperty("service_type", type);
                service.addProperty("order_count", 0);
                service.add("amount", money(0));
                service.add("sub_amount", money(0));
                services.add(service);
            }
            service.addProperty("order_count", service.get("order_count").getAsInt() + 1);
            service.add("amount", money(service.getAsJsonObject("amount").get("value").getAsDouble() + fee));
            service.add("sub_amount", money(service.getAsJsonObject("sub_amount").get("value").getAsDouble() + cash));
        }
        JsonObject report = new JsonObject();
        report.addProperty("restaurant_name", name);
        report.addProperty("total_order", total);
        report.addProperty("order_completed", completed);
        report.addProperty("order_cancelled", cancelled);
        report.addProperty("order_return_success", returned);
        report.addProperty("order_return_failed", returnFailed);
        report.add("total_shipping_fee", money(shipping));
        report.add("total_shipping_fee_origin", money(shipping));
        report.add("total_fee", money(shipping));
        report.add("total_cod", money(cod));
        report.add("revenue", money(cod));
        // The merchant collects the parcels' cash and pays the shipping.
        report.add("net_balance", money(cod - shipping));
        report.add("services", services);
        return report;
    }

    private static JsonObject money(double value) {
        JsonObject money = new JsonObject();
        money.addProperty("value", value);
        money.addProperty("text", String.format(java.util.Locale.US, "%,.0f\u0111", value));
        return money;
    }
}
