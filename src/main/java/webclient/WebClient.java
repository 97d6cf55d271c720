package webclient;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import webconn.WebConnection;

/**
 * A WebConnection on jsoup's: what is set on it and on its request goes into a jsoup connection
 * when execute() runs, and the reply carries jsoup's status, cookies and body.
 */
public class WebClient implements WebConnection {
    public final Connection connection;
    public RequestImpl request = new RequestImpl();

    public WebClient(String url) {
        connection = Jsoup.connect(url);
    }

    public WebClient setFollowRedirects(boolean followRedirects) {
        connection.followRedirects(followRedirects);
        return this;
    }

    public WebClient setIgnoreContentType(boolean ignoreContentType) {
        connection.ignoreContentType(ignoreContentType);
        return this;
    }

    public WebClient method(Verb verb) {
        connection.method(Connection.Method.valueOf(verb.name()));
        return this;
    }

    public WebClient cookies(Map<String, String> cookies) {
        request.cookieMap.putAll(cookies);
        return this;
    }

    public WebClient referrer(String referrer) {
        connection.referrer(referrer);
        return this;
    }

    public WebClient userAgent(String userAgent) {
        connection.userAgent(userAgent);
        return this;
    }

    public WebClient data(String key, String value) {
        connection.data(key, value);
        return this;
    }

    public Reply execute() throws IOException {
        connection.ignoreHttpErrors(request.ignoreHttpErrors);
        connection.headers(request.headers);
        connection.cookies(request.cookieMap);
        return new ResponseImpl(connection.execute());
    }

    /** Headers and cookies of a request or a response. */
    public static class BaseMessage {
        public Map<String, String> headers = new LinkedHashMap<>();
        public Map<String, String> cookieMap = new LinkedHashMap<>();

        public BaseMessage header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public static class RequestImpl extends BaseMessage {
        /** When false, a 4xx or 5xx status makes execute() throw. */
        public boolean ignoreHttpErrors;
    }

    public static class ResponseImpl extends BaseMessage implements Reply {
        public final Connection.Response response;
        public int statusCode;

        public ResponseImpl(Connection.Response response) {
            this.response = response;
            statusCode = response.statusCode();
            cookieMap.putAll(response.cookies());
        }

        public String body() {
            return response.body();
        }
    }
}
