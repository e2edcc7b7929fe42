// Stand-in for the merchant backend (the auth, user and merchant servers the app calls), which
// can't be had here: a small HTTPS server over in-memory state loaded from merchant-data.json.
// The app reaches it through settings of the run only (hosts file and trust store, see README).
package merchantstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class MerchantStubServer {

    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<Long, JsonObject> restaurants = new LinkedHashMap<>();
    private final Map<String, String[]> preLoginKeys = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    /** The express bookings, shared by the express routes files (ExpressRoutes loads them). */
    public final List<JsonObject> bookings = new ArrayList<>();
    private final String address;
    private HttpsServer server;
    /** The port of the push broker beside the server, which takes the app's push service (get_metadata names it). */
    static final int PUSH_PORT = 1883;
    public StubMqttBroker pushBroker;
    /** The push token each user's device registered (/api/notify/register, RatingRoutes), by user id. */
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    /** The day's log files the app's log collection uploaded (/api/log/upload.json, AccountRoutes), with their date and device's fields. */
    public final List<JsonObject> uploadedLogs = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The headers of the request being answered on this thread (routes read the app's extra headers from it). */
    private static final ThreadLocal<com.sun.net.httpserver.Headers> HEADERS = new ThreadLocal<>();

    /** One call of the app: the request's JSON fields (with its query's) and the access token it carries. */
    public interface Route {
        JsonObject answer(JsonObject params, String token) throws IOException;
    }

    public MerchantStubServer(Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        // Serves at the address the hosts file beside the data maps the app's hosts to.
        address = Files.readAllLines(dataFile.resolveSibling("hosts")).stream().filter(l -> !l.startsWith("#") && !l.isBlank())
                .map(l -> l.trim().split("\\s+")[0]).findFirst().orElse("127.0.0.1");
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            accounts.put(account.get("username").getAsString(), account);
        }
        for (JsonElement e : data.getAsJsonArray("restaurants")) {
            JsonObject restaurant = e.getAsJsonObject();
            restaurants.put(restaurant.get("restaurant_id").getAsLong(), restaurant);
        }
        new AccountRoutes(this, dataFile.getParent());
        new PromotionRoutes(this, dataFile.getParent());
        new ReportRoutes(this, dataFile.getParent());
        new OrderRoutes(this, dataFile.getParent());
        new MenuRoutes(this, dataFile.getParent());
        new WalletRoutes(this, dataFile.getParent());
        new ExpressRoutes(this, dataFile.getParent());
        new RatingRoutes(this, dataFile.getParent());
        new StoreRoutes(this, dataFile.getParent());
        new ExpressOrderRoutes(this, dataFile.getParent());
        new SupportRoutes(this, dataFile.getParent());
        new ExpressAddressRoutes(this, dataFile.getParent());
        new WalletVerifyRoutes(this, dataFile.getParent());
        new ShipperRatingRoutes(this, dataFile.getParent());
        new StoreHoursRoutes(this, dataFile.getParent());
        new ExpressChatRoutes(this, dataFile.getParent());
        new ExpressProcessingRoutes(this, dataFile.getParent());
        new ExpressHistoryRoutes(this, dataFile.getParent());
        new ExpressCheckoutRoutes(this, dataFile.getParent());
        new ExpressBookingHostRoutes(this, dataFile.getParent());
        new ExpressIncomingRoutes(this, dataFile.getParent());
        new ExpressSelectAddressRoutes(this, dataFile.getParent());
        new ExpressDriverRoutes(this, dataFile.getParent());
        ExpressRoutes.dateBookings(bookings);
    }

    /** The value of the named header of the request being answered (null: none). */
    static String header(String name) {
        return HEADERS.get() == null ? null : HEADERS.get().getFirst(name);
    }

    /** Serves the app's call at the given path; each part of the app adds its calls from its own file. */
    void add(String path, Route route) {
        routes.put(path, route);
    }

    /** The call served at a path, for a routes file whose call changes what another file's calls keep. */
    Route routeAt(String path) {
        return routes.get(path);
    }

    /** Serves on the given port with the key pair of the given PKCS12 key store. */
    public void start(int port, Path keyStore, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(address, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
        pushBroker = new StubMqttBroker("https://api.example/api/user/get_profile");
        pushBroker.start(address, PUSH_PORT, keyStore, password);
    }

    public void stop() {
        if (server != null) server.stop(0);
        try {
            if (pushBroker != null) pushBroker.stop();
        } catch (IOException e) {
            // The broker is gone already.
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject params = type != null && type.startsWith("multipart/form-data") ? Multipart.fields(raw, type)
                    : body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            String token = exchange.getRequestHeaders().getFirst("X-Foody-Access-Token");
            HEADERS.set(exchange.getRequestHeaders());
            answer = route(exchange.getRequestURI().getPath(), params, token);
        } catch (RuntimeException e) {
            answer = error("error_params");
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Each answer closes its connection, so no client keeps one to a server that a test stopped.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String path, JsonObject params, String token) throws IOException {
        switch (path) {
            case "/api/auth/prelogin": return preLogin(params);
            case "/api/auth/secure_login": return secureLogin(params);
            case "/api/auth/exchange_token": return signedIn(token, account -> success(profile(account, newToken(account))));
            case "/api/auth/logout": return signedIn(token, account -> { tokens.remove(token); return success(new JsonObject()); });
            case "/api/user/get_permission": return atRestaurant(token, params, (account, role) -> reply("permission", role.get("permission")));
            case "/api/user/get_role": return atRestaurant(token, params, (account, role) -> reply("staff_role", role.get("staff_role")));
            case "/api/user/get_profile": return signedIn(token, account -> success(profile(account, token)));
            case "/api/user/get_restaurants": return signedIn(token, this::restaurantsOf);
            case "/api/merchant/get_info": return signedIn(token, account -> unwrapped(restaurantsOf(account)));
            case "/api/config/get_merchant_config": return signedIn(token, account -> {
                JsonObject config = new JsonObject();
                // The holiday menu may be set for a period from today to 60 days on (seconds).
                JsonObject period = new JsonObject();
                long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
                period.addProperty("start_time", today);
                period.addProperty("end_time", today + 60 * 86400L);
                config.add("custom_price_period", period);
                // Staff management is not frozen: the switch-store screen offers its "+".
                config.addProperty("staff_management_function_freeze_sub", false);
                return success(config);
            });
            case "/api/restaurant/get_basic_info": return atRestaurant(token, params, (account, role) -> success(restaurant(params)));
            case "/api/user/update_restaurant_status": return atRestaurant(token, params, (account, role) -> {
                restaurant(params).addProperty("status", params.get("status").getAsInt());
                return success(new JsonObject());
            });
            default:
                Route extra = routes.get(path);
                return extra == null ? error("error_not_found") : extra.answer(params, token);
        }
    }

    private JsonObject preLogin(JsonObject params) {
        String username = params.get("account").getAsString();
        if (!accounts.containsKey(username)) return error("error_account_not_found");
        String[] keys = {hex(16), hex(8), hex(8)};
        preLoginKeys.put(username, keys);
        JsonObject reply = new JsonObject();
        reply.addProperty("aes_key", keys[0]);
        reply.addProperty("init_vector", keys[1]);
        reply.addProperty("salt", keys[2]);
        return success(reply);
    }

    /** The app sends the password encrypted under a key made from the password itself; it matches only when it was the stored one. */
    private JsonObject secureLogin(JsonObject params) {
        String username = params.get("account").getAsString();
        JsonObject account = accounts.get(username);
        String[] keys = preLoginKeys.remove(username);
        if (account == null) return error("error_account_not_found");
        if (keys == null || !encryptAes(keys[0], keys[1], account.get("password").getAsString()).equals(params.get("password").getAsString())) {
            return error("error_auth");
        }
        if (!account.get("active").getAsBoolean()) return error("error_account_inactive");
        return success(profile(account, newToken(account)));
    }

    private JsonObject restaurantsOf(JsonObject account) {
        JsonArray list = new JsonArray();
        for (String id : account.getAsJsonObject("roles").keySet()) {
            list.add(restaurants.get(Long.parseLong(id)));
        }
        JsonObject reply = new JsonObject();
        reply.add("restaurants", list);
        return success(reply);
    }

    /** The merchant server's own calls carry their fields beside the result, not under "reply". */
    static JsonObject unwrapped(JsonObject answer) {
        JsonObject flat = answer.getAsJsonObject("reply").deepCopy();
        flat.add("result", answer.get("result"));
        return flat;
    }

    JsonObject restaurant(JsonObject params) {
        return restaurants.get(params.get("restaurant_id").getAsLong());
    }

    private JsonObject profile(JsonObject account, String token) {
        JsonObject user = new JsonObject();
        for (String key : new String[]{"uid", "name", "username", "email", "phone"}) {
            user.add(key, account.get(key));
        }
        // The account's role flags and the features open to it (0x20: joining collections), where it has them.
        for (String key : new String[]{"role_flags", "available_features"}) {
            if (account.has(key)) user.add(key, account.get(key));
        }
        user.addProperty("access_token", token);
        user.addProperty("expiry_ts", System.currentTimeMillis() / 1000 + 30 * 24 * 3600);
        return user;
    }

    private String newToken(JsonObject account) {
        String token = hex(24);
        tokens.put(token, account.get("username").getAsString());
        return token;
    }

    interface AccountCall {
        JsonObject answer(JsonObject account);
    }

    interface RoleCall {
        JsonObject answer(JsonObject account, JsonObject role);
    }

    /** The account whose field holds the value, or null. */
    JsonObject accountWith(String field, String value) {
        return accounts.values().stream().filter(a -> a.has(field) && a.get(field).getAsString().equals(value)).findFirst().orElse(null);
    }

    /** Signs the account in: its profile with a new access token. */
    JsonObject signIn(JsonObject account) {
        return success(profile(account, newToken(account)));
    }

    JsonObject signedIn(String token, AccountCall call) {
        String username = token == null ? null : tokens.get(token);
        if (username == null) return error("error_access_token");
        return call.answer(accounts.get(username));
    }

    /** The account's role at the restaurant of the request; a restaurant it has no role at is forbidden. */
    JsonObject atRestaurant(String token, JsonObject params, RoleCall call) {
        return signedIn(token, account -> {
            JsonObject role = account.getAsJsonObject("roles").getAsJsonObject(params.get("restaurant_id").getAsString());
            return role == null ? error("error_forbidden") : call.answer(account, role);
        });
    }

    static JsonObject reply(String key, JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.add(key, value);
        return success(reply);
    }

    static JsonObject success(JsonObject reply) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "success");
        answer.add("reply", reply);
        return answer;
    }

    static JsonObject error(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", code);
        answer.add("reply", new JsonObject());
        return answer;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return toHex(b);
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** The app's password encryption: AES-CBC, zero IV, key SHA-256(hex(SHA-1(password + aesKey)) + initVector). */
    static String encryptAes(String aesKey, String initVector, String password) {
        try {
            String encodedKey = toHex(MessageDigest.getInstance("SHA-1").digest((password + aesKey).getBytes(StandardCharsets.UTF_8)));
            byte[] key = MessageDigest.getInstance("SHA-256").digest((encodedKey + initVector).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            return toHex(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the server alone: [data file] [key store] [port]. */
    public static void main(String[] args) throws Exception {
        MerchantStubServer stub = new MerchantStubServer(Paths.get(args.length > 0 ? args[0] : "stubs/server/merchant-data.json"));
        stub.start(args.length > 2 ? Integer.parseInt(args[2]) : 443, Paths.get(args.length > 1 ? args[1] : "target/stub-tls/keystore.p12"), "changeit".toCharArray());
        System.out.println("merchant stub server on https://" + stub.address + (args.length > 2 ? ":" + args[2] : ""));
    }
}
