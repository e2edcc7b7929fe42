// The restaurant's own calls (its open/busy/closed status, its shop profile's partner status and announcement, its staff)
// over in-memory state loaded from store-data.json: a status set here is the one the next read answers.
package merchantstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

final class StoreRoutes {

    private final JsonArray statuses;
    private final JsonArray staff;
    private final JsonArray profiles;
    private final JsonArray directory;
    private final JsonArray customers;
    private final JsonArray mappingRequests = new JsonArray();
    private int nextId = 900;

    StoreRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("store-data.json"))).getAsJsonObject();
        statuses = data.getAsJsonArray("statuses");
        staff = data.getAsJsonArray("staff");
        profiles = data.getAsJsonArray("profiles");
        directory = data.getAsJsonArray("directory");
        customers = data.getAsJsonArray("customers");
        server.add("/api/restaurant/get_status", (params, token) -> server.atRestaurant(token, params,
                (account, role) -> MerchantStubServer.success(statusOf(params))));
        server.add("/api/restaurant/set_status", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            int status = params.get("status").getAsInt();
            if (status != -1 && status != 1 && status != 2) return MerchantStubServer.error("error_params");
            JsonObject current = statusOf(params);
            current.addProperty("status", status);
            for (String key : new String[]{"from_time", "to_time", "reason"}) {
                if (params.has(key) && status != -1) current.add(key, params.get(key));
                else current.remove(key);
            }
            // The server's own words on a paused shop, which the status row's details show.
            if (status == -1) {
                current.remove("busy_title");
                current.remove("busy_message");
            } else {
                current.addProperty("busy_title", status == 1 ? "Your shop is busy" : "Your shop is closed");
                current.addProperty("busy_message", "Customers cannot order until " + (params.has("to_time") ? params.get("to_time").getAsString() : "you reopen"));
            }
            return MerchantStubServer.success(current);
        }));
        // The shop profile asks the merchant server for the partner status with the restaurant's id as user_id.
        server.add("/api/merchant/get_status", (params, token) -> {
            params.add("restaurant_id", params.get("user_id"));
            return server.atRestaurant(token, params, (account, role) -> {
                JsonObject status = new JsonObject();
                status.add("is_partner", profileOf(params).get("is_partner"));
                return MerchantStubServer.unwrapped(MerchantStubServer.success(status));
            });
        });
        // The shop profile's details: the restaurant as the merchant server knows it, with its address parts and contacts.
        server.add("/api/merchant/get_settlement_detail", (params, token) -> {
            JsonArray ids = params.getAsJsonArray("restaurant_ids");
            params.add("restaurant_id", ids.get(0));
            return server.atRestaurant(token, params, (account, role) -> {
                JsonArray restaurants = new JsonArray();
                for (JsonElement id : ids) {
                    JsonObject one = new JsonObject();
                    one.addProperty("restaurant_id", id.getAsLong());
                    JsonObject restaurant = server.restaurant(one).deepCopy();
                    for (var field : profileOf(one).entrySet()) {
                        if (!field.getKey().equals("announcement")) restaurant.add(field.getKey(), field.getValue());
                    }
                    restaurants.add(restaurant);
                }
                return MerchantStubServer.reply("restaurants", restaurants);
            });
        });
        server.add("/api/restaurant/get_announcement", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject profile = profileOf(params);
            JsonObject reply = new JsonObject();
            reply.add("period", profile.get("period"));
            if (profile.has("announcement")) reply.add("announcement", profile.get("announcement"));
            return MerchantStubServer.success(reply);
        }));
        server.add("/api/staff/get_list", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonArray users = new JsonArray();
            for (JsonElement e : staff) {
                JsonObject member = e.getAsJsonObject();
                if (member.get("restaurant_id").getAsLong() != params.get("restaurant_id").getAsLong()) continue;
                JsonObject user = member.deepCopy();
                user.remove("restaurant_id");
                user.addProperty("is_me", member.get("uid").getAsLong() == account.get("uid").getAsLong());
                users.add(user);
            }
            return MerchantStubServer.reply("users", users);
        }));
        // The shop's announcement: set makes or replaces the one the profile shows, remove takes it away by its id.
        server.add("/api/restaurant/set_announcement", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject profile = profileOf(params);
            String content = params.has("content") ? params.get("content").getAsString().trim() : "";
            long start = params.get("start_time").getAsLong(), end = params.get("end_time").getAsLong();
            if (content.isEmpty() || start >= end) return MerchantStubServer.error("error_params");
            if (end - start > profile.get("period").getAsLong() * 24 * 3600) return MerchantStubServer.error("error_params");
            boolean editing = params.has("id") && !params.get("id").isJsonNull();
            JsonObject current = profile.has("announcement") ? profile.getAsJsonObject("announcement") : null;
            if (editing && (current == null || current.get("id").getAsInt() != params.get("id").getAsInt())) {
                return MerchantStubServer.error("error_announcement_not_found");
            }
            JsonObject announcement = new JsonObject();
            announcement.addProperty("id", editing ? params.get("id").getAsInt() : nextId++);
            announcement.addProperty("content", content);
            announcement.addProperty("start_time", start);
            announcement.addProperty("end_time", end);
            announcement.addProperty("is_hidden", false);
            profile.add("announcement", announcement);
            // The app keeps the answer's count as the id of the announcement it now shows.
            return MerchantStubServer.reply("count", announcement.get("id"));
        }));
        server.add("/api/restaurant/remove_announcement", (params, token) -> server.signedIn(token, account -> {
            for (JsonElement e : profiles) {
                JsonObject profile = e.getAsJsonObject();
                if (!profile.has("announcement") || profile.getAsJsonObject("announcement").get("id").getAsInt() != params.get("id").getAsInt()) continue;
                if (!account.getAsJsonObject("roles").has(profile.get("restaurant_id").getAsString())) return MerchantStubServer.error("error_forbidden");
                profile.remove("announcement");
                return MerchantStubServer.success(new JsonObject());
            }
            return MerchantStubServer.error("error_announcement_not_found");
        }));
        // The shop's contact numbers, as the profile's details read them back (the contact screen saves through the
        // merchant server's update_contact; the restaurant server's set_contact_numbers takes the same fields).
        MerchantStubServer.Route setContacts = (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonArray numbers = params.getAsJsonArray("contact_numbers");
            if (numbers == null || numbers.isEmpty()) return MerchantStubServer.error("error_delete_last_contact_number");
            if (numbers.size() > 5) return MerchantStubServer.error("error_exceed_number_of_contact_numbers");
            JsonObject profile = profileOf(params);
            String primary = numbers.contains(params.get("primary_contact_number"))
                    ? params.get("primary_contact_number").getAsString() : numbers.get(0).getAsString();
            profile.add("contact_numbers", numbers.deepCopy());
            profile.addProperty("primary_contact_number", primary);
            return MerchantStubServer.success(new JsonObject());
        });
        server.add("/api/restaurant/set_contact_numbers", setContacts);
        server.add("/api/merchant/update_contact", (params, token) -> MerchantStubServer.unwrapped(setContacts.answer(params, token)));
        // A new staff member is a delivery account found by its e-mail or phone; the list shows them from then on.
        server.add("/api/staff/create", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject given = params.getAsJsonObject("staff");
            JsonObject found = null;
            for (String field : new String[]{"email", "phone"}) {
                if (found == null && given.has(field) && !given.get(field).getAsString().isEmpty()) {
                    found = server.accountWith(field, given.get(field).getAsString());
                }
            }
            if (found != null && given.has("email") && given.has("phone") && !given.get("email").getAsString().isEmpty()
                    && !given.get("phone").getAsString().isEmpty() && !found.get("phone").equals(given.get("phone"))) {
                return MerchantStubServer.error("error_different_account");
            }
            if (found == null) return MerchantStubServer.error("error_account_not_exist");
            if (staffOf(params, found.get("uid").getAsLong()) != null) return MerchantStubServer.error("error_staff_account_exist");
            JsonObject member = new JsonObject();
            member.add("restaurant_id", params.get("restaurant_id"));
            for (String field : new String[]{"uid", "name", "email", "phone"}) member.add(field, found.get(field));
            member.add("status", given.get("status"));
            member.add("staff_role", given.get("staff_role"));
            staff.add(member);
            return MerchantStubServer.reply("user", member);
        }));
        // A staff member's role and status; status 3 removes them from the restaurant.
        server.add("/api/staff/update", (params, token) -> server.atRestaurant(token, params, (account, role) -> {
            JsonObject given = params.getAsJsonObject("staff");
            JsonObject member = staffOf(params, given.get("uid").getAsLong());
            if (member == null) return MerchantStubServer.error("error_staff_not_found");
            int status = given.get("status").getAsInt();
            if (status < 1 || status > 3) return MerchantStubServer.error("error_params");
            if (status == 3) staff.remove(member);
            member.addProperty("status", status);
            member.add("staff_role", given.get("staff_role"));
            return MerchantStubServer.reply("user", member);
        }));
        // The restaurants of the service that a person may ask to manage, by name within a city (the metadata's city ids),
        // a page at a time.
        MerchantStubServer.Route search = (params, token) -> server.signedIn(token, account -> {
            String keyword = params.has("keyword") ? params.get("keyword").getAsString().trim().toLowerCase() : "";
            long cityId = params.has("city_id") ? params.get("city_id").getAsLong() : 0;
            JsonArray found = new JsonArray();
            for (JsonElement e : directory) {
                JsonObject r = e.getAsJsonObject();
                if (cityId != 0 && r.get("city_id").getAsLong() != cityId) continue;
                if (r.get("name").getAsString().toLowerCase().contains(keyword)) found.add(r);
            }
            int from = params.has("from_item_id") ? params.get("from_item_id").getAsInt() : 0;
            int count = params.has("request_count") ? params.get("request_count").getAsInt() : 50;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(found.size(), from + count); i++) page.add(found.get(i));
            JsonObject reply = new JsonObject();
            reply.addProperty("total_count", found.size());
            reply.addProperty("next_item_id", from + page.size());
            reply.add("restaurants", page);
            return MerchantStubServer.success(reply);
        });
        server.add("/api/restaurant/search", search);
        // A new cover (reference_type 3) or avatar (2) photo of the restaurant (reference_id): the server keeps it
        // pending approval, as the profile's pending_photos (their types 2 cover, 1 avatar) from the upload time on.
        server.add("/api/upload/upload_photos", (params, token) -> {
            params.add("restaurant_id", params.get("reference_id"));
            return server.atRestaurant(token, params, (account, role) -> {
                JsonArray files = params.has("files") ? params.getAsJsonArray("files") : new JsonArray();
                int type = params.get("reference_type").getAsInt();
                if (files.isEmpty() || files.get(0).getAsJsonObject().get("size").getAsInt() == 0 || (type != 2 && type != 3)) {
                    return MerchantStubServer.error("error_params");
                }
                JsonObject profile = profileOf(params);
                if (!profile.has("pending_photos")) profile.add("pending_photos", new JsonArray());
                JsonArray pending = profile.getAsJsonArray("pending_photos");
                for (int i = pending.size() - 1; i >= 0; i--) {
                    if (pending.get(i).getAsJsonObject().get("type").getAsInt() == type - 1) pending.remove(i);
                }
                JsonObject photo = new JsonObject();
                photo.addProperty("id", ++nextId);
                photo.addProperty("url", "https://merchant-api.example/photos/" + nextId + ".jpg");
                photo.add("thumb_url", photo.get("url"));
                JsonObject waiting = new JsonObject();
                waiting.addProperty("type", type - 1);
                waiting.add("value", photo.get("url"));
                waiting.addProperty("create_time", System.currentTimeMillis() / 1000);
                pending.add(waiting);
                JsonArray photos = new JsonArray();
                photos.add(photo);
                return MerchantStubServer.reply("photos", photos);
            });
        });
        server.add("/api/merchant/search_detail", search);
        // Asks to manage the chosen restaurants; a restaurant already asked for or already managed is refused.
        server.add("/api/user/request_mapping_merchant_role", (params, token) -> server.signedIn(token, account -> {
            JsonArray ids = params.has("restaurant_ids") && params.get("restaurant_ids").isJsonArray()
                    ? params.getAsJsonArray("restaurant_ids") : new JsonArray();
            if (ids.isEmpty() && params.has("restaurant_id")) ids.add(params.get("restaurant_id"));
            if (ids.isEmpty()) return MerchantStubServer.error("error_params");
            for (JsonElement id : ids) {
                if (account.getAsJsonObject("roles").has(id.getAsString())) return MerchantStubServer.error("error_request_existed");
                for (JsonElement r : mappingRequests) {
                    JsonObject request = r.getAsJsonObject();
                    if (request.get("uid").equals(account.get("uid")) && request.get("restaurant_id").equals(id)) {
                        return MerchantStubServer.error("error_request_existed");
                    }
                }
            }
            for (JsonElement id : ids) {
                JsonObject request = new JsonObject();
                request.add("uid", account.get("uid"));
                request.add("restaurant_id", id);
                mappingRequests.add(request);
            }
            return MerchantStubServer.success(new JsonObject());
        }));
        // Each customer of the restaurants with the number of their orders between the two days (dd/MM/yyyy).
        server.add("/api/merchant/get_customer_orders", (params, token) -> server.signedIn(token, account -> {
            DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            LocalDate from = LocalDate.parse(params.get("from_date").getAsString(), format);
            LocalDate to = LocalDate.parse(params.get("to_date").getAsString(), format);
            JsonArray ids = params.getAsJsonArray("restaurant_ids");
            JsonArray list = new JsonArray();
            for (JsonElement e : customers) {
                JsonObject customer = e.getAsJsonObject();
                if (!ids.contains(customer.get("restaurant_id"))) continue;
                if (!account.getAsJsonObject("roles").has(customer.get("restaurant_id").getAsString())) return MerchantStubServer.error("error_forbidden");
                int orders = 0;
                for (JsonElement daysAgo : customer.getAsJsonArray("orders_days_ago")) {
                    LocalDate day = LocalDate.now().minusDays(daysAgo.getAsLong());
                    if (!day.isBefore(from) && !day.isAfter(to)) orders++;
                }
                if (orders == 0) continue;
                JsonObject one = new JsonObject();
                one.add("customer_id", customer.get("customer_id"));
                one.addProperty("order_count", orders);
                list.add(one);
            }
            return MerchantStubServer.reply("customers", list);
        }));
    }

    private JsonObject staffOf(JsonObject params, long uid) {
        for (JsonElement e : staff) {
            JsonObject member = e.getAsJsonObject();
            if (member.get("restaurant_id").getAsLong() == params.get("restaurant_id").getAsLong() && member.get("uid").getAsLong() == uid) return member;
        }
        return null;
    }

    private JsonObject profileOf(JsonObject params) {
        for (JsonElement e : profiles) {
            if (e.getAsJsonObject().get("restaurant_id").getAsLong() == params.get("restaurant_id").getAsLong()) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no restaurant " + params.get("restaurant_id"));
    }

    private JsonObject statusOf(JsonObject params) {
        for (JsonElement e : statuses) {
            if (e.getAsJsonObject().get("restaurant_id").getAsLong() == params.get("restaurant_id").getAsLong()) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no restaurant " + params.get("restaurant_id"));
    }
}
