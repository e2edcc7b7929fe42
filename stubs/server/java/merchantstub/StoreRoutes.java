// The restaurant's own calls (its open/busy/closed status, its shop profile's partner status and announcement, its staff)
// over in-memory state loaded from store-data.json: a status set here is the one the next read answers.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class StoreRoutes {

    private final JsonArray statuses;
    private final JsonArray staff;
    private final JsonArray profiles;

    StoreRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("store-data.json"))).getAsJsonObject();
        statuses = data.getAsJsonArray("statuses");
        staff = data.getAsJsonArray("staff");
        profiles = data.getAsJsonArray("profiles");
        server.add("/api/restaurant/get_status", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> MerchantStubServer.success(statusOf(params))));
        server.add("/api/restaurant/set_status", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            int status = params.get("status").getAsInt();
            if (status != -1 && status != 1 && status != 2) return MerchantStubServer.error("error_params");
            JsonObject current = statusOf(params);
            current.addProperty("status", status);
            for (String key : new String[]{"from_time", "to_time", "reason"}) {
                if (params.has(key) && status != -1) current.add(key, params.get(key));
                else current.remove(key);
            }
            return MerchantStubServer.success(current);
        }));
        // The shop profile asks the merchant server for the partner status with the restaurant's id as user_id.
        server.add("/api/merchant/get_status", (params, token) -> {
            params.add("restaurant_id", params.get("user_id"));
            return server.atRestaurant(token, params, (account, role) -> {
                JsonObject status = new JsonObject();
                status.add("is_partner", profileOf(params).get("is_partner"));
                return MerchantStubServer.unwrapped(MerchantStubServer.success(status));
            });
        });
        // The shop profile's details: the restaurant as the merchant server knows it, with its address parts and contacts.
        server.add("/api/merchant/get_settlement_detail", (params, token) -> {
            JsonArray ids = params.getAsJsonArray("restaurant_ids");
            params.add("restaurant_id", ids.get(0));
            return server.atRestaurant(token, params, (account, role) -> {
                JsonArray restaurants = new JsonArray();
                for (JsonElement id : ids) {
                    JsonObject one = new JsonObject();
                    one.addProperty("restaurant_id", id.getAsLong());
                    JsonObject restaurant = server.restaurant(one).deepCopy();
                    for (var field : profileOf(one).entrySet()) {
                        if (!field.getKey().equals("announcement")) restaurant.add(field.getKey(), field.getValue());
                    }
                    restaurants.add(restaurant);
                }
                return MerchantStubServer.reply("restaurants", restaurants);
            });
        });
        server.add("/api/restaurant/get_announcement", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject profile = profileOf(params);
            JsonObject reply = new JsonObject();
            reply.add("period", profile.get("period"));
            if (profile.has("announcement")) reply.add("announcement", profile.get("announcement"));
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/staff/get_list", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonArray users = new JsonArray();
            for (JsonElement e : staff) {
                JsonObject member = e.getAsJsonObject();
                if (member.get("restaurant_id").getAsLong() != params.get("restaurant_id").getAsLong()) continue;
                JsonObject user = member.deepCopy();
                user.remove("restaurant_id");
                user.addProperty("is_me", member.get("uid").getAsLong() == account.get("uid").getAsLong());
                users.add(user);
            }
            return MerchantStubServer.reply("users", users);
        }));
    }

    private JsonObject profileOf(JsonObject params) {
        for (JsonElement e : profiles) {
            if (e.getAsJsonObject().get("restaurant_id").getAsLong() == params.get("restaurant_id").getAsLong()) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no restaurant " + params.get("restaurant_id"));
    }

    private JsonObject statusOf(JsonObject params) {
        for (JsonElement e : statuses) {
            if (e.getAsJsonObject().get("restaurant_id").getAsLong() == params.get("restaurant_id").getAsLong()) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no restaurant " + params.get("restaurant_id"));
    }
}
