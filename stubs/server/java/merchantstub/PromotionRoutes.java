// Stand-in for the merchant server's promotion calls (the promotion tab, its history and a
// promotion's detail): the promotion routes of the merchant stub server, over promotion-data.json.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PromotionRoutes {

    private final Map<Long, JsonObject> promotions = new LinkedHashMap<>();
    private final List<JsonObject> invitations = new ArrayList<>();
    private final List<JsonObject> voucherTemplates = new ArrayList<>();
    private final List<JsonObject> vouchers = new ArrayList<>();
    private int nextTemplateId = 301;
    private int nextVoucherId = 601;

    PromotionRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("promotion-data.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("promotions")) {
            JsonObject promotion = e.getAsJsonObject();
            promotions.put(promotion.get("id").getAsLong(), promotion);
        }
        // One status's promotions of the restaurant (the history tabs: 2 running, 1 pending, 4 ended).
        server.add("/api/promotion/search", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject reply = new JsonObject();
            JsonArray found = of(params.get("restaurant_id").getAsLong(), params.get("promotion_status").getAsInt());
            // Ended promotions are asked for by the dates they ended between ("yyyy-MM-dd HH:mm:ss").
            if (params.has("from_date") && params.has("to_date")) {
                JsonArray between = new JsonArray();
                for (JsonElement e : found) {
                    String end = e.getAsJsonObject().get("end_time").getAsString();
                    if (end.compareTo(params.get("from_date").getAsString()) >= 0 && end.compareTo(params.get("to_date").getAsString()) <= 0) between.add(e);
                }
                found = between;
            }
            reply.add("promotions", found);
            return MerchantStubServer.success(reply);
        }));
        // The restaurant's promotions grouped by the statuses asked for (the tabs' counts).
        server.add("/api/promotion/get_by_ids", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonArray infos = new JsonArray();
            for (JsonElement status : params.getAsJsonArray("promotion_statuses")) {
                JsonObject info = new JsonObject();
                info.addProperty("promotion_status", status.getAsInt());
                info.add("promotions", of(params.get("restaurant_id").getAsLong(), status.getAsInt()));
                infos.add(info);
            }
            JsonObject reply = new JsonObject();
            reply.add("promotion_infos", infos);
            return MerchantStubServer.success(reply);
        }));
        // The collections the restaurant is invited to join (the app sends the restaurant's id as last_time), with
        // their join deadline and sale days counted from today.
        for (JsonElement e : data.getAsJsonArray("invitations")) invitations.add(e.getAsJsonObject());
        server.add("/api/promotion/get_discount_rules", (params, token) -> server.signedIn(token, account -> {
            String restaurantId = params.get("last_time").getAsString();
            if (!account.getAsJsonObject("roles").has(restaurantId)) return MerchantStubServer.error("error_forbidden");
            LocalDate today = LocalDate.now();
            JsonArray rules = new JsonArray();
            for (JsonObject invitation : invitations) {
                if (!invitation.get("restaurant_id").getAsString().equals(restaurantId)) continue;
                JsonObject rule = new JsonObject();
                for (String key : new String[] {"notification_id", "name", "discount_type", "discount_value", "is_all_item"}) rule.add(key, invitation.get(key));
                rule.addProperty("cut_off_time", seconds(today.plusDays(invitation.get("cut_off_days").getAsLong())));
                JsonArray dates = new JsonArray();
                for (int day = 0; day < invitation.get("dates_days").getAsInt(); day++) {
                    dates.add(seconds(today.plusDays(invitation.get("dates_from_days").getAsLong() + day)));
                }
                rule.add("dates", dates);
                rules.add(rule);
            }
            JsonObject answer = MerchantStubServer.success(new JsonObject());
            answer.add("reply", rules);
            return answer;
        }));
        // A discount for all customers, created (promotion_id 0) at each restaurant asked, or a pending one changed.
        // It waits for approval (status 1); a percentage above the allowed rate is refused.
        server.add("/api/promotion/update", (params, token) -> server.signedIn(token, account -> {
            for (JsonElement id : params.getAsJsonArray("restaurant_ids")) {
                if (!account.getAsJsonObject("roles").has(id.getAsString())) return MerchantStubServer.error("error_forbidden");
            }
            double rate = params.has("original_price") ? params.get("original_price").getAsDouble() : 0;
            boolean percent = params.has("apply_type") && params.get("apply_type").getAsInt() == 1;
            if (rate <= 0) return MerchantStubServer.error("error_params");
            if (percent && rate > MAX_RATE) return definedError("A discount may be at most " + MAX_RATE + "%");
            long id = params.has("promotion_id") ? params.get("promotion_id").getAsLong() : 0;
            if (id > 0) {
                JsonObject promotion = promotions.get(id);
                if (promotion == null) return MerchantStubServer.error("error_not_found");
                if (promotion.get("promotion_status").getAsInt() != 1) return MerchantStubServer.error("error_object_invalid_to_update");
                fill(promotion, params, percent, rate);
                return MerchantStubServer.success(new JsonObject());
            }
            for (JsonElement restaurant : params.getAsJsonArray("restaurant_ids")) {
                JsonObject promotion = new JsonObject();
                long newId = promotions.keySet().stream().mapToLong(Long::longValue).max().orElse(9000) + 1;
                promotion.addProperty("id", newId);
                promotion.addProperty("restaurant_id", restaurant.getAsLong());
                promotion.addProperty("promotion_type", 1);
                promotion.addProperty("promotion_status", 1);
                promotion.addProperty("creator", 1);
                promotion.addProperty("discount_type", params.get("type").getAsInt());
                promotion.addProperty("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                promotion.add("report", JsonParser.parseString("{\"total_redemption\": 0, \"total_revenue\": \"0đ\", \"total_discount\": \"0đ\"}"));
                fill(promotion, params, percent, rate);
                promotions.put(newId, promotion);
            }
            return MerchantStubServer.success(new JsonObject());
        }));
        // A request to join a collection (invitation_id, one of the invitations above): a promotion of the restaurant at
        // the collection's discount, pending approval (status 1), over the sale days chosen (date_ranges, in seconds).
        server.add("/api/promotion/create", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonArray ranges = params.getAsJsonArray("date_ranges");
            if (ranges == null || ranges.isEmpty()) return MerchantStubServer.error("error_params");
            JsonObject invitation = invitations.stream().filter(i -> i.get("notification_id").equals(params.get("invitation_id"))
                    && i.get("restaurant_id").equals(params.get("restaurant_id"))).findFirst().orElse(null);
            if (invitation == null) return MerchantStubServer.error("error_not_found");
            JsonObject promotion = new JsonObject();
            long newId = promotions.keySet().stream().mapToLong(Long::longValue).max().orElse(9000) + 1;
            promotion.addProperty("id", newId);
            promotion.add("restaurant_id", params.get("restaurant_id"));
            promotion.add("name", invitation.get("name"));
            promotion.addProperty("promotion_type", 2);
            promotion.addProperty("promotion_status", 1);
            promotion.addProperty("creator", 1);
            promotion.add("invitation_id", params.get("invitation_id"));
            boolean percent = invitation.get("discount_type").getAsInt() == 1;
            long rate = invitation.get("discount_value").getAsLong();
            promotion.add("discount_type", invitation.get("discount_type"));
            promotion.addProperty("discount_value", percent ? String.valueOf(rate) : String.format("%,dđ", rate));
            promotion.addProperty("discount_value_type", percent ? 1 : 2);
            java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            java.util.function.LongFunction<String> time = t -> java.time.LocalDateTime.ofEpochSecond(t, 0, ZoneId.systemDefault().getRules().getOffset(java.time.Instant.ofEpochSecond(t))).format(format);
            promotion.addProperty("start_time", time.apply(ranges.get(0).getAsJsonObject().get("start_date").getAsLong()));
            promotion.addProperty("end_time", time.apply(ranges.get(ranges.size() - 1).getAsJsonObject().get("end_date").getAsLong()));
            promotion.addProperty("create_time", java.time.LocalDateTime.now().withNano(0).format(format));
            promotion.add("report", JsonParser.parseString("{\"total_redemption\": 0, \"total_revenue\": \"0đ\", \"total_discount\": \"0đ\"}"));
            promotions.put(newId, promotion);
            JsonObject reply = new JsonObject();
            reply.addProperty("promotion_id", newId);
            return MerchantStubServer.success(reply);
        }));
        // Vouchers a restaurant sends a customer after a rating: its templates (with the kinds and validities to
        // choose from), a template created, changed or deleted, a voucher sent from a template, and a voucher sent.
        for (JsonElement e : data.getAsJsonArray("voucher_templates")) voucherTemplates.add(e.getAsJsonObject());
        JsonArray voucherTypes = data.getAsJsonArray("voucher_types");
        JsonArray validTimes = data.getAsJsonArray("valid_times");
        server.add("/api/promotion/get_voucher_template_by_restaurant_id", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonArray list = new JsonArray();
            for (JsonObject template : voucherTemplates) {
                if (template.get("restaurant_id").getAsLong() == params.get("restaurant_id").getAsLong()) list.add(shown(template, server, validTimes));
            }
            JsonObject reply = new JsonObject();
            reply.add("voucher_template_list", list);
            reply.add("valid_time_list", validTimes);
            reply.add("voucher_type_list", voucherTypes);
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/promotion/set_voucher_template", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            int discount = params.get("discount_amount").getAsInt(), minOrder = params.get("min_order_amount").getAsInt();
            if (discount <= 0 || minOrder < discount || validDesc(validTimes, params.get("valid_time").getAsInt()) == null) {
                return MerchantStubServer.error("error_params");
            }
            int id = params.has("voucher_template_id") ? params.get("voucher_template_id").getAsInt() : -1;
            JsonObject template = id > 0 ? template(id, params) : new JsonObject();
            if (template == null) return MerchantStubServer.error("error_not_found");
            if (id <= 0) {
                template.addProperty("voucher_template_id", nextTemplateId++);
                template.add("restaurant_id", params.get("restaurant_id"));
                voucherTemplates.add(template);
            }
            for (String key : new String[] {"voucher_type", "discount_amount", "min_order_amount", "valid_time"}) template.add(key, params.get(key));
            return MerchantStubServer.success(new JsonObject());
        }));
        server.add("/api/promotion/delete_voucher_template", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject template = template(params.get("voucher_template_id").getAsInt(), params);
            if (template == null) return MerchantStubServer.error("error_not_found");
            voucherTemplates.remove(template);
            return MerchantStubServer.success(new JsonObject());
        }));
        server.add("/api/promotion/send_voucher", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject template = template(params.get("voucher_template_id").getAsInt(), params);
            if (template == null) return MerchantStubServer.error("error_not_found");
            JsonObject voucher = shown(template, server, validTimes);
            voucher.addProperty("voucher_id", nextVoucherId++);
            voucher.add("feedback_id", params.get("feedback_id"));
            voucher.addProperty("send_by", account.get("name").getAsString());
            voucher.addProperty("send_on", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            voucher.addProperty("is_redeemed", 0);
            voucher.addProperty("send_status", 1);
            vouchers.add(voucher);
            JsonObject reply = new JsonObject();
            reply.add("voucher_id", voucher.get("voucher_id"));
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/promotion/get_voucher_by_id", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            for (JsonObject voucher : vouchers) {
                if (voucher.get("voucher_id").getAsInt() == params.get("voucher_id").getAsInt()
                        && voucher.get("restaurant_id").getAsLong() == params.get("restaurant_id").getAsLong()) {
                    JsonObject answer = MerchantStubServer.success(new JsonObject());
                    answer.add("reply", voucher);
                    return answer;
                }
            }
            return MerchantStubServer.error("error_not_found");
        }));
        // The discount contract of the restaurant the account manages: signed, with its commission rate.
        server.add("/api/promotion/get_contract_info", (params, token) -> server.signedIn(token, account -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("contract_url", "https://merchant-api.example/contract/discount");
            reply.addProperty("is_signed", true);
            reply.addProperty("commission_rate", 15.0);
            return MerchantStubServer.success(reply);
        }));
        // The detail of one promotion, of a restaurant the account has a role at.
        server.add("/api/promotion/get_detail", (params, token) -> server.signedIn(token, account -> {
            JsonObject promotion = promotions.get(params.get("promotion_id").getAsLong());
            if (promotion == null) return MerchantStubServer.error("error_not_found");
            if (!account.getAsJsonObject("roles").has(promotion.get("restaurant_id").getAsString())) return MerchantStubServer.error("error_forbidden");
            JsonObject detail = new JsonObject();
            detail.add("reply", promotion);
            return MerchantStubServer.success(detail);
        }));
    }

    /** The highest percentage a discount for all customers may take. */
    static final int MAX_RATE = 50;

    private static void fill(JsonObject promotion, JsonObject params, boolean percent, double rate) {
        promotion.add("name", params.get("name"));
        promotion.add("start_time", params.get("start_date"));
        promotion.add("end_time", params.get("end_date"));
        promotion.addProperty("discount_value", percent ? String.valueOf((long) rate) : String.format("%,dđ", (long) rate));
        promotion.addProperty("discount_value_type", percent ? 1 : 2);
        // The form's "Limited uses" goes as limit_per_order (the promotion's quantity), its limit per customer as total_limit.
        promotion.addProperty("quantity", params.has("limit_per_order") ? params.get("limit_per_order").getAsInt() : 0);
        if (params.has("total_limit") && params.get("total_limit").getAsInt() > 0) {
            promotion.add("limit_per_user", JsonParser.parseString("[{\"max\": " + params.get("total_limit").getAsInt() + ", \"period\": 1}]"));
        }
        promotion.addProperty("min_order_amount", String.format("%,dđ", params.has("min_order_amount") ? (long) params.get("min_order_amount").getAsDouble() : 0));
        if (params.has("max_discount_amount")) {
            promotion.addProperty("max_discount_amount", String.format("%,dđ", (long) params.get("max_discount_amount").getAsDouble()));
        }
    }

    private static long seconds(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** An error whose message the app shows as the server wrote it. */
    private static JsonObject definedError(String message) {
        JsonObject answer = MerchantStubServer.error("error_defined_message");
        answer.getAsJsonObject("reply").addProperty("error_message", message);
        return answer;
    }

    private JsonObject template(int id, JsonObject params) {
        for (JsonObject template : voucherTemplates) {
            if (template.get("voucher_template_id").getAsInt() == id
                    && template.get("restaurant_id").getAsLong() == params.get("restaurant_id").getAsLong()) return template;
        }
        return null;
    }

    private static String validDesc(JsonArray validTimes, int days) {
        for (JsonElement e : validTimes) {
            if (e.getAsJsonObject().get("valid_time").getAsInt() == days) return e.getAsJsonObject().get("valid_time_desc").getAsString();
        }
        return null;
    }

    /** A template as the customer's voucher reads: its amount, the shop's name and the day it runs until. */
    private static JsonObject shown(JsonObject template, MerchantStubServer server, JsonArray validTimes) {
        JsonObject shown = template.deepCopy();
        JsonObject restaurant = server.restaurant(template);
        shown.addProperty("merchant_name", restaurant == null ? "" : restaurant.get("name").getAsString());
        String amount = String.format("%,dđ", template.get("discount_amount").getAsInt());
        shown.addProperty("voucher_display_title", amount + " off");
        shown.addProperty("voucher_label", amount);
        int days = template.get("valid_time").getAsInt();
        shown.addProperty("valid_time_desc", validDesc(validTimes, days));
        String till = LocalDate.now().plusDays(days).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        shown.addProperty("valid_till", till);
        shown.addProperty("till_time", till);
        shown.addProperty("applicable_merchant", restaurant == null ? "" : restaurant.get("name").getAsString());
        return shown;
    }

    private JsonArray of(long restaurantId, int status) {
        JsonArray list = new JsonArray();
        for (JsonObject promotion : promotions.values()) {
            if (promotion.get("restaurant_id").getAsLong() == restaurantId && promotion.get("promotion_status").getAsInt() == status) {
                list.add(promotion);
            }
        }
        return list;
    }
}
