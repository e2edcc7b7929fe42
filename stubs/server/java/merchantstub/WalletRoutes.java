// The wallet server's calls (https://payments.example/service/...) for the stub merchant backend:
// wallet sign-in, profile, meta, stores, balance, transactions, bank account and withdraw, over the
// in-memory wallets of wallet-data.json.
package merchantstub;

import static merchantstub.MerchantStubServer.error;
import static merchantstub.MerchantStubServer.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class WalletRoutes {

    private final Map<String, JsonObject> wallets = new LinkedHashMap<>();
    private final Map<String, String> verifyCodes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The wallet of the session opened last: the routes see no session header, so calls act on it. */
    private JsonObject signedIn;
    /** A call waiting for its one-time code (its path and fields): the code was "sent" to the wallet's phone. */
    private JsonObject pendingWithdraw;
    /** The code sent last, and how many codes the wallet was sent (each send takes the next of its otp_codes). */
    private String sentCode;
    private int codesSent;
    private int nextBankAccountId = 80;
    private int nextTransactionId = 9100;
    /** The wallet routes of each server, for the route files that act on the same wallets. */
    static final Map<MerchantStubServer, WalletRoutes> OF_SERVER = java.util.Collections.synchronizedMap(new WeakHashMap<>());

    WalletRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("wallet-data.json"))).getAsJsonObject();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : data.getAsJsonArray("wallets")) {
            JsonObject wallet = e.getAsJsonObject();
            for (JsonElement t : wallet.getAsJsonArray("transactions")) {
                JsonObject transaction = t.getAsJsonObject();
                long created = now - transaction.remove("hours_ago").getAsLong() * 3600;
                transaction.addProperty("create_time", created);
                transaction.addProperty("valid_time", created);
            }
            wallets.put(wallet.get("username").getAsString(), wallet);
        }
        OF_SERVER.put(server, this);
        server.add("/service/auth/prepare/session/", (params, token) -> prepareSession(params));
        server.add("/service/auth/login/session/", (params, token) -> loginSession(params));
        server.add("/service/profile/", (params, token) -> wallet(w -> success(w.getAsJsonObject("profile"))));
        server.add("/service/meta/", (params, token) -> wallet(w -> success(w.getAsJsonObject("meta"))));
        server.add("/service/balance/", (params, token) -> wallet(this::balance));
        server.add("/service/store/", (params, token) -> wallet(w -> success(page(w.getAsJsonArray("stores"), 0, Integer.MAX_VALUE))));
        server.add("/service/order/", (params, token) -> wallet(w -> transactions(w, params)));
        server.add("/service/bank_account/mine/", (params, token) -> wallet(w -> {
            if (w.get("bank_account") == null || w.get("bank_account").isJsonNull()) return error("error_bank_account_not_found");
            JsonObject reply = new JsonObject();
            reply.add("bank_account", w.get("bank_account"));
            return success(reply);
        }));
        server.add("/service/bank_account/config/", (params, token) -> wallet(w -> {
            JsonObject reply = new JsonObject();
            reply.add("bank_transfer", w.get("bank_transfer"));
            return success(reply);
        }));
        server.add("/service/bank_account/withdraw/", (params, token) -> wallet(w -> withdraw(w, params)));
        // The banks, their provinces and each province's offices, for adding a bank account.
        JsonArray banks = data.getAsJsonArray("banks");
        server.add("/service/bank/", (params, token) -> wallet(w -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : banks) list.add(bankInfo(e.getAsJsonObject()));
            return success(page(list, 0, Integer.MAX_VALUE));
        }));
        for (JsonElement e : banks) {
            JsonObject bank = e.getAsJsonObject();
            JsonArray provinces = new JsonArray();
            for (JsonElement p : bank.getAsJsonArray("provinces")) {
                JsonObject province = p.getAsJsonObject();
                provinces.add(named(province));
                JsonArray offices = new JsonArray();
                for (JsonElement o : province.getAsJsonArray("offices")) offices.add(named(o.getAsJsonObject()));
                server.add("/service/bank/" + bank.get("id").getAsInt() + "/province/" + province.get("id").getAsInt() + "/office/",
                        (params, token) -> wallet(w -> success(page(offices, 0, Integer.MAX_VALUE))));
            }
            server.add("/service/bank/" + bank.get("id").getAsInt() + "/province/", (params, token) -> wallet(w -> success(page(provinces, 0, Integer.MAX_VALUE))));
        }
        // Links a bank account (after its one-time code): it replaces the wallet's account and is served by its id.
        server.add("/service/bank_account/", (params, token) -> wallet(w -> {
            JsonObject bank = null;
            for (JsonElement e : banks) if (e.getAsJsonObject().get("id").getAsInt() == params.get("bank_id").getAsInt()) bank = e.getAsJsonObject();
            if (bank == null) return message("error_bank_not_found", "The bank is not known.");
            String accountNo = params.has("account_no") ? params.get("account_no").getAsString().trim() : "";
            String holder = params.has("holder_name") ? params.get("holder_name").getAsString().trim() : "";
            if (!accountNo.matches("\\d{6,20}") || holder.isEmpty()) return message("error_params", "Enter the account number and the holder's name.");
            JsonObject asked = otp(w, "/service/bank_account/", params);
            if (asked != null) return asked;
            JsonObject account = new JsonObject();
            int id = nextBankAccountId++;
            account.addProperty("id", id);
            account.addProperty("account_no", accountNo);
            account.addProperty("holder_name", holder.toUpperCase(Locale.ROOT));
            account.addProperty("create_time", System.currentTimeMillis() / 1000);
            account.addProperty("channel_id", 1);
            JsonObject info = bankInfo(bank);
            if (params.has("txn_office") && !params.get("txn_office").isJsonNull()) info.add("txn_office", params.get("txn_office"));
            account.add("bank", info);
            w.add("bank_account", account);
            server.add("/service/bank_account/" + id + "/", (p, t) -> wallet(x -> {
                JsonElement held = x.get("bank_account");
                if (held == null || !held.isJsonObject() || held.getAsJsonObject().get("id").getAsInt() != id) return error("error_bank_account_not_found");
                JsonObject reply = new JsonObject();
                reply.add("bank_account", held);
                return success(reply);
            }));
            JsonObject answer = message("success", "The bank account is linked.");
            JsonObject reply = new JsonObject();
            reply.add("bank_account", account);
            answer.add("reply", reply);
            return answer;
        }));
        // Unlinks the wallet's bank account; daily withdrawal stops with it.
        server.add("/service/bank_account/deactivate/", (params, token) -> wallet(w -> {
            if (w.get("bank_account") == null || w.get("bank_account").isJsonNull()) return error("error_bank_account_not_found");
            w.remove("bank_account");
            w.getAsJsonObject("bank_transfer").addProperty("is_auto_enabled", false);
            return success(new JsonObject());
        }));
        // Daily withdrawal of the balance from the given amount on (after its one-time code), or off.
        server.add("/service/bank_account/auto_transfer/enable/", (params, token) -> wallet(w -> {
            JsonObject transfer = w.getAsJsonObject("bank_transfer");
            long threshold = params.get("daily_min_threshold").getAsLong();
            if (w.get("bank_account") == null || w.get("bank_account").isJsonNull()) return message("error_bank_account_not_found", "Link a bank account first.");
            if (threshold < w.getAsJsonObject("meta").get("withdraw_auto_min_amount").getAsLong() || threshold > transfer.get("max_threshold").getAsLong()) {
                return message("error_bank_withdraw_amount_too_low", "The amount is outside the allowed range.");
            }
            JsonObject asked = otp(w, "/service/bank_account/auto_transfer/enable/", params);
            if (asked != null) return asked;
            transfer.addProperty("is_auto_enabled", true);
            transfer.addProperty("min_threshold", threshold);
            JsonObject answer = message("success", "Daily withdrawal is on.");
            JsonObject reply = new JsonObject();
            reply.add("bank_transfer", transfer);
            answer.add("reply", reply);
            return answer;
        }));
        server.add("/service/bank_account/auto_transfer/disable/", (params, token) -> wallet(w -> {
            w.getAsJsonObject("bank_transfer").addProperty("is_auto_enabled", false);
            return success(new JsonObject());
        }));
    }

    /** The wallet of the given user name (null: none). */
    synchronized JsonObject walletOf(String username) {
        return wallets.get(username);
    }

    interface WalletCall {
        JsonObject answer(JsonObject wallet);
    }

    JsonObject wallet(WalletCall call) {
        synchronized (this) {
            return signedIn == null ? error("error_session_expired") : call.answer(signedIn);
        }
    }

    private synchronized JsonObject prepareSession(JsonObject params) {
        String username = params.get("username").getAsString();
        if (!wallets.containsKey(username)) return error("error_account_invalid");
        byte[] b = new byte[8];
        random.nextBytes(b);
        StringBuilder code = new StringBuilder();
        for (byte x : b) code.append(String.format("%02x", x));
        verifyCodes.put(username, code.toString());
        JsonObject reply = new JsonObject();
        reply.addProperty("username", username);
        reply.addProperty("verify_code", code.toString());
        return success(reply);
    }

    /** The app sends the password AES-CBC encrypted (zero IV) under the verify code of its prepare call. */
    private synchronized JsonObject loginSession(JsonObject params) {
        String username = params.get("username").getAsString();
        JsonObject wallet = wallets.get(username);
        String code = verifyCodes.remove(username);
        if (wallet == null) return error("error_account_invalid");
        if (code == null || !wallet.get("password").getAsString().equals(decrypt(code, params.get("encrypted_password").getAsString()))) {
            return error("error_password_incorrect");
        }
        signedIn = wallet;
        JsonObject reply = new JsonObject();
        reply.addProperty("user_id", wallet.get("user_id").getAsInt());
        reply.addProperty("session_id", UUID.randomUUID().toString().replace("-", ""));
        return success(reply);
    }

    private static String decrypt(String key, String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(new byte[16]));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private JsonObject balance(JsonObject wallet) {
        JsonObject reply = new JsonObject();
        reply.add("cash_balance", wallet.get("cash_balance"));
        reply.add("on_hold_balance", wallet.get("on_hold_balance"));
        return success(reply);
    }

    /** A search (search_kw, matched against ref and description) or a filter of dates, statuses, channels and stores; newest first. */
    private JsonObject transactions(JsonObject wallet, JsonObject params) {
        List<JsonObject> found = new ArrayList<>();
        String keyword = params.has("search_kw") ? params.get("search_kw").getAsString().toLowerCase(Locale.ROOT) : null;
        long from = time(params, "from_date", 0);
        long to = time(params, "to_date", Long.MAX_VALUE);
        for (JsonElement e : wallet.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            long created = t.get("create_time").getAsLong();
            if (keyword != null && !(t.get("ref").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                    || t.get("description").getAsString().toLowerCase(Locale.ROOT).contains(keyword))) continue;
            if (created < from || created > to) continue;
            if (!matches(params, "statuses", t.get("summary_status").getAsInt())) continue;
            if (!matches(params, "payment_channel_ids", t.get("payment_channel_id").getAsInt())) continue;
            if (!matches(params, "store_ids", t.get("store_ref").getAsInt())) continue;
            found.add(t);
        }
        found.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        int offset = params.has("offset") && !params.get("offset").isJsonNull() ? params.get("offset").getAsInt() : 0;
        int limit = params.has("limit") ? params.get("limit").getAsInt() : 20;
        return success(page(list, offset, limit));
    }

    private static boolean matches(JsonObject params, String key, int value) {
        if (!params.has(key) || params.get(key).isJsonNull()) return true;
        for (JsonElement e : params.getAsJsonArray(key)) {
            if (e.getAsInt() == value) return true;
        }
        return false;
    }

    /** The app's dates: "HH:mm dd/MM" of this year (or "yyyy-MM-dd"), in seconds; none means unbounded. */
    private static long time(JsonObject params, String key, long none) {
        if (!params.has(key) || params.get(key).isJsonNull()) return none;
        String text = params.get(key).getAsString();
        try {
            if (text.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                long day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(text.substring(0, 10)).getTime() / 1000;
                return key.startsWith("to") ? day + 24 * 3600 - 1 : day;
            }
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            c.setTime(new SimpleDateFormat("HH:mm dd/MM", Locale.ENGLISH).parse(text));
            c.set(Calendar.YEAR, year);
            // Minutes only: the whole minute the app names is inside the range.
            return c.getTimeInMillis() / 1000 + (key.startsWith("to") ? 59 : 0);
        } catch (ParseException e) {
            return none;
        }
    }

    private static JsonObject page(JsonArray all, int offset, int limit) {
        JsonArray results = new JsonArray();
        for (int i = offset; i < all.size() && results.size() < limit; i++) results.add(all.get(i));
        JsonObject reply = new JsonObject();
        reply.addProperty("count", all.size());
        reply.add("results", results);
        return reply;
    }

    /**
     * A withdraw first answers error_need_otp (the code goes to the wallet's phone); the repeat of the
     * same request (the app sends it with the code) moves the amount from the balance to the bank account
     * and adds its transaction. An amount over the balance or under the minimum is refused.
     */
    private JsonObject withdraw(JsonObject wallet, JsonObject params) {
        int accountId = params.get("bank_account_id").getAsInt();
        long amount = params.get("amount").getAsLong();
        JsonObject bankAccount = wallet.getAsJsonObject("bank_account");
        if (bankAccount == null || bankAccount.get("id").getAsInt() != accountId) return message("error_bank_account_not_found", "The bank account is not linked to this wallet.");
        if (amount < wallet.getAsJsonObject("meta").get("withdraw_min_amount").getAsLong()) {
            return message("error_bank_withdraw_amount_too_low", "The amount is below the minimum withdraw.");
        }
        long balance = wallet.get("cash_balance").getAsLong();
        if (amount > balance) return message("error_balance_insufficient", "The amount is over the available balance.");
        JsonObject asked = otp(wallet, "/service/bank_account/withdraw/", params);
        if (asked != null) return asked;
        wallet.addProperty("cash_balance", balance - amount);
        JsonObject t = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        t.addProperty("id", nextTransactionId++);
        t.addProperty("summary_status", 2);
        t.addProperty("amount", amount);
        t.addProperty("create_time", now);
        t.addProperty("valid_time", now);
        t.addProperty("payment_channel_id", 1);
        t.addProperty("payment_account_id", accountId);
        t.addProperty("payment_channel_name", "Bank transfer");
        t.addProperty("ref", "WD-" + t.get("id").getAsInt());
        t.addProperty("store_ref", wallet.getAsJsonArray("stores").get(0).getAsJsonObject().get("ref").getAsLong());
        t.addProperty("description", "Withdraw to " + bankAccount.getAsJsonObject("bank").get("code_name").getAsString() + " " + bankAccount.get("account_no").getAsString());
        t.addProperty("is_merchant_income", false);
        wallet.getAsJsonArray("transactions").add(t);
        return message("success", "Withdraw request received.");
    }

    /**
     * The one-time code step of a call: without the NWM-Otp header (the first try, or Resend) the next code
     * of the wallet's otp_codes is sent to its phone (error_need_otp); with it, the call goes on (null) only
     * when the code is the one sent last for this same call, which it then uses up.
     */
    private JsonObject otp(JsonObject wallet, String path, JsonObject params) {
        JsonObject call = params.deepCopy();
        call.addProperty("path", path);
        String given = MerchantStubServer.header("NWM-Otp");
        if (given == null || given.isEmpty()) {
            JsonArray codes = wallet.getAsJsonArray("otp_codes");
            sentCode = codes.get(codesSent++ % codes.size()).getAsString();
            pendingWithdraw = call;
            return message("error_need_otp", "A verification code was sent to " + wallet.getAsJsonObject("profile").get("mobile_no").getAsString() + ".");
        }
        if (pendingWithdraw == null || !pendingWithdraw.equals(call)) return message("error_otp_expired", "The verification code has expired. Ask for a new one.");
        if (!given.trim().equals(sentCode)) return message("error_otp_mismatched", "The verification code is not correct.");
        pendingWithdraw = null;
        sentCode = null;
        return null;
    }

    /** A bank as the app reads it (without its provinces). */
    private static JsonObject bankInfo(JsonObject bank) {
        JsonObject info = bank.deepCopy();
        info.remove("provinces");
        return info;
    }

    private static JsonObject named(JsonObject item) {
        JsonObject named = new JsonObject();
        named.add("id", item.get("id"));
        named.add("name", item.get("name"));
        return named;
    }

    private static JsonObject message(String result, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("message", message);
        return answer;
    }
}
