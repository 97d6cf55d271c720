// Stand-in for Google Play services' API client (GoogleApiClient) with its connection listeners;
// plain, no members are called.
package m3;

public class e_2 {
    /** Connection callbacks. */
    public interface a_2 {
    }

    /** Connection-failed listener. */
    public interface b_2 {
    }
}
