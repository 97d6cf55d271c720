/*
 * Stand-in for the app's price API (not part of the app): /apps/all.cshtml?task=getprice_city&cityid=N
 * answers the city's fuel prices from prices.txt as [{"petrol","disel","lpg","cityen"}]; an
 * unknown task or city id gets [].
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

public class PriceHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInServer.fields(exchange.getRequestURI().getRawQuery());
        String answer = "[]";
        for (String line : StandInServer.data("prices.txt").split("\n")) {
            String[] row = line.split("\t");
            if ("getprice_city".equals(query.get("task")) && row[0].equals(query.get("cityid"))) {
                answer = "[{\"petrol\":\"" + row[2] + "\",\"disel\":\"" + row[3] + "\",\"lpg\":\"" + row[4]
                        + "\",\"cityen\":\"" + row[1] + "\"}]";
            }
        }
        StandInServer.send(exchange, 200, "application/json", answer);
    }
}
