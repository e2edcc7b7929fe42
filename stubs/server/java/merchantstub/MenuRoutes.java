// The menu server's calls (dishes, dish types, toppings, topping groups) over in-memory state loaded
// from menu-data.json: a status change, a new or edited dish and a deletion show in the next list.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class MenuRoutes {

    private final JsonArray dishTypes;
    private final JsonArray dishes;
    private final JsonArray toppingGroups;
    private final JsonArray toppings;
    private long nextDishId = 9001;
    private long nextToppingId = 9501;
    private long nextTypeId = 101;

    MenuRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("menu-data.json"))).getAsJsonObject();
        dishTypes = data.getAsJsonArray("dish_types");
        dishes = data.getAsJsonArray("dishes");
        toppingGroups = data.getAsJsonArray("topping_groups");
        toppings = data.getAsJsonArray("toppings");
        server.add("/api/dish_type/get_by_restaurant_id", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> MerchantStubServer.reply("dish_types", ofRestaurant(dishTypes, params))));
        server.add("/api/dish/get_by_restaurant_id", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> MerchantStubServer.reply("dishes", withTypeNames(ofRestaurant(dishes, params)))));
        server.add("/api/dish/get_detail", (params, token) -> server.signedIn(token, account -> {
            JsonObject dish = byId(dishes, params.get("dish_id").getAsLong());
            if (dish == null || !hasRole(account, dish)) return MerchantStubServer.error("error_not_found");
            JsonObject detail = withTypeName(dish);
            if (!detail.has("time_ranges")) detail.add("time_ranges", new JsonArray());
            return MerchantStubServer.reply("dish", detail);
        }));
        // The days and hours a dish is sold: none kept means always.
        server.add("/api/dish/set_availability", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject dish = byId(dishes, params.get("dish_id").getAsLong());
            if (dish == null || dish.get("restaurant_id").getAsLong() != params.get("restaurant_id").getAsLong()) {
                return MerchantStubServer.error("error_dish_not_found");
            }
            JsonElement ranges = params.get("time_ranges");
            dish.add("time_ranges", ranges == null || ranges.isJsonNull() ? new JsonArray() : ranges);
            return MerchantStubServer.success(new JsonObject());
        }));
        server.add("/api/dish/set_status", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            int affected = 0;
            for (JsonElement e : params.getAsJsonArray("dishes")) {
                JsonObject change = e.getAsJsonObject();
                JsonObject dish = byId(dishes, change.get("dish_id").getAsLong());
                if (dish == null || dish.get("restaurant_id").getAsLong() != params.get("restaurant_id").getAsLong()) continue;
                JsonObject availability = new JsonObject();
                availability.add("status", change.get("status"));
                availability.addProperty("from_time", seconds(change, "from_time"));
                availability.addProperty("to_time", seconds(change, "to_time"));
                dish.add("availability", availability);
                affected++;
            }
            if (affected == 0) return MerchantStubServer.error("error_not_found");
            JsonObject reply = new JsonObject();
            reply.addProperty("affected_count", affected);
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/dish/create", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            if (!validDish(params)) return MerchantStubServer.error("error_params");
            JsonObject dish = new JsonObject();
            dish.addProperty("id", nextDishId++);
            dish.add("restaurant_id", params.get("restaurant_id"));
            JsonObject availability = new JsonObject();
            availability.addProperty("status", 1);
            availability.addProperty("from_time", 0);
            availability.addProperty("to_time", 0);
            dish.add("availability", availability);
            dish.addProperty("total_order", 0);
            copyDishFields(params, dish);
            dishes.add(dish);
            return dishIdReply(dish);
        }));
        server.add("/api/dish/update", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject dish = params.has("dish_id") ? byId(dishes, params.get("dish_id").getAsLong()) : null;
            if (dish == null || dish.get("restaurant_id").getAsLong() != params.get("restaurant_id").getAsLong()) {
                return MerchantStubServer.error("error_not_found");
            }
            if (!validDish(params)) return MerchantStubServer.error("error_params");
            copyDishFields(params, dish);
            return dishIdReply(dish);
        }));
        server.add("/api/dish/delete", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject dish = byId(dishes, params.get("dish_id").getAsLong());
            if (dish == null || dish.get("restaurant_id").getAsLong() != params.get("restaurant_id").getAsLong()) {
                return MerchantStubServer.error("error_not_found");
            }
            dishes.remove(dish);
            return dishIdReply(dish);
        }));
        server.add("/api/topping_group/get_by_restaurant_id", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> MerchantStubServer.reply("topping_groups", ofRestaurant(toppingGroups, params))));
        server.add("/api/topping/get_by_restaurant_id", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : ofRestaurant(toppings, params)) {
                JsonObject topping = e.getAsJsonObject().deepCopy();
                JsonObject group = byId(toppingGroups, topping.get("topping_group_id").getAsLong());
                if (group != null) topping.add("topping_group_name", group.get("name"));
                list.add(topping);
            }
            return MerchantStubServer.reply("toppings", list);
        }));
        server.add("/api/dish_type/bulk_create", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> createTypes(dishTypes, params, "dish_types")));
        server.add("/api/dish_type/bulk_update", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> updateTypes(dishTypes, params, "dish_types")));
        server.add("/api/topping_group/bulk_create", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> createTypes(toppingGroups, params, "topping_groups")));
        server.add("/api/topping_group/bulk_update", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> updateTypes(toppingGroups, params, "topping_groups")));
        // A new topping goes into one of the restaurant's topping groups, available at once.
        server.add("/api/topping/create", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject group = params.has("topping_group_id") ? byId(toppingGroups, params.get("topping_group_id").getAsLong()) : null;
            if (group == null || group.get("restaurant_id").getAsLong() != params.get("restaurant_id").getAsLong()) {
                return MerchantStubServer.error("error_params");
            }
            if (!validDish(params)) return MerchantStubServer.error("error_params");
            JsonObject topping = new JsonObject();
            topping.addProperty("id", nextToppingId++);
            topping.add("restaurant_id", params.get("restaurant_id"));
            topping.add("name", params.get("name"));
            topping.add("price", params.get("price"));
            topping.add("topping_group_id", group.get("id"));
            JsonObject availability = new JsonObject();
            availability.addProperty("status", 1);
            availability.addProperty("from_time", 0);
            availability.addProperty("to_time", 0);
            topping.add("availability", availability);
            toppings.add(topping);
            JsonObject reply = new JsonObject();
            reply.add("topping_id", topping.get("id"));
            reply.addProperty("is_pending", false);
            return MerchantStubServer.success(reply);
        }));
    }

    /** Adds the listed categories (dish types or topping groups); a blank or repeated name is refused. */
    private JsonObject createTypes(JsonArray types, JsonObject params, String key) {
        JsonArray own = ofRestaurant(types, params);
        JsonArray added = new JsonArray();
        for (JsonElement e : params.getAsJsonArray(key)) {
            JsonObject type = e.getAsJsonObject();
            if (!type.has("name") || type.get("name").getAsString().isBlank() || named(own, type.get("name").getAsString()) != null) {
                return MerchantStubServer.error("error_params");
            }
            JsonObject created = new JsonObject();
            created.addProperty("id", nextTypeId++);
            created.add("restaurant_id", params.get("restaurant_id"));
            created.add("name", type.get("name"));
            if (type.has("display_order")) created.add("display_order", type.get("display_order"));
            added.add(created);
            own.add(created);
        }
        types.addAll(added);
        return MerchantStubServer.success(new JsonObject());
    }

    /** Renames or reorders the restaurant's listed categories. */
    private JsonObject updateTypes(JsonArray types, JsonObject params, String key) {
        for (JsonElement e : params.getAsJsonArray(key)) {
            JsonObject change = e.getAsJsonObject();
            JsonObject type = change.has("id") ? byId(types, change.get("id").getAsLong()) : null;
            if (type == null || type.get("restaurant_id").getAsLong() != params.get("restaurant_id").getAsLong()) {
                return MerchantStubServer.error("error_not_found");
            }
            if (!change.has("name") || change.get("name").getAsString().isBlank()) return MerchantStubServer.error("error_params");
        }
        for (JsonElement e : params.getAsJsonArray(key)) {
            JsonObject change = e.getAsJsonObject();
            JsonObject type = byId(types, change.get("id").getAsLong());
            type.add("name", change.get("name"));
            if (change.has("display_order")) type.add("display_order", change.get("display_order"));
        }
        return MerchantStubServer.success(new JsonObject());
    }

    private static JsonObject named(JsonArray items, String name) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean validDish(JsonObject params) {
        return params.has("name") && !params.get("name").getAsString().isBlank()
                && params.has("price") && params.get("price").getAsDouble() > 0;
    }

    private static void copyDishFields(JsonObject params, JsonObject dish) {
        for (String key : new String[]{"name", "description", "price", "dish_type_id", "picture_id"}) {
            if (params.has(key)) dish.add(key, params.get(key));
        }
    }

    private static JsonObject dishIdReply(JsonObject dish) {
        JsonObject reply = new JsonObject();
        reply.add("dish_id", dish.get("id"));
        reply.addProperty("is_pending", false);
        return MerchantStubServer.success(reply);
    }

    private static long seconds(JsonObject change, String key) {
        return change.has(key) && !change.get(key).isJsonNull() ? change.get(key).getAsLong() : 0;
    }

    private boolean hasRole(JsonObject account, JsonObject item) {
        return account.getAsJsonObject("roles").has(item.get("restaurant_id").getAsString());
    }

    private static JsonArray ofRestaurant(JsonArray items, JsonObject params) {
        long restaurantId = params.get("restaurant_id").getAsLong();
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("restaurant_id").getAsLong() == restaurantId) list.add(e);
        }
        return list;
    }

    private static JsonObject byId(JsonArray items, long id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray withTypeNames(JsonArray list) {
        JsonArray named = new JsonArray();
        for (JsonElement e : list) named.add(withTypeName(e.getAsJsonObject()));
        return named;
    }

    private JsonObject withTypeName(JsonObject dish) {
        JsonObject copy = dish.deepCopy();
        JsonObject type = byId(dishTypes, dish.get("dish_type_id").getAsLong());
        if (type != null) copy.add("dish_type_name", type.get("name"));
        return copy;
    }
}
