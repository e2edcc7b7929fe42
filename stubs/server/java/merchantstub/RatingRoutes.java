// The merchant server's rating and notification calls (/api/feedback/..., /api/notification/...)
// for the stub merchant backend, over the in-memory feedbacks and notifications of rating-data.json,
// and the push service's device calls (/api/notify/...): the device's push token and the topics it follows.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

final class RatingRoutes {

    /** The app's time ranges: 1 all time, 2 the last 7 days, 3 the last 30 days, 4 the last 3 months. */
    private static final long[] RANGE_DAYS = {0, 0, 7, 30, 90};

    private final MerchantStubServer server;
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    /** The push side: the topics the device follows, its push token (also by user), and the nonces already used. */
    private final Set<String> topics = ConcurrentHashMap.newKeySet();
    private volatile String deviceToken;
    private final Map<String, String> pushTokens;
    private final Set<String> nonces = ConcurrentHashMap.newKeySet();

    RatingRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        this.server = server;
        this.pushTokens = server.pushTokens;
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("rating-data.json"))).getAsJsonObject();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : data.getAsJsonArray("feedbacks")) {
            JsonObject feedback = e.getAsJsonObject();
            feedback.addProperty("create_time", now - feedback.remove("hours_ago").getAsLong() * 3600);
            if (feedback.has("reply")) {
                JsonObject reply = feedback.getAsJsonObject("reply");
                reply.addProperty("create_time", now - reply.remove("hours_ago").getAsLong() * 3600);
            }
            feedbacks.add(feedback);
        }
        for (JsonElement e : data.getAsJsonArray("notifications")) {
            JsonObject notification = e.getAsJsonObject();
            notification.addProperty("create_time", now - notification.remove("hours_ago").getAsLong() * 3600);
            if (notification.has("invitation")) daysToDates(notification.getAsJsonObject("invitation").getAsJsonObject("price_slash_invitation"));
            notifications.add(notification);
        }
        server.add("/api/feedback/get_feedback_summary", (params, token) -> server.atRestaurant(token, params, (account, role) -> summary(params)));
        server.add("/api/feedback/get_list_feedbacks", (params, token) -> server.atRestaurant(token, params, (account, role) -> feedbackList(params)));
        server.add("/api/feedback/count_unread_feedbacks", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("count", (int) ofRestaurant(feedbacks, params).stream().filter(f -> !f.get("is_read").getAsBoolean()).count());
            return success(reply);
        }));
        server.add("/api/feedback/set_reply", (params, token) -> server.signedIn(token, account -> setReply(account, params)));
        server.add("/api/feedback/delete_reply", (params, token) -> server.signedIn(token, account -> deleteReply(account, params)));
        server.add("/api/notification/get_list", (params, token) -> server.atRestaurant(token, params, (account, role) -> notificationList(params)));
        server.add("/api/notification/count_unread", (params, token) -> server.atRestaurant(token, params, (account, role) -> countUnread(params)));
        server.add("/api/notification/get_detail", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject notification = notification(params, params.get("notification_id").getAsInt());
            if (notification == null) return error("error_notification_not_found");
            // Opening a notification reads it.
            notification.addProperty("status", 2);
            return success(notification);
        }));
        server.add("/api/notification/update_read_status", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            for (JsonElement id : params.getAsJsonArray("notification_ids")) {
                JsonObject notification = notification(params, id.getAsInt());
                if (notification == null) return error("error_not_found");
                notification.addProperty("status", params.get("status").getAsInt());
            }
            return success(new JsonObject());
        }));
        server.add("/api/notify/register", (params, token) -> once(params, () -> {
            pushTokens.put(params.get("uid").getAsString(), params.get("notify_token").getAsString());
            return success(new JsonObject());
        }));
        server.add("/api/notify/submit_notify_token", (params, token) -> once(params, () -> {
            deviceToken = params.get("notify_token").getAsString();
            return success(new JsonObject());
        }));
        server.add("/api/notify/subscribe_topics", (params, token) -> once(params, () -> {
            for (JsonElement topic : params.getAsJsonArray("topics")) topics.add(topic.getAsString());
            return success(new JsonObject());
        }));
        server.add("/api/notify/unsubscribe_topics", (params, token) -> once(params, () -> {
            for (JsonElement topic : params.getAsJsonArray("topics")) topics.remove(topic.getAsString());
            return success(new JsonObject());
        }));
        server.add("/api/notification/delete", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            for (JsonElement id : params.getAsJsonArray("notification_ids")) {
                JsonObject notification = notification(params, id.getAsInt());
                if (notification == null) return error("error_not_found");
                synchronized (notifications) {
                    notifications.remove(notification);
                }
            }
            return success(new JsonObject());
        }));
        // A collection joined marks its invitation with the request made; a voucher sent marks the rating it answers.
        MerchantStubServer.Route create = server.routeAt("/api/promotion/create");
        server.add("/api/promotion/create", (params, token) -> {
            JsonObject answer = create.answer(params, token);
            if (!"success".equals(answer.get("result").getAsString())) return answer;
            for (JsonObject notification : ofRestaurant(notifications, params)) {
                JsonObject invitation = notification.getAsJsonObject("invitation");
                if (invitation != null && invitation.get("invitation_id").equals(params.get("invitation_id"))) {
                    invitation.add("promotion_request_id", answer.getAsJsonObject("reply").get("promotion_id"));
                }
            }
            return answer;
        });
        MerchantStubServer.Route sendVoucher = server.routeAt("/api/promotion/send_voucher");
        server.add("/api/promotion/send_voucher", (params, token) -> {
            JsonObject answer = sendVoucher.answer(params, token);
            if (!"success".equals(answer.get("result").getAsString())) return answer;
            for (JsonObject feedback : ofRestaurant(feedbacks, params)) {
                if (feedback.get("id").equals(params.get("feedback_id"))) {
                    feedback.addProperty("sent_voucher_status", 1);
                    feedback.add("voucher_id", answer.getAsJsonObject("reply").get("voucher_id"));
                }
            }
            return answer;
        });
        // A sent voucher's detail names the rating's customer and order, with the order's amount.
        MerchantStubServer.Route voucherById = server.routeAt("/api/promotion/get_voucher_by_id");
        MerchantStubServer.Route ordersByCode = server.routeAt("/api/v2/order/get_detail_by_codes");
        server.add("/api/promotion/get_voucher_by_id", (params, token) -> {
            JsonObject answer = voucherById.answer(params, token);
            if (!"success".equals(answer.get("result").getAsString())) return answer;
            JsonObject voucher = answer.getAsJsonObject("reply");
            for (JsonObject feedback : ofRestaurant(feedbacks, params)) {
                if (!feedback.get("id").equals(voucher.get("feedback_id"))) continue;
                voucher.add("username", feedback.get("customer_name"));
                voucher.add("order_id", feedback.get("order_code"));
                JsonObject codes = new JsonObject();
                codes.add("codes", new JsonArray());
                codes.getAsJsonArray("codes").add(feedback.get("order_code"));
                JsonObject orders = ordersByCode.answer(codes, token);
                for (JsonElement order : orders.getAsJsonObject("reply").getAsJsonArray("orders")) {
                    voucher.add("order_amount", order.getAsJsonObject().get("total_value_amount"));
                }
            }
            return answer;
        });
    }

    /** A push service call is signed by its timestamp and nonce: a nonce used before is refused. */
    private JsonObject once(JsonObject params, Supplier<JsonObject> call) {
        if (!params.has("nonce") || !nonces.add(params.get("nonce").getAsString())) return error("error_params");
        return call.get();
    }

    private static List<JsonObject> ofRestaurant(List<JsonObject> all, JsonObject params) {
        long restaurantId = params.get("restaurant_id").getAsLong();
        List<JsonObject> mine = new ArrayList<>();
        synchronized (all) {
            for (JsonObject item : all) {
                if (item.get("restaurant_id").getAsLong() == restaurantId) mine.add(item);
            }
        }
        return mine;
    }

    private static boolean inRange(JsonObject feedback, int timeRange) {
        if (timeRange <= 1 || timeRange >= RANGE_DAYS.length) return true;
        return feedback.get("create_time").getAsLong() >= System.currentTimeMillis() / 1000 - RANGE_DAYS[timeRange] * 86400;
    }

    /** Per time range: the count, the average and the count of each star (by its code 101-105). */
    private JsonObject summary(JsonObject params) {
        JsonArray summaries = new JsonArray();
        List<JsonObject> mine = ofRestaurant(feedbacks, params);
        for (int range = 1; range < RANGE_DAYS.length; range++) {
            int[] byStar = new int[6];
            int total = 0;
            int sum = 0;
            for (JsonObject f : mine) {
                if (!inRange(f, range)) continue;
                int star = f.get("rating_star").getAsInt() - 100;
                byStar[star]++;
                total++;
                sum += star;
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("time_range", range);
            summary.addProperty("total_rating", total);
            summary.addProperty("avg_rating", total == 0 ? 0 : Math.round(sum * 10.0 / total) / 10.0);
            JsonArray stars = new JsonArray();
            for (int star = 5; star >= 1; star--) {
                JsonObject s = new JsonObject();
                s.addProperty("star", 100 + star);
                s.addProperty("total_rating", byStar[star]);
                stars.add(s);
            }
            summary.add("ratings_by_star", stars);
            summaries.add(summary);
        }
        JsonObject reply = new JsonObject();
        reply.add("feedback_summaries", summaries);
        return success(reply);
    }

    /**
     * Newest first, a page of "limit" older than next_update_time (a create time; none for the first page).
     * rating_star (of the feedbacks and the filter) 101-105 is 1-5 stars; review_type 1 with comment, 2 published, 3 deleted, 4 voucher sent.
     */
    private JsonObject feedbackList(JsonObject params) {
        int timeRange = params.has("time_range") ? params.get("time_range").getAsInt() : 1;
        int star = params.has("rating_star") ? params.get("rating_star").getAsInt() : 0;
        int type = params.has("review_type") ? params.get("review_type").getAsInt() : 0;
        long before = params.has("next_update_time") ? params.get("next_update_time").getAsLong() : Long.MAX_VALUE;
        int limit = params.has("limit") ? params.get("limit").getAsInt() : 15;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : ofRestaurant(feedbacks, params)) {
            if (!inRange(f, timeRange) || f.get("create_time").getAsLong() >= before) continue;
            if (star > 0 && f.get("rating_star").getAsInt() != star) continue;
            boolean deleted = f.get("is_deleted").getAsInt() != 0;
            if (type == 1 && f.getAsJsonArray("comments").isEmpty()) continue;
            if (type == 2 && deleted) continue;
            if (type == 3 && !deleted) continue;
            if (type == 4 && f.get("sent_voucher_status").getAsInt() == 0) continue;
            found.add(f);
        }
        found.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray page = new JsonArray();
        for (int i = 0; i < found.size() && i < limit; i++) page.add(found.get(i));
        JsonObject reply = new JsonObject();
        reply.add("feedbacks", page);
        reply.addProperty("next_update_time", found.size() > limit ? found.get(limit - 1).get("create_time").getAsLong() : 0);
        return success(reply);
    }

    /** The feedback of the request, if it belongs to a restaurant the account has a role at. */
    private JsonObject feedbackOf(JsonObject account, JsonObject params) {
        long id = params.get("feedback_id").getAsLong();
        synchronized (feedbacks) {
            for (JsonObject f : feedbacks) {
                if (f.get("id").getAsLong() == id && account.getAsJsonObject("roles").has(f.get("restaurant_id").getAsString())) return f;
            }
        }
        return null;
    }

    /** Sets or edits the restaurant's reply; an empty text is refused. */
    private JsonObject setReply(JsonObject account, JsonObject params) {
        JsonObject feedback = feedbackOf(account, params);
        if (feedback == null) return error("error_not_found");
        String content = params.has("content") ? params.get("content").getAsString().trim() : "";
        if (content.isEmpty()) return error("error_params");
        JsonObject reply = feedback.has("reply") ? feedback.getAsJsonObject("reply") : new JsonObject();
        boolean updated = feedback.has("reply");
        reply.addProperty("content", content);
        if (!reply.has("photos")) reply.add("photos", new JsonArray());
        reply.addProperty("create_time", System.currentTimeMillis() / 1000);
        JsonObject restaurant = new JsonObject();
        restaurant.add("restaurant_id", feedback.get("restaurant_id"));
        reply.add("author_name", server.restaurant(restaurant).get("name"));
        reply.addProperty("is_updated", updated);
        reply.addProperty("is_hidden", false);
        feedback.add("reply", reply);
        feedback.addProperty("is_read", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", feedback.get("id").getAsLong());
        answer.addProperty("is_updated", updated);
        return success(answer);
    }

    private JsonObject deleteReply(JsonObject account, JsonObject params) {
        JsonObject feedback = feedbackOf(account, params);
        if (feedback == null || !feedback.has("reply")) return error("error_not_found");
        feedback.remove("reply");
        return success(new JsonObject());
    }

    /** A collection invitation's join deadline and sale days, given in days from today, as the start of those days (seconds). */
    private static void daysToDates(JsonObject invitation) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.util.function.Function<JsonElement, Long> day = d -> today.plusDays(d.getAsLong()).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        invitation.addProperty("cut_off_date_time", day.apply(invitation.remove("cut_off_days")));
        for (JsonElement e : invitation.getAsJsonArray("range_bases")) {
            JsonObject range = e.getAsJsonObject();
            range.addProperty("start_date", day.apply(range.remove("start_days")));
            range.addProperty("end_date", day.apply(range.remove("end_days")) + 86399);
        }
    }

    /** Newest first, a page of "limit" after next_item_id (the id the last page ended with), of the given types. */
    private JsonObject notificationList(JsonObject params) {
        List<Integer> types = new ArrayList<>();
        if (params.has("types")) {
            for (JsonElement t : params.getAsJsonArray("types")) {
                if (!t.isJsonNull()) types.add(t.getAsInt());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : ofRestaurant(notifications, params)) {
            if (types.isEmpty() || types.contains(n.get("type").getAsInt())) found.add(n);
        }
        found.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        int start = 0;
        if (params.has("next_item_id") && !params.get("next_item_id").isJsonNull()) {
            int after = params.get("next_item_id").getAsInt();
            for (int i = 0; i < found.size(); i++) {
                if (found.get(i).get("id").getAsInt() == after) start = i + 1;
            }
        }
        int limit = params.has("limit") ? params.get("limit").getAsInt() : 20;
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && page.size() < limit; i++) page.add(found.get(i));
        JsonObject reply = new JsonObject();
        reply.add("notifications", page);
        int end = start + page.size();
        reply.addProperty("next_item_id", end < found.size() ? found.get(end - 1).get("id").getAsInt() : 0);
        return success(reply);
    }

    /** The unread (status 1) notifications of each type. */
    private JsonObject countUnread(JsonObject params) {
        JsonObject byType = new JsonObject();
        for (JsonObject n : ofRestaurant(notifications, params)) {
            if (n.get("status").getAsInt() != 1) continue;
            String type = n.get("type").getAsString();
            byType.addProperty(type, byType.has(type) ? byType.get(type).getAsInt() + 1 : 1);
        }
        JsonArray counts = new JsonArray();
        for (String type : byType.keySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("type", Integer.parseInt(type));
            c.addProperty("count", byType.get(type).getAsInt());
            counts.add(c);
        }
        JsonObject reply = new JsonObject();
        reply.add("count_data", counts);
        return success(reply);
    }

    private JsonObject notification(JsonObject params, int id) {
        for (JsonObject n : ofRestaurant(notifications, params)) {
            if (n.get("id").getAsInt() == id) return n;
        }
        return null;
    }
}
