/*
 * Stand-in for the licence-status site (https://parivahan.gov.in) that dl.MainActivityDL reads:
 * the status page with a session cookie, its view state and the form_rcdl submit button; the
 * partial-ajax POST of the form, answered from licences.txt with the four result tables or with
 * "No DL Details Found"; and the POST of the looked-up fields (NetworkHelper.submitUrl).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class LicenceHandler implements HttpHandler {
    static final String BUTTON = "form_rcdl:j_idt46";
    /** The view state given to each session, by its JSESSIONID. */
    final Map<String, String> viewStates = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        if (path.equals("GET /rcdlstatus/")) {
            String session = UUID.randomUUID().toString();
            String viewState = Long.toString(session.hashCode() & 0xffffffL) + ":" + System.nanoTime() % 100000;
            viewStates.put(session, viewState);
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/rcdlstatus; Secure");
            StandInServer.send(exchange, 200, "text/html", "<html><body><form id=\"form_rcdl\" method=\"post\" action=\"/rcdlstatus/vahan/rcDlHome.xhtml\">"
                    + "<div id=\"form_rcdl:j_idt20\">DL No <input id=\"form_rcdl:tf_dlNO\" name=\"form_rcdl:tf_dlNO\">"
                    + " Date of Birth <input id=\"form_rcdl:tf_dob_input\" name=\"form_rcdl:tf_dob_input\"></div>"
                    + "<button id=\"" + BUTTON + "\" name=\"" + BUTTON + "\" type=\"submit\">Check Status</button>"
                    + "<input type=\"hidden\" name=\"javax.faces.ViewState\" id=\"j_id1:javax.faces.ViewState:0\" value=\"" + viewState + "\">"
                    + "</form></body></html>");
        } else if (path.equals("POST /rcdlstatus/vahan/rcDlHome.xhtml")) {
            Map<String, String> form = StandInServer.fields(StandInServer.body(exchange));
            String cookie = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
            String viewState = viewStates.get(cookie.replaceAll(".*JSESSIONID=([^;]*).*", "$1"));
            String update;
            // Here a wrong javax.faces.source or missing button field also gives
            // ViewExpiredException, whereas a JSF server raises it only when the view state cannot
            // be restored.
            if (viewState == null || !viewState.equals(form.get("javax.faces.ViewState"))
                    || !BUTTON.equals(form.get("javax.faces.source")) || !BUTTON.equals(form.get(BUTTON))) {
                update = "<error><error-name>javax.faces.application.ViewExpiredException</error-name></error>";
            } else {
                update = "<div class=\"ui-messages-error\">No DL Details Found</div>";
                for (String line : StandInServer.data("licences.txt").split("\n")) {
                    String[] v = line.trim().split("\\|");
                    if (v.length == 15 && v[0].equals(form.get("form_rcdl:tf_dlNO")) && v[1].equals(form.get("form_rcdl:tf_dob_input"))) {
                        update = "<table>" + row("td", "Current Status:", v[2]) + row("td", "Holder's Name:", v[3])
                                + row("td", "Date Of Issue:", v[4]) + row("td", "Last Transaction At:", v[5]) + "</table>"
                                + "<table>" + row("td", "Non-Transport", v[6], v[7]) + row("td", "Transport", v[8], v[9]) + "</table>"
                                + "<table>" + row("td", "Hazardous Valid Till:", v[10], "Hill Valid Till:", v[11]) + "</table>"
                                + "<table>" + row("th", "COV Category", "Class Of Vehicle", "COV Issue Date") + row("td", v[12], v[13], v[14]) + "</table>";
                    }
                }
                // The panel update is sent whatever javax.faces.partial.render names, unlike a JSF
                // server, which renders just the components that field lists.
                update = "<update id=\"form_rcdl:pnl_show\"><![CDATA[" + update + "]]></update>"
                        + "<update id=\"j_id1:javax.faces.ViewState:0\"><![CDATA[" + viewState + "]]></update>";
            }
            StandInServer.send(exchange, 200, "text/xml", "<?xml version='1.0' encoding='UTF-8'?><partial-response><changes>" + update + "</changes></partial-response>");
        } else if (path.equals("POST /rcdlstatus/submit")) {
            String number = StandInServer.fields(StandInServer.body(exchange)).get("dl_num");
            if (number == null || number.isEmpty()) StandInServer.send(exchange, 400, "text/plain", "dl_num missing");
            else StandInServer.send(exchange, 200, "text/plain", "saved " + number);
        } else {
            StandInServer.send(exchange, 404, "text/plain", "not found");
        }
    }

    static String row(String cell, String... values) {
        return "<tr><" + cell + ">" + String.join("</" + cell + "><" + cell + ">", values) + "</" + cell + "></tr>";
    }
}
