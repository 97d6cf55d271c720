/*
 * Stand-in for the app's owner-lookup API (not part of the app): answers
 * GET /apps/owner.cshtml?series=<state code + series>&number=<digits> from owners.json, in the
 * shape model.OwnerResponse reads.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

public class OwnerHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/apps/owner.cshtml")) {
            StandInServer.send(exchange, 404, "text/plain", "not found");
            return;
        }
        Map<String, String> query = StandInServer.fields(exchange.getRequestURI().getRawQuery());
        String number = plain(query.get("series") + query.get("number"));
        JsonArray found = new JsonArray();
        for (JsonElement vehicle : JsonParser.parseString(StandInServer.data("owners.json")).getAsJsonArray()) {
            if (plain(vehicle.getAsJsonObject().get("vehicleNumber").getAsString()).equals(number)) {
                found.add(vehicle);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", found.size() > 0 ? "1" : "0");
        answer.addProperty("message", found.size() > 0 ? "success" : "No record found for this vehicle number");
        answer.add("vehicles", found);
        StandInServer.send(exchange, 200, "application/json", answer.toString());
    }

    /** A registration number without separators, in capitals: "mh-12-ab-1234" → "MH12AB1234". */
    static String plain(String number) {
        return number.replaceAll("[^A-Za-z0-9]", "").toUpperCase();
    }
}
