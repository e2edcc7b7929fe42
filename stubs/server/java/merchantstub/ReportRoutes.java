// Stand-in for the report server's order report (the report tab's figures of the day and the
// sales reports): the report routes of the merchant stub server, over report-data.json.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static merchantstub.MerchantStubServer.success;

final class ReportRoutes {

    private final List<JsonObject> orders = new ArrayList<>();

    ReportRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("report-data.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("orders")) orders.add(e.getAsJsonObject());
        // The orders of the asked restaurants over the whole days from start_date to end_date (seconds).
        server.add("/api/report/get_order_report", (params, token) -> server.signedIn(token, account -> {
            JsonArray ids = params.getAsJsonArray("restaurant_ids");
            if (!atAll(account, ids)) return MerchantStubServer.error("error_forbidden");
            ZoneId zone = ZoneId.systemDefault();
            LocalDate from = day(params, "start_date");
            LocalDate to = day(params, "end_date");
            LocalDate today = LocalDate.now(zone);
            int[] count = new int[2];
            double[] value = new double[2];
            Map<LocalDate, Double> byDay = new TreeMap<>();
            List<Map<Integer, double[]>> byPayment = List.of(new TreeMap<>(), new TreeMap<>());
            for (JsonObject order : orders) {
                LocalDate day = today.minusDays(order.get("days_ago").getAsLong());
                if (day.isBefore(from) || day.isAfter(to) || !ids.contains(order.get("restaurant_id"))) continue;
                double amount = order.get("amount").getAsDouble();
                int kind = "success".equals(order.get("status").getAsString()) ? 0 : 1;
                count[kind]++;
                value[kind] += amount;
                // Each order's payment method (1 cash, 6 AirPay; cash when the data names none).
                double[] payment = byPayment.get(kind).computeIfAbsent(paymentType(order), t -> new double[2]);
                payment[0]++;
                payment[1] += amount;
                if (kind == 0) byDay.merge(day, amount, Double::sum);
            }
            JsonArray days = new JsonArray();
            for (Map.Entry<LocalDate, Double> e : byDay.entrySet()) {
                JsonObject day = new JsonObject();
                day.addProperty("date", e.getKey().atStartOfDay(zone).toEpochSecond());
                day.addProperty("value_sum", e.getValue());
                days.add(day);
            }
            JsonObject reply = new JsonObject();
            reply.add("success_order", figures(count[0], value[0], count[0] + count[1], byPayment.get(0)));
            reply.add("cancel_order", figures(count[1], value[1], count[0] + count[1], byPayment.get(1)));
            reply.add("orders", days);
            // The asked restaurants by name, as the merchant data names them.
            JsonArray restaurants = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject ask = new JsonObject();
                ask.add("restaurant_id", id);
                JsonObject restaurant = new JsonObject();
                restaurant.add("name", server.restaurant(ask).get("name"));
                restaurants.add(restaurant);
            }
            reply.add("restaurants", restaurants);
            return MerchantStubServer.success(reply);
        }));
        // The codes of the completed (status 1) or cancelled (status 2) orders of each asked restaurant over the days asked.
        server.add("/api/report/get_transaction_codes", (params, token) -> server.signedIn(token, account -> {
            JsonArray ids = params.getAsJsonArray("restaurant_ids");
            if (!atAll(account, ids)) return MerchantStubServer.error("error_forbidden");
            ZoneId zone = ZoneId.systemDefault();
            LocalDate from = day(params, "start_date");
            LocalDate to = day(params, "end_date");
            LocalDate today = LocalDate.now(zone);
            String status = params.get("status").getAsInt() == 2 ? "cancel" : "success";
            // A payment method (1 cash, 6 AirPay) keeps that method's orders only; none keeps all.
            JsonElement method = params.get("payment_method");
            JsonArray perRestaurant = new JsonArray();
            double all = 0;
            for (JsonElement id : ids) {
                JsonArray codes = new JsonArray();
                double sum = 0;
                for (JsonObject order : orders) {
                    LocalDate day = today.minusDays(order.get("days_ago").getAsLong());
                    if (day.isBefore(from) || day.isAfter(to) || !id.equals(order.get("restaurant_id")) || !status.equals(order.get("status").getAsString())) continue;
                    if (method != null && !method.isJsonNull() && method.getAsInt() != paymentType(order)) continue;
                    codes.add(order.get("code"));
                    sum += order.get("amount").getAsDouble();
                }
                JsonObject restaurant = new JsonObject();
                restaurant.add("restaurant_id", id);
                restaurant.add("restaurant_name", server.restaurant(restaurantParams(id)).get("name"));
                restaurant.addProperty("value_sum", sum);
                restaurant.add("order_codes", codes);
                perRestaurant.add(restaurant);
                all += sum;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("value_sum", all);
            reply.add("restaurant_transactions", perRestaurant);
            return MerchantStubServer.success(reply);
        }));
        // The dishes sold in the completed orders of the asked restaurants over the days asked, best sellers by value first.
        server.add("/api/report/get_menu_report", (params, token) -> server.signedIn(token, account -> {
            JsonArray ids = params.getAsJsonArray("restaurant_ids");
            if (!atAll(account, ids)) return MerchantStubServer.error("error_forbidden");
            ZoneId zone = ZoneId.systemDefault();
            LocalDate from = day(params, "start_date");
            LocalDate to = day(params, "end_date");
            LocalDate today = LocalDate.now(zone);
            Map<String, double[]> sold = new TreeMap<>();
            for (JsonObject order : orders) {
                LocalDate day = today.minusDays(order.get("days_ago").getAsLong());
                if (day.isBefore(from) || day.isAfter(to) || !ids.contains(order.get("restaurant_id")) || !"success".equals(order.get("status").getAsString())) continue;
                for (JsonElement e : order.getAsJsonArray("dishes")) {
                    JsonObject dish = e.getAsJsonObject();
                    double[] sum = sold.computeIfAbsent(dish.get("name").getAsString(), name -> new double[2]);
                    sum[0] += dish.get("quantity").getAsInt();
                    sum[1] += dish.get("quantity").getAsInt() * dish.get("price").getAsDouble();
                }
            }
            List<Map.Entry<String, double[]>> ranked = new ArrayList<>(sold.entrySet());
            ranked.sort((a, b) -> Double.compare(b.getValue()[1], a.getValue()[1]));
            // The summary asks for its top sellers only (status: how many); the menu report for all.
            if (params.has("status") && !params.get("status").isJsonNull()) ranked = ranked.subList(0, Math.min(ranked.size(), params.get("status").getAsInt()));
            JsonArray items = new JsonArray();
            for (Map.Entry<String, double[]> e : ranked) {
                JsonObject item = new JsonObject();
                item.addProperty("name", e.getKey());
                item.addProperty("dish_sum", (int) e.getValue()[0]);
                item.addProperty("value_sum", e.getValue()[1]);
                items.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("items", items);
            return MerchantStubServer.success(reply);
        }));
        // The restaurant's demerit points of the quarter and the bans they brought, whose periods run from today's counts.
        JsonObject points = data.getAsJsonObject("points");
        server.add("/api/merchant/get_points_info", (params, token) -> server.signedIn(token, account -> {
            String id = params.get("user_id").getAsString();
            if (!account.getAsJsonObject("roles").has(id)) return MerchantStubServer.error("error_forbidden");
            JsonObject held = points.getAsJsonObject(id);
            ZoneId zone = ZoneId.systemDefault();
            LocalDate today = LocalDate.now(zone);
            LocalDate quarterStart = today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1);
            JsonObject info = new JsonObject();
            info.addProperty("total_point", held == null ? 0 : held.get("total_point").getAsInt());
            info.addProperty("update_time", today.atStartOfDay(zone).toEpochSecond());
            JsonObject quarter = new JsonObject();
            quarter.addProperty("start_time", quarterStart.atStartOfDay(zone).toEpochSecond());
            quarter.addProperty("end_time", quarterStart.plusMonths(3).minusDays(1).atStartOfDay(zone).toEpochSecond());
            info.add("quarter", quarter);
            JsonArray bans = new JsonArray();
            if (held != null) {
                for (JsonElement e : held.getAsJsonArray("bans")) {
                    JsonObject ban = e.getAsJsonObject();
                    JsonObject given = new JsonObject();
                    given.add("name", ban.get("name"));
                    given.add("tooltip", ban.get("tooltip"));
                    given.add("point_threshold", ban.get("point_threshold"));
                    JsonObject period = new JsonObject();
                    period.addProperty("from_time", today.plusDays(ban.get("from_days").getAsLong()).atStartOfDay(zone).toEpochSecond());
                    period.addProperty("to_time", today.plusDays(ban.get("to_days").getAsLong()).atStartOfDay(zone).toEpochSecond());
                    given.add("period", period);
                    bans.add(given);
                }
            }
            info.add("bans", bans);
            return MerchantStubServer.unwrapped(MerchantStubServer.success(info));
        }));
        // The orders behind the codes, as the report's transaction list shows them.
        server.add("/api/report/get_transaction_by_order_codes", (params, token) -> server.signedIn(token, account -> transactions(params, account)));
        // One order searched by its code (a GET with order_code), at a restaurant of the account: amount and
        // creation time as text, status 1 completed or 2 cancelled; an unknown code is error_not_found.
        server.add("/api/report/get_transaction_by_order_code", (params, token) -> server.signedIn(token, account -> {
            ZoneId zone = ZoneId.systemDefault();
            for (JsonObject order : orders) {
                if (!order.get("code").getAsString().equalsIgnoreCase(params.get("order_code").getAsString().trim())
                        || !account.getAsJsonObject("roles").has(order.get("restaurant_id").getAsString())) continue;
                JsonObject transaction = new JsonObject();
                transaction.add("order_code", order.get("code"));
                transaction.addProperty("amount", order.get("amount").getAsString());
                transaction.addProperty("created_time", LocalDate.now(zone).minusDays(order.get("days_ago").getAsLong()).atStartOfDay()
                        .plusHours(order.get("hour").getAsLong()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                transaction.addProperty("status", "success".equals(order.get("status").getAsString()) ? 1 : 2);
                return success(transaction);
            }
            return MerchantStubServer.error("error_not_found");
        }));
        // The restaurant's scores (filter 1: operation performance, 2: preferred merchant criteria); the
        // cancellation rate (type 1) and the daily orders (criteria type 2) are counted from its orders of the last days.
        JsonObject scores = data.getAsJsonObject("scores");
        server.add("/api/merchant/get_history_order_report", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject held = scores.getAsJsonObject(params.get("restaurant_id").getAsString());
            JsonObject status = new JsonObject();
            JsonArray stats = new JsonArray();
            JsonArray criterias = new JsonArray();
            boolean preferred = held != null;
            if (held != null) {
                status.add("is_has_nm_wallet", held.get("is_has_nm_wallet"));
                status.add("is_immediate_confirmed", held.get("is_immediate_confirmed"));
                for (JsonElement e : held.getAsJsonArray("stats")) {
                    JsonObject stat = e.getAsJsonObject().deepCopy();
                    if (!stat.remove("filters").getAsJsonArray().contains(params.get("filter"))) continue;
                    if (stat.get("type").getAsInt() == 1) stat.addProperty("value", cancelRate(params.get("restaurant_id"), 30));
                    float value = stat.get("value").getAsFloat(), happy = stat.get("happy_value").getAsFloat(), sad = stat.get("sad_value").getAsFloat();
                    preferred &= happy > sad ? value >= happy : value <= happy;
                    stats.add(stat);
                }
                for (JsonElement e : held.getAsJsonArray("criterias")) {
                    JsonObject criteria = e.getAsJsonObject().deepCopy();
                    if (criteria.get("type").getAsInt() == 2) {
                        JsonObject info = criteria.getAsJsonObject("info");
                        int days = info.get("day").getAsInt();
                        criteria.addProperty("is_achieved", count(params.get("restaurant_id"), days, "success") >= days * info.get("ado").getAsDouble());
                    }
                    preferred &= criteria.get("is_achieved").getAsBoolean();
                    criterias.add(criteria);
                }
            }
            status.addProperty("is_preferred_merchant", preferred);
            status.add("stats", stats);
            status.add("criterias", criterias);
            return MerchantStubServer.unwrapped(success(status));
        }));
        // The restaurant's scores of each past day, newest first (the qualified history).
        server.add("/api/merchant/get_daily_statistics", (params, token) -> server.signedIn(token, account -> {
            String id = params.get("user_id").getAsString();
            if (!account.getAsJsonObject("roles").has(id)) return MerchantStubServer.error("error_forbidden");
            JsonObject held = scores.getAsJsonObject(id);
            ZoneId zone = ZoneId.systemDefault();
            JsonArray days = new JsonArray();
            if (held != null) {
                for (JsonElement e : held.getAsJsonArray("history")) {
                    JsonObject day = new JsonObject();
                    day.addProperty("stat_date", LocalDate.now(zone).minusDays(e.getAsJsonObject().get("days_ago").getAsLong()).atStartOfDay(zone).toEpochSecond());
                    day.add("stats", e.getAsJsonObject().get("stats"));
                    days.add(day);
                }
            }
            return MerchantStubServer.reply("operation_stats_history", days);
        }));
        // The demerit records of the quarter: each violation with its points; the total is their sum.
        server.add("/api/merchant/get_score_report", (params, token) -> server.signedIn(token, account -> {
            String id = params.get("user_id").getAsString();
            if (!account.getAsJsonObject("roles").has(id)) return MerchantStubServer.error("error_forbidden");
            JsonObject held = scores.getAsJsonObject(id);
            ZoneId zone = ZoneId.systemDefault();
            LocalDate today = LocalDate.now(zone);
            LocalDate quarterStart = today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1);
            JsonArray violations = new JsonArray();
            int total = 0;
            if (held != null) {
                for (JsonElement e : held.getAsJsonArray("violations")) {
                    JsonObject v = e.getAsJsonObject();
                    LocalDate day = today.minusDays(v.get("days_ago").getAsLong());
                    if (day.isBefore(quarterStart)) continue;
                    JsonObject given = new JsonObject();
                    given.add("title", v.get("title"));
                    given.addProperty("time", day.atStartOfDay(zone).plusHours(12).toEpochSecond());
                    given.add("sad_face_count", v.get("sad_face_count"));
                    total += v.get("sad_face_count").getAsInt();
                    violations.add(given);
                }
            }
            JsonObject report = new JsonObject();
            report.addProperty("total_point", total);
            report.addProperty("update_time", today.atStartOfDay(zone).toEpochSecond());
            JsonObject quarter = new JsonObject();
            quarter.addProperty("start_time", quarterStart.atStartOfDay(zone).toEpochSecond());
            quarter.addProperty("end_time", quarterStart.plusMonths(3).minusDays(1).atStartOfDay(zone).toEpochSecond());
            report.add("quarter", quarter);
            report.add("violations", violations);
            return MerchantStubServer.unwrapped(success(report));
        }));
    }

    private JsonObject transactions(JsonObject params, JsonObject account) {
        JsonArray list = new JsonArray();
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        for (JsonElement code : params.getAsJsonArray("order_codes")) {
            for (JsonObject order : orders) {
                if (!code.equals(order.get("code"))) continue;
                if (!account.getAsJsonObject("roles").has(order.get("restaurant_id").getAsString())) return MerchantStubServer.error("error_forbidden");
                JsonObject transaction = new JsonObject();
                transaction.add("order_code", order.get("code"));
                transaction.add("amount", order.get("amount"));
                transaction.addProperty("create_time", today.minusDays(order.get("days_ago").getAsLong()).atStartOfDay(zone)
                        .plusHours(order.get("hour").getAsLong()).toEpochSecond());
                transaction.addProperty("payment_method", paymentType(order));
                list.add(transaction);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("transactions", list);
        return MerchantStubServer.success(reply);
    }

    /** The order's payment method: 1 cash (when the data names none) or 6 AirPay. */
    private static int paymentType(JsonObject order) {
        return order.has("payment_type") ? order.get("payment_type").getAsInt() : 1;
    }

    /** How many orders of the restaurant of the given status it had in the last days (today included). */
    private int count(JsonElement restaurant, int days, String status) {
        int n = 0;
        for (JsonObject order : orders) {
            if (restaurant.getAsLong() == order.get("restaurant_id").getAsLong() && order.get("days_ago").getAsLong() < days
                    && (status == null || status.equals(order.get("status").getAsString()))) n++;
        }
        return n;
    }

    /** The share of the restaurant's orders of the last days that were cancelled, in percent. */
    private float cancelRate(JsonElement restaurant, int days) {
        int all = count(restaurant, days, null);
        return all == 0 ? 0 : Math.round(1000f * count(restaurant, days, "cancel") / all) / 10f;
    }

    /** Whether the account has a role at every restaurant asked for. */
    private static boolean atAll(JsonObject account, JsonArray ids) {
        for (JsonElement id : ids) {
            if (!account.getAsJsonObject("roles").has(id.getAsString())) return false;
        }
        return true;
    }

    /** The day, on this machine, of a time the app sends in seconds. */
    private static LocalDate day(JsonObject params, String key) {
        return Instant.ofEpochSecond(params.get(key).getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static JsonObject restaurantParams(JsonElement id) {
        JsonObject params = new JsonObject();
        params.add("restaurant_id", id);
        return params;
    }

    /** The figures under both names the app reads them by (the day's brief and the sales reports). */
    private static JsonObject figures(int count, double value, int all, Map<Integer, double[]> byPayment) {
        JsonObject figures = new JsonObject();
        figures.addProperty("count", count);
        figures.addProperty("value", value);
        figures.addProperty("order_count", count);
        figures.addProperty("total_amount", value);
        figures.addProperty("rate", all == 0 ? 0.0 : 100.0 * count / all);
        JsonArray summaries = new JsonArray();
        for (Map.Entry<Integer, double[]> e : byPayment.entrySet()) {
            JsonObject summary = new JsonObject();
            summary.addProperty("type", e.getKey());
            summary.addProperty("order_sum", (int) e.getValue()[0]);
            summary.addProperty("value_sum", e.getValue()[1]);
            summaries.add(summary);
        }
        figures.add("order_summaries", summaries);
        return figures;
    }
}
