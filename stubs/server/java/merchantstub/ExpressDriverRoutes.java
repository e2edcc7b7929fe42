// Stand-in data for the express driver card of the booking detail screen: bookings with a driver on
// the way (its place and the receiver's) and a delivered one, added to the shared express bookings.
package merchantstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class ExpressDriverRoutes {

    ExpressDriverRoutes(MerchantStubServer server, Path dataDir) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("express-driver-data.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("bookings")) server.bookings.add(e.getAsJsonObject());
    }
}
