package htmlparse;

import htmldom.DomElement;

import org.jsoup.Jsoup;

import webclient.WebClient;
import webconn.WebConnection;

/** Opens connections and parses HTML, handing on to jsoup. */
public class HtmlFetcher {

    public static WebConnection connect(String url) {
        return new WebClient(url);
    }

    public static DomElement parse(String html) {
        return new DomElement(Jsoup.parse(html));
    }
}
