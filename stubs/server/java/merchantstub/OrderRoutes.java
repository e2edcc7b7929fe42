// The order server's calls of the app (the order tab's lists, order detail, confirm and
// reject), over in-memory orders loaded from order-data.json.
package merchantstub;

import static merchantstub.MerchantStubServer.error;
import static merchantstub.MerchantStubServer.success;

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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class OrderRoutes {

    /** Order statuses the new-order tab shows: waiting for the customer, new, unconfirmed, confirmed by the system. */
    static final Set<Integer> PROCESSING = Set.of(4, 5, 6, 9);
    static final int CONFIRMED = 3;
    static final int CANCELLED = 8;
    static final int SCHEDULED = 10;

    /** The app's order groups (the lists' "status" field) and the order statuses each holds. */
    static final Map<Integer, Set<Integer>> GROUPS = Map.of(
            2, Set.of(1, 2),
            3, Set.of(7, 8),
            4, Set.of(CONFIRMED),
            5, Set.of(SCHEDULED),
            6, Set.of(1, 2, 7, 8));

    private final MerchantStubServer server;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonArray> preparations = new LinkedHashMap<>();

    OrderRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        this.server = server;
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("order-data.json"))).getAsJsonObject();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            // The data gives times as seconds from the server's start, so the orders stay current.
            for (String key : new String[]{"order_time", "pick_time", "deliver_time", "actual_pick_time", "actual_deliver_time", "merchant_confirm_time"}) {
                if (order.has(key)) order.addProperty(key, now + order.get(key).getAsLong());
            }
            if (order.has("customer_feedback")) {
                JsonObject feedback = order.getAsJsonObject("customer_feedback");
                feedback.addProperty("create_time", now + feedback.get("create_time").getAsLong());
            }
            if (order.has("scheduled_day")) {
                // A scheduled order is due on a calendar day from today at an hour, whatever the time of the start.
                long due = LocalDate.now().plusDays(order.get("scheduled_day").getAsLong())
                        .atTime(order.get("scheduled_hour").getAsInt(), 0).atZone(ZoneId.systemDefault()).toEpochSecond();
                order.addProperty("deliver_time", due);
                order.addProperty("pick_time", due - 1200);
            }
            orders.put(order.get("code").getAsString(), order);
        }
        server.add("/api/order/get_processing_orders", (params, token) -> server.signedIn(token, account -> {
            JsonArray list = new JsonArray();
            long time = params.has("current_time") ? params.get("current_time").getAsLong() : now;
            for (JsonObject order : ordersOf(account, null)) {
                if (!PROCESSING.contains(status(order))) continue;
                JsonObject item = new JsonObject();
                item.add("code", order.get("code"));
                item.add("order_index", order.get("index"));
                item.addProperty("time_left", Math.max(0, order.get("pick_time").getAsLong() - time));
                item.addProperty("status", status(order));
                item.add("is_asap", order.get("is_asap"));
                list.add(item);
            }
            return MerchantStubServer.reply("orders", list);
        }));
        server.add("/api/v2/order/get_detail_by_codes", (params, token) -> server.signedIn(token, account -> {
            JsonArray list = new JsonArray();
            // The app names its selected restaurant in a header (0 before one is chosen); another one's orders are not found.
            String selected = MerchantStubServer.header("X-Foody-Selected-Restaurant");
            for (JsonElement code : params.getAsJsonArray("codes")) {
                JsonObject order = orders.get(code.getAsString());
                boolean atSelected = selected == null || selected.equals("0") || selected.equals(order == null ? null : order.get("restaurant_id").getAsString());
                if (order != null && ordersOf(account, null).contains(order) && atSelected) list.add(order);
            }
            return MerchantStubServer.reply("orders", list);
        }));
        // Confirmed orders the shop has neither acknowledged nor marked done yet (the confirmed tab's badge).
        server.add("/api/order/get_count_unacknowledged", (params, token) -> server.signedIn(token, account -> count(
                ordersOf(account, params).stream().filter(o -> !o.get("is_acknowledge").getAsBoolean()
                        && !(o.has("is_done") && o.get("is_done").getAsBoolean())).collect(java.util.stream.Collectors.toList()),
                Set.of(CONFIRMED))));
        server.add("/api/order/get_count_scheduled", (params, token) -> server.signedIn(token,
                account -> count(ordersOf(account, params), Set.of(SCHEDULED))));
        server.add("/api/v2/order/get_list_by_group_status", (params, token) -> server.signedIn(token, account -> {
            Set<Integer> statuses = GROUPS.get(params.get("status").getAsInt());
            if (statuses == null) return error("error_params");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : ordersOf(account, params)) {
                boolean inRange = statuses.contains(SCHEDULED) ? dueOn(order, params) : within(order, params);
                if (statuses.contains(status(order)) && inRange) found.add(order);
            }
            found.sort((a, b) -> Long.compare(b.get("order_time").getAsLong(), a.get("order_time").getAsLong()));
            // Pages of request_count orders; next_item_id is where the next page starts, 0 when none is left.
            int from = params.has("next_item_id") ? params.get("next_item_id").getAsInt() : 0;
            int size = params.has("request_count") && params.get("request_count").getAsInt() > 0
                    ? params.get("request_count").getAsInt() : found.size();
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(found.size(), from + size); i++) list.add(found.get(i));
            JsonObject reply = new JsonObject();
            reply.add("orders", list);
            reply.addProperty("next_item_id", from + size < found.size() ? from + size : 0);
            return success(reply);
        }));
        server.add("/api/v2/order/update", (params, token) -> server.signedIn(token, account -> {
            JsonObject order = orders.get(params.get("code").getAsString());
            if (order == null || !ordersOf(account, null).contains(order)) return error("error_order_not_found");
            // A restaurant the request names must be the order's own.
            if (params.has("restaurant_id") && params.get("restaurant_id").getAsLong() != 0
                    && params.get("restaurant_id").getAsLong() != order.get("restaurant_id").getAsLong()) return error("error_order_not_found");
            int status = status(order);
            switch (params.get("action").getAsInt()) {
                case 0: // accept, with the merchant's notes and pick time
                    if (!PROCESSING.contains(status) || status == 4) return error("error_out_of_update_order");
                    setStatus(order, CONFIRMED);
                    order.addProperty("merchant_confirm_time", System.currentTimeMillis() / 1000);
                    if (params.has("merchant_note")) order.add("merchant_note", params.get("merchant_note"));
                    if (params.has("note_for_shipper")) order.add("note_for_shipper", params.get("note_for_shipper"));
                    // A delayed pickup sends its new pick time (seconds).
                    if (params.has("pick_time")) order.add("pick_time", params.get("pick_time"));
                    break;
                case 2: // reject with reasons
                case 6: // cancel with reason ids
                    if (!PROCESSING.contains(status) && status != CONFIRMED && status != SCHEDULED) {
                        return error("error_out_of_update_order");
                    }
                    setStatus(order, CANCELLED);
                    JsonObject cancel = new JsonObject();
                    cancel.addProperty("allow_cancel", false);
                    cancel.addProperty("type", 2);
                    cancel.addProperty("time", System.currentTimeMillis() / 1000);
                    cancel.addProperty("reason", params.has("reject_reasons")
                            ? rejectReason(order, params.getAsJsonObject("reject_reasons"), token)
                            : cancelReason(data.getAsJsonArray("cancel_reasons"), params.getAsJsonObject("cancel_reasons")));
                    order.add("cancel_info", cancel);
                    break;
                case 4: // the shipper has the order
                    if (status != CONFIRMED) return error("error_out_of_update_order");
                    order.addProperty("is_done", true);
                    break;
                case 5: // acknowledge
                    if (status != CONFIRMED) return error("error_out_of_update_order");
                    order.addProperty("is_acknowledge", true);
                    break;
                default:
                    return error("error_params");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", status(order));
            reply.add("pay_to_merchant", order.get("pay_to_merchant"));
            reply.add("serial", order.get("serial"));
            return success(reply);
        }));
        server.add("/api/order/get_count_time_ranges_scheduled", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            // Scheduled orders due within the time slots (seconds), or with no slots on the week day in "page" (Sunday 1).
            JsonArray slots = params.has("time_slots") ? params.getAsJsonArray("time_slots") : new JsonArray();
            int n = 0;
            for (JsonObject order : ordersOf(account, params)) {
                if (status(order) != SCHEDULED) continue;
                long due = order.get("deliver_time").getAsLong();
                boolean hit = false;
                for (JsonElement e : slots) {
                    JsonObject slot = e.getAsJsonObject();
                    hit |= due >= slot.get("start_time").getAsLong() && due <= slot.get("end_time").getAsLong();
                }
                if (slots.isEmpty()) {
                    int day = Instant.ofEpochSecond(due).atZone(ZoneId.systemDefault()).getDayOfWeek().getValue() % 7 + 1;
                    hit = day == params.get("page").getAsInt();
                }
                if (hit) n++;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("total_count", n);
            return success(reply);
        }));
        server.add("/api/v2/order/get_allow_cancel_reasons", (params, token) -> server.signedIn(token, account -> {
            JsonObject order = orders.get(params.get("order_code").getAsString());
            if (order == null || !ordersOf(account, null).contains(order)) return error("error_order_not_found");
            if (!order.getAsJsonObject("cancel_info").get("allow_cancel").getAsBoolean()) return error("error_out_of_update_order");
            return MerchantStubServer.reply("cancel_reasons", data.getAsJsonArray("cancel_reasons"));
        }));
        // Pings the driver of an order the shop has marked done; the order keeps the time (seconds) in its assignee's status.
        server.add("/api/order/notify_shipper_as_done", (params, token) -> server.signedIn(token, account -> {
            JsonObject order = orders.get(params.get("order_code").getAsString());
            if (order == null || !ordersOf(account, null).contains(order)) return error("error_order_not_found");
            if (status(order) != CONFIRMED || !order.has("is_done") || !order.get("is_done").getAsBoolean()) return error("error_invalid_status");
            if (!order.has("assignee")) return error("error_no_assigned_shipper");
            if (order.has("actual_pick_time")) return error("error_shipper_picked");
            JsonObject assignee = order.getAsJsonObject("assignee");
            if (!assignee.has("status")) assignee.add("status", new JsonObject());
            long notified = System.currentTimeMillis() / 1000;
            assignee.getAsJsonObject("status").addProperty("last_notify_time", notified);
            JsonObject reply = new JsonObject();
            reply.addProperty("order_code", order.get("code").getAsString());
            reply.addProperty("last_notify_time", notified);
            return success(reply);
        }));
        // The shop's answer to a driver's report of the order's dishes (the dish-status push): status 2 confirms, 1 rejects;
        // the order keeps it, and a second answer is refused with the first one's error.
        server.add("/api/dish/confirm_status", (params, token) -> server.signedIn(token, account -> {
            JsonObject order = orders.get(params.get("order_code").getAsString());
            if (order == null || !ordersOf(account, null).contains(order)) return error("error_order_not_found");
            if (order.has("dish_confirm_status")) {
                return error(order.getAsJsonObject("dish_confirm_status").get("status").getAsInt() == 2
                        ? "error_merchant_confirmed_dish_status" : "error_merchant_rejected_dish_status");
            }
            int status = params.get("status").getAsInt();
            if (status != 1 && status != 2) return error("error_params");
            Set<Long> dishes = new java.util.HashSet<>();
            for (JsonElement e : order.getAsJsonArray("order_items")) dishes.add(e.getAsJsonObject().getAsJsonObject("dish").get("id").getAsLong());
            for (JsonElement id : params.getAsJsonArray("dish_ids")) {
                if (!dishes.contains(id.getAsLong())) return error("error_params");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", status);
            answer.add("dish_ids", params.get("dish_ids"));
            answer.addProperty("time", System.currentTimeMillis() / 1000);
            order.add("dish_confirm_status", answer);
            return success(new JsonObject());
        }));
        // Each restaurant's order confirmation: auto_confirm_timeout.timeout_up 0 confirms new orders by itself, 2 waits for the shop.
        Map<String, JsonObject> confirmConfigs = new LinkedHashMap<>();
        server.add("/api/merchant/get_iop_confirm_config", (params, token) -> server.atRestaurant(token, params, (account, role) ->
                success(confirmConfigs.computeIfAbsent(params.get("restaurant_id").getAsString(),
                        id -> data.getAsJsonObject("confirm_config").deepCopy()))));
        server.add("/api/restaurant/set_auto_confirm_setting", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            int timeout = params.get("auto_confirm_timeout").getAsInt();
            if (timeout != 0 && timeout != 2) return error("error_params");
            JsonObject config = confirmConfigs.computeIfAbsent(params.get("restaurant_id").getAsString(),
                    id -> data.getAsJsonObject("confirm_config").deepCopy());
            config.getAsJsonObject("auto_confirm_timeout").addProperty("timeout_up", timeout);
            config.getAsJsonObject("auto_confirm_timeout").addProperty("timeout_down", timeout);
            return success(new JsonObject());
        }));
        server.add("/api/restaurant/get_next_open_time", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            // The next start of an opening time range of the restaurant's week (its hours as the store hours calls keep them).
            JsonObject hours = call("/api/restaurant/get_operation_time_ranges", params, token).getAsJsonObject("reply");
            if (!hours.has("business_hours")) return error("error_not_found");
            java.time.LocalDateTime clock = java.time.LocalDateTime.now();
            for (int day = 0; day < 8; day++) {
                LocalDate date = clock.toLocalDate().plusDays(day);
                java.time.LocalDateTime next = null;
                for (JsonElement e : hours.getAsJsonArray("business_hours")) {
                    JsonObject week = e.getAsJsonObject();
                    if (week.get("week_day").getAsInt() != date.getDayOfWeek().getValue() || week.get("is_closed").getAsBoolean()) continue;
                    for (JsonElement r : week.getAsJsonArray("time_ranges")) {
                        java.time.LocalDateTime open = date.atStartOfDay().plusSeconds(r.getAsJsonObject().get("open_time").getAsLong());
                        if (open.isAfter(clock) && (next == null || open.isBefore(next))) next = open;
                    }
                }
                if (next != null) {
                    return MerchantStubServer.reply("next_open_time",
                            new com.google.gson.JsonPrimitive(next.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
                }
            }
            return MerchantStubServer.reply("next_open_time", new com.google.gson.JsonPrimitive(""));
        }));
        JsonObject preparation = data.getAsJsonObject("preparation");
        server.add("/api/merchant/get_schedule_settings", (params, token) -> server.signedIn(token, account -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "success");
            answer.addProperty("code", 0);
            answer.add("data", settingsOf(account, preparation));
            return answer;
        }));
        server.add("/api/merchant/get_preparation_times", (params, token) -> server.signedIn(token, account -> {
            JsonObject reply = new JsonObject();
            reply.add("prepare_time", preparation.get("prepare_time"));
            reply.add("max_prepare_times", preparation.get("max_prepare_times"));
            return MerchantStubServer.unwrapped(success(reply));
        }));
        server.add("/api/merchant/update_schedule_settings", (params, token) -> server.signedIn(token, account -> {
            JsonArray settings = settingsOf(account, preparation);
            JsonArray sent = params.getAsJsonArray("settings");
            Set<Integer> types = new java.util.HashSet<>();
            for (JsonElement e : sent) {
                JsonObject time = e.getAsJsonObject();
                int prepare = time.get("prepare_time").getAsInt();
                if (prepare < 3 || prepare > maxPrepareTime(preparation, time.get("type").getAsInt())) return error("error_params");
                types.add(time.get("type").getAsInt());
            }
            JsonArray kept = new JsonArray();
            for (JsonElement e : settings) {
                if (!types.contains(e.getAsJsonObject().get("type").getAsInt())) kept.add(e);
            }
            for (JsonElement e : sent) {
                // The app sends times of day in minutes; the settings hold them in seconds.
                JsonObject time = e.getAsJsonObject();
                JsonObject setting = new JsonObject();
                int type = time.get("type").getAsInt();
                setting.addProperty("type", type);
                setting.addProperty("from_time", time.get("from_time").getAsInt() * 60);
                setting.addProperty("to_time", time.get("to_time").getAsInt() * 60);
                setting.addProperty("prepare_time", time.get("prepare_time").getAsInt());
                setting.addProperty("is_active", type != 3);
                setting.addProperty("is_applied", type == 1);
                setting.addProperty("is_allow_edit", true);
                setting.addProperty("is_all_day", type == 1);
                kept.add(setting);
            }
            preparations.put(account.get("username").getAsString(), kept);
            return MerchantStubServer.unwrapped(success(new JsonObject()));
        }));
        server.add("/api/merchant/set_online_status", (params, token) -> server.signedIn(token, account -> {
            // Turns the temporary preparation time on or off; there must be one to turn.
            for (JsonElement e : settingsOf(account, preparation)) {
                JsonObject setting = e.getAsJsonObject();
                if (setting.get("type").getAsInt() == 3) {
                    setting.addProperty("is_active", params.get("online_status").getAsBoolean());
                    return MerchantStubServer.unwrapped(success(new JsonObject()));
                }
            }
            return error("error_params");
        }));
        server.add("/api/merchant/get_order_report", (params, token) -> server.signedIn(token, account -> {
            // Delivered orders of the account's restaurants whose preparation was timed; over time when it took longer than set.
            int total = 0, over = 0;
            JsonArray hourly = new JsonArray();
            for (JsonObject order : ordersOf(account, null)) {
                if (status(order) != 2 || !order.has("actual_prepare_time")) continue;
                total++;
                // Preparation times are in seconds; the chart shows minutes.
                float actual = order.get("actual_prepare_time").getAsFloat() / 60;
                float set = order.get("prepare_time").getAsFloat() / 60;
                if (actual > set) over++;
                JsonObject hour = new JsonObject();
                hour.addProperty("value", actual);
                hour.addProperty("min", Math.min(actual, set));
                hour.addProperty("max", Math.max(actual, set));
                hourly.add(hour);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("total_order", total);
            reply.addProperty("total_over_time_order", over);
            reply.addProperty("happy_value", total == 0 ? 0 : (total - over) * 100 / total);
            reply.add("hourly_reports", hourly);
            return MerchantStubServer.unwrapped(success(reply));
        }));
        server.add("/api/v2/order/get_over_prepare_time_orders", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : ordersOf(account, params)) {
                if (status(order) == 2 && order.has("actual_prepare_time")
                        && order.get("actual_prepare_time").getAsInt() > order.get("prepare_time").getAsInt()) found.add(order);
            }
            int offset = params.has("offset") ? params.get("offset").getAsInt() : 0;
            int limit = params.has("limit") && params.get("limit").getAsInt() > 0 ? params.get("limit").getAsInt() : found.size();
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
                JsonObject order = found.get(i);
                JsonObject item = new JsonObject();
                item.add("order_code", order.get("code"));
                item.add("deliver_time", order.get("deliver_time"));
                item.add("prepare_time", order.get("prepare_time"));
                item.add("actual_prepare_time", order.get("actual_prepare_time"));
                list.add(item);
            }
            return MerchantStubServer.reply("orders", list);
        }));
    }

    /**
     * The words of a rejection for the order's detail; the dishes it names out of stock are marked so on the
     * restaurant's menu (through the menu's own call), until the time the shop gave.
     */
    private String rejectReason(JsonObject order, JsonObject reasons, String token) {
        List<String> words = new ArrayList<>();
        for (JsonElement type : reasons.getAsJsonArray("other_reason_types")) {
            switch (type.getAsInt()) {
                case 1:
                    if (reasons.has("out_of_stock")) words.add("Out of stock: " + dishNames(order, reasons.getAsJsonObject("out_of_stock")));
                    if (reasons.has("price_updates")) words.add("Prices changed: " + dishNames(order, reasons.getAsJsonObject("price_updates")));
                    break;
                case 2: words.add("The shop is busy"); break;
                case 3: words.add("The shop is closed"); break;
                case 4: words.add("Wrong commission"); break;
                default: break;
            }
        }
        JsonObject outOfStock = reasons.getAsJsonObject("out_of_stock");
        if (outOfStock != null && outOfStock.has("dishes")) {
            JsonArray dishes = new JsonArray();
            for (JsonElement e : outOfStock.getAsJsonArray("dishes")) {
                JsonObject dish = e.getAsJsonObject();
                JsonObject change = new JsonObject();
                change.add("dish_id", dish.get("dish_id"));
                change.addProperty("status", 2);
                if (dish.has("from_time")) change.add("from_time", dish.get("from_time"));
                if (dish.has("to_time")) change.add("to_time", dish.get("to_time"));
                dishes.add(change);
            }
            JsonObject status = new JsonObject();
            status.add("restaurant_id", order.get("restaurant_id"));
            status.add("dishes", dishes);
            call("/api/dish/set_status", status, token);
        }
        return String.join("; ", words);
    }

    /** Another routes file's call, made for the app's request (with its token). */
    private JsonObject call(String path, JsonObject params, String token) {
        try {
            return server.routeAt(path).answer(params, token);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The names of the order's dishes that a reason's order_item_id entries point at. */
    private static String dishNames(JsonObject order, JsonObject reason) {
        List<String> names = new ArrayList<>();
        for (String key : new String[]{"dishes", "toppings", "order_items"}) {
            if (!reason.has(key) || !reason.get(key).isJsonArray()) continue;
            for (JsonElement e : reason.getAsJsonArray(key)) {
                if (!e.getAsJsonObject().has("order_item_id")) continue;
                long item = e.getAsJsonObject().get("order_item_id").getAsLong();
                for (JsonElement o : order.getAsJsonArray("order_items")) {
                    JsonObject line = o.getAsJsonObject();
                    String name = line.getAsJsonObject("dish").get("name").getAsString();
                    if (line.get("id").getAsLong() == item && !names.contains(name)) names.add(name);
                }
            }
        }
        return String.join(", ", names);
    }

    /** The names of the cancel reasons whose ids the merchant chose. */
    private static String cancelReason(JsonArray known, JsonObject chosen) {
        List<String> names = new ArrayList<>();
        if (chosen != null && chosen.has("reason_ids")) {
            for (JsonElement id : chosen.getAsJsonArray("reason_ids")) {
                for (JsonElement e : known) {
                    if (e.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) names.add(e.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        return String.join("; ", names);
    }

    /** The account's preparation time settings, from the data's until it saves its own. */
    private JsonArray settingsOf(JsonObject account, JsonObject preparation) {
        return preparations.computeIfAbsent(account.get("username").getAsString(),
                name -> preparation.getAsJsonArray("settings").deepCopy());
    }

    private static int maxPrepareTime(JsonObject preparation, int type) {
        for (JsonElement e : preparation.getAsJsonArray("max_prepare_times")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) return e.getAsJsonObject().get("max_prepare_time").getAsInt();
        }
        return 20;
    }

    /** The account's orders, at the restaurants the request names (restaurant_ids or restaurant_id) or else at all of its restaurants. */
    private List<JsonObject> ordersOf(JsonObject account, JsonObject params) {
        Set<String> roles = account.getAsJsonObject("roles").keySet();
        List<String> asked = new ArrayList<>();
        if (params != null && params.has("restaurant_ids") && params.get("restaurant_ids").isJsonArray()) {
            for (JsonElement id : params.getAsJsonArray("restaurant_ids")) asked.add(id.getAsString());
        } else if (params != null && params.has("restaurant_id")) {
            asked.add(params.get("restaurant_id").getAsString());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            String restaurant = order.get("restaurant_id").getAsString();
            if (roles.contains(restaurant) && (asked.isEmpty() || asked.contains(restaurant))) list.add(order);
        }
        return list;
    }

    private static boolean within(JsonObject order, JsonObject params) {
        long time = order.get("order_time").getAsLong();
        if (params.has("from_date") && time < params.get("from_date").getAsLong()) return false;
        // to_date names a day's start in the app's lists, so the whole of that day counts.
        return !params.has("to_date") || time < params.get("to_date").getAsLong() + 24 * 3600;
    }

    /** Scheduled orders are asked for by the calendar day of from_date (their due day); no from_date asks for all. */
    private static boolean dueOn(JsonObject order, JsonObject params) {
        if (!params.has("from_date")) return true;
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = Instant.ofEpochSecond(params.get("from_date").getAsLong()).atZone(zone).toLocalDate();
        return Instant.ofEpochSecond(order.get("deliver_time").getAsLong()).atZone(zone).toLocalDate().equals(day);
    }

    private static JsonObject count(List<JsonObject> list, Set<Integer> statuses) {
        long n = list.stream().filter(o -> statuses.contains(status(o))).count();
        JsonObject reply = new JsonObject();
        reply.addProperty("total_count", n);
        return success(reply);
    }

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("status", status);
        order.addProperty("order_status", status);
        order.getAsJsonObject("cancel_info").addProperty("allow_cancel", status == CONFIRMED);
    }

    private static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }
}
