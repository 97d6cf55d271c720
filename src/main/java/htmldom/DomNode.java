package htmldom;

import org.jsoup.nodes.Node;

/** A node of a parsed document (a jsoup node). */
public class DomNode {
    public final Node node;

    public DomNode(Node node) {
        this.node = node;
    }

    public String attr(String key) {
        return node.attr(key);
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
