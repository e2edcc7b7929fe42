// The help centre's call of the app (/api/helpcenter/...) for the stub merchant backend: the one-time
// token with which the help centre's web portal signs the account in, with the order it is about.
package merchantstub;

import static merchantstub.MerchantStubServer.success;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SupportRoutes {

    /** The tokens issued, each with the account and the order (if any) the portal opens for. */
    private final Map<String, JsonObject> fillTokens = new ConcurrentHashMap<>();

    SupportRoutes(MerchantStubServer server, Path dataDir) {
        server.add("/api/helpcenter/hc/uuid", (params, token) -> server.signedIn(token, account -> {
            String fillToken = server.hex(16);
            JsonObject issued = new JsonObject();
            issued.add("uid", account.get("uid"));
            if (params.has("order_code")) {
                issued.add("order_code", params.get("order_code"));
                issued.add("service_type", params.get("service_type"));
            }
            fillTokens.put(fillToken, issued);
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            JsonObject reply = new JsonObject();
            reply.addProperty("cs_fill_token", fillToken);
            reply.add("result", result);
            return success(reply);
        }));
    }
}
