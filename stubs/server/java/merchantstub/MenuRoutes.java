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
    private final JsonArray customPrices;
    private int nextPeriodId = 1;
    private long nextDishId = 9001;
    private long nextToppingId = 9501;
    private long nextTypeId = 101;

    MenuRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("menu-data.json"))).getAsJsonObject();
        dishTypes = data.getAsJsonArray("dish_types");
        dishes = data.getAsJsonArray("dishes");
        toppingGroups = data.getAsJsonArray("topping_groups");
        toppings = data.getAsJsonArray("toppings");
        customPrices = data.getAsJsonArray("custom_prices");
        server.add("/api/dish_type/get_by_restaurant_id", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> MerchantStubServer.reply("dish_types", inOrder(ofRestaurant(dishTypes, params)))));
        server.add("/api/dish/get_by_restaurant_id", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> MerchantStubServer.reply("dishes", withTypeNames(byTypeOrder(ofRestaurant(dishes, params), params)))));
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
        // Several dishes of one restaurant deleted at once; the reply counts those removed.
        server.add("/api/dish/bulk_delete", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            int affected = 0;
            for (JsonElement id : params.getAsJsonArray("dish_ids")) {
                JsonObject dish = byId(dishes, id.getAsLong());
                if (dish == null || dish.get("restaurant_id").getAsLong() != params.get("restaurant_id").getAsLong()) continue;
                dishes.remove(dish);
                affected++;
            }
            if (affected == 0) return MerchantStubServer.error("error_not_found");
            JsonObject reply = new JsonObject();
            reply.addProperty("affected_count", affected);
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/topping/get_detail", (params, token) -> server.signedIn(token, account -> {
            JsonObject topping = byId(toppings, params.get("topping_id").getAsLong());
            if (topping == null || !hasRole(account, topping)) return MerchantStubServer.error("error_not_found");
            JsonObject detail = topping.deepCopy();
            JsonObject group = byId(toppingGroups, topping.get("topping_group_id").getAsLong());
            if (group != null) detail.add("topping_group_name", group.get("name"));
            return MerchantStubServer.reply("topping", detail);
        }));
        server.add("/api/topping/update", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject topping = params.has("topping_id") ? ownTopping(params, params.get("topping_id").getAsLong()) : null;
            JsonObject group = params.has("topping_group_id") ? byId(toppingGroups, params.get("topping_group_id").getAsLong()) : null;
            if (topping == null) return MerchantStubServer.error("error_not_found");
            if (group == null || group.get("restaurant_id").getAsLong() != params.get("restaurant_id").getAsLong()
                    || !validDish(params)) return MerchantStubServer.error("error_params");
            topping.add("name", params.get("name"));
            topping.add("price", params.get("price"));
            topping.add("topping_group_id", group.get("id"));
            JsonObject reply = new JsonObject();
            reply.add("topping_id", topping.get("id"));
            reply.addProperty("is_pending", false);
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/topping/set_status", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            int affected = 0;
            for (JsonElement e : params.getAsJsonArray("toppings")) {
                JsonObject change = e.getAsJsonObject();
                JsonObject topping = ownTopping(params, change.get("topping_id").getAsLong());
                if (topping == null) continue;
                JsonObject availability = new JsonObject();
                availability.add("status", change.get("status"));
                availability.addProperty("from_time", seconds(change, "from_time"));
                availability.addProperty("to_time", seconds(change, "to_time"));
                topping.add("availability", availability);
                affected++;
            }
            return affected == 0 ? MerchantStubServer.error("error_not_found") : MerchantStubServer.success(new JsonObject());
        }));
        server.add("/api/topping/delete", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject topping = ownTopping(params, params.get("topping_id").getAsLong());
            if (topping == null) return MerchantStubServer.error("error_not_found");
            toppings.remove(topping);
            JsonObject reply = new JsonObject();
            reply.add("topping_id", topping.get("id"));
            reply.addProperty("is_pending", false);
            return MerchantStubServer.success(reply);
        }));
        // The holiday menu: one price period a restaurant, with the holiday price of each dish in it.
        server.add("/api/dish/get_custom_prices", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject period = periodOf(params);
            JsonObject reply = new JsonObject();
            reply.addProperty("period_id", period == null ? 0 : period.get("period_id").getAsInt());
            reply.addProperty("start_time", period == null ? 0 : period.get("start_time").getAsLong());
            reply.addProperty("end_time", period == null ? 0 : period.get("end_time").getAsLong());
            JsonArray list = new JsonArray();
            for (JsonElement type : inOrder(ofRestaurant(dishTypes, params))) {
                for (JsonElement e : ofRestaurant(dishes, params)) {
                    JsonObject dish = e.getAsJsonObject();
                    if (period == null || dish.get("dish_type_id").getAsLong() != type.getAsJsonObject().get("id").getAsLong()) continue;
                    JsonElement price = period.getAsJsonObject("prices").get(dish.get("id").getAsString());
                    if (price == null) continue;
                    JsonObject item = withTypeName(dish);
                    item.add("custom_price", price);
                    list.add(item);
                }
            }
            reply.add("dishes", list);
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/dish/create_custom_prices", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            long start = params.get("start_time").getAsLong(), end = params.get("end_time").getAsLong();
            // The dates are whole days: a period of one day starts and ends at that day's midnight.
            if (end < start) return MerchantStubServer.error("error_custom_price_time_invalid");
            JsonObject prices = new JsonObject();
            if (params.has("all_items") && !params.get("all_items").isJsonNull()) {
                for (JsonElement e : ofRestaurant(dishes, params)) setCustomPrice(prices, e.getAsJsonObject(), params.getAsJsonObject("all_items"));
            } else if (params.has("items") && !params.get("items").isJsonNull()) {
                for (JsonElement frame : params.getAsJsonArray("items")) {
                    for (JsonElement id : frame.getAsJsonObject().getAsJsonArray("dish_ids")) {
                        JsonObject dish = byId(dishes, id.getAsLong());
                        if (dish != null && dish.get("restaurant_id").getAsLong() == params.get("restaurant_id").getAsLong()) {
                            setCustomPrice(prices, dish, frame.getAsJsonObject());
                        }
                    }
                }
            }
            if (prices.size() == 0) return MerchantStubServer.error("error_params");
            JsonObject old = periodOf(params);
            if (old != null) customPrices.remove(old);
            JsonObject period = new JsonObject();
            period.addProperty("period_id", nextPeriodId++);
            period.add("restaurant_id", params.get("restaurant_id"));
            period.addProperty("start_time", start);
            period.addProperty("end_time", end);
            period.add("prices", prices);
            customPrices.add(period);
            return MerchantStubServer.success(new JsonObject());
        }));
        server.add("/api/dish/update_custom_prices", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject period = periodOf(params);
            if (period == null || period.get("period_id").getAsInt() != params.get("period_id").getAsInt()) {
                return MerchantStubServer.error("error_not_found");
            }
            boolean newTimes = params.has("start_time") && !params.get("start_time").isJsonNull();
            if (newTimes && params.get("end_time").getAsLong() < params.get("start_time").getAsLong()) {
                return MerchantStubServer.error("error_custom_price_time_invalid");
            }
            if (newTimes) {
                period.add("start_time", params.get("start_time"));
                period.add("end_time", params.get("end_time"));
            }
            if (params.has("dishes") && !params.get("dishes").isJsonNull()) {
                for (JsonElement e : params.getAsJsonArray("dishes")) {
                    JsonObject change = e.getAsJsonObject();
                    if (period.getAsJsonObject("prices").has(change.get("id").getAsString())) {
                        period.getAsJsonObject("prices").add(change.get("id").getAsString(), change.get("price"));
                    }
                }
            }
            return MerchantStubServer.success(new JsonObject());
        }));
        server.add("/api/topping_group/get_by_restaurant_id", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> MerchantStubServer.reply("topping_groups", inOrder(ofRestaurant(toppingGroups, params)))));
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

    private JsonObject periodOf(JsonObject params) {
        for (JsonElement e : customPrices) {
            if (e.getAsJsonObject().get("restaurant_id").getAsLong() == params.get("restaurant_id").getAsLong()) return e.getAsJsonObject();
        }
        return null;
    }

    /** Type 2 adds a fixed amount; otherwise the value is a percentage, rounded to the nearest 1,000. */
    private static void setCustomPrice(JsonObject prices, JsonObject dish, JsonObject change) {
        double price = dish.get("price").getAsDouble(), value = change.get("value").getAsDouble();
        double custom = change.get("type").getAsInt() == 2 ? price + value
                : value == 0 ? price : Math.rint((value + 100.0) * price / 100.0 / 1000.0) * 1000.0;
        prices.addProperty(dish.get("id").getAsString(), custom);
    }

    private JsonObject ownTopping(JsonObject params, long id) {
        JsonObject topping = byId(toppings, id);
        return topping == null || topping.get("restaurant_id").getAsLong() != params.get("restaurant_id").getAsLong() ? null : topping;
    }

    /** Categories by their display order (one never ordered keeps its place after the ordered ones). */
    private static JsonArray inOrder(JsonArray types) {
        java.util.List<JsonElement> list = new java.util.ArrayList<>(types.asList());
        list.sort(java.util.Comparator.comparingInt(e -> e.getAsJsonObject().has("display_order")
                ? e.getAsJsonObject().get("display_order").getAsInt() : Integer.MAX_VALUE));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    /** Dishes in their categories' display order (the menu's sections follow it), each category's in their own order. */
    private JsonArray byTypeOrder(JsonArray list, JsonObject params) {
        java.util.List<Long> order = new java.util.ArrayList<>();
        inOrder(ofRestaurant(dishTypes, params)).forEach(t -> order.add(t.getAsJsonObject().get("id").getAsLong()));
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>(list.asList());
        sorted.sort(java.util.Comparator.comparingInt(d -> order.indexOf(d.getAsJsonObject().get("dish_type_id").getAsLong())));
        JsonArray dishes = new JsonArray();
        sorted.forEach(dishes::add);
        return dishes;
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
