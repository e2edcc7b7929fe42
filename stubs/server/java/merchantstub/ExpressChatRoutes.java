// Stand-in for the chat calls of the express backend (the merchant and the driver of a booking),
// over in-memory chats loaded from express-chat-data.json, for the bookings of server.bookings.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ExpressChatRoutes {

    /** Statuses of an ended or timed-out booking, whose chat takes no more messages. */
    private static final Set<Integer> FINAL_STATUSES = Set.of(3, 6, 9, 11, 12, 14, 15);

    private final MerchantStubServer server;
    private final Map<String, JsonArray> chats = new HashMap<>();
    private final Map<String, JsonArray> replies = new HashMap<>();

    ExpressChatRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        this.server = server;
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("express-chat-data.json"))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> chat : data.getAsJsonObject("chats").entrySet()) {
            chats.put(chat.getKey(), chat.getValue().getAsJsonArray());
        }

        server.add("/api/booking/chat/get_messages", (params, token) -> server.signedIn(token, account -> {
            String code = params.get("booking_code").getAsString();
            if (booking(code) == null) return MerchantStubServer.error("error_booking_not_found");
            long before = params.has("last_message_id") ? params.get("last_message_id").getAsLong() : Long.MAX_VALUE;
            int limit = params.has("limit") ? params.get("limit").getAsInt() : 30;
            JsonArray older = new JsonArray();
            for (JsonElement m : chatOf(code)) {
                if (m.getAsJsonObject().get("id").getAsLong() < before) older.add(m);
            }
            // The newest `limit` of them, oldest first.
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, older.size() - limit); i < older.size(); i++) page.add(older.get(i));
            JsonObject reply = new JsonObject();
            reply.add("messages", page);
            reply.add("replies", replies.getOrDefault(code, new JsonArray()));
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/booking/chat/send_message", (params, token) -> server.signedIn(token, account -> {
            String code = params.get("booking_code").getAsString();
            JsonObject booking = booking(code);
            if (booking == null) return MerchantStubServer.error("error_booking_not_found");
            if (FINAL_STATUSES.contains(booking.get("status").getAsInt())) return MerchantStubServer.error("error_chat_closed");
            String text = params.has("message") ? params.get("message").getAsString().trim() : "";
            if (text.isEmpty()) return MerchantStubServer.error("error_params");
            JsonArray chat = chatOf(code);
            long id = 1;
            for (JsonElement m : chat) id = Math.max(id, m.getAsJsonObject().get("id").getAsLong() + 1);
            JsonObject sender = new JsonObject();
            sender.add("id", account.get("uid"));
            sender.addProperty("type", 1);
            sender.add("name", account.get("name"));
            sender.addProperty("avatar_url", "");
            JsonObject message = new JsonObject();
            message.addProperty("id", id);
            if (params.has("client_message_id")) message.add("client_message_id", params.get("client_message_id"));
            message.addProperty("message", text);
            message.addProperty("send_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
            message.add("sender", sender);
            message.addProperty("is_deleted", 0);
            message.addProperty("is_edited", 0);
            chat.add(message);
            return MerchantStubServer.success(message);
        }));
        server.add("/api/booking/chat/mark_received", (params, token) -> server.signedIn(token, account -> {
            String code = params.get("booking_code").getAsString();
            if (booking(code) == null) return MerchantStubServer.error("error_booking_not_found");
            long messageId = params.get("message_id").getAsLong();
            boolean known = false;
            for (JsonElement m : chatOf(code)) known |= m.getAsJsonObject().get("id").getAsLong() == messageId;
            if (!known) return MerchantStubServer.error("error_message_not_found");
            JsonObject reply = new JsonObject();
            reply.addProperty("message_id", messageId);
            reply.addProperty("type", 2);
            reply.add("user_id", account.get("uid"));
            replies.computeIfAbsent(code, c -> new JsonArray()).add(reply);
            return MerchantStubServer.success(new JsonObject());
        }));
    }

    private JsonObject booking(String code) {
        for (JsonObject order : server.bookings) {
            if (code.equals(order.get("order_code").getAsString())) return order;
        }
        return null;
    }

    private JsonArray chatOf(String code) {
        return chats.computeIfAbsent(code, c -> new JsonArray());
    }
}
