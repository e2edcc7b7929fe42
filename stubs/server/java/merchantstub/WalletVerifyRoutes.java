// The wallet server's calls of the withdraw-issue screen (https://payments.example/service/...): a
// bank account by its id and whether the linked account may be corrected, over the wallets of
// WalletRoutes; the finished withdrawals of wallet-verify-data.json join those wallets' histories.
package merchantstub;

import static merchantstub.MerchantStubServer.error;
import static merchantstub.MerchantStubServer.success;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class WalletVerifyRoutes {

    WalletVerifyRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        WalletRoutes wallets = WalletRoutes.OF_SERVER.get(server);
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("wallet-verify-data.json"))).getAsJsonObject();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : data.getAsJsonArray("withdrawals")) {
            JsonObject withdrawal = e.getAsJsonObject().deepCopy();
            JsonObject wallet = wallets.walletOf(withdrawal.remove("username").getAsString());
            long created = now - withdrawal.remove("days_ago").getAsLong() * 24 * 3600;
            withdrawal.addProperty("create_time", created);
            withdrawal.addProperty("valid_time", created);
            wallet.getAsJsonArray("transactions").add(withdrawal);
            JsonObject account = wallet.getAsJsonObject("bank_account");
            if (account != null) {
                server.add("/service/bank_account/" + account.get("id").getAsInt() + "/", (params, token) -> wallets.wallet(w -> bankAccount(w, account.get("id").getAsInt())));
            }
        }
        server.add("/service/bank_account/edit_config/", (params, token) -> wallets.wallet(WalletVerifyRoutes::editConfig));
    }

    /** The wallet's linked account, when it is the one asked for. */
    private static JsonObject bankAccount(JsonObject wallet, int id) {
        JsonObject account = wallet.getAsJsonObject("bank_account");
        if (account == null || account.get("id").getAsInt() != id) return error("error_bank_account_not_found");
        JsonObject reply = new JsonObject();
        reply.add("bank_account", account);
        return success(reply);
    }

    /** The linked account may be corrected unless one of the wallet's payments is still pending (summary status 2). */
    private static JsonObject editConfig(JsonObject wallet) {
        boolean pending = false;
        for (JsonElement e : wallet.getAsJsonArray("transactions")) {
            if (e.getAsJsonObject().get("summary_status").getAsInt() == 2) pending = true;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("is_editable", !pending);
        return success(reply);
    }
}
