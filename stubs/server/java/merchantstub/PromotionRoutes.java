// Stand-in for the merchant server's promotion calls (the promotion tab, its history and a
// promotion's detail): part 4's routes of the merchant stub server, over promotion-data.json.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

final class PromotionRoutes {

    private final Map<Long, JsonObject> promotions = new LinkedHashMap<>();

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
        server.add("/api/promotion/get_discount_rules", (params, token) -> server.signedIn(token, account -> {
            JsonObject answer = MerchantStubServer.success(new JsonObject());
            answer.add("reply", new JsonArray());
            return answer;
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
