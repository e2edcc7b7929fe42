// Stand-in for the express order module's calls of the merchant backend (the cities of the
// metadata, the merchant wallet registration), over in-memory state loaded from express-order-data.json.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ExpressOrderRoutes {

    private final JsonArray cities;
    private final Set<Long> referrals = new HashSet<>();
    private final Map<Long, JsonObject> wallets = new HashMap<>();

    ExpressOrderRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("express-order-data.json"))).getAsJsonObject();
        cities = data.getAsJsonArray("cities");
        for (JsonElement e : data.getAsJsonArray("referrals")) referrals.add(e.getAsLong());

        // The app's metadata, asked also before sign-in (the push service and the map's city list send no token): the cities, the
        // system config and the address of the push broker the stub runs (MerchantStubServer.pushBroker).
        server.add("/api/meta/get_metadata", (params, token) -> {
            JsonObject answer = MerchantStubServer.reply("cities", cities);
            answer.getAsJsonObject("reply").add("system_config", new JsonObject());
            answer.addProperty("mqtt_server_uri", "ssl://push.example:" + MerchantStubServer.PUSH_PORT);
            return answer;
        });
        server.add("/api/user/register_cod", (params, token) -> server.signedIn(token, account -> {
            long referralId = params.get("referral_id").getAsLong();
            if (!referrals.contains(referralId)) return MerchantStubServer.error("error_referral_not_found");
            if (!isCity(params.get("city_id").getAsInt())) return MerchantStubServer.error("error_city_not_supported");
            if (wallets.containsKey(referralId)) return MerchantStubServer.error("error_wallet_registered");
            wallets.put(referralId, params.deepCopy());
            return MerchantStubServer.success(new JsonObject());
        }));
    }

    private boolean isCity(int id) {
        for (JsonElement city : cities) {
            if (city.getAsJsonObject().get("id").getAsInt() == id) return true;
        }
        return false;
    }
}
