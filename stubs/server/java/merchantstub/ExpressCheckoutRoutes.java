// Stand-in for the express checkout calls of the merchant backend (a parcel's price, its booking, the
// service at a delivery point), over the shared express bookings (server.bookings) and the pricing of
// express-checkout-data.json.
package merchantstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

final class ExpressCheckoutRoutes {

    private final List<JsonObject> bookings;
    private final JsonObject data;
    private final JsonObject pricing;

    ExpressCheckoutRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        bookings = server.bookings;
        data = JsonParser.parseString(Files.readString(dataDir.resolve("express-checkout-data.json"))).getAsJsonObject();
        pricing = data.getAsJsonObject("pricing");

        server.add("/api/booking/get_available_payments_shipping_fee", (params, token) -> server.signedIn(token, account -> {
            JsonObject refused = refusedDistance(params);
            if (refused != null) return refused;
            double distance = params.get("distance").getAsDouble();
            double tip = params.has("tip") ? params.get("tip").getAsDouble() : 0;
            long fee = fee(distance);
            JsonObject quote = new JsonObject();
            quote.add("shipping_fee", money(fee));
            quote.addProperty("distance", distance);
            quote.add("total", money(fee + Math.round(tip)));
            return MerchantStubServer.success(quote);
        }));
        server.add("/api/booking/submit", (params, token) -> server.signedIn(token, account -> {
            JsonObject refused = refusedDistance(params);
            if (refused != null) return refused;
            JsonObject parcel = params.getAsJsonObject("parcel");
            JsonObject to = params.getAsJsonObject("receiver");
            String name = text(parcel, "receiver_name");
            String phone = text(parcel, "receiver_phone");
            if (name.isEmpty() || !phone.matches("0\\d{9}") || to == null || !to.has("position")) {
                return MerchantStubServer.error("error_params");
            }
            String address = text(to, "address");
            for (JsonObject booking : bookings) {
                JsonObject receiver = booking.getAsJsonObject("receiver");
                if (booking.get("status").getAsInt() == NEW && phone.equals(text(receiver, "phone"))
                        && address.equals(text(receiver, "address"))) {
                    return MerchantStubServer.error("error_potential_duplicated_booking");
                }
            }
            long fee = fee(params.get("distance").getAsDouble());
            String codText = text(parcel, "cod").replace(",", "");
            if (!codText.matches("\\d*")) return MerchantStubServer.error("error_params");
            long cod = codText.isEmpty() ? 0 : Long.parseLong(codText);
            long tip = params.has("tip") ? Math.round(params.get("tip").getAsDouble()) : 0;
            JsonObject booking = new JsonObject();
            String code = nextCode();
            booking.addProperty("order_code", code);
            if (params.has("referral_id") && !params.get("referral_id").isJsonNull()) booking.add("referral_id", params.get("referral_id"));
            booking.addProperty("status", NEW);
            booking.addProperty("booking_type", params.get("booking_type").getAsInt());
            booking.addProperty("shipping_type", params.get("shipping_type").getAsInt());
            booking.addProperty("update_time", System.currentTimeMillis() / 1000);
            booking.add("shipping_fee", money(fee));
            booking.add("cod", money(cod));
            booking.add("total", money(fee + cod + tip));
            JsonObject receiver = new JsonObject();
            receiver.addProperty("name", name);
            receiver.addProperty("phone", phone);
            receiver.addProperty("city", city(params.get("city_id").getAsInt()));
            receiver.addProperty("address", address);
            receiver.add("position", to.get("position"));
            booking.add("receiver", receiver);
            JsonObject contact = new JsonObject();
            contact.add("name", account.get("name"));
            booking.add("contact", contact);
            booking.add("sender", params.get("sender"));
            booking.add("pickup", point(params.getAsJsonObject("sender")));
            booking.add("destination", point(to));
            booking.addProperty("note", text(params, "note"));
            booking.addProperty("distance", params.get("distance").getAsDouble());
            bookings.add(booking);
            JsonObject reply = new JsonObject();
            reply.addProperty("name", code);
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/booking/get_location_info", (params, token) -> server.signedIn(token, account -> {
            if (!served(params.get("latitude").getAsDouble(), params.get("longitude").getAsDouble())) {
                return MerchantStubServer.error("error_out_of_service");
            }
            JsonObject info = new JsonObject();
            info.addProperty("booking_type", 1);
            info.addProperty("booking_service_type", params.get("service_type").getAsInt() == 0 ? 1 : params.get("service_type").getAsInt());
            info.addProperty("name", "Motorbike");
            return MerchantStubServer.success(info);
        }));
    }

    /** The pickup or destination of a booking, from the sender or receiver point the app sends. */
    private static JsonObject point(JsonObject sent) {
        JsonObject point = new JsonObject();
        if (sent == null) return point;
        JsonObject position = sent.getAsJsonObject("position");
        if (position != null) {
            point.add("lat", position.get("latitude"));
            point.add("lng", position.get("longitude"));
        }
        point.addProperty("address", text(sent, "address"));
        point.addProperty("display_address", text(sent, "address"));
        return point;
    }

    /** A booking just made, not yet taken by a driver. */
    private static final int NEW = 1;

    /** The refusal of a trip too short or too long to book, or null. */
    private JsonObject refusedDistance(JsonObject params) {
        double distance = params.has("distance") ? params.get("distance").getAsDouble() : 0;
        if (distance < pricing.get("min_km").getAsDouble()) return MerchantStubServer.error("error_min_distance_booking_order");
        if (distance > pricing.get("max_km").getAsDouble()) return MerchantStubServer.error("error_out_of_service_shipping");
        return null;
    }

    /** The base fee covers the first kilometres; each started kilometre beyond costs the per-km fee. */
    private long fee(double distance) {
        double beyond = Math.max(0, distance - pricing.get("base_km").getAsDouble());
        return pricing.get("base_fee").getAsLong() + (long) Math.ceil(beyond) * pricing.get("fee_per_km").getAsLong();
    }

    private static JsonObject money(long value) {
        JsonObject money = new JsonObject();
        money.addProperty("value", value);
        money.addProperty("text", NumberFormat.getIntegerInstance(Locale.US).format(value) + "đ");
        return money;
    }

    private String nextCode() {
        int last = 1000;
        for (JsonObject booking : bookings) {
            String code = booking.get("order_code").getAsString();
            if (code.matches("EX-\\d+")) last = Math.max(last, Integer.parseInt(code.substring(3)));
        }
        return "EX-" + (last + 1);
    }

    private String city(int id) {
        for (JsonElement city : data.getAsJsonArray("cities")) {
            if (city.getAsJsonObject().get("id").getAsInt() == id) return city.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    private boolean served(double lat, double lng) {
        JsonObject area = data.getAsJsonObject("served_area");
        return lat >= area.get("min_lat").getAsDouble() && lat <= area.get("max_lat").getAsDouble()
                && lng >= area.get("min_lng").getAsDouble() && lng <= area.get("max_lng").getAsDouble();
    }

    private static String text(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString().trim() : "";
    }
}
