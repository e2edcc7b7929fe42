// Stand-in for the account calls of the login and settings (phone login's code, forgotten password, change password,
// the device's state at logout): the account routes of the merchant stub server, over account-data.json.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class AccountRoutes {

    private final Map<String, String[]> preChangeKeys = new ConcurrentHashMap<>();

    AccountRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("account-data.json"))).getAsJsonObject();
        // The sign-in page hands the app a one-time code for the phone whose SMS code it checked.
        JsonObject ssoCodes = data.getAsJsonObject("sso_auth_codes");
        JsonArray whitelist = data.getAsJsonArray("password_login_whitelist");
        JsonObject bindings = data.getAsJsonObject("account_bindings");
        server.add("/api/auth/social_login", (params, token) -> {
            JsonElement phone = ssoCodes.remove(params.get("token").getAsString());
            JsonObject account = phone == null ? null : server.accountWith("phone", phone.getAsString());
            if (account == null) return MerchantStubServer.error("error_account_not_found");
            if (!account.get("active").getAsBoolean()) return MerchantStubServer.error("error_account_inactive");
            return server.signIn(account);
        });
        server.add("/api/user/is_whitelist_login_with_password", (params, token) -> server.signedIn(token, account -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("is_whitelist_login_with_password", whitelist.contains(account.get("username")));
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/account_binding/get", (params, token) -> server.signedIn(token, account -> {
            JsonObject binding = bindings.getAsJsonObject(account.get("username").getAsString());
            return binding == null ? MerchantStubServer.error("error_merchant_account_binding_not_found") : MerchantStubServer.success(binding);
        }));
        // An account of force_verify_accounts answers its home's first call with error_force_verify_account until
        // its phone is verified; the others get their migration status (confirmed when none is listed).
        JsonArray forceVerify = data.getAsJsonArray("force_verify_accounts");
        JsonObject migrations = data.getAsJsonObject("migrations");
        server.add("/api/store/migration/status", (params, token) -> server.signedIn(token, account -> {
            if (forceVerify.contains(account.get("username"))) return MerchantStubServer.error("error_force_verify_account");
            JsonObject migration = migrations.getAsJsonObject(account.get("username").getAsString());
            if (migration != null) return MerchantStubServer.success(migration);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "confirmed");
            return MerchantStubServer.success(reply);
        }));
        // A manager agrees to move the shop: the status becomes confirmed (bind_phone needs a phone first).
        server.add("/api/store/migration/agree", (params, token) -> server.signedIn(token, account -> {
            JsonObject migration = migrations.getAsJsonObject(account.get("username").getAsString());
            if (migration == null || "notice_manager".equals(migration.get("status").getAsString())) return MerchantStubServer.error("error_forbidden");
            if (account.get("phone").getAsString().isEmpty()) return MerchantStubServer.error("error_phone_required");
            migration.addProperty("status", "confirmed");
            return MerchantStubServer.success(new JsonObject());
        }));
        // The phone page's one-time code verifies its phone for the signed-in account.
        server.add("/api/user/verify_phone", (params, token) -> server.signedIn(token, account -> {
            JsonElement phone = ssoCodes.remove(params.get("auth_code").getAsString());
            if (phone == null) return MerchantStubServer.error("error_auth_code");
            if (!account.get("phone").getAsString().isEmpty() && !forceVerify.contains(account.get("username"))) return MerchantStubServer.error("error_account_verified");
            JsonObject other = server.accountWith("phone", phone.getAsString());
            if (other != null && other != account) return MerchantStubServer.error("error_phone_number_used");
            account.add("phone", phone);
            forceVerify.remove(account.get("username"));
            // A bound phone moves the account's migration on: the manager is asked to confirm the move.
            JsonObject migration = migrations.getAsJsonObject(account.get("username").getAsString());
            if (migration != null && "bind_phone".equals(migration.get("status").getAsString())) migration.addProperty("status", "confirm_migration");
            return MerchantStubServer.success(new JsonObject());
        }));
        // The log collection's upload (NetworkConfig's host): the day's log file as one unnamed part, its date and the
        // device's fields as headers. The stub keeps it; the log server answers code 200.
        server.add("/api/log/upload.json", (params, token) -> {
            JsonObject reply = new JsonObject();
            if (MerchantStubServer.header("fileDate") == null || !params.has("")) {
                reply.addProperty("code", 400);
                reply.addProperty("msg", "no log file");
                return reply;
            }
            JsonObject log = new JsonObject();
            for (String key : new String[]{"fileDate", "appId", "deviceId", "appVersion", "platform"}) {
                log.addProperty(key, MerchantStubServer.header(key));
            }
            log.add("log", params.get(""));
            server.uploadedLogs.add(log);
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
            return reply;
        });
        // Linking a consumer account: init gives the page that signs it in; the page hands the app a one-time code
        // of that account, which complete links (confirmed); confirm confirms a link made elsewhere.
        JsonObject bindingCodes = data.getAsJsonObject("binding_auth_codes");
        server.add("/api/account_binding/init", (params, token) -> server.signedIn(token, account -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("shopee_account_binding_url", "https://api.example/account_binding/page?user=" + account.get("uid").getAsString());
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/account_binding/complete", (params, token) -> server.signedIn(token, account -> {
            JsonElement uid = bindingCodes.remove(params.get("auth_code").getAsString());
            if (uid == null) return MerchantStubServer.error("error_auth_code");
            JsonObject binding = new JsonObject();
            binding.add("shopee_2c_uid", uid);
            binding.addProperty("is_confirmed_in_merchant_app", 1);
            bindings.add(account.get("username").getAsString(), binding);
            return MerchantStubServer.success(new JsonObject());
        }));
        server.add("/api/account_binding/confirm", (params, token) -> server.signedIn(token, account -> {
            JsonObject binding = bindings.getAsJsonObject(account.get("username").getAsString());
            if (binding == null || !binding.get("shopee_2c_uid").equals(params.get("shopee_2c_uid"))) {
                return MerchantStubServer.error("error_merchant_account_binding_not_found");
            }
            binding.addProperty("is_confirmed_in_merchant_app", 1);
            return MerchantStubServer.success(new JsonObject());
        }));
        // A known email gets a one-time code to set a new password with; an unknown one is refused.
        server.add("/api/auth/forget_password", (params, token) -> {
            JsonObject account = server.accountWith("email", params.get("email").getAsString());
            if (account == null) return MerchantStubServer.error("error_params");
            account.addProperty("reset_code", server.hex(8));
            return MerchantStubServer.success(new JsonObject());
        });
        server.add("/api/auth/pre_change_password", (params, token) -> server.signedIn(token, account -> {
            String[] keys = {server.hex(16), server.hex(8), server.hex(8)};
            preChangeKeys.put(token, keys);
            JsonObject reply = new JsonObject();
            reply.addProperty("aes_key", keys[0]);
            reply.addProperty("init_vector", keys[1]);
            reply.addProperty("salt", keys[2]);
            return MerchantStubServer.success(reply);
        }));
        // The current password comes as at login; the new one encrypted under a key made from the current one.
        server.add("/api/auth/secure_change_password", (params, token) -> server.signedIn(token, account -> {
            String[] keys = preChangeKeys.remove(token);
            String stored = account.get("password").getAsString();
            if (keys == null || !MerchantStubServer.encryptAes(keys[0], keys[1], stored).equals(params.get("current_password").getAsString())) {
                return MerchantStubServer.error("error_auth");
            }
            account.addProperty("password", decrypt(keys[0], keys[1], stored, params.get("new_password").getAsString()));
            return MerchantStubServer.success(new JsonObject());
        }));
        // The device's state at the restaurant (signed in, or 2 as it logs out), kept per device on the account.
        server.add("/api/report/sync_app_stats", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            if (!account.has("devices")) account.add("devices", new JsonObject());
            account.getAsJsonObject("devices").add(params.get("serial_number").getAsString(), params);
            return MerchantStubServer.success(new JsonObject());
        }));
    }

    private static String decrypt(String aesKey, String initVector, String currentPassword, String hex) {
        try {
            String encodedKey = MerchantStubServer.toHex(MessageDigest.getInstance("SHA-1").digest((currentPassword + aesKey).getBytes(StandardCharsets.UTF_8)));
            byte[] key = MessageDigest.getInstance("SHA-256").digest((encodedKey + initVector).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
