package htmldom;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/** An element of a parsed document (a jsoup element), with its look-ups. */
public class DomElement extends DomNode {
    public final Element element;

    public DomElement(Element element) {
        super(element);
        this.element = element;
    }

    public Matches findByAttribute(String key, String value) {
        return new Matches(element.getElementsByAttributeValue(key, value));
    }

    public Matches findByAttributePrefix(String key, String prefix) {
        return new Matches(element.getElementsByAttributeValueStarting(key, prefix));
    }

    /** The element with this id, or null. */
    public DomElement findById(String id) {
        Element found = element.getElementById(id);
        return found == null ? null : new DomElement(found);
    }

    public Matches select(String query) {
        return new Matches(element.select(query));
    }

    public String text() {
        return element.text();
    }

    /** Elements found by a look-up, in document order. */
    public static class Matches {
        public final Elements elements;

        public Matches(Elements elements) {
            this.elements = elements;
        }

        /** The first element, or null when there is none. */
        public DomElement first() {
            Element first = elements.first();
            return first == null ? null : new DomElement(first);
        }

        public DomElement get(int index) {
            return new DomElement(elements.get(index));
        }

        /** The elements, and elements inside them, that match the query. */
        public Matches filter(String query) {
            return new Matches(elements.select(query));
        }
    }
}
