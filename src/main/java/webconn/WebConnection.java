package webconn;

/**
 * An HTTP connection to one URL: set up the request, then execute it for a reply. WebClient does
 * the work by handing on to jsoup.
 */
public interface WebConnection {

    enum Verb { GET, POST }

    /** What execute() returns; WebClient.ResponseImpl is the one kind. */
    interface Reply {
    }
}
