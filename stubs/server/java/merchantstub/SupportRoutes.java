// The help centre's call of the app (/api/helpcenter/...) for the stub merchant backend: the one-time
// token with which the help centre's web portal signs the account in, with the order it is about.
package merchantstub;

import static merchantstub.MerchantStubServer.success;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class SupportRoutes {

    /** The tokens issued, each with the account and the order (if any) the portal opens for. */
    private final Map<String, JsonObject> fillTokens = new ConcurrentHashMap<>();
    /** The tickets sent, by id, each with the account that sent it. */
    private final Map<Long, JsonObject> tickets = new ConcurrentHashMap<>();
    private final AtomicLong nextTicketId = new AtomicLong(5001);

    SupportRoutes(MerchantStubServer server, Path dataDir) {
        // A ticket needs its category and its text; it is kept with the id of the account that sent it.
        server.add("/api/helpcenter/ticket/submit", (params, token) -> server.signedIn(token, account -> {
            if (!params.has("category") || !params.has("content") || params.get("content").getAsString().isBlank()) {
                return MerchantStubServer.error("error_params");
            }
            long id = nextTicketId.getAndIncrement();
            JsonObject ticket = params.deepCopy();
            ticket.addProperty("id", id);
            ticket.add("account_uid", account.get("uid"));
            tickets.put(id, ticket);
            JsonObject reply = new JsonObject();
            reply.addProperty("ticket_id", id);
            return success(reply);
        }));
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
